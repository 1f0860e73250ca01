/*
 * Each row gives a jurisdiction, its case total and its latitude and longitude, all held as
 * Strings.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of GET_YUNAN_CASE: a lawyer's case count per court jurisdiction, with the place's
 * coordinates as numeric Strings.
 */
public class GetYunCaseNumber {
    private List<CasesBean> cases;

    public List<CasesBean> getCases() {
        return cases;
    }

    public static class CasesBean {
        private String jurisdiction;
        /**
         * Parse with Double.parseDouble before using it as a coordinate; for example, "25.04"
         * gives 25.04. caseSum likewise needs Integer.parseInt before it can be used as a count.
         */
        private String latitude;
        private String longitude;
        private String caseSum;

        public String getJurisdiction() {
            return jurisdiction;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getCaseSum() {
            return caseSum;
        }
    }
}
