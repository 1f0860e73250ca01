// Stand-in for the lidong PDFView (com.lidong.pdf), a renderer: downloads the document it is asked to show into the
// cache folder, counts its pages and draws a plain page placeholder; a horizontal swipe turns the page.
package com.lidong.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lidong.pdf.listener.OnDrawListener;
import com.lidong.pdf.listener.OnLoadCompleteListener;
import com.lidong.pdf.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final String TAG = "PDFView";
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private OnDrawListener mDrawListener;
    private OnPageChangeListener mPageChangeListener;
    private String mStatus = "";
    /** The downloaded document, its page count and the shown page (1-based); null / 0 until loaded. */
    private File mFile;
    private int mPageCount;
    private int mCurrentPage;
    private float mDownX;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Fetches fileUrl (an http(s)/file URL or a local path) into the cache folder as fileName on a background thread;
     * once it is there, on the main thread, tells onLoadComplete the page count and onPageChange that page 1 is shown.
     * A failed download is logged and shown on the placeholder; no listener is called then.
     */
    public void fileFromLocalStorage(OnPageChangeListener onPageChange, OnLoadCompleteListener onLoadComplete,
                                     OnDrawListener onDraw, String fileUrl, String fileName) {
        mPageChangeListener = onPageChange;
        mDrawListener = onDraw;
        mFile = null;
        mPageCount = 0;
        mCurrentPage = 0;
        mStatus = "Loading…";
        invalidate();
        File target = new File(getContext().getCacheDir(), fileName);
        new Thread(() -> {
            try {
                byte[] bytes = fetch(fileUrl);
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                if (!text.startsWith("%PDF")) {
                    throw new IOException("not a PDF document: " + fileUrl);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    out.write(bytes);
                }
                // Pages are counted by matching page objects in the raw bytes, so pages inside
                // compressed object streams are missed and 1 is reported when none match; the
                // library gets the count from the decoded document.
                int pages = 0;
                Matcher m = PAGE.matcher(text);
                while (m.find()) {
                    pages++;
                }
                int pageCount = Math.max(1, pages);
                mMainHandler.post(() -> {
                    mFile = target;
                    mPageCount = pageCount;
                    mCurrentPage = 1;
                    mStatus = "";
                    invalidate();
                    if (onLoadComplete != null) {
                        onLoadComplete.loadComplete(pageCount);
                    }
                    if (onPageChange != null) {
                        onPageChange.onPageChanged(1, pageCount);
                    }
                });
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "could not load " + fileUrl, e);
                mMainHandler.post(() -> {
                    mStatus = "Could not load the document";
                    invalidate();
                });
            }
        }, "PDFView-download").start();
    }

    private static byte[] fetch(String fileUrl) throws IOException {
        if (fileUrl == null || fileUrl.isEmpty()) {
            throw new IOException("no document URL");
        }
        URLConnection connection = new File(fileUrl).isFile() ? null : new URL(fileUrl).openConnection();
        if (connection != null) {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection instanceof HttpURLConnection && ((HttpURLConnection) connection).getResponseCode() >= 400) {
                throw new IOException("HTTP " + ((HttpURLConnection) connection).getResponseCode() + " for " + fileUrl);
            }
        }
        try (InputStream in = connection != null ? connection.getInputStream() : new FileInputStream(fileUrl)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only a grey background, a page-shaped white box, the file name and the page number are
        // drawn; the library renders the page's actual content.
        canvas.drawColor(0xFFE0E0E0);
        float margin = 12f * mDensity;
        float width = Math.max(0f, getWidth() - 2 * margin);
        float height = Math.min(width * 1.414f, Math.max(0f, getHeight() - 2 * margin));
        RectF page = new RectF(margin, margin, margin + width, margin + height);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(page, mPaint);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(14f * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mFile != null) {
            canvas.drawText(mFile.getName(), page.centerX(), page.centerY(), mPaint);
            canvas.drawText(mCurrentPage + " / " + mPageCount, page.centerX(), page.centerY() + 20f * mDensity, mPaint);
            if (mDrawListener != null) {
                mDrawListener.onLayerDrawn(canvas, width, height, mCurrentPage - 1);
            }
        } else {
            canvas.drawText(mStatus, page.centerX(), page.centerY(), mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mPageCount > 0) {
            float dx = event.getX() - mDownX;
            int page = mCurrentPage + (dx < -48f * mDensity ? 1 : dx > 48f * mDensity ? -1 : 0);
            if (page != mCurrentPage && page >= 1 && page <= mPageCount) {
                mCurrentPage = page;
                invalidate();
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageChanged(page, mPageCount);
                }
            }
        }
        return true;
    }
}
