// Stand-in for BannerViewPager (com.zhpan.bannerview): names the layout of a banner page and binds
// one item into the page inflated from it.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);
}
