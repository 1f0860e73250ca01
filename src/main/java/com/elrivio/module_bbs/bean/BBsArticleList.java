/*
 * Holds one page of article summaries. Every field is a String with only a getter, so values are
 * set from outside and read here unchanged.
 */
package com.elrivio.module_bbs.bean;

import java.util.List;

/**
 * Answer of GET_ARTICLE_BYMOUDLE: the articles of one section.
 */
public class BBsArticleList {
    /**
     * Stays null when nothing fills it, because no initialiser is set here.
     */
    private List<ArticleListBean> articleList;

    public List<ArticleListBean> getArticleList() {
        return articleList;
    }

    public static class ArticleListBean {
        private String createTime;
        private String title;
        private String userName;
        private String headPortait;
        /**
         * Uses the same key spelling as the theThUmbnail parameter that BBSViewModel.editArticle
         * sends.
         */
        private String theThUmbnail;
        private String content;

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPortait() {
            return headPortait;
        }

        public String getTheThUmbnail() {
            return theThUmbnail;
        }

        public String getContent() {
            return content;
        }
    }
}
