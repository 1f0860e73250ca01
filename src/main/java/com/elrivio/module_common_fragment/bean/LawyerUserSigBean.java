/*
 * Holds one read-only String, null until filled; nothing here creates or checks a signature.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of CUSTOMER_MINE_GET_USERSIGN: the IM user signature the server makes for a user.
 */
public class LawyerUserSigBean {
    private String userSig;

    public String getUserSig() {
        return userSig;
    }
}
