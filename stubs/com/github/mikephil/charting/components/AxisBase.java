// Stand-in for MPAndroidChart (com.github.mikephil.charting): what both axes share, the colour and size of their
// labels.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    private int mTextColor = 0xFF000000;
    private float mTextSize = 10f;

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
