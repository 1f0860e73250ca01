/*
 * Carries the grid's lawyers as read-only entries of id, nickname, price, type and photo, all held
 * as Strings.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of BEST_LAWYERS: the lawyers shown in the home page grid.
 * The consult price is a String; "0" means the consultation is free.
 */
public class BestLawyerResult {
    private List<LawyerListBean> lawyerList;

    public List<LawyerListBean> getLawyerList() {
        return lawyerList;
    }

    public static class LawyerListBean {
        private String userId;
        private String nickname;
        /**
         * Comparing as "0".equals(getConsultPrice()) keeps a missing price from throwing.
         */
        private String consultPrice;
        private String type;
        private String artPhoto;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getConsultPrice() {
            return consultPrice;
        }

        public String getType() {
            return type;
        }

        public String getArtPhoto() {
            return artPhoto;
        }
    }
}
