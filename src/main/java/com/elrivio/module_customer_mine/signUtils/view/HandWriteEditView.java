/*
 * Plain EditText with no added behaviour; its only constructor takes the AttributeSet that layout
 * inflation supplies.
 */
package com.elrivio.module_customer_mine.signUtils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text the written characters go into on the grid-writing page.
 */
public class HandWriteEditView extends EditText {
    public HandWriteEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
