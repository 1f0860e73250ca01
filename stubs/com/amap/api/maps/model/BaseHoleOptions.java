// Stand-in for AMap 3D map (com.amap.api.maps): the kind of a hole cut out of a polygon.
package com.amap.api.maps.model;

public abstract class BaseHoleOptions {
}
