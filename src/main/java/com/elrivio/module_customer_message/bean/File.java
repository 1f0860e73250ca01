/*
 * Name, address and local path of one file of a step. url can be set but has no getter here, and
 * filePath stays null until a download sets it. This is not java.io.File, so code that uses both
 * must fully qualify one of them.
 */
package com.elrivio.module_customer_message.bean;

/**
 * One file of a pushed step: its name, its URL and, once downloaded, its local path.
 */
public class File {
    private String fileName;
    private String url;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Keeps the local path and gives it back. */
    public String setFilePath(String filePath) {
        // Returning the value lets a caller store the path and use it in one expression.
        this.filePath = filePath;
        return filePath;
    }
}
