// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): makes the rows of a chat's message list:
// row 0 is a top spacer, then one row per message (the other side's on the left with its avatar,
// the user's own on the right).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivio.standin.ImService;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike TUIKit's MessageListAdapter, which is a RecyclerView adapter, this stub is a BaseAdapter
 * whose getView ignores convertView and builds a new row on every call.
 */
public class MessageListAdapter extends BaseAdapter {
    private final List<ImService.Message> mMessages = new ArrayList<>();
    MessageLayout.OnItemClickListener mListener;

    MessageListAdapter() {
    }

    void setMessages(List<ImService.Message> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMessages.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : mMessages.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (position == 0) {
            Space spacer = new Space(context);
            spacer.setMinimumHeight(dp(context, 8));
            return spacer;
        }
        ImService.Message message = mMessages.get(position - 1);
        MessageInfo info = new MessageInfo(message.fromUser);
        int pad = dp(context, 8);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(message.self ? Gravity.END : Gravity.START);

        TextView avatar = new TextView(context);
        avatar.setGravity(Gravity.CENTER);
        avatar.setTextColor(Color.WHITE);
        avatar.setBackgroundColor(message.self ? 0xFF009688 : 0xFF4E96FF);
        avatar.setText(initial(message));
        avatar.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onUserIconClick(v, position, info);
            }
        });

        TextView bubble = new TextView(context);
        bubble.setText(message.text);
        bubble.setTextSize(15);
        bubble.setTextColor(Color.BLACK);
        bubble.setBackgroundColor(message.self ? 0xFFB2EBF2 : Color.WHITE);
        bubble.setPadding(pad * 3 / 2, pad, pad * 3 / 2, pad);
        bubble.setMaxWidth(dp(context, 240));
        bubble.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMessageClick(v, position, info);
            }
        });
        bubble.setOnLongClickListener(v -> {
            if (mListener != null) {
                mListener.onMessageLongClick(v, position, info);
                return true;
            }
            return false;
        });

        LinearLayout.LayoutParams avatarParams = new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40));
        LinearLayout.LayoutParams bubbleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bubbleParams.setMargins(pad, 0, pad, 0);
        if (message.self) {
            row.addView(bubble, bubbleParams);
            row.addView(avatar, avatarParams);
        } else {
            row.addView(avatar, avatarParams);
            row.addView(bubble, bubbleParams);
        }
        return row;
    }

    private static String initial(ImService.Message message) {
        String name = message.fromUser;
        if (message.self && ImService.get().nickname() != null && !ImService.get().nickname().isEmpty()) {
            name = ImService.get().nickname();
        }
        return name == null || name.isEmpty() ? "" : name.substring(0, 1);
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
