// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): one row of the conversation list (peer user
// id, title, pinned or not).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final boolean top;

    public ConversationInfo(String id, String title, boolean top) {
        this.id = id;
        this.title = title;
        this.top = top;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTop() {
        return top;
    }
}
