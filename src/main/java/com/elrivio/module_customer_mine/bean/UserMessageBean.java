/*
 * Read-only profile: nickname, username and headPortrait have getters but no setters or
 * constructor, so nothing here fills them.
 */
package com.elrivio.module_customer_mine.bean;

/**
 * Answer of CUSTOMER_GET_MESSAGE: the user's profile (username is the phone number).
 */
public class UserMessageBean {
    private String nickname;
    private String username;
    private String headPortrait;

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
