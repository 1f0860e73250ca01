// Stand-in for the Tencent IM SDK (com.tencent.imsdk), the older API over the in-memory IM
// service: the conversation list and logging in again as the last user.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.elrivio.standin.ImService;

import java.util.ArrayList;
import java.util.List;

public class TIMManager {
    private static final TIMManager sInstance = new TIMManager();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static TIMManager getInstance() {
        return sInstance;
    }

    /** The conversations on this device (never null). */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        for (ImService.Conversation c : ImService.get().conversations()) {
            list.add(new TIMConversation(c.peerId));
        }
        return list;
    }

    /** Logs in again without a signature; only the last user who logged in can. */
    public void autoLogin(String identifier, TIMCallBack callback) {
        mMainHandler.post(() -> {
            if (ImService.get().autoLogin(identifier)) {
                callback.onSuccess();
            } else {
                callback.onError(6206, "no saved login for " + identifier);
            }
        });
    }
}
