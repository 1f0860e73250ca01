/*
 * One page of pool lawyers plus paging data: currentPage and pages give the position within the
 * result, and lawyerList holds the entries as read-only fields.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CUSTOMER_LAWYER_POOL_LIST and LAWYER_SERACH_VERSION: one page of the lawyer pool.
 * The consult price and genre are Strings that callers compare with equals, so they must not be
 * null.
 */
public class CustomerListBean {
    /**
     * Together with pages, this gives the position in the result. For example, currentPage 2 with
     * pages 3 leaves one page after this one.
     */
    private int currentPage;
    private int pages;
    private List<LawyerListBean> lawyerList;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPages() {
        return pages;
    }

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public static class LawyerListBean {
        private String userId;
        /**
         * The name field here is username, not nickname as in the other lawyer lists, and the firm
         * is lawFirm, not firmName.
         */
        private String username;
        private String headPortrait;
        private String genre;
        private String licenseNumber;
        private String type;
        private String lawFirm;
        /**
         * onlineState and professionalRank are ints that stay 0 until set, so a missing value
         * reads the same as 0.
         */
        private int onlineState;
        private String consultPrice;
        private int professionalRank;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getGenre() {
            return genre;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getType() {
            return type;
        }

        public String getLawFirm() {
            return lawFirm;
        }

        public int getOnlineState() {
            return onlineState;
        }

        public String getConsultPrice() {
            return consultPrice;
        }

        public int getProfessionalRank() {
            return professionalRank;
        }
    }
}
