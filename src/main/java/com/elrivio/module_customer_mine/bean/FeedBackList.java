/*
 * One page of a feedback thread together with the total page count. Each entry's sender is told
 * apart by an int type.
 */
package com.elrivio.module_customer_mine.bean;

import java.util.List;

/**
 * Answer of LAWYER_GET_SUGGESTIONS_LIST_DEATILS: one page of a feedback thread; feedbackType 1 is
 * the platform's reply, 0 the user's own message.
 */
public class FeedBackList {
    /**
     * Total number of pages, which lets a reader tell whether more pages remain.
     */
    private int pages;
    private List<FeedbackListBean> feedbackList;

    public int getPages() {
        return pages;
    }

    public List<FeedbackListBean> getFeedbackList() {
        return feedbackList;
    }

    public static class FeedbackListBean {
        /**
         * Defaults to 0, the user's own value, if the answer omits it.
         */
        private int feedbackType;
        private String suggestion;
        private String createTime;
        /**
         * One image string per entry, as received; nothing is split here.
         */
        private String image;

        public int getFeedbackType() {
            return feedbackType;
        }

        public String getSuggestion() {
            return suggestion;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImage() {
            return image;
        }
    }
}
