/*
 * Mutable data holder for two strings, two ints and two lists of integers, each exposed through a
 * getter and setter pair with no checks; until set, the strings and lists read as null and the
 * ints as 0.
 */
package com.elrivio.module_customer_mine.bean;

import java.util.List;

public class GetTopup {
    private String activityTitle;
    private String describeStr;
    private int id;
    private int numberId;
    /**
     * The list setters keep the caller's list reference and the getters hand that same list back,
     * so a change made to the list outside this object is seen here too.
     */
    private List<Integer> giveLimit;
    private List<Integer> limitMoney;

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getDescribeStr() {
        return describeStr;
    }

    public void setDescribeStr(String describeStr) {
        this.describeStr = describeStr;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNumberId() {
        return numberId;
    }

    public void setNumberId(int numberId) {
        this.numberId = numberId;
    }

    public List<Integer> getGiveLimit() {
        return giveLimit;
    }

    public void setGiveLimit(List<Integer> giveLimit) {
        this.giveLimit = giveLimit;
    }

    public List<Integer> getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(List<Integer> limitMoney) {
        this.limitMoney = limitMoney;
    }
}
