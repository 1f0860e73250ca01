// Stand-in for TPNS (com.tencent.android.tpush), a push service that can't run here: the vendor
// push token of this device is the setting tpns.token (null when unset).
package com.tencent.android.tpush;

import android.content.Context;

import com.elrivio.standin.StandInSettings;

public class XGPushConfig {
    public static String getOtherPushToken(Context context) {
        String token = StandInSettings.get("tpns.token");
        return token.isEmpty() ? null : token;
    }
}
