/*
 * Maps the SIM's operator code, read through TelephonyManager on the app context, to a small
 * carrier number, with several codes sharing each number.
 */
package com.elrivio.module_customer_mine.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * The carrier of the SIM card, from its operator code (MCC + MNC).
 */
public class OperatorUtils {

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 another or no carrier. */
    public static int getCellularOperatorType() {
        TelephonyManager manager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        // String.valueOf turns a null code into the text "null", which, like an empty code when no
        // SIM is ready, matches no case and gives 0 instead of throwing.
        switch (String.valueOf(manager.getSimOperator())) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
