// Stand-in for the Tencent IM SDK (com.tencent.imsdk), kept in memory: the logged-in user's
// friends; adding one answers on the main thread.
package com.tencent.imsdk.v2;

import com.elrivio.standin.ImService;

public class V2TIMFriendshipManager {
    private static final int ERR_FRIEND_EXIST = 30001;

    V2TIMFriendshipManager() {
    }

    /**
     * The wording and source set on the application are never read here, while the SDK sends them
     * with the friend request.
     */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.sMainHandler.post(() -> {
            if (!V2TIMManager.getInstance().isLoggedIn()) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            } else if (application.userID == null || application.userID.isEmpty()) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
            } else if (ImService.get().addFriend(application.userID)) {
                callback.onSuccess(new V2TIMFriendOperationResult(application.userID, 0, ""));
            } else {
                callback.onSuccess(new V2TIMFriendOperationResult(application.userID, ERR_FRIEND_EXIST,
                        "Err_SNS_FriendAdd_Friend_Exist"));
            }
        });
    }
}
