// Stand-in helper behind the Tencent IM SDK and TUIKit stand-ins: the one in-memory IM "service"
// of this device (login, profile, friends, conversations with their messages and unread counts).
package com.elrivio.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImService {
    private static final ImService sInstance = new ImService();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Conversation> mConversations = new LinkedHashMap<>();
    private final Map<String, Integer> mOpenChats = new HashMap<>();
    private final Set<String> mFriends = new HashSet<>();
    private final List<Runnable> mListeners = new ArrayList<>();
    private String mLoginUser;
    private String mLastUser;
    private String mFaceUrl;
    private String mNickname;
    private long mClock;

    /** One message of a conversation. */
    public static final class Message {
        public final String fromUser;
        public final String text;
        public final boolean self;

        Message(String fromUser, String text, boolean self) {
            this.fromUser = fromUser;
            this.text = text;
            this.self = self;
        }
    }

    /** A snapshot of one conversation. */
    public static final class Conversation {
        public final String peerId;
        public String title;
        public boolean top;
        public int unread;
        public long lastTime;
        public final List<Message> messages = new ArrayList<>();

        Conversation(String peerId, String title) {
            this.peerId = peerId;
            this.title = title;
        }

        Conversation copy() {
            Conversation c = new Conversation(peerId, title);
            c.top = top;
            c.unread = unread;
            c.lastTime = lastTime;
            c.messages.addAll(messages);
            return c;
        }

        public String lastText() {
            return messages.isEmpty() ? "" : messages.get(messages.size() - 1).text;
        }
    }

    public static ImService get() {
        return sInstance;
    }

    // ---- login and profile ----

    /** Logs in when both the user id and the signature are non-empty; logs out otherwise. */
    public synchronized boolean login(String userId, String userSig) {
        boolean ok = !isEmpty(userId) && !isEmpty(userSig);
        mLoginUser = ok ? userId : null;
        if (ok) {
            mLastUser = userId;
        }
        return ok;
    }

    /** Logs in again as the last user who logged in with a signature. */
    public synchronized boolean autoLogin(String userId) {
        boolean ok = !isEmpty(userId) && userId.equals(mLastUser);
        if (ok) {
            mLoginUser = userId;
        }
        return ok;
    }

    /** The logged-in user id, or null. */
    public synchronized String loginUser() {
        return mLoginUser;
    }

    public synchronized void setProfile(String faceUrl, String nickname) {
        if (faceUrl != null) {
            mFaceUrl = faceUrl;
        }
        if (nickname != null) {
            mNickname = nickname;
        }
        notifyChanged();
    }

    public synchronized String faceUrl() {
        return mFaceUrl;
    }

    public synchronized String nickname() {
        return mNickname;
    }

    /** Adds a friend of the logged-in user; false when already a friend. */
    public synchronized boolean addFriend(String userId) {
        return mFriends.add(mLoginUser + "/" + userId);
    }

    // ---- conversations ----

    /** Snapshots of the conversations, pinned ones first, then the latest first. */
    public synchronized List<Conversation> conversations() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : mConversations.values()) {
            list.add(c.copy());
        }
        list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.lastTime, a.lastTime));
        return list;
    }

    /** The messages with a peer, oldest first (empty when there is no conversation). */
    public synchronized List<Message> messages(String peerId) {
        Conversation c = mConversations.get(peerId);
        return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
    }

    public synchronized int unreadTotal() {
        int total = 0;
        for (Conversation c : mConversations.values()) {
            total += c.unread;
        }
        return total;
    }

    /** A message from the peer reaches this device; unread unless its chat is open on screen. */
    public synchronized void receive(String peerId, String text) {
        Conversation c = conversation(peerId, peerId);
        c.messages.add(new Message(peerId, text, false));
        c.lastTime = ++mClock;
        if (!mOpenChats.containsKey(peerId)) {
            c.unread++;
        }
        notifyChanged();
    }

    /** The user sends a message to the peer. */
    public synchronized void send(String peerId, String title, String text) {
        Conversation c = conversation(peerId, isEmpty(title) ? peerId : title);
        c.messages.add(new Message(mLoginUser == null ? "" : mLoginUser, text, true));
        c.lastTime = ++mClock;
        notifyChanged();
    }

    /** Marks the conversation with the peer read, and names it when a title is given. */
    public synchronized void markRead(String peerId, String title) {
        Conversation c = mConversations.get(peerId);
        if (c != null) {
            c.unread = 0;
            if (!isEmpty(title)) {
                c.title = title;
            }
            notifyChanged();
        }
    }

    /** A chat with the peer is on screen (true) or left (false). */
    public synchronized void setChatOpen(String peerId, boolean open) {
        Integer count = mOpenChats.get(peerId);
        int n = (count == null ? 0 : count) + (open ? 1 : -1);
        if (n > 0) {
            mOpenChats.put(peerId, n);
        } else {
            mOpenChats.remove(peerId);
        }
    }

    public synchronized void setTop(String peerId, boolean top) {
        Conversation c = mConversations.get(peerId);
        if (c != null) {
            c.top = top;
            notifyChanged();
        }
    }

    public synchronized void deleteConversation(String peerId) {
        if (mConversations.remove(peerId) != null) {
            notifyChanged();
        }
    }

    public synchronized void deleteMessage(String peerId, int index) {
        Conversation c = mConversations.get(peerId);
        if (c != null && index >= 0 && index < c.messages.size()) {
            c.messages.remove(index);
            notifyChanged();
        }
    }

    // ---- change listeners (run on the main thread) ----

    public synchronized void addListener(Runnable listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeListener(Runnable listener) {
        mListeners.remove(listener);
    }

    private Conversation conversation(String peerId, String title) {
        Conversation c = mConversations.get(peerId);
        if (c == null) {
            c = new Conversation(peerId, title);
            mConversations.put(peerId, c);
        }
        return c;
    }

    private void notifyChanged() {
        List<Runnable> listeners = new ArrayList<>(mListeners);
        Runnable all = () -> {
            for (Runnable listener : listeners) {
                listener.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            all.run();
        } else {
            mMainHandler.post(all);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
