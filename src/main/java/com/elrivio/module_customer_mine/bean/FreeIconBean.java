/*
 * Holds the balance one level deep, so callers read getResult().getLubiCount(). A missing result
 * object leaves getResult() null.
 */
package com.elrivio.module_customer_mine.bean;

/**
 * Answer of SEARCH_LAWYER_FREE: the user's lawyer-coin balance.
 */
public class FreeIconBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * An int that defaults to 0 when the answer lacks it.
         */
        private int lubiCount;

        public int getLubiCount() {
            return lubiCount;
        }
    }
}
