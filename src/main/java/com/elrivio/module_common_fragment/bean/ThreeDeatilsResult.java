package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CSUTOMER_CHECK_THREE_DEATILS: a lawyer's cases under one root case cause.
 */
public class ThreeDeatilsResult {
    private List<CaseBlongRootCaseBean> caseBlongRootCase;

    public List<CaseBlongRootCaseBean> getCaseBlongRootCase() {
        return caseBlongRootCase;
    }

    public static class CaseBlongRootCaseBean {
        private String caseCauses;
        private String year;
        private String caseNumber;
        private String court;
        private String caseName;

        public String getCaseCauses() {
            return caseCauses;
        }

        public String getYear() {
            return year;
        }

        public String getCaseNumber() {
            return caseNumber;
        }

        public String getCourt() {
            return court;
        }

        public String getCaseName() {
            return caseName;
        }
    }
}
