// Stand-in for AMap 3D map (com.amap.api.maps): a marker image, kept as the drawable resource it comes from.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }
}
