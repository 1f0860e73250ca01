// Stand-in for MPAndroidChart (com.github.mikephil.charting): the legend, a square of colour and a label per item,
// drawn along the top of the chart.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        /**
         * Only SQUARE exists here and the form is never read, so items are always squares, while
         * MPAndroidChart also draws CIRCLE, LINE and other forms.
         */
        SQUARE
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private boolean mEnabled = true;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mTextSize = 10f;
    /**
     * Defaults to TOP and is never read, since the legend always sits on top here, while
     * MPAndroidChart defaults to BOTTOM.
     */
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.TOP;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private float mYOffset;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    /** Kept only. */
    public void setYOffset(float offsetDp) {
        mYOffset = offsetDp;
    }

    /** Kept only: the stand-in always draws the legend above the chart. */
    public void setDrawInside(boolean inside) {
        mDrawInside = inside;
    }

    /** Kept only. */
    public void setXEntrySpace(float spaceDp) {
        mXEntrySpace = spaceDp;
    }

    /** Kept only. */
    public void setYEntrySpace(float spaceDp) {
        mYEntrySpace = spaceDp;
    }
}
