// Stand-in for AMap search (com.amap.api.services): the outcome of a cloud request, with AMap's error code (1000 =
// success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    private final int mErrorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
