/*
 * LinearLayout that inflates its title-and-content row into itself, takes the title from XML once,
 * and lets code set the content later.
 */
package com.elrivio.module_skeleton.base.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elrivio.module_skeleton.R;
import com.elrivio.module_skeleton.databinding.LibUiSectionItemBinding;

/**
 * One line of a form that shows a title (attribute app:title) and its content.
 */
public class SectionItem extends LinearLayout {
    private final LibUiSectionItemBinding mBinding;

    public SectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToParent true makes this view the parent of the inflated row.
        mBinding = LibUiSectionItemBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SectionItem);
        // A missing title attribute gives null, which shows as empty text; recycle must come after
        // the last read.
        mBinding.sectionItemInfoTitle.setText(array.getString(R.styleable.SectionItem_title));
        array.recycle();
    }

    public void setContent(String content) {
        mBinding.sectionItemInfoContent.setText(content);
    }
}
