// Stand-in for AMap search (com.amap.api.services): one district found; the stand-in search finds none, so no outline
// is known.
package com.amap.api.services.district;

public class DistrictItem {
    private final String[] mBoundary = new String[0];

    /** The district's outlines, each a ";"-separated list of "longitude,latitude". */
    public String[] districtBoundary() {
        // Always empty here, while AMap returns outlines when the query asks for boundaries.
        return mBoundary;
    }
}
