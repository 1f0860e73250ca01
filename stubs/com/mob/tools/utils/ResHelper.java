// Stand-in for MobTools (com.mob.tools.utils): converts dp to pixels for the screen's density.
package com.mob.tools.utils;

import android.content.Context;

public class ResHelper {
    public static int dipToPx(Context context, int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }
}
