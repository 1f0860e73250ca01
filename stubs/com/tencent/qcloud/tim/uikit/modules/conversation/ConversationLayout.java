// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the conversation page, a title bar over the
// list of the user's conversations kept by the in-memory IM stand-in; views built in code.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivio.standin.ImService;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final TextView mTitleBar;
    private final ConversationListLayout mList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TextView(context);
        mTitleBar.setText("会话");
        mTitleBar.setTextSize(17);
        mTitleBar.setTextColor(Color.BLACK);
        mTitleBar.setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        mList = new ConversationListLayout(context);
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    /** Starts showing the user's conversations. */
    public void initDefault() {
        mList.start();
    }

    public ConversationListLayout getConversationList() {
        return mList;
    }

    /** Pins the conversation, or unpins it when it is pinned. */
    public void setConversationTop(int index, ConversationInfo conversation) {
        ImService.get().setTop(conversation.getId(), !conversation.isTop());
    }

    public void deleteConversation(int index, ConversationInfo conversation) {
        ImService.get().deleteConversation(conversation.getId());
    }
}
