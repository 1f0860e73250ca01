/*
 * Has the same shape as the civil answer, a single list of CauseCombinationResult rows, but is
 * kept as a separate type for the criminal query.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CUSTOMER_CHECK_LAWYER_LEVEL_TWO with type 1: a lawyer's criminal cases counted by cause.
 */
public class CriminalSecondaryClassification {
    private List<CauseCombinationResult> causeList;

    public List<CauseCombinationResult> getCauseList() {
        return causeList;
    }
}
