/*
 * Records finger strokes into one Path and redraws it over a flat background colour on every
 * invalidate; creatMyBitmaps renders the same drawing into a bitmap and writes it out. Colour,
 * width and background apply to all strokes at once, since there is only one Paint.
 */
package com.elrivio.module_customer_mine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pad signed on with a finger: draws the pen strokes on the canvas colour and gives them as a PNG
 * file.
 */
public class SignatureView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCanvasColor = Color.TRANSPARENT;

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke style draws the path as lines rather than a filled shape; round caps and joins
        // smooth segment ends and turns.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPaintColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setPaintWidth(int width) {
        mPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setCanvasColor(int color) {
        mCanvasColor = color;
        invalidate();
    }

    /** Wipes the strokes drawn so far. */
    public void clear() {
        mPath.reset();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mCanvasColor);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each DOWN starts a new subpath and each MOVE extends it; other actions add nothing, and
        // returning true keeps the gesture's later events coming here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mPath.moveTo(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mPath.lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    /** The signature as drawn, saved as a PNG file in the cache folder. */
    public File creatMyBitmaps() throws IOException {
        // Needs a laid-out view: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        File file = new File(getContext().getCacheDir(), "signature" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
