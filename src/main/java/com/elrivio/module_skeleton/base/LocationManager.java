/*
 * Wraps one AMapLocationClient in a process-wide singleton: each fix is stored as the last
 * location, then passed to the single registered callback. A page sets the callback, calls
 * startLocation and reads getLocation, which stays null until the first fix arrives.
 */
package com.elrivio.module_skeleton.base;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.Utils;

/**
 * The device location: keeps the last fix and hands each new one to the page that listens.
 */
public class LocationManager {
    private static final LocationManager sInstance = new LocationManager();
    private AMapLocationClient mClient;
    private AMapLocation mLocation;
    private LocationCallback mLocationCallback;

    public interface LocationCallback {
        void onLocation(AMapLocation location);
    }

    public static void init(Application application) {
        sInstance.mClient = new AMapLocationClient(application);
        // The fix is stored before the callback runs, so calling getLocation inside onLocation
        // already returns it.
        sInstance.mClient.setLocationListener(location -> {
            sInstance.mLocation = location;
            if (sInstance.mLocationCallback != null) {
                sInstance.mLocationCallback.onLocation(location);
            }
        });
    }

    public static LocationManager getInstance() {
        return sInstance;
    }

    public AMapLocation getLocation() {
        return mLocation;
    }

    public void setLocationCallback(LocationCallback callback) {
        mLocationCallback = callback;
    }

    public void startLocation() {
        // Builds the client on first use with the app context, so starting works even if init was
        // never called.
        if (mClient == null) {
            init(Utils.getApp());
        }
        mClient.startLocation();
    }

    public void stopLocation() {
        if (mClient != null) {
            mClient.stopLocation();
        }
    }
}
