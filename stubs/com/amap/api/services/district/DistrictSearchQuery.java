// Stand-in for AMap search (com.amap.api.services): what a district search asks for; the values are kept.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String mKeywords;
    private boolean mShowBoundary;
    private boolean mShowChild = true;

    public void setKeywords(String keywords) {
        mKeywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        mShowBoundary = showBoundary;
    }

    public void setShowChild(boolean showChild) {
        mShowChild = showChild;
    }
}
