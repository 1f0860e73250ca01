/*
 * Carries two lists of one lawyer's court cases. The administrative case type only extends the
 * enforcement case type, so both lists share one set of fields and getters, and code that reads an
 * EnforcementCaseListBean can take either kind.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CUSTOMER_CHECK_LAWYER_LEVEL_TWO with type 2 or 3: a lawyer's enforcement and
 * administrative cases.
 */
public class ThreeAndTwoResult {
    /**
     * Either list is null when the answer lacks it. Nothing here turns it into an empty list.
     */
    private List<EnforcementCaseListBean> enforcementCaseList;
    private List<AdministrativeCaseListBean> administrativeCaseList;

    public List<EnforcementCaseListBean> getEnforcementCaseList() {
        return enforcementCaseList;
    }

    public List<AdministrativeCaseListBean> getAdministrativeCaseList() {
        return administrativeCaseList;
    }

    /**
     * Base case record, also reused by ThreeDeatilsResult. All five fields are strings, including
     * year, which is kept as text rather than a number.
     */
    public static class EnforcementCaseListBean {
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

    /** The same fields as an enforcement case. */
    public static class AdministrativeCaseListBean extends EnforcementCaseListBean {
    }
}
