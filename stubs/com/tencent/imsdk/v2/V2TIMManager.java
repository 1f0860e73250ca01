// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a cloud service whose real SDK needs an
// Android-only native library: login state, profile and managers over the in-memory IM service.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.elrivio.standin.ImService;

public class V2TIMManager {
    private static final int STATUS_LOGINED = 1;
    private static final int STATUS_LOGOUT = 3;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager sInstance = new V2TIMManager();
    private static final V2TIMOfflinePushManager sOfflinePushManager = new V2TIMOfflinePushManager();
    private static final V2TIMFriendshipManager sFriendshipManager = new V2TIMFriendshipManager();
    static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static V2TIMManager getInstance() {
        return sInstance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return sOfflinePushManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return sFriendshipManager;
    }

    /** Succeeds (on the main thread) when both the user id and the signature are non-empty. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        sMainHandler.post(() -> {
            if (ImService.get().login(userID, userSig)) {
                callback.onSuccess();
            } else {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
        });
    }

    /** 1 = logged in, 3 = logged out. */
    public int getLoginStatus() {
        // Never 2 here, unlike the SDK, which reports V2TIM_STATUS_LOGINING while a login is still
        // under way.
        return isLoggedIn() ? STATUS_LOGINED : STATUS_LOGOUT;
    }

    /** Keeps the logged-in user's face URL and nickname. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        sMainHandler.post(() -> {
            if (!isLoggedIn()) {
                callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            ImService.get().setProfile(info.faceUrl, info.nickname);
            callback.onSuccess();
        });
    }

    boolean isLoggedIn() {
        return ImService.get().loginUser() != null;
    }
}
