/*
 * Mutable holder of six filter values, all kept as strings and read or written through paired
 * getters and setters. Nothing parses, validates or orders them, so a low price above the high
 * price, or non-numeric text, is stored exactly as given. Fields never set stay null.
 */
package com.elrivio.module_common_fragment.bean;

public class SelectParam {
    private String lowprice;
    private String highprice;
    private String ziXun;
    private String sex;
    private String numberOfyear;
    private String starNumber;

    public String getLowprice() {
        return lowprice;
    }

    public void setLowprice(String lowprice) {
        this.lowprice = lowprice;
    }

    public String getHighprice() {
        return highprice;
    }

    public void setHighprice(String highprice) {
        this.highprice = highprice;
    }

    public String getZiXun() {
        return ziXun;
    }

    public void setZiXun(String ziXun) {
        this.ziXun = ziXun;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNumberOfyear() {
        return numberOfyear;
    }

    /**
     * The parameter name differs in case from the field, but it still assigns numberOfyear.
     */
    public void setNumberOfyear(String numberOfYear) {
        this.numberOfyear = numberOfYear;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public void setStarNumber(String starNumber) {
        this.starNumber = starNumber;
    }
}
