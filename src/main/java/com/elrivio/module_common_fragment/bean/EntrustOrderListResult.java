/*
 * Each entry combines order data with the client details for the contract. price is a String here,
 * unlike the int price of online orders. Every getter returns its stored value unchanged, with no
 * defaults or parsing.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of GET_CUSTOMER_ORDER: a customer's entrusted (offline) orders with their contract state.
 * The file path is the URL of the contract PDF.
 */
public class EntrustOrderListResult {
    private List<EntrustOrderBean> entrustOrder;

    public List<EntrustOrderBean> getEntrustOrder() {
        return entrustOrder;
    }

    public static class EntrustOrderBean {
        private String orderId;
        private String orderNumber;
        private String serviceType;
        private String price;
        private String lawyerId;
        private String lawyerName;
        private String createTime;
        /**
         * fileState and confirmContract are int flags that are 0 until set, so an absent value
         * reads the same as 0.
         */
        private int fileState;
        private int confirmContract;
        /**
         * engagePart and identity share names with fields that PersonlaMessageParam sends.
         * identity is an int, while identityState next to it is a separate String.
         */
        private String engagePart;
        private String identityState;
        private int identity;
        /**
         * This is a remote URL, so opening the contract means downloading it or using a viewer
         * that accepts links.
         */
        private String filePath;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getServiceType() {
            return serviceType;
        }

        public String getPrice() {
            return price;
        }

        public String getLawyerId() {
            return lawyerId;
        }

        public String getLawyerName() {
            return lawyerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFileState() {
            return fileState;
        }

        public int getConfirmContract() {
            return confirmContract;
        }

        public String getEngagePart() {
            return engagePart;
        }

        public String getIdentityState() {
            return identityState;
        }

        public int getIdentity() {
            return identity;
        }

        public String getFilePath() {
            return filePath;
        }
    }
}
