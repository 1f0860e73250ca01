/*
 * A list of push records, each carrying a type string, the names of both parties and an order id.
 * All values are strings read through getters and none is set in code.
 */
package com.elrivio.module_customer_message.bean;

import java.util.List;

/**
 * Answer of GET_PUSH_MESSAGE_LIST: the case push messages of a user.
 */
public class TuiSongCase {
    private List<PushListBean> pushList;

    public List<PushListBean> getPushList() {
        return pushList;
    }

    public static class PushListBean {
        private String type;
        private String party;
        private String otherParty;
        /**
         * String id that ties the push to an order, passed on without conversion.
         */
        private String orderId;

        public String getType() {
            return type;
        }

        public String getParty() {
            return party;
        }

        public String getOtherParty() {
            return otherParty;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
