// Stand-in for MPAndroidChart (com.github.mikephil.charting): one value of a chart, at position x with value y.
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;

    /**
     * Package-private here, public in MPAndroidChart.
     */
    Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
