/*
 * Binds each feedback history item into a list row via BaseQuickAdapter. Each row shows the
 * content, the creation time after a "反馈时间:" label, and the item's images loaded through
 * CommonLoadImage.
 */
package com.elrivio.module_customer_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.bean.LawyerHistoryList;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

import java.util.List;

public class SuggestionAdapter extends BaseQuickAdapter<LawyerHistoryList.FeedbackListBean, BaseViewHolder> {

    public SuggestionAdapter(int layoutResId, List<LawyerHistoryList.FeedbackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LawyerHistoryList.FeedbackListBean item) {
        helper.setText(R.id.suggetion_content, item.getContent());
        helper.setText(R.id.suggestion_history_time, "反馈时间:" + item.getCreateTime());
        CommonLoadImage image = helper.getView(R.id.suggetion_iamge);
        // The image value is passed as is; CommonLoadImage decides how to split and load it.
        image.loadImageList(getContext(), item.getImage());
    }
}
