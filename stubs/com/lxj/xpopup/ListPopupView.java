// Stand-in for XPopup (com.lxj.xpopup): a list popup (in the middle, or full width at the bottom)
// with an optional title, icons and checked entry; tapping an entry closes it and reports it.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

class ListPopupView extends BasePopupView {
    private final boolean mDark;
    private final String mTitle;
    private final String[] mItems;
    private final int[] mIconIds;
    private final int mChecked;
    private final OnSelectListener mListener;

    ListPopupView(Context context, boolean bottom, boolean dark, String title, String[] items, int[] iconIds,
            int checked, OnSelectListener listener) {
        super(context);
        mDark = dark;
        mTitle = title;
        mItems = items != null ? items : new String[0];
        mIconIds = iconIds;
        mChecked = checked;
        mListener = listener;
        if (bottom) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int textColor = mDark ? Color.WHITE : 0xFF333333;
        setBackgroundColor(mDark ? 0xFF333333 : Color.WHITE);
        int pad = dp(16);
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        if (mTitle != null && !mTitle.isEmpty()) {
            TextView title = new TextView(getContext());
            title.setText(mTitle);
            title.setTextSize(17);
            title.setTextColor(textColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            column.addView(title);
        }
        for (int i = 0; i < mItems.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(i == mChecked ? mItems[i] + "  ✓" : mItems[i]);
            row.setTextSize(15);
            row.setTextColor(i == mChecked ? 0xFF1E88E5 : textColor);
            row.setPadding(pad, dp(12), pad, dp(12));
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (mIconIds != null && i < mIconIds.length) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(dp(8));
            }
            row.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(position, mItems[position]);
                }
            });
            column.addView(row);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(column);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
