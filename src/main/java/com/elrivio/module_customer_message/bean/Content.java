/*
 * Parsed from a message's content JSON. Its HTML text is what StringUtils.cutStringByImgTag splits
 * into text pieces and image tags.
 */
package com.elrivio.module_customer_message.bean;

/**
 * The JSON inside a message's content: the stage it belongs to and its text (HTML).
 */
public class Content {
    private String stage;
    private String text;

    public String getStage() {
        return stage;
    }

    public String getText() {
        return text;
    }
}
