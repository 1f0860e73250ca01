/*
 * Plain ImageView with no clipping or drawing of its own; its only constructor takes the
 * attributes that layout inflation passes.
 */
package com.elrivio.module_customer_mine.signUtils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round button image of the grid-writing page.
 */
public class CircleImageView extends ImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
