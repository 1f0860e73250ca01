// Stand-in for SuperTextView (com.allen.library): one row with texts on the left (top, middle,
// bottom), a text at the top centre, and a text and an icon on the right; the left texts keep clear of
// the icon.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends FrameLayout {
    private final LinearLayout mLeftColumn;
    private final TextView mLeftTop;
    private final TextView mLeft;
    private final TextView mLeftBottom;
    private final TextView mCenterTop;
    private final TextView mRightTop;
    private final ImageView mRightIcon;

    /**
     * The AttributeSet only reaches FrameLayout, so texts and icons set in layout XML aren't read.
     * The library's SuperTextView reads them from its own attributes.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        setPadding(pad, dp(8), pad, dp(8));
        setMinimumHeight(dp(48));

        mLeftColumn = column(Gravity.START);
        mLeftTop = text(mLeftColumn, 15);
        mLeft = text(mLeftColumn, 14);
        mLeftBottom = text(mLeftColumn, 13);
        addView(mLeftColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        LinearLayout center = column(Gravity.CENTER_HORIZONTAL);
        mCenterTop = text(center, 15);
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));

        LinearLayout right = column(Gravity.END);
        mRightTop = text(right, 14);
        mRightIcon = new ImageView(context);
        mRightIcon.setVisibility(GONE);
        mRightIcon.setScaleType(ImageView.ScaleType.FIT_END);
        right.addView(mRightIcon);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public SuperTextView setLeftTopString(String text) {
        return show(mLeftTop, text);
    }

    public SuperTextView setLeftString(String text) {
        return show(mLeft, text);
    }

    public SuperTextView setLeftBottomString(String text) {
        return show(mLeftBottom, text);
    }

    public SuperTextView setCenterTopString(String text) {
        return show(mCenterTop, text);
    }

    public SuperTextView setRightTopString(String text) {
        return show(mRightTop, text);
    }

    public SuperTextView setRightIcon(int drawableRes) {
        mRightIcon.setImageResource(drawableRes);
        mRightIcon.setVisibility(VISIBLE);
        ((LayoutParams) mLeftColumn.getLayoutParams()).setMarginEnd(mRightIcon.getDrawable().getIntrinsicWidth());
        mLeftColumn.requestLayout();
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        mLeft.setTextColor(color);
        return this;
    }

    private SuperTextView show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        return this;
    }

    private LinearLayout column(int gravity) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(gravity);
        return column;
    }

    private TextView text(LinearLayout parent, int sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextSize(sizeSp);
        view.setVisibility(View.GONE);
        parent.addView(view);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
