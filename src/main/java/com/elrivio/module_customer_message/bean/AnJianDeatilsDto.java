/*
 * Holds a case detail answer as one nested object: the two parties, the court, a clerk and a judge
 * with their phone numbers, and a list of step records. Every field is a string or a list read
 * through getters and none is set in code, so any field the answer lacks stays null.
 */
package com.elrivio.module_customer_message.bean;

import java.util.List;

/**
 * Answer of GET_STEP_MESSAGE: a case's parties, court and people, and the steps pushed for it.
 */
public class AnJianDeatilsDto {
    private DeatilsBean deatils;

    public DeatilsBean getDeatils() {
        return deatils;
    }

    /**
     * Both phone numbers are plain strings and are neither validated nor formatted here.
     */
    public static class DeatilsBean {
        private String party;
        private String otherParty;
        private String brief;
        private String court;
        private String clerk;
        private String clerkPhone;
        private String judgeCharge;
        private String judgeChargePhone;
        /**
         * Step records in the order of the answer. The list is null, not empty, when the answer
         * has none.
         */
        private List<ManjianListBean> manjianList;

        public String getParty() {
            return party;
        }

        public String getOtherParty() {
            return otherParty;
        }

        public String getBrief() {
            return brief;
        }

        public String getCourt() {
            return court;
        }

        public String getClerk() {
            return clerk;
        }

        public String getClerkPhone() {
            return clerkPhone;
        }

        public String getJudgeCharge() {
            return judgeCharge;
        }

        public String getJudgeChargePhone() {
            return judgeChargePhone;
        }

        public List<ManjianListBean> getManjianList() {
            return manjianList;
        }

        /** One step: title, time, text, comma-separated image URLs and file URLs. */
        public static class ManjianListBean {
            private String title;
            private String createTime;
            private String content;
            /**
             * Several image addresses in one string, so a reader must split it on commas to get
             * each one.
             */
            private String imagePath;
            /**
             * Holds file addresses in the same comma-joined form as imagePath.
             */
            private String filePath;

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
