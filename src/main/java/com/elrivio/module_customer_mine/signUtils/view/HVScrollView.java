/*
 * FrameLayout with no behaviour of its own; the single constructor takes XML attributes, so
 * instances come from layout inflation.
 */
package com.elrivio.module_customer_mine.signUtils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Content area of the grid-writing page; the signing screen sits in it.
 */
public class HVScrollView extends FrameLayout {
    public HVScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
