/*
 * Holds the token and user profile from an SMS-code login answer. Neither the outer fields nor the
 * nested ones are set in code, since there are no setters or constructors, so each holds only what
 * the answer supplied.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of SMS_CODE_LOGIN: the user's token and profile after a login by SMS code.
 */
public class SmsCodeBean {
    private String usertoken;
    private UserInfoBean userInfo;

    public String getUsertoken() {
        return usertoken;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Profile strings read through getters. A field the answer omits stays null.
     */
    public static class UserInfoBean {
        private String userId;
        private String nickname;
        private String username;
        private String headPortrait;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
