// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the group chat manager; the app has no groups.
package com.tencent.qcloud.tim.uikit.modules.chat;

public class GroupChatManagerKit {
    private static final GroupChatManagerKit sInstance = new GroupChatManagerKit();

    public static GroupChatManagerKit getInstance() {
        return sInstance;
    }
}
