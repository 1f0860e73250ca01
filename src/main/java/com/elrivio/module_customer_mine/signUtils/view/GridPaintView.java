/*
 * Plain View that draws nothing itself; its one constructor takes XML attributes, so layouts
 * inflate it.
 */
package com.elrivio.module_customer_mine.signUtils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Grid a character is written in on the grid-writing page.
 */
public class GridPaintView extends View {
    public GridPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
