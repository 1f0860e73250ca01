// Stand-in for SecVerify (com.mob.secverify), a carrier sign-in service that can't run here: the
// device's number is the setting secverify.phone. verify shows the one-key login page (the adapter
// class set by name, else the plain page) over the current activity; its login button answers
// with the token "sv-" + number. Without a number both calls fail. Answers come on the main thread.
package com.mob.secverify;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.elrivio.standin.StandInSettings;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.ui.component.LoginAdapter;

public class SecVerify {
    private static final String TAG = "SecVerify";
    private static final int ERR_NO_NUMBER = 6119140;
    private static final int ERR_NO_PAGE_HOST = 6119150;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static int sTimeOut = 5000;
    private static boolean sDebug;
    private static String sAdapterName;

    public static void setTimeOut(int timeOut) {
        // Here the timeout is only echoed in the debug log; the real SDK uses it to bound how long
        // pre-verification and verification may wait.
        sTimeOut = timeOut;
    }

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void setAdapterFullName(String className) {
        sAdapterName = className;
    }

    /** Succeeds when the device has a number (setting secverify.phone). */
    public static void preVerify(PreVerifyCallback callback) {
        String phone = StandInSettings.get("secverify.phone");
        sMainHandler.post(() -> {
            if (phone.isEmpty()) {
                log("preVerify: no number");
                callback.onFailure(new VerifyException(ERR_NO_NUMBER, "no mobile number on this device"));
            } else {
                log("preVerify: number found");
                callback.onComplete(null);
            }
        });
    }

    /** Shows the one-key login page; the page answers the callback. */
    public static void verify(VerifyCallback callback) {
        String phone = StandInSettings.get("secverify.phone");
        sMainHandler.post(() -> {
            if (phone.isEmpty()) {
                log("verify: no number");
                callback.onFailure(new VerifyException(ERR_NO_NUMBER, "no mobile number on this device"));
                return;
            }
            Activity host = ActivityUtils.getTopActivity();
            if (host == null || host.isFinishing()) {
                callback.onFailure(new VerifyException(ERR_NO_PAGE_HOST, "no activity to show the login page over"));
                return;
            }
            log("verify: showing " + (sAdapterName == null ? "the plain page" : sAdapterName) + ", timeout " + sTimeOut + " ms");
            newAdapter().showPage(host, phone, callback);
        });
    }

    private static LoginAdapter newAdapter() {
        if (sAdapterName != null) {
            try {
                return (LoginAdapter) Class.forName(sAdapterName).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w(TAG, "adapter " + sAdapterName + " not usable, showing the plain page", e);
            }
        }
        return new LoginAdapter();
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
