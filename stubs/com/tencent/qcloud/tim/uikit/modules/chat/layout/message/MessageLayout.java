// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the scrolling message list of a chat, kept
// in step with the in-memory IM stand-in; rows report avatar taps, taps and long presses, and the
// long-press menu copies or deletes a message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import com.elrivio.standin.ImService;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * Unlike TUIKit, whose MessageLayout is a RecyclerView, this stub is a ScrollView that removes and
 * rebuilds all of its rows on every refresh instead of recycling them.
 */
public class MessageLayout extends ScrollView {
    private static final int MENU_COPY = 1;
    private static final int MENU_DELETE = 2;
    private final LinearLayout mRows;
    private final MessageListAdapter mAdapter;
    private final Runnable mRefresh = this::refresh;
    private String mChatId;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);
    }

    public MessageLayout(Context context) {
        super(context);
        mRows = new LinearLayout(context);
        mRows.setOrientation(LinearLayout.VERTICAL);
        addView(mRows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mAdapter = new MessageListAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mAdapter.mListener = listener;
    }

    /** The menu of the message at index (0 = the oldest message): copy its text or delete it. */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view) {
        List<ImService.Message> messages = ImService.get().messages(mChatId);
        if (index < 0 || index >= messages.size()) {
            return;
        }
        String text = messages.get(index).text;
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, MENU_COPY, 0, "复制");
        menu.getMenu().add(0, MENU_DELETE, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == MENU_COPY) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
            } else {
                ImService.get().deleteMessage(mChatId, index);
            }
            return true;
        });
        menu.show();
    }

    /** Shows the messages with this peer (used by the chat page). */
    public void setChatId(String chatId) {
        mChatId = chatId;
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ImService.get().addListener(mRefresh);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        ImService.get().removeListener(mRefresh);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        mAdapter.setMessages(ImService.get().messages(mChatId));
        mRows.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mRows.addView(mAdapter.getView(i, null, mRows));
        }
        post(() -> fullScroll(FOCUS_DOWN));
    }
}
