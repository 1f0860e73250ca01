// Stand-in for MPAndroidChart (com.github.mikephil.charting): labels a value as a percentage with one decimal, e.g.
// "75.0 %".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {
    /**
     * No digit grouping here, unlike MPAndroidChart's "###,###,##0.0" pattern.
     */
    private final DecimalFormat mFormat = new DecimalFormat("0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value) + " %";
    }
}
