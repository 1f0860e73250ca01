// Stand-in for the Tencent IM SDK (com.tencent.imsdk): which vendor push channel and device token
// IM uses to reach this device while the app is closed.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    private final long businessID;
    private final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }

}
