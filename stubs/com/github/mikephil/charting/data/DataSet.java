// Stand-in for MPAndroidChart (com.github.mikephil.charting): what every set of values keeps (entries, label, colours,
// value text).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

abstract class DataSet<E extends Entry> {
    private final List<E> mEntries;
    private final String mLabel;
    protected final List<Integer> mColors = new ArrayList<>();
    /**
     * MPAndroidChart's default value text size is 17 dp, not 12.
     */
    private float mValueTextSize = 12f;
    private int mValueTextColor = 0xFF000000;

    DataSet(List<E> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(0xFF8CEAFF);
    }

    public List<E> getEntries() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    /** Colours repeat when there are fewer colours than entries. */
    public int getColor(int index) {
        return mColors.isEmpty() ? 0xFF8CEAFF : mColors.get(index % mColors.size());
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }
}
