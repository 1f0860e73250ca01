/*
 * A write-only request body: every field has a setter and none has a getter. The caller builds it
 * field by field, and the values are read only when the body is serialised.
 */
package com.elrivio.module_common_fragment.bean;

/**
 * Body of CUSTOMR_ADD_MESSAGE: the customer's details for an entrusted service, as a person or a
 * company. Only the fields a form branch sets are filled.
 */
public class PersonlaMessageParam {
    private String userId;
    /**
     * userId and lawyerId are Strings, the same type as the user ids in the lawyer list answers.
     */
    private String lawyerId;
    /**
     * serviceType, identity, procedureCategory and org are ints that hold 0 unless set, so a form
     * branch that skips one still carries 0. Any String field that is skipped stays null.
     */
    private int serviceType;
    private int identity;
    private String engagePart;
    private String legalPerson;
    private String agent;
    private String address;
    private String telephone;
    private String fax;
    private String partName;
    private String partPhone;
    /**
     * Setters store values exactly as given, with no trimming, format check or null check, and
     * that includes this ID card number.
     */
    private String partIDCard;
    private int procedureCategory;
    private int org;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setLawyerId(String lawyerId) {
        this.lawyerId = lawyerId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setEngagePart(String engagePart) {
        this.engagePart = engagePart;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartPhone(String partPhone) {
        this.partPhone = partPhone;
    }

    public void setPartIDCard(String partIDCard) {
        this.partIDCard = partIDCard;
    }

    public void setProcedureCategory(int procedureCategory) {
        this.procedureCategory = procedureCategory;
    }

    public void setOrg(int org) {
        this.org = org;
    }
}
