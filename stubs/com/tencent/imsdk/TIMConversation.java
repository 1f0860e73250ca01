// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one conversation of the list.
package com.tencent.imsdk;

public class TIMConversation {
    private final String peer;

    TIMConversation(String peer) {
        this.peer = peer;
    }
}
