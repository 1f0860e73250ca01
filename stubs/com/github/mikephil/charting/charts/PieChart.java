// Stand-in for MPAndroidChart PieChart (com.github.mikephil.charting): keeps its PieData and draws plain slices with
// their value (percent if asked) and label; a tap on a slice selects its entry (Highlight x = the slice's index).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart {
    private PieData mData;
    private boolean mUsePercentValues;
    private boolean mDragDeceleration = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private int mAnimationMillis;
    private Easing.EasingOption mAnimationEasing;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    /** Selects a slice as a tap would, without telling the listener; null clears the selection. */
    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        invalidate();
    }

    /** Slices show their share of the total (0-100) instead of their value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Kept only: the stand-in does not spin. */
    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDeceleration = enabled;
    }

    /** Kept only: the stand-in does not spin. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
        invalidate();
    }

    /** In percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    /** Kept only: the stand-in has no centre text. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    /** Kept only: the stand-in never rotates by touch. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** When false, taps select nothing and the listener is not called. */
    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
        invalidate();
    }

    /** Kept only: the stand-in draws the final state at once. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimationMillis = durationMillis;
        mAnimationEasing = easing;
        invalidate();
    }

    private List<PieEntry> entries() {
        return mData == null || mData.getDataSet() == null ? new ArrayList<>() : mData.getDataSet().getEntries();
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : entries()) {
            total += Math.max(0f, e.getY());
        }
        return total;
    }

    /** The pie's bounds: centred in what the offsets and legend leave, minus room for the selection shift. */
    private RectF pieBounds(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < set.getEntries().size(); i++) {
            labels.add(String.valueOf(set.getEntries().get(i).getLabel()));
            colors.add(set.getColor(i));
        }
        RectF area = contentArea(labels, colors, canvas);
        float radius = Math.max(0f, Math.min(area.width(), area.height()) / 2f - set.getSelectionShift() * mDensity);
        return new RectF(area.centerX() - radius, area.centerY() - radius, area.centerX() + radius, area.centerY() + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = total();
        if (total <= 0f) {
            drawNoData(canvas);
            return;
        }
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getEntries();
        RectF pie = pieBounds(canvas);
        float radius = pie.width() / 2f;
        float shift = set.getSelectionShift() * mDensity;
        float angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getY()) / total * 360f;
            RectF oval = new RectF(pie);
            if (mHighlight != null && (int) mHighlight.getX() == i) {
                double mid = Math.toRadians(angle + sweep / 2f);
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            // The gap between slices is painted white here whatever lies behind the chart, while
            // MPAndroidChart leaves a real gap that the background shows through.
            if (set.getSliceSpace() > 0f && entries.size() > 1) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(set.getSliceSpace() * mDensity);
                mPaint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
            }
            angle += sweep;
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(pie.centerX(), pie.centerY(), radius * mTransparentCircleRadius / 100f, mPaint);
            // The hole is always half the radius here, while MPAndroidChart takes it from
            // setHoleRadius, 50 percent by default.
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(pie.centerX(), pie.centerY(), radius * 0.5f, mPaint);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        angle = mRotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.max(0f, e.getY()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            if (sweep == 0f) {
                continue;
            }
            float r = mDrawHole ? radius * 0.75f : radius * 0.6f;
            float x = pie.centerX() + (float) Math.cos(mid) * r;
            float y = pie.centerY() + (float) Math.sin(mid) * r;
            float value = mUsePercentValues ? e.getY() / total * 100f : e.getY();
            String text = mData.getValueFormatter() != null
                    ? mData.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler) : format(value);
            mPaint.setColor(set.getValueTextColor());
            mPaint.setTextSize(set.getValueTextSize() * mDensity);
            canvas.drawText(text, x, y, mPaint);
            if (e.getLabel() != null && !e.getLabel().isEmpty()) {
                mPaint.setColor(mEntryLabelColor);
                mPaint.setTextSize(mEntryLabelTextSize * mDensity);
                canvas.drawText(e.getLabel(), x, y + mPaint.getTextSize() * 1.2f, mPaint);
            }
        }
    }

    /** The slice under the tap: inside the pie (outside the hole, if drawn), found by its angle. */
    @Override
    protected Entry entryAt(float x, float y) {
        float total = total();
        if (total <= 0f) {
            return null;
        }
        RectF pie = pieBounds(null);
        float radius = pie.width() / 2f;
        double distance = Math.hypot(x - pie.centerX(), y - pie.centerY());
        // Taps in the hole select nothing here, while MPAndroidChart rejects only taps beyond the
        // radius, so there a tap in the hole selects the slice at that angle.
        if (distance > radius || (mDrawHole && distance < radius * 0.5f)) {
            return null;
        }
        double angle = Math.toDegrees(Math.atan2(y - pie.centerY(), x - pie.centerX())) - mRotationAngle;
        angle = ((angle % 360) + 360) % 360;
        float start = 0f;
        for (PieEntry e : entries()) {
            float sweep = Math.max(0f, e.getY()) / total * 360f;
            if (sweep > 0f && angle >= start && angle < start + sweep) {
                return e;
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected Highlight highlightFor(Entry entry) {
        return new Highlight(entries().indexOf(entry));
    }
}
