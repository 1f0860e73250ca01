// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a cloud service whose real SDK needs an
// Android-only native library: the login state and the managers, kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMOfflinePushManager sOfflinePushManager = new V2TIMOfflinePushManager();
    private String mLoginUser;

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return sOfflinePushManager;
    }

    boolean isLoggedIn() {
        return mLoginUser != null;
    }
}
