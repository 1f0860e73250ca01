/*
 * Read-only holder of five strings. Each getter returns its field exactly as received, with no
 * conversion or checking here.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of WEXIN_PAY, WEXIN_CHONGZHI_PAY and CHANGE_ONLINE_STATUS: the values of a WeChat pay
 * request, passed to PayReq unchanged.
 */
public class WexinSucessResult {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as a string, not a number, so nothing converts it before it is handed on.
     */
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
