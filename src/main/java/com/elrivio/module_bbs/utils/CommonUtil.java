/*
 * Static helpers for formatting a date and for reading the screen size in pixels from the
 * context's display metrics.
 */
package com.elrivio.module_bbs.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtil {

    public static String date2string(Date date) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. HH is the 24-hour clock, and a null date throws.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
