// Stand-in for JPush (cn.jpush.android.api), a push service that can't run here: keeps the alias
// this device is known by.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static String sAlias;

    /**
     * Only stored and logged; JPush registers the alias with its server.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        Log.i("JPush", "alias set to " + alias + " (sequence " + sequence + ")");
    }
}
