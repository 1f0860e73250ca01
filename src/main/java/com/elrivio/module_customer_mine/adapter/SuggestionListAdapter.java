/*
 * Renders a feedback conversation list in which each item is either an administrator reply or the
 * user's own feedback, chosen by feedbackType. Both kinds share one row layout, and each branch
 * shows one block and hides the other. The user's block also shows or hides its image area
 * depending on whether the item carries an image string.
 */
package com.elrivio.module_customer_mine.adapter;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.bean.FeedBackList;
import com.elrivio.module_skeleton.base.Utils.CommonLoadImage;

import java.util.List;

public class SuggestionListAdapter extends BaseQuickAdapter<FeedBackList.FeedbackListBean, BaseViewHolder> {

    public SuggestionListAdapter(int layoutResId, List<FeedBackList.FeedbackListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackList.FeedbackListBean item) {
        // 管理员返回
        if (item.getFeedbackType() == 1) {
            // Both blocks' visibility is set explicitly because rows are recycled, and a reused
            // row may still show the other block.
            helper.getView(R.id.manger_feed_suggetion).setVisibility(View.VISIBLE);
            helper.getView(R.id.manger_feed).setVisibility(View.GONE);
            helper.setText(R.id.manger_suggetion_content, item.getSuggestion());
            helper.setText(R.id.manger_suggestion_time, item.getCreateTime());
        } //自己反馈信息
        else if (item.getFeedbackType() == 0) {
            helper.getView(R.id.manger_feed_suggetion).setVisibility(View.GONE);
            helper.getView(R.id.manger_feed).setVisibility(View.VISIBLE);
            helper.setText(R.id.self_content, item.getSuggestion());
            helper.setText(R.id.self_time, item.getCreateTime());
            // StringUtils.isEmpty treats null and "" alike, so either one hides both the image
            // list and its title.
            if (StringUtils.isEmpty(item.getImage())) {
                helper.getView(R.id.self_image).setVisibility(View.GONE);
                helper.getView(R.id.image_title).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.image_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.self_image).setVisibility(View.VISIBLE);
                CommonLoadImage image = helper.getView(R.id.self_image);
                image.loadImageList(getContext(), item.getImage());
            }
        }
    }
}
