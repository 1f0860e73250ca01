/*
 * Holds the order rows plus the total page count. The rows are read-only, and their int fields
 * default to 0 until set.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of GET_ONLINE_ORDER and GET_ONLINE_ORDER_LIST: a customer's online orders.
 * The service type is a String such as "咨询"; the state is a number (1 unpaid, 2 paid, ...).
 */
public class CustomerOnLineResult {
    /**
     * Only the page total is kept, not the current page, so the caller has to track which page it
     * asked for.
     */
    private int pages;
    private List<OrderListBean> orderList;

    public int getPages() {
        return pages;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean {
        private String id;
        private String lawyerId;
        private String nickname;
        private String serviceType;
        /**
         * price is an int here, while EntrustOrderListResult keeps its price as a String, so the
         * two need converting before they are compared.
         */
        private int price;
        private String createTime;
        private String orderNumber;
        private int state;
        private String fileName;
        private String filePath;

        public String getId() {
            return id;
        }

        public String getLawyerId() {
            return lawyerId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getServiceType() {
            return serviceType;
        }

        public int getPrice() {
            return price;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getState() {
            return state;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
