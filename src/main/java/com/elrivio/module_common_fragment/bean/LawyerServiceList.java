/*
 * Lists a lawyer's services, each with a name, a one-letter String state, an int price and an int
 * service type.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of LAWYER_MINE_SERVICE_LIST: the services a lawyer sells. State "A" is bought online,
 * "B" is entrusted offline.
 */
public class LawyerServiceList {
    private List<ServiceListBean> serviceList;

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public static class ServiceListBean {
        private String serviceName;
        /**
         * Comparing as "A".equals(getState()) keeps a missing state from throwing; a missing state
         * then matches neither kind.
         */
        private String state;
        private int price;
        /**
         * An int, the same type as the serviceType that PersonlaMessageParam sends.
         */
        private int serviceType;

        public String getServiceName() {
            return serviceName;
        }

        public String getState() {
            return state;
        }

        public int getPrice() {
            return price;
        }

        public int getServiceType() {
            return serviceType;
        }
    }
}
