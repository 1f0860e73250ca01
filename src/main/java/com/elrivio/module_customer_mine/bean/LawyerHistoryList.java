/*
 * A list of feedback entries, each with an id, its text, when it was made and its images, all kept
 * as strings.
 */
package com.elrivio.module_customer_mine.bean;

import java.util.List;

/**
 * Answer of LAWYER_GET_SUGGESTIONS_LIST: the user's feedback entries (images comma-joined).
 */
public class LawyerHistoryList {
    private List<FeedbackListBean> feedbackList;

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public static class FeedbackListBean {
        /**
         * String id of the entry, as received.
         */
        private String feedBackId;
        private String content;
        private String createTime;
        /**
         * Several addresses joined by commas in one string; a reader splits it to get each image.
         */
        private String image;

        public String getFeedBackId() {
            return feedBackId;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImage() {
            return image;
        }
    }
}
