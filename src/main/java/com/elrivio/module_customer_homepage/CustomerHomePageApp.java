/*
 * Supplies this module's application lifecycle hooks as one lazily created, process-wide instance.
 * The host calls onCreate with the Application. onCreate stores it for getApplication, then finds
 * the current process name by matching its pid against the running processes. It returns early
 * unless that name is the package name.
 */
package com.elrivio.module_customer_homepage;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

import java.util.Iterator;
import java.util.List;

public class CustomerHomePageApp implements AppLifecycle {


    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a reference to
     * another thread before the constructor's writes are visible.
     */
    private volatile static CustomerHomePageApp sCustomerHomePageApp = null;

    public static final String TAG = CustomerHomePageApp.class.getSimpleName();
    public Application mApplication;

    @Override
    public void attachBaseContext(Context base) {
    }

    private CustomerHomePageApp() {
        Log.e(TAG, "MessageApp: ");
    }

    public static CustomerHomePageApp getInstance() {
        // The unlocked check skips synchronizing once the instance exists; the second check inside
        // the lock keeps two racing threads from each creating one.
        if (sCustomerHomePageApp == null) {
            synchronized (CustomerHomePageApp.class) {
                if (sCustomerHomePageApp == null) {
                    sCustomerHomePageApp = new CustomerHomePageApp();
                }
            }
        }
        return sCustomerHomePageApp;
    }


    @Override
    public void onCreate(Application application) {
        this.mApplication = application;

        int myPid = android.os.Process.myPid(); //获取当前进程的id
        String myProcessName = getAppName(myPid, application); //获取进程名字


        //避免重复调用oncreate
        if (myProcessName != null) {
            // The main process is named after the package, so a secondary process such as one
            // named package plus ":remote" returns here. A null name, from no pid match, is
            // treated as the main process.
            if (!myProcessName.equalsIgnoreCase(application.getPackageName())) {
                return;
            }
        }


    }

    /**
     * Scans the running app processes and returns the name of the first whose pid equals the given
     * one, or null when none matches.
     */
    private String getAppName(int pid, Application application) {
        String processName = null;
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = application.getPackageManager();

        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pid) {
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

    /**
     * Null until the host has called onCreate.
     */
    public Application getApplication() {
        return mApplication;
    }
}
