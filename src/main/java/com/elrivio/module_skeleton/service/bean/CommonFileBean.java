/*
 * Adds content type, size and a separate filePath to AnnexBean; most setters here write the
 * inherited public fields, so both views of the object stay in step.
 */
package com.elrivio.module_skeleton.service.bean;

import java.math.BigDecimal;

/**
 * A file picked or drawn on a page, uploaded as an AnnexBean.
 */
public class CommonFileBean extends AnnexBean {
    private String filePath;
    private String contentType;
    private BigDecimal fileSize;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * filePath is a field of its own, distinct from the inherited path, and setting one leaves the
     * other unchanged.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileSize(BigDecimal fileSize) {
        this.fileSize = fileSize;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }
}
