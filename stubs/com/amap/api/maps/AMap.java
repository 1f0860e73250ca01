// Stand-in for AMap 3D map (com.amap.api.maps), a renderer: keeps the markers, polygons, camera and listeners it is
// given and draws them flat (Web Mercator) on a plain background; taps reach the marker and map click listeners.
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import com.amap.api.maps.model.BaseHoleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonHoleOptions;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final View mView;
    private final float mDensity;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Marker> mMarkers = new CopyOnWriteArrayList<>();
    private final List<Polygon> mPolygons = new CopyOnWriteArrayList<>();
    private OnMarkerClickListener mMarkerClickListener;
    private OnMapClickListener mMapClickListener;
    /** The camera; it starts over Beijing, as the AMap SDK does. */
    LatLng mTarget = new LatLng(39.90923, 116.397428);
    float mZoom = 10f;

    AMap(View view) {
        mView = view;
        mDensity = view.getResources().getDisplayMetrics().density;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker[] made = new Marker[1];
        made[0] = new Marker(options, () -> onInfoWindowChanged(made[0]));
        mMarkers.add(made[0]);
        mView.invalidate();
        return made[0];
    }

    /** One info window at a time: showing one hides the others. */
    private void onInfoWindowChanged(Marker marker) {
        if (marker.isInfoWindowShown()) {
            for (Marker other : mMarkers) {
                if (other != marker && other.isInfoWindowShown()) {
                    other.hideInfoWindow();
                }
            }
        }
        mView.postInvalidate();
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, mView::postInvalidate);
        mPolygons.add(polygon);
        mView.invalidate();
        return polygon;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    /** Moves the camera at once (no animation); the zoom stays within AMap's range 3-20. */
    public void animateCamera(CameraUpdate update) {
        if (update.mPosition != null && update.mPosition.target != null) {
            mTarget = update.mPosition.target;
        }
        mZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.mZoom));
        mView.invalidate();
    }

    // Web Mercator: the whole world is a square of 256dp * 2^zoom, the camera target in the view's centre.

    private double worldSize() {
        return 256.0 * mDensity * Math.pow(2, mZoom);
    }

    private static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double mercatorY(double latitude) {
        double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    private float screenX(LatLng point) {
        return (float) (mView.getWidth() / 2.0 + (mercatorX(point.longitude) - mercatorX(mTarget.longitude)) * worldSize());
    }

    private float screenY(LatLng point) {
        return (float) (mView.getHeight() / 2.0 + (mercatorY(point.latitude) - mercatorY(mTarget.latitude)) * worldSize());
    }

    private LatLng toLatLng(float x, float y) {
        double mx = mercatorX(mTarget.longitude) + (x - mView.getWidth() / 2.0) / worldSize();
        double my = mercatorY(mTarget.latitude) + (y - mView.getHeight() / 2.0) / worldSize();
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(latitude, mx * 360.0 - 180.0);
    }

    /** Moves the camera so the map follows a drag of (dx, dy) pixels. */
    void pan(float dx, float dy) {
        mTarget = toLatLng(mView.getWidth() / 2f - dx, mView.getHeight() / 2f - dy);
        mView.invalidate();
    }

    void draw(Canvas canvas) {
        canvas.drawColor(0xFFE6EEF3);
        List<Polygon> polygons = new ArrayList<>(mPolygons);
        Collections.sort(polygons, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        mPaint.setStyle(Paint.Style.FILL);
        for (Polygon polygon : polygons) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            addRing(path, polygon.getPoints());
            for (BaseHoleOptions hole : polygon.getHoleOptions()) {
                if (hole instanceof PolygonHoleOptions) {
                    addRing(path, ((PolygonHoleOptions) hole).getPoints());
                }
            }
            // Only the fill is drawn; AMap also draws a polygon's outline with its stroke colour
            // and width.
            mPaint.setColor(polygon.getFillColor());
            canvas.drawPath(path, mPaint);
        }
        for (Marker marker : mMarkers) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            mPaint.setStyle(Paint.Style.FILL);
            // Every marker is drawn as the same red pin, whatever icon its options give; AMap
            // draws each marker's own icon.
            mPaint.setColor(0xFFE53935);
            canvas.drawCircle(x, y - 20 * mDensity, 8 * mDensity, mPaint);
            mPaint.setStrokeWidth(3 * mDensity);
            canvas.drawLine(x, y - 20 * mDensity, x, y, mPaint);
        }
        for (Marker marker : mMarkers) {
            if (marker.isInfoWindowShown() && marker.getPosition() != null) {
                drawInfoWindow(canvas, marker);
            }
        }
    }

    private void addRing(Path path, List<LatLng> points) {
        for (int i = 0; i < points.size(); i++) {
            float x = screenX(points.get(i));
            float y = screenY(points.get(i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    private void drawInfoWindow(Canvas canvas, Marker marker) {
        float x = screenX(marker.getPosition());
        float bottom = screenY(marker.getPosition()) - 32 * mDensity;
        String title = marker.getTitle() == null ? "" : marker.getTitle();
        String snippet = marker.getSnippet() == null ? "" : marker.getSnippet();
        float pad = 8 * mDensity;
        mPaint.setTextSize(14 * mDensity);
        float width = Math.max(mPaint.measureText(title), mPaint.measureText(snippet)) + 2 * pad;
        float height = 2 * 18 * mDensity + 2 * pad;
        RectF box = new RectF(x - width / 2, bottom - height, x + width / 2, bottom);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(box, 4 * mDensity, 4 * mDensity, mPaint);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(title, x, box.top + pad + 14 * mDensity, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawText(snippet, x, box.top + pad + 32 * mDensity, mPaint);
    }

    /**
     * A tap on a marker (the topmost one within its pin) goes to the marker click listener; when there is none, or it
     * returns false, the marker's info window is shown. A tap elsewhere goes to the map click listener with its place.
     */
    void tap(float x, float y) {
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            if (marker.getPosition() == null) {
                continue;
            }
            float dx = x - screenX(marker.getPosition());
            float dy = y - screenY(marker.getPosition());
            if (Math.abs(dx) <= 16 * mDensity && dy >= -36 * mDensity && dy <= 6 * mDensity) {
                if (mMarkerClickListener == null || !mMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (mMapClickListener != null) {
            mMapClickListener.onMapClick(toLatLng(x, y));
        }
    }
}
