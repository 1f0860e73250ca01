// Stand-in for BannerViewPager (com.zhpan.bannerview): holds the view of one banner page.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {
    public final View itemView;

    BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
