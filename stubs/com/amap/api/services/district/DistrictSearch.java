// Stand-in for AMap district search (com.amap.api.services), a cloud service that can't be reached here: every search
// answers, on the main thread, with no districts and a network error code.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    /** An AMap network error code (anything but 1000, which means success). */
    private static final int NETWORK_ERROR = 1804;

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery mQuery;
    private OnDistrictSearchListener mListener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        mQuery = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        mListener = listener;
    }

    /**
     * Query and listener are read at this call, so later setters don't change this answer; AMap
     * instead sends the query to its cloud service.
     */
    public void searchDistrictAsyn() {
        DistrictSearchQuery query = mQuery;
        OnDistrictSearchListener listener = mListener;
        mMainHandler.post(() -> {
            if (listener != null) {
                listener.onDistrictSearched(new DistrictResult(query, new ArrayList<>(),
                        new AMapException("the AMap cloud service cannot be reached", NETWORK_ERROR)));
            }
        });
    }
}
