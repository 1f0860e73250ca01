/*
 * usertoken sits at the top and the id is nested inside userInfo; check getUserInfo for null
 * before calling getUserId.
 */
package com.elrivio.module_skeleton.service.account.bean;

/**
 * Answer of the one-key login: the user's token and id.
 */
public class MiaoYanResult {
    private String usertoken;
    private UserInfoBean userInfo;

    public String getUsertoken() {
        return usertoken;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}
