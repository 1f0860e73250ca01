/*
 * The entries have the same shape as CustomerListBean's lawyers except for names: nickname instead
 * of username, firmName instead of lawFirm, and no genre. All fields are read-only.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CUSTOMER_PROFESSION_LIST and CUSTOMER_CSAUse_MORE_LAWYER: the lawyers of one field or
 * cause. The consult price is a String; "0" means the consultation is free.
 */
public class ProfessionalFieldList {
    private List<LawyerListBean> lawyerList;

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public static class LawyerListBean {
        private String userId;
        private String nickname;
        private String headPortrait;
        private String licenseNumber;
        private String type;
        private String firmName;
        /**
         * onlineState and professionalRank are ints that read 0 when unset, so an absent state
         * looks the same as 0.
         */
        private int onlineState;
        /**
         * As a String, checking it with "0".equals(getConsultPrice()) is a text match, so "0.00"
         * would not match.
         */
        private String consultPrice;
        private int professionalRank;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getLicenseNumber() {
            return licenseNumber;
        }

        public String getType() {
            return type;
        }

        public String getFirmName() {
            return firmName;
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
