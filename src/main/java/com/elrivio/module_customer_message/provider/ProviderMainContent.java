/*
 * Renders message entries as expandable rows with a rotating arrow. A full bind parses the entry's
 * JSON content with Gson, shows its stage or falls back to its text, shows the creation time and
 * sets the arrow angle without animation. A click asks the adapter to expand or collapse the row
 * with payload 110, and the payload bind that follows animates the arrow to match the new state.
 */
package com.elrivio.module_customer_message.provider;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.bean.Content;
import com.elrivio.module_skeleton.service.RouterPath;

import java.util.List;

public class ProviderMainContent extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 pairs this provider with NodeMainContent rows; ProviderFile uses 2.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_step_item;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        NodeMainContent nodeMainContent = (NodeMainContent) data;
        Gson gson = new Gson();
        // The entry's content is a JSON string decoded into a Content object on every bind.
        Content content = gson.fromJson(nodeMainContent.getMessageList().getContent(), Content.class);
        // Stage wins when non-empty; for example an empty stage with text "hello" shows "hello" as
        // the title.
        if (StringUtils.isEmpty(content.getStage())) {
            helper.setText(R.id.message_step_item_title, content.getText());
        } else {
            helper.setText(R.id.message_step_item_title, content.getStage());
        }
        // The creation-time label is joined to the time string with no separator.
        helper.setText(R.id.create_time, "创建时间" + nodeMainContent.getMessageList().getCreateTime());
        helper.setImageResource(R.id.next_level, R.drawable.jiantou_right);
        // A static rotation here avoids replaying the animation each time a row is rebound or
        // recycled.
        setArrowSpin(helper, data, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data, List<?> payloads) {
        for (Object payload : payloads) {
            // Only the 110 payload sent by onClick triggers the animated update; any other payload
            // leaves the row as it is, because this override skips the full bind.
            if (payload instanceof Integer && (int) payload == 110) {
                setArrowSpin(helper, data, true);
            }
        }
    }

    /**
     * Expanded maps to 0 degrees and collapsed to 90; it reads isExpanded as the adapter left it,
     * so with animation the arrow turns toward the new state over 200 ms.
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        NodeMainContent nodeMainContent = (NodeMainContent) data;
        ImageView imageView = helper.getView(R.id.next_level);
        if (nodeMainContent.isExpanded()) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(0f).start();
            } else {
                imageView.setRotation(0f);
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200).setInterpolator(new DecelerateInterpolator()).rotation(90f).start();
            } else {
                imageView.setRotation(90f);
            }
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Arguments are position, animate, notify and the payload that the payload convert checks
        // for.
        getAdapter().expandOrCollapse(position, true, true, 110);
    }
    /**
     * Navigates through ARouter to the guide route, mapping nextTag to a fragment path with
     * RouterPath and passing the lawyer id, title and message id as string extras.
     */
    private void gotoPage(String nextTag, String lawyerId, String title, String serviceflowInfoId) {
        ARouter.getInstance()
                .build("/messageaa" + "/guide")
                .withString("fragment_tag", RouterPath.matchName2Path(nextTag))
                .withString("lawyerId", lawyerId)
                .withString("titleName", title)
                .withString("messageId", serviceflowInfoId)
                .navigation();
    }
}
