/*
 * Plain View with no drawing of its own, built from layout XML through the attribute constructor.
 */
package com.elrivio.module_customer_mine.signUtils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Colour dot of the grid-writing page.
 */
public class CircleView extends View {
    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
