// Stand-in for XRichText (com.sendtion.xrichtext): RichTextView, a scrolling column that shows text
// pieces (plain or simple HTML) and images (URL or file path) in the order they are added.
package com.sendtion.xrichtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class RichTextView extends ScrollView {
    private final LinearLayout mColumn;

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void clearAllLayout() {
        mColumn.removeAllViews();
    }

    public int getLastIndex() {
        return mColumn.getChildCount();
    }

    public void addTextViewAtIndex(int index, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setTextIsSelectable(true);
        String s = text == null ? "" : text.toString();
        if (s.contains("<") && s.contains(">")) {
            view.setText(Build.VERSION.SDK_INT >= 24
                    ? Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(s));
        } else {
            view.setText(s);
        }
        mColumn.addView(view, index, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addImageViewAtIndex(int index, String imagePath) {
        ImageView view = new ImageView(getContext());
        view.setAdjustViewBounds(true);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mColumn.addView(view, index, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(view).load(imagePath).into(view);
    }
}
