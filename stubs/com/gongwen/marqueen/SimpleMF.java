// Stand-in for Marqueen (com.gongwen.marqueen): keeps the marquee items and makes a one-line text
// view for each.
package com.gongwen.marqueen;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleMF<E> {
    private final Context mContext;
    private final List<E> mData = new ArrayList<>();

    public SimpleMF(Context context) {
        mContext = context;
    }

    public void setData(List<E> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    List<E> getData() {
        return mData;
    }

    TextView makeView(E item) {
        TextView view = new TextView(mContext);
        view.setText(String.valueOf(item));
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }
}
