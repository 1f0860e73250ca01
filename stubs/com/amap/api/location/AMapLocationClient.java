// Stand-in for AMap location (com.amap.api.location), a device service: while started, it reports
// the position that the stand-in settings (location.*) give, on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrivio.standin.StandInSettings;

public class AMapLocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private boolean mStarted;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    /**
     * Posts one fix per start; AMap's client by default keeps reporting at intervals until
     * stopped.
     */
    public void startLocation() {
        mStarted = true;
        mHandler.post(() -> {
            if (mStarted && mListener != null) {
                mListener.onLocationChanged(new AMapLocation(StandInSettings.get("location.province"),
                        StandInSettings.get("location.district")));
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }
}
