/*
 * Wraps one list of cases. Its element type inherits every field and getter from
 * ThreeAndTwoResult's enforcement case, so the same getters read both answers.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CSUTOMER_CHECK_THREE_DEATILS: a lawyer's cases under one root case cause.
 */
public class ThreeDeatilsResult {
    /**
     * Null when the answer carries no list.
     */
    private List<CaseBlongRootCaseBean> caseBlongRootCase;

    public List<CaseBlongRootCaseBean> getCaseBlongRootCase() {
        return caseBlongRootCase;
    }

    /** The same fields as ThreeAndTwoResult's cases. */
    public static class CaseBlongRootCaseBean extends ThreeAndTwoResult.EnforcementCaseListBean {
    }
}
