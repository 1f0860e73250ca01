/*
 * Has no fields of its own and only groups the nested record. That record's content string holds
 * JSON that is parsed into a Content.
 */
package com.elrivio.module_customer_message.bean;

/**
 * Push messages of a case.
 */
public class MessageLists {

    /** One message: its content (JSON of a Content) and when it was made. */
    public static class MessageList {
        private String content;
        /**
         * Kept as text, exactly as received.
         */
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
