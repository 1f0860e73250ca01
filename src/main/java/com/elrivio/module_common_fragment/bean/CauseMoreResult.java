/*
 * Keeps the civil and criminal root causes in two separate lists. Their entry types have the same
 * shape, so code that reads both has to handle each type on its own.
 */
package com.elrivio.module_common_fragment.bean;

import java.util.List;

/**
 * Answer of CUSTOMER_CSAUSE_MORE: the root case causes, civil and criminal, each with its id
 * and name.
 */
public class CauseMoreResult {
    private List<CivilRootBriefBean> civilRootBrief;
    private List<CriminalRootBriefBean> criminalRootBrief;

    public List<CivilRootBriefBean> getCivilRootBrief() {
        return civilRootBrief;
    }

    public List<CriminalRootBriefBean> getCriminalRootBrief() {
        return criminalRootBrief;
    }

    public static class CivilRootBriefBean {
        /**
         * The int id, not the name, identifies a cause. It is 0 until set, so 0 cannot tell a
         * missing id from a real one.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class CriminalRootBriefBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
