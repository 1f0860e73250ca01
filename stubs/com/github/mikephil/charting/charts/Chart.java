// Stand-in for MPAndroidChart (com.github.mikephil.charting): what both charts share: offsets, legend, "no data" text,
// and a tap turned into a selection for the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A package-private plain View here, where MPAndroidChart's Chart is a public generic class that
 * extends ViewGroup.
 */
abstract class Chart extends View {
    protected final float mDensity;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected Highlight mHighlight;
    protected String mNoDataText = "No chart data available.";
    protected boolean mHighlightPerTap = true;
    private final RectF mExtraOffsets = new RectF();
    private OnChartValueSelectedListener mListener;
    private float mDownX;
    private float mDownY;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets.set(left, top, right, bottom);
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** The entry drawn at (x, y) in view pixels, or null. */
    protected abstract Entry entryAt(float x, float y);

    protected abstract Highlight highlightFor(Entry entry);

    /** The view area left after the extra offsets and the legend (pass null to only measure). */
    protected RectF contentArea(List<String> legendLabels, List<Integer> legendColors, Canvas canvas) {
        float top = mExtraOffsets.top * mDensity + drawLegend(canvas, legendLabels, legendColors);
        return new RectF(mExtraOffsets.left * mDensity + getPaddingLeft(), top + getPaddingTop(),
                getWidth() - mExtraOffsets.right * mDensity - getPaddingRight(),
                getHeight() - mExtraOffsets.bottom * mDensity - getPaddingBottom());
    }

    /** Draws the legend items along the top; returns the height they take. */
    private float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!mLegend.isEnabled() || labels.isEmpty()) {
            return 0f;
        }
        float size = mLegend.getTextSize() * mDensity;
        float gap = 6f * mDensity;
        mPaint.setTextSize(size);
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float rowWidth = 0f;
        for (String label : labels) {
            rowWidth += size + gap / 2 + mPaint.measureText(label) + gap;
        }
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER && horizontal
                ? Math.max(0f, (getWidth() - rowWidth) / 2) : gap;
        float y = gap;
        for (int i = 0; i < labels.size(); i++) {
            if (canvas != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(colors.get(i));
                canvas.drawRect(x, y, x + size, y + size, mPaint);
                mPaint.setColor(Color.DKGRAY);
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(labels.get(i), x + size + gap / 2, y + size * 0.9f, mPaint);
            }
            if (horizontal) {
                x += size + gap / 2 + mPaint.measureText(labels.get(i)) + gap;
            } else if (i < labels.size() - 1) {
                y += size * 1.4f;
            }
        }
        return y + size + gap;
    }

    protected void drawNoData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(12f * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
    }

    protected static String format(float value) {
        return new DecimalFormat("0.#").format(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                tap(event.getX(), event.getY());
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap selects the entry under it (the listener gets it) or clears the selection. */
    private void tap(float x, float y) {
        if (!mHighlightPerTap) {
            return;
        }
        Entry entry = entryAt(x, y);
        // A tap on the entry that is already selected selects it again and calls onValueSelected
        // once more, while MPAndroidChart clears the selection then and calls onNothingSelected.
        mHighlight = entry == null ? null : highlightFor(entry);
        invalidate();
        if (mListener == null) {
            return;
        }
        if (entry == null) {
            mListener.onNothingSelected();
        } else {
            mListener.onValueSelected(entry, mHighlight);
        }
    }
}
