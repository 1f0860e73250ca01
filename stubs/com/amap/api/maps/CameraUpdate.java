// Stand-in for AMap 3D map (com.amap.api.maps): a camera move, to a whole camera position or to a zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {
    final CameraPosition mPosition;
    final float mZoom;

    CameraUpdate(CameraPosition position, float zoom) {
        mPosition = position;
        mZoom = zoom;
    }
}
