// Stand-in for MPAndroidChart (com.github.mikephil.charting): a value axis: its line, its evenly spaced labels, its
// lower bound and its headroom.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        /**
         * MPAndroidChart also has INSIDE_CHART.
         */
        OUTSIDE_CHART
    }

    private boolean mEnabled = true;
    private boolean mDrawAxisLine = true;
    private float mYOffset;
    private float[] mGridDash;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mAxisMinimum = Float.NaN;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /** Kept only. */
    public void setYOffset(float offsetDp) {
        mYOffset = offsetDp;
    }

    /** Kept only: the stand-in draws plain grid lines. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new float[]{lineLength, spaceLength, phase};
    }

    /** The stand-in always spreads the labels evenly from the lowest to the highest value. */
    public void setLabelCount(int count, boolean force) {
        // The count is stored as given, while MPAndroidChart clamps it to 2 through 25.
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setAxisMinValue(float min) {
        mAxisMinimum = min;
    }

    /** NaN while the lowest value comes from the data. */
    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /** Headroom above the highest value, in percent of the range. */
    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    public float getSpaceTop() {
        return mSpaceTop;
    }
}
