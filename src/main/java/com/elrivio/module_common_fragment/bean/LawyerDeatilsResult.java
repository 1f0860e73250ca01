/*
 * A flat, read-only profile of one lawyer: text fields for identity and firm, plus int fields for
 * the four case kinds, the rank and the follow flag, each 0 until set.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Answer of CUSTOMER_CHECK_LAWYER_DEATILS: a lawyer's profile, case counts by kind and whether the
 * customer follows the lawyer (isFollow 0 = not followed).
 */
public class LawyerDeatilsResult {
    private String headPortrait;
    private String nickname;
    private String licenseNumber;
    private String type;
    /**
     * The firm field is named firmName here but lawFirm in CustomerListBean.
     */
    private String firmName;
    private String license;
    private int professionalRank;
    /**
     * The four case counts add up to the total for these kinds. For example, 10 civil, 5 criminal,
     * 2 enforcement and 1 administrative make 18.
     */
    private int civilCaseCount;
    private int criminalCaseCount;
    private int enforcementCaseCount;
    private int administrativeCaseCount;
    private int isFollow;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public String getType() {
        return type;
    }

    public String getFirmName() {
        return firmName;
    }

    public String getLicense() {
        return license;
    }

    public int getProfessionalRank() {
        return professionalRank;
    }

    public int getCivilCaseCount() {
        return civilCaseCount;
    }

    public int getCriminalCaseCount() {
        return criminalCaseCount;
    }

    public int getEnforcementCaseCount() {
        return enforcementCaseCount;
    }

    public int getAdministrativeCaseCount() {
        return administrativeCaseCount;
    }

    public int getIsFollow() {
        return isFollow;
    }
}
