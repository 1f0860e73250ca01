/*
 * Banner adapter whose items are drawable resource ids; every page inflates item_slide_mode and
 * shows its id's image.
 */
package com.elrivio.module_customer_homepage.adapter;

import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.databinding.ItemSlideModeBinding;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class SimpleAdapter extends BaseBannerAdapter<Integer> {

    private final int mRoundCorner;

    public SimpleAdapter(int roundCorner) {
        mRoundCorner = roundCorner;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }

    /**
     * The binding is rebuilt from the holder's view on each bind; data must be a valid drawable id
     * or setImageResource fails.
     */
    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        ItemSlideModeBinding binding = ItemSlideModeBinding.bind(holder.itemView);
        binding.bannerImage.setImageResource(data);
    }




}
