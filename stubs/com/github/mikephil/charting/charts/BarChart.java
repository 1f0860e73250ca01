// Stand-in for MPAndroidChart BarChart (com.github.mikephil.charting): keeps its BarData and draws plain bars, value
// labels, the x labels from the axis formatter and the left axis; a tap on a bar selects that bar's entry (Highlight x
// = the entry's x).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends Chart {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private BarData mData;
    /**
     * The grid background starts on in this stub, unlike MPAndroidChart, whose bar and line charts
     * start with it off until setDrawGridBackground(true) is called.
     */
    private boolean mDrawGridBackground = true;
    private boolean mDrawBarShadow;
    private boolean mHighlightFullBar;
    private boolean mDrawBorders;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mFitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    /**
     * The right axis is handed out and can be set up, but onDraw never draws it in this stub,
     * unlike MPAndroidChart, which draws the right axis while it is enabled.
     */
    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Kept only: a selected bar is always drawn whole. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    /** Kept only: the stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Kept only: the stand-in does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    /** Value labels are drawn only while there are fewer bars than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
        invalidate();
    }

    /** Kept only: the x range always leaves half a step beside the outer bars. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** The stand-in never zooms, so the chart always fits the screen. */
    public void fitScreen() {
        invalidate();
    }

    /** Geometry of one drawing: content area and value ranges. */
    private final class Frame {
        final RectF area;
        final float xMin;
        final float xMax;
        final float yMin;
        final float yMax;

        Frame(Canvas canvas) {
            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f, minY = 0f;
            for (IBarDataSet set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    labels.add(set.getLabel());
                    colors.add(set.getColor(0));
                }
                for (BarEntry e : set.getEntries()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    maxY = Math.max(maxY, e.getY());
                    minY = Math.min(minY, e.getY());
                }
            }
            RectF content = contentArea(labels, colors, canvas);
            float labelSpace = mAxisLeft.isEnabled() ? mAxisLeft.getTextSize() * mDensity * 3f : 0f;
            content.left += labelSpace;
            content.top += mDensity * 16f;
            content.bottom -= mXAxis.getTextSize() * mDensity * 1.8f;
            area = content;
            xMin = minX - 0.5f;
            xMax = maxX + 0.5f;
            yMin = Float.isNaN(mAxisLeft.getAxisMinimum()) ? minY : mAxisLeft.getAxisMinimum();
            float top = maxY + (maxY - yMin) * mAxisLeft.getSpaceTop() / 100f;
            yMax = top > yMin ? top : yMin + 1f;
        }

        float px(float x) {
            return area.left + (x - xMin) / (xMax - xMin) * area.width();
        }

        float py(float y) {
            return area.bottom - (y - yMin) / (yMax - yMin) * area.height();
        }
    }

    private boolean hasEntries() {
        if (mData == null || mData.getDataSets() == null) {
            return false;
        }
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            drawNoData(canvas);
            return;
        }
        Frame f = new Frame(canvas);
        RectF a = f.area;
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(a, mPaint);
        }
        drawLeftAxis(canvas, f);
        List<IBarDataSet> sets = mData.getDataSets();
        int count = 0;
        for (IBarDataSet set : sets) {
            count += set.getEntries().size();
        }
        IValueFormatter formatter = mData.getValueFormatter();
        float half = mData.getBarWidth() / 2f;
        float base = f.py(Math.max(f.yMin, Math.min(0f, f.yMax)));
        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry e = set.getEntries().get(i);
                float left = f.px(e.getX() - half);
                float right = f.px(e.getX() + half);
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(0xFFD7D7D7);
                    canvas.drawRect(left, a.top, right, a.bottom, mPaint);
                }
                float top = f.py(e.getY());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                // The highlight matches by x alone here, so bars of every data set at that x are
                // shaded; MPAndroidChart's Highlight also carries the data set index and shades
                // only that set's bar.
                if (mHighlight != null && mHighlight.getX() == e.getX()) {
                    mPaint.setColor(0x78000000);
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), mPaint);
                }
                if (count < mMaxVisibleValueCount) {
                    String text = formatter != null
                            ? formatter.getFormattedValue(e.getY(), e, s, mViewPortHandler) : format(e.getY());
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(set.getValueTextSize() * mDensity);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(text, (left + right) / 2f, Math.min(top, base) - 4f * mDensity, mPaint);
                }
            }
        }
        drawXAxis(canvas, f);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mDensity);
            mPaint.setColor(0xFF000000);
            canvas.drawRect(a, mPaint);
        }
    }

    private void drawLeftAxis(Canvas canvas, Frame f) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        RectF a = f.area;
        int n = Math.max(2, mAxisLeft.getLabelCount());
        mPaint.setTextSize(mAxisLeft.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setStrokeWidth(mDensity / 2f);
        for (int i = 0; i < n; i++) {
            // The labels are spaced evenly over the exact range from yMin to yMax, so with yMin 0,
            // yMax 11 and four labels they read 0, 3.67, 7.33 and 11; MPAndroidChart rounds the
            // step to a plain interval unless labels are forced.
            float value = f.yMin + (f.yMax - f.yMin) * i / (n - 1);
            float y = f.py(value);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFFE0E0E0);
            canvas.drawLine(a.left, y, a.right, y, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mAxisLeft.getTextColor());
            canvas.drawText(format(value), a.left - 4f * mDensity, y + mPaint.getTextSize() / 3f, mPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(0xFF808080);
            canvas.drawLine(a.left, a.top, a.left, a.bottom, mPaint);
        }
    }

    /**
     * The x axis is always drawn, and always along the bottom of the bar area, whatever its
     * settings; MPAndroidChart skips a disabled x axis and places it by its position setting,
     * which is the top by default.
     */
    private void drawXAxis(Canvas canvas, Frame f) {
        RectF a = f.area;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(a.left, a.bottom, a.right, a.bottom, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int x = (int) Math.ceil(f.xMin); x <= f.xMax; x++) {
            String label = mXAxis.getValueFormatter() != null
                    ? mXAxis.getValueFormatter().getFormattedValue(x, mXAxis) : format(x);
            canvas.drawText(label, f.px(x), a.bottom + mPaint.getTextSize() * 1.3f, mPaint);
        }
    }

    /** The bar whose x is nearest the tap, if the tap is inside the bar area and within half a step of it. */
    @Override
    protected Entry entryAt(float x, float y) {
        if (!hasEntries()) {
            return null;
        }
        Frame f = new Frame(null);
        if (!f.area.contains(x, y)) {
            return null;
        }
        float value = f.xMin + (x - f.area.left) / f.area.width() * (f.xMax - f.xMin);
        BarEntry nearest = null;
        for (IBarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                if (Math.abs(e.getX() - value) <= 0.5f
                        && (nearest == null || Math.abs(e.getX() - value) < Math.abs(nearest.getX() - value))) {
                    nearest = e;
                }
            }
        }
        return nearest;
    }

    @Override
    protected Highlight highlightFor(Entry entry) {
        return new Highlight(entry.getX());
    }
}
