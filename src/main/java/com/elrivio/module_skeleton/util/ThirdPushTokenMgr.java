/*
 * Holds one device push token in a process-wide singleton and registers it with the IM SDK's
 * offline push manager, using a business id chosen by the device maker. setThirdPushToken must run
 * before setPushTokenToTIM, because until a non-empty token is stored the hand-off only logs and
 * returns. Success and failure are only logged, so nothing here retries a failed registration.
 */
package com.elrivio.module_skeleton.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Keeps the vendor push token of this device and hands it to IM, so that IM can reach the user
 * while the app is closed.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();
    private static final ThirdPushTokenMgr sInstance = new ThirdPushTokenMgr();
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return sInstance;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        // TextUtils.isEmpty covers both null and "", so a call made before any token arrives just
        // logs, and setPushTokenToTIM has to be called again once the token is set.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            Log.i(TAG, "no push token yet");
            return;
        }
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(new V2TIMOfflinePushConfig(businessId(), mThirdPushToken), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "push token handed to IM");
            }

            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "push token not taken by IM: " + code + " " + desc);
            }
        });
    }

    /**
     * Matches the lowercased manufacturer by substring in a fixed order, so the first brand found
     * wins, and any maker not listed falls back to the last id.
     */
    private static long businessId() {
        String brand = Build.MANUFACTURER.toLowerCase();
        if (brand.contains("huawei")) {
            return PrivateConstants.HW_PUSH_BUZID;
        } else if (brand.contains("xiaomi")) {
            return PrivateConstants.XM_PUSH_BUZID;
        } else if (brand.contains("meizu")) {
            return PrivateConstants.MZ_PUSH_BUZID;
        } else if (brand.contains("vivo")) {
            return PrivateConstants.VIVO_PUSH_BUZID;
        } else if (brand.contains("oppo")) {
            return PrivateConstants.OPPO_PUSH_BUZID;
        }
        return PrivateConstants.GOOGLE_FCM_PUSH_BUZID;
    }
}
