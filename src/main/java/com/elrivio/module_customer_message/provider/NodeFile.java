/*
 * Tree node for one attached file in a node-tree adapter list; it carries the file's display name,
 * remote URL and local path plus its own child nodes, and ProviderFile casts the nodes it renders
 * to this type.
 */
package com.elrivio.module_customer_message.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class NodeFile extends BaseExpandNode {
    private List<BaseNode> childNode;
    private String fileUrl;
    private String fileName;
    private String filePath;

    public NodeFile(List<BaseNode> childNode, String fileUrl, String fileName, String filePath) {
        this.childNode = childNode;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.filePath = filePath;
        // Nodes start collapsed, so any children stay hidden until the adapter expands this node.
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }
}
