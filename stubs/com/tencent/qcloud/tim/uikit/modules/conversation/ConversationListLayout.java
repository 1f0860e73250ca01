// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): scrolling list of the user's conversations
// (pinned first, then the latest), each row with title, last message and unread count; rows
// report taps and long presses. Views built in code; follows the in-memory IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivio.standin.ImService;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout extends ScrollView {
    private final LinearLayout mRows;
    private final Runnable mRefresh = this::refresh;
    private boolean mStarted;
    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    ConversationListLayout(Context context) {
        super(context);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mLongClickListener = listener;
    }

    void start() {
        mStarted = true;
        if (isAttachedToWindow()) {
            ImService.get().addListener(mRefresh);
        }
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mStarted) {
            ImService.get().addListener(mRefresh);
            refresh();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ImService.get().removeListener(mRefresh);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        mRows.removeAllViews();
        int position = 0;
        for (ImService.Conversation c : ImService.get().conversations()) {
            mRows.addView(row(c, position++));
        }
    }

    private View row(ImService.Conversation c, int position) {
        Context context = getContext();
        int pad = dp(12);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(c.top ? 0xFFF2F2F2 : Color.WHITE);

        TextView avatar = new TextView(context);
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(Color.WHITE);
        avatar.setBackgroundColor(0xFF4E96FF);
        avatar.setText(c.title.isEmpty() ? "" : c.title.substring(0, 1));
        row.addView(avatar, new LinearLayout.LayoutParams(dp(44), dp(44)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView title = new TextView(context);
        title.setText(c.title);
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setSingleLine(true);
        TextView last = new TextView(context);
        last.setText(c.lastText());
        last.setTextSize(13);
        last.setTextColor(Color.GRAY);
        last.setSingleLine(true);
        texts.addView(title);
        texts.addView(last);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView unread = new TextView(context);
        unread.setGravity(Gravity.CENTER);
        unread.setTextColor(Color.WHITE);
        unread.setTextSize(11);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        unread.setBackground(dot);
        unread.setText(c.unread > 99 ? "99+" : String.valueOf(c.unread));
        unread.setVisibility(c.unread > 0 ? VISIBLE : GONE);
        row.addView(unread, new LinearLayout.LayoutParams(dp(20), dp(20)));

        ConversationInfo info = new ConversationInfo(c.peerId, c.title, c.top);
        row.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(v, position, info);
            }
        });
        row.setOnLongClickListener(v -> {
            if (mLongClickListener != null) {
                mLongClickListener.OnItemLongClick(v, position, info);
                return true;
            }
            return false;
        });
        return row;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
