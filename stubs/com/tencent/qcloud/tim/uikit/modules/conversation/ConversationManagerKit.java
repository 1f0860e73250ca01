// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), over the in-memory IM stand-in: the user's
// conversations and their unread counts; watchers hear the total whenever it changes (and the
// current total when they start watching).
// receiveMessage is how a message from the other side (a lawyer) reaches this device.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.elrivio.standin.ImService;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit sInstance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> mWatchers = new ArrayList<>();
    private int mUnreadTotal;

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private ConversationManagerKit() {
        mUnreadTotal = ImService.get().unreadTotal();
        ImService.get().addListener(this::notifyUnread);
    }

    public static ConversationManagerKit getInstance() {
        return sInstance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mWatchers.contains(watcher)) {
            mWatchers.add(watcher);
            watcher.updateUnread(mUnreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mWatchers.remove(watcher);
    }

    public void receiveMessage(String peerId, String text) {
        ImService.get().receive(peerId, text);
    }

    private void notifyUnread() {
        int total = ImService.get().unreadTotal();
        if (total == mUnreadTotal) {
            return;
        }
        mUnreadTotal = total;
        for (MessageUnreadWatcher watcher : new ArrayList<>(mWatchers)) {
            watcher.updateUnread(total);
        }
    }
}
