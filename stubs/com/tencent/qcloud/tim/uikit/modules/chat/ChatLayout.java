// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a one-to-one chat page over the in-memory
// IM stand-in: title bar, message list, and (after initDefault) an input with a send button.
// Showing a chat marks it read; while it is on screen, the peer's new messages arrive read.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivio.standin.ImService;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

public class ChatLayout extends LinearLayout {
    private final TextView mTitleBar;
    private final MessageLayout mMessageLayout;
    private final LinearLayout mInputBar;
    private final EditText mInput;
    private ChatInfo mChatInfo;
    private String mOpenPeer;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTitleBar = new TextView(context);
        mTitleBar.setTextSize(17);
        mTitleBar.setTextColor(Color.BLACK);
        mTitleBar.setGravity(Gravity.CENTER);
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
        mMessageLayout = new MessageLayout(context);
        mMessageLayout.setBackgroundColor(0xFFF2F2F2);
        addView(mMessageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mInputBar = new LinearLayout(context);
        mInputBar.setGravity(Gravity.CENTER_VERTICAL);
        mInputBar.setPadding(dp(8), dp(6), dp(8), dp(6));
        mInput = new EditText(context);
        mInput.setHint("请输入消息");
        mInputBar.addView(mInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        mInputBar.addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mInputBar.setVisibility(GONE);
        addView(mInputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    /** Shows the default input area under the messages. */
    public void initDefault() {
        mInputBar.setVisibility(VISIBLE);
    }

    /** Opens the chat with the peer: shows its messages and marks it read. */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        mTitleBar.setText(chatInfo.getChatName());
        mMessageLayout.setChatId(chatInfo.getId());
        if (isAttachedToWindow()) {
            setOpen(true);
        }
        ImService.get().markRead(chatInfo.getId(), chatInfo.getChatName());
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setOpen(true);
        if (mChatInfo != null) {
            ImService.get().markRead(mChatInfo.getId(), null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        setOpen(false);
        super.onDetachedFromWindow();
    }

    private void setOpen(boolean open) {
        if (mOpenPeer != null) {
            ImService.get().setChatOpen(mOpenPeer, false);
            mOpenPeer = null;
        }
        if (open && mChatInfo != null && mChatInfo.getId() != null) {
            mOpenPeer = mChatInfo.getId();
            ImService.get().setChatOpen(mOpenPeer, true);
        }
    }

    private void send() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty() || mChatInfo == null || mChatInfo.getId() == null) {
            return;
        }
        ImService.get().send(mChatInfo.getId(), mChatInfo.getChatName(), text);
        mInput.setText("");
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
