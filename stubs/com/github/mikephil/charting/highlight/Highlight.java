// Stand-in for MPAndroidChart (com.github.mikephil.charting): a selected value; x is the bar's x value or the pie
// slice's index.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;

    public Highlight(float x) {
        mX = x;
    }

    public float getX() {
        return mX;
    }
}
