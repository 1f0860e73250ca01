// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis, drawn under the bars with one label per whole
// x value.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Defaults to BOTTOM, the only value here, and is never read, while MPAndroidChart defaults to
     * TOP and honours the position.
     */
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private boolean mDrawGridLines = true;
    private int mLabelCount = 6;
    private int mAxisLineColor = 0xFF808080;
    private IAxisValueFormatter mValueFormatter;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** Kept only: the stand-in draws no vertical grid lines. */
    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    /** Kept only: the stand-in labels every whole x value that has data. */
    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
