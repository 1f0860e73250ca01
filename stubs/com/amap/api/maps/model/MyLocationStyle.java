// Stand-in for AMap 3D map (com.amap.api.maps): how the map shows the device position; the values are kept.
package com.amap.api.maps.model;

public class MyLocationStyle {
    private boolean mShowMyLocation = true;
    private long mInterval = 1000;

    public MyLocationStyle showMyLocation(boolean show) {
        mShowMyLocation = show;
        return this;
    }

    public MyLocationStyle interval(long millis) {
        mInterval = millis;
        return this;
    }
}
