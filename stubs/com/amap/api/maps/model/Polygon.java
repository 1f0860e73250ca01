// Stand-in for AMap 3D map (com.amap.api.maps): a filled polygon on the map, made from a copy of its options; holes can
// be cut out of it later, from any thread.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Polygon {
    /**
     * Outline, colour and z order are fixed once made; AMap's Polygon can change them with
     * setPoints, setFillColor and setZIndex.
     */
    private final List<LatLng> mPoints;
    private final int mFillColor;
    private final float mZIndex;
    private final Runnable mOnChanged;
    private volatile List<BaseHoleOptions> mHoleOptions = Collections.emptyList();

    /** onChanged runs (on the calling thread) after the holes change, so the map redraws. */
    public Polygon(PolygonOptions options, Runnable onChanged) {
        mPoints = new ArrayList<>(options.mPoints);
        mFillColor = options.mFillColor;
        mZIndex = options.mZIndex;
        mOnChanged = onChanged;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public void setHoleOptions(List<BaseHoleOptions> holes) {
        mHoleOptions = holes == null ? Collections.emptyList() : new ArrayList<>(holes);
        mOnChanged.run();
    }

    public List<BaseHoleOptions> getHoleOptions() {
        return mHoleOptions;
    }
}
