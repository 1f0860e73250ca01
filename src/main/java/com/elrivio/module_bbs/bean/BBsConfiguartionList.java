/*
 * Lists the sections as pairs of a name and a typeNumber. The typeNumber is the value BBSViewModel
 * sends to pick a section's articles and to file a new article.
 */
package com.elrivio.module_bbs.bean;

import java.util.List;

/**
 * Answer of GET_BBSCONFIGUREATION_LIST: the sections an article can be published in.
 */
public class BBsConfiguartionList {
    private List<BbsConfigurationsBean> bbsConfigurations;

    public List<BbsConfigurationsBean> getBbsConfigurations() {
        return bbsConfigurations;
    }

    public static class BbsConfigurationsBean {
        private String bbsSectionName;
        /**
         * Kept as a String because it is passed unchanged as a request parameter.
         */
        private String typeNumber;

        public String getBbsSectionName() {
            return bbsSectionName;
        }

        public String getTypeNumber() {
            return typeNumber;
        }
    }
}
