/*
 * Extends WxpayParam with two set-only fields, id and orderNumber, which nothing in this class
 * reads back.
 */
package com.elrivio.module_customer_mine.bean;

import com.elrivio.module_common_fragment.bean.WxpayParam;

/**
 * Body of CHANGE_ONLINE_STATUS: the payment of an existing online order (its id and number).
 */
public class WxpayParamChange extends WxpayParam {
    private String id;
    private String orderNumber;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
