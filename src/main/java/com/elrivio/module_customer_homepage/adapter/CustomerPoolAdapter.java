/*
 * Binds each lawyer from a professional-field list into a row. The avatar loads through the shared
 * Glide engine. One SuperTextView carries name, licence number, field and firm plus an
 * online-state icon, and a separate view shows the consult price. A rating bar turns the lawyer's
 * professional rank into stars.
 */
package com.elrivio.module_customer_homepage.adapter;

import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elrivio.module_common_fragment.bean.ProfessionalFieldList;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;

import java.util.List;

public class CustomerPoolAdapter extends BaseQuickAdapter<ProfessionalFieldList.LawyerListBean, BaseViewHolder> {

    public CustomerPoolAdapter(int layoutResId, @Nullable List<ProfessionalFieldList.LawyerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfessionalFieldList.LawyerListBean item) {
        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),item.getHeadPortrait(),helper.getView(R.id.homepage_laywer_image));
        SuperTextView superTextView = helper.getView(R.id.homepage_lawyer_deatils);
        superTextView.setLeftTopString(item.getNickname());
        superTextView.setLeftString("执业证号:"+item.getLicenseNumber());
        superTextView.setLeftBottomString("擅长领域:"+item.getType());
        superTextView.setRightTopString(item.getFirmName());
        // State 1 shows the online icon and 0 the offline one; any other value leaves the icon as
        // it was.
        if (item.getOnlineState() == 1) {
            superTextView.setRightIcon(R.drawable.on_line);
        } else if (item.getOnlineState() == 0) {
            superTextView.setRightIcon(R.drawable.off_line);
        }
        // The price is concatenated as returned, after the currency prefix.
        helper.setText(R.id.zixun_price,"¥："+item.getConsultPrice());
        //专业排名越靠前，星级越高
        SimpleRatingBar simpleRatingBar = helper.getView(R.id.homepage_lawyer_range);
        // Stars are 6 minus rank: rank 1 gives 5 stars, rank 5 gives 1. A rank outside 1 to 5
        // shows no stars.
        simpleRatingBar.setRating(0f);
        // All five checks test the same rank, so at most one overrides the zero set above; that
        // reset matters because rows are reused and would otherwise keep an earlier lawyer's
        // stars.
        if (item.getProfessionalRank()==1){simpleRatingBar.setRating(5f);}
        if (item.getProfessionalRank()==2){simpleRatingBar.setRating(4f);}
        if (item.getProfessionalRank()==3){simpleRatingBar.setRating(3f);}
        if (item.getProfessionalRank()==4){simpleRatingBar.setRating(2f);}
        if (item.getProfessionalRank()==5){simpleRatingBar.setRating(1f);}
    }
}
