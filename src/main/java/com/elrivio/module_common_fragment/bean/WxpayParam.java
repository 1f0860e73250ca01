/*
 * Request body with setters only: there are no getters, so the values set here are read from the
 * fields by whatever sends the object.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Body of WEXIN_PAY: who pays which lawyer how much (totalFee as the displayed price String) for
 * which service type.
 */
public class WxpayParam {
    private String userId;
    private String lawyerId;
    private String totalFee;
    private String detail;
    private String serviceType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    /**
     * Takes the price as text. No parsing or range check happens here, so the caller must format
     * the amount before setting it.
     */
    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
