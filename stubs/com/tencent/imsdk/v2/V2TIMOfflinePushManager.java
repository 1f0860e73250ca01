// Stand-in for the Tencent IM SDK (com.tencent.imsdk), kept in memory: holds the offline push
// configuration of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig mConfig;

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        if (!V2TIMManager.getInstance().isLoggedIn()) {
            callback.onError(6014, "not logged in");
            return;
        }
        mConfig = config;
        callback.onSuccess();
    }
}
