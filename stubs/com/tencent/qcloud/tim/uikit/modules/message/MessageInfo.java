// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): one chat message as handed to the message
// listeners (who sent it).
package com.tencent.qcloud.tim.uikit.modules.message;

public class MessageInfo {
    private final String fromUser;

    public MessageInfo(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUser() {
        return fromUser;
    }
}
