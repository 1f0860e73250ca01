/*
 * Binds featured lawyers into cards showing their field, consult price and art photo, the photo
 * loaded through the shared Glide engine.
 */
package com.elrivio.module_customer_homepage.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_common_fragment.bean.BestLawyerResult;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;

import java.util.List;

public class GoodLawyerAdapter extends BaseQuickAdapter<BestLawyerResult.LawyerListBean, BaseViewHolder> {

    public GoodLawyerAdapter(int layoutResId, @Nullable List<BestLawyerResult.LawyerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BestLawyerResult.LawyerListBean item) {
        // The newline and leading spaces put the field on its own indented line beneath the label.
        helper.setText(R.id.best_lingyu,"擅长领域："+ "\n      "+item.getType());
        // The price goes in unprefixed, so the layout supplies any currency sign.
        helper.setText(R.id.layer_price,item.getConsultPrice());
        ImageView imageView = helper.getView(R.id.home_page_look_lawyer_deatils);
        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),item.getArtPhoto(),imageView);


    }
}
