// Stand-in for AMap 3D map TextureMapView (com.amap.api.maps), a renderer: hosts one AMap, draws it, pans it on drag
// and passes taps to it; the lifecycle calls keep the camera across a saved state.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.LatLng;

public class TextureMapView extends View {
    private static final String KEY_CAMERA = "com.amap.api.maps.TextureMapView.camera";

    private final AMap mMap;
    private boolean mResumed;
    private boolean mDestroyed;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMap = new AMap(this);
    }

    public AMap getMap() {
        return mMap;
    }

    /** Restores the camera saved by onSaveInstanceState, if any. */
    public void onCreate(Bundle savedInstanceState) {
        double[] camera = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(KEY_CAMERA);
        if (camera != null) {
            mMap.mTarget = new LatLng(camera[0], camera[1]);
            mMap.mZoom = (float) camera[2];
            invalidate();
        }
    }

    /**
     * mResumed is only set by these calls and nothing here reads it, so drawing and touches go on
     * while paused, unlike AMap, whose view pauses map drawing between onPause and onResume.
     */
    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(KEY_CAMERA, new double[]{mMap.mTarget.latitude, mMap.mTarget.longitude, mMap.mZoom});
    }

    /** After this the map is no longer drawn and ignores touches. */
    public void onDestroy() {
        mDestroyed = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mDestroyed) {
            mMap.draw(canvas);
        }
    }

    /**
     * Only one-finger pans and taps are handled, so in a pinch the map just follows the first
     * finger, unlike AMap's view, which also zooms, rotates and tilts with two-finger gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDestroyed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mDragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mDragging || Math.hypot(event.getX() - mLastX, event.getY() - mLastY) > slop) {
                    mDragging = true;
                    mMap.pan(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    mMap.tap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
