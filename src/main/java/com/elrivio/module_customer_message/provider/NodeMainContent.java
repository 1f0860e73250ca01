/*
 * Expandable tree node that wraps one MessageLists.MessageList entry; ProviderMainContent reads
 * that entry's JSON content and creation time, and the child list holds the nodes shown under it
 * when expanded.
 */
package com.elrivio.module_customer_message.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.elrivio.module_customer_message.bean.MessageLists;

import java.util.List;

public class NodeMainContent extends BaseExpandNode {
    private List<BaseNode> childNode;
    private MessageLists.MessageList mMessageList;

    public NodeMainContent(List<BaseNode> childNode, MessageLists.MessageList messageList) {
        this.childNode = childNode;
        this.mMessageList = messageList;
        // Starts collapsed, which ProviderMainContent draws as an arrow turned to 90 degrees.
        setExpanded(false);
    }

    public MessageLists.MessageList getMessageList() {
        return mMessageList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
