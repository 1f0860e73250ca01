// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), over the in-memory IM stand-in: the user's
// conversations and their unread counts; watchers hear the total whenever it changes.
// receiveMessage is how a message from the other side (a lawyer) reaches this device.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> mWatchers = new ArrayList<>();
    private final Map<String, Integer> mUnread = new LinkedHashMap<>();

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
        }
    }

    public void receiveMessage(String peerId, String text) {
        Integer unread = mUnread.get(peerId);
        mUnread.put(peerId, unread == null ? 1 : unread + 1);
        notifyUnread();
    }

    private void notifyUnread() {
        int total = 0;
        for (int unread : mUnread.values()) {
            total += unread;
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(mWatchers)) {
            watcher.updateUnread(total);
        }
    }
}
