// Stand-in for MobSDK (com.mob): the SDK's application context.
package com.mob;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class MobSDK {
    public static Context getContext() {
        return Utils.getApp();
    }
}
