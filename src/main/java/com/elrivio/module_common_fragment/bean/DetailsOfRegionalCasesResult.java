/*
 * Holds two int counts, both 0 until set; their sum is the lawyer's total across the two regions.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of CUSTOMER_REGIONAL_CASE: how many cases a lawyer has in Yunnan and in the other
 * provinces.
 */
public class DetailsOfRegionalCasesResult {
    private int yunnanCaseCount;
    private int otherProvinceCaseCount;

    public int getYunnanCaseCount() {
        return yunnanCaseCount;
    }

    public int getOtherProvinceCaseCount() {
        return otherProvinceCaseCount;
    }
}
