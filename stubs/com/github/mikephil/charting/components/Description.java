// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart's corner description; kept, the stand-in draws
// no description text.
package com.github.mikephil.charting.components;

public class Description {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
