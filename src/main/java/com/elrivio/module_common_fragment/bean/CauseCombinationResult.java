package com.elrivio.module_common_fragment.bean;

/**
 * One row of a lawyer's second-level case causes: a cause name and how many cases the lawyer has
 * for it. Built on the client, not parsed from an answer.
 */
public class CauseCombinationResult {
    private String name;
    private int count;

    public CauseCombinationResult(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
