/*
 * Serializable pair of a BBS section's display name and its type number. The publishing screen
 * uses it to map the section name a user picks back to the type number sent with the article.
 */
package com.elrivio.module_bbs.bean;

import java.io.Serializable;

public class BBsSelectList implements Serializable {
    private String bbsSectionName;
    private String typeNumber;

    public BBsSelectList(String bbsSectionName, String typeNumber) {
        this.bbsSectionName = bbsSectionName;
        this.typeNumber = typeNumber;
    }

    public String getBbsSectionName() {
        return bbsSectionName;
    }

    public void setBbsSectionName(String bbsSectionName) {
        this.bbsSectionName = bbsSectionName;
    }

    public String getTypeNumber() {
        return typeNumber;
    }

    public void setTypeNumber(String typeNumber) {
        this.typeNumber = typeNumber;
    }
}
