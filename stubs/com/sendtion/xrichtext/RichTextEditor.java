// Stand-in for XRichText (com.sendtion.xrichtext): RichTextEditor, a scrolling column of text boxes
// and images; an image goes in at the cursor (splitting the text) and can be removed with its "×".
package com.sendtion.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RichTextEditor extends ScrollView {
    private final LinearLayout mColumn;
    private EditText mLastFocused;

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        mColumn = new LinearLayout(context);
        mColumn.setOrientation(LinearLayout.VERTICAL);
        addView(mColumn, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addEditText(0, "").setHint("请输入内容");
    }

    /** One piece of the content: exactly one of the two fields is set. */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < mColumn.getChildCount(); i++) {
            View child = mColumn.getChildAt(i);
            EditData data = new EditData();
            if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (text.isEmpty()) {
                    continue;
                }
                data.inputStr = text;
            } else {
                data.imagePath = (String) child.getTag();
            }
            list.add(data);
        }
        return list;
    }

    /** Inserts the image at the cursor of the last focused text box; the text after the cursor moves below it. */
    public void insertImage(String imagePath) {
        EditText edit = mLastFocused != null && mLastFocused.getParent() == mColumn
                ? mLastFocused : lastEditText();
        String text = edit.getText().toString();
        int start = edit.getSelectionStart();
        int cursor = start < 0 || start > text.length() ? text.length() : start;
        edit.setText(text.substring(0, cursor));
        int index = mColumn.indexOfChild(edit) + 1;
        mColumn.addView(imageBlock(imagePath), index);
        addEditText(index + 1, text.substring(cursor)).requestFocus();
    }

    private EditText lastEditText() {
        for (int i = mColumn.getChildCount() - 1; i >= 0; i--) {
            if (mColumn.getChildAt(i) instanceof EditText) {
                return (EditText) mColumn.getChildAt(i);
            }
        }
        return addEditText(mColumn.getChildCount(), "");
    }

    private EditText addEditText(int index, String text) {
        EditText edit = new EditText(getContext());
        edit.setBackgroundColor(Color.TRANSPARENT);
        edit.setGravity(Gravity.TOP | Gravity.START);
        edit.setText(text);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mLastFocused = (EditText) v;
            }
        });
        mColumn.addView(edit, index, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return edit;
    }

    private View imageBlock(String imagePath) {
        FrameLayout block = new FrameLayout(getContext());
        block.setTag(imagePath);
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        block.addView(image, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextSize(20);
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(0x88000000);
        delete.setPadding(16, 0, 16, 0);
        delete.setOnClickListener(v -> removeImage(block));
        block.addView(delete, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        block.setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(imagePath).into(image);
        return block;
    }

    /** Removes an image and joins the text boxes that were above and below it. */
    private void removeImage(View block) {
        int index = mColumn.indexOfChild(block);
        mColumn.removeView(block);
        View above = mColumn.getChildAt(index - 1);
        View below = mColumn.getChildAt(index);
        if (above instanceof EditText && below instanceof EditText) {
            EditText edit = (EditText) above;
            int join = edit.length();
            edit.append(((EditText) below).getText());
            mColumn.removeView(below);
            edit.requestFocus();
            edit.setSelection(join);
        }
    }
}
