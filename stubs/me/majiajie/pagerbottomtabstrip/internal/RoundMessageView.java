// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): the badge of a tab: a dot,
// or the number of messages ("99+" above 99).
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class RoundMessageView extends TextView {
    private int mMessageNumber;
    private boolean mHasMessage;

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.RED);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        show();
    }

    public void setMessageNumber(int number) {
        mMessageNumber = number;
        show();
    }

    public void setHasMessage(boolean hasMessage) {
        mHasMessage = hasMessage;
        show();
    }

    private void show() {
        if (mMessageNumber > 0) {
            setText(mMessageNumber > 99 ? "99+" : String.valueOf(mMessageNumber));
            setVisibility(VISIBLE);
        } else {
            setText("");
            setVisibility(mHasMessage ? VISIBLE : INVISIBLE);
        }
    }
}
