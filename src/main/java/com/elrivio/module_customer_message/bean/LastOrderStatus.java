/*
 * A list of orders, each reduced to an int state. No constants here name the state values.
 */
package com.elrivio.module_customer_message.bean;

import java.util.List;

/**
 * Answer of GET_LAST_ORDER_STATUS: the user's consultation orders with a lawyer, latest first.
 */
public class LastOrderStatus {
    private List<OrderResultBean> orderResult;

    public List<OrderResultBean> getOrderResult() {
        return orderResult;
    }

    public static class OrderResultBean {
        /**
         * Plain int read as received; it defaults to 0 if the answer omits it.
         */
        private int state;

        public int getState() {
            return state;
        }
    }
}
