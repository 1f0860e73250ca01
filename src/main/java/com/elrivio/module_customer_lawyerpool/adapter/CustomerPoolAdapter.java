/*
 * Binds each lawyer list entry to one row: the photo goes through PictureSelectorGlideEngine, then
 * name, licence line, specialty, online icon and law firm go onto the row's SuperTextView, the
 * price onto a TextView and a star rating onto a SimpleRatingBar.
 */
package com.elrivio.module_customer_lawyerpool.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elrivio.module_common_fragment.bean.CustomerListBean;
import com.elrivio.module_customer_lawyerpool.R;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;

import java.util.List;

public class CustomerPoolAdapter extends BaseQuickAdapter<CustomerListBean.LawyerListBean, BaseViewHolder> {

    /**
     * layoutResId must name a row layout holding lawyer_take_photo, lawyer_deatils_one,
     * lawyer_zixun_price and lawyer_range_one, since convert looks each of them up.
     */
    public CustomerPoolAdapter(int layoutResId, @Nullable List<CustomerListBean.LawyerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean.LawyerListBean item) {

        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),item.getHeadPortrait(), helper.getView(R.id.lawyer_take_photo));

        SuperTextView view = helper.getView(R.id.lawyer_deatils_one);

        view.setLeftTopString(item.getUsername());

        // getGenre() must be non-null. Trainee lawyers get the trainee licence label and burlywood
        // text; the others get the practising licence label in gray.
        if(item.getGenre().equals("实习律师")) {
            view.setLeftString("实习证号：" + item.getLicenseNumber()).setLeftTextColor(ContextCompat.getColor(getContext(), R.color.burlywood));
        }else {
            view.setLeftString("执业证号:" + item.getLicenseNumber()).setLeftTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }

        view.setLeftBottomString("擅长领域:"+item.getType());

        // Only an online state of exactly 1 shows the on_line icon; any other value, 0 or
        // otherwise, shows off_line.
        if(item.getOnlineState()==1){
            view.setRightIcon(R.drawable.on_line);
        }else {
            view.setRightIcon(R.drawable.off_line);
        }

        // Whatever getConsultPrice returns is appended by plain string concatenation, with no
        // number formatting.
        helper.setText(R.id.lawyer_zixun_price,"¥："+item.getConsultPrice());

        view.setRightTopString(item.getLawFirm());

        SimpleRatingBar ratingBar = helper.getView(R.id.lawyer_range_one);
        // Rank maps inversely to stars, 6 minus the rank: rank 1 gives 5 stars, rank 4 gives 2;
        // values outside 1 to 5 set no rating.
        if(item.getProfessionalRank()==1){
            ratingBar.setRating(5);
        }
        if(item.getProfessionalRank()==2){
            ratingBar.setRating(4);
        }
        if(item.getProfessionalRank()==3){
            ratingBar.setRating(3);
        }
        if(item.getProfessionalRank()==4){
            ratingBar.setRating(2);
        }
        if(item.getProfessionalRank()==5){
            ratingBar.setRating(1);
        }
    }
}
