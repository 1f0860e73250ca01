/*
 * Message-module lifecycle hook kept as a lazily created singleton. onCreate stores the
 * Application and looks up the current process's name by pid.
 */
package com.elrivio.module_customer_message;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

import java.util.Iterator;
import java.util.List;

public class CustomerMessageApp implements AppLifecycle {
     static public final String TAG = CustomerMessageApp.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance hand a fully built instance to other
     * threads.
     */
    private static volatile CustomerMessageApp sCustomerMessageApp;
    public Application mApplication;


    private CustomerMessageApp() {
        Log.e(TAG, "MessageApp: ");
    }

    public static CustomerMessageApp getInstance() {
        if (sCustomerMessageApp == null) {
            synchronized (CustomerMessageApp.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (sCustomerMessageApp == null) {
                    sCustomerMessageApp = new CustomerMessageApp();
                }
            }

        }
        return sCustomerMessageApp;
    }



    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        // Stored so that getApplication can return it later. It stays null until onCreate has run.
        mApplication = application;

        String processAppName = getAppName(android.os.Process.myPid(),application);


        if (processAppName != null && !processAppName.equalsIgnoreCase(application.getPackageName())){

        }

    }

    // 获取进程名
    private String  getAppName(int pID,Application application) {
        String processName = null;
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running processes for the given pid and returns that entry's processName. If
        // no entry matches, it returns null.
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = application.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo)(i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }


    @Override
    public void onTerminate(Application application) {

    }



    public Application getApplication() {
        // Returns null if called before onCreate.
        return mApplication;
    }


}
