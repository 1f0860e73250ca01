/*
 * Holds one read-only field, userSig, with a getter and no setter.
 */
package com.elrivio.module_skeleton.service.account.bean;

/**
 * The IM user signature the server makes for a user.
 */
public class LawyerUserSigBean {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
