/*
 * A list of followed lawyers, each reduced here to a nickname.
 */
package com.elrivio.module_customer_mine.bean;

import java.util.List;

/**
 * Answer of CUSTOER_GET_FOCUS: the lawyers a user follows.
 */
public class FoucsListResult {
    private List<FollowList> followList;

    public List<FollowList> getFollowList() {
        return followList;
    }

    public static class FollowList {
        /**
         * The only field kept per lawyer. It is null if the answer omits it.
         */
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
