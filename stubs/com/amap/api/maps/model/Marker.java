// Stand-in for AMap 3D map (com.amap.api.maps): a marker on the map, made from a copy of its options; its info window
// (title and snippet) can be shown and hidden.
package com.amap.api.maps.model;

public class Marker {
    /**
     * Position, title and icon are fixed once made; AMap's Marker can change them with setters
     * such as setPosition and setTitle.
     */
    private final LatLng mPosition;
    private final String mTitle;
    private final String mSnippet;
    private final boolean mDraggable;
    private final BitmapDescriptor mIcon;
    private final Runnable mOnInfoWindowChanged;
    private boolean mInfoWindowShown;

    /** onInfoWindowChanged runs after the info window is shown or hidden (the map redraws). */
    public Marker(MarkerOptions options, Runnable onInfoWindowChanged) {
        mPosition = options.mPosition;
        mTitle = options.mTitle;
        mSnippet = options.mSnippet;
        mDraggable = options.mDraggable;
        mIcon = options.mIcon;
        mOnInfoWindowChanged = onInfoWindowChanged;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void showInfoWindow() {
        mInfoWindowShown = true;
        mOnInfoWindowChanged.run();
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
        mOnInfoWindowChanged.run();
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }
}
