/*
 * The row type shared by both secondary classification answers: a cause name with an int count
 * that is 0 until set.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * One row of a lawyer's second-level case causes: a cause name and how many cases the lawyer has
 * for it (rows of CivilSecondaryClassificationResult and CriminalSecondaryClassification).
 */
public class CauseCombinationResult {
    private String name;
    private int count;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
