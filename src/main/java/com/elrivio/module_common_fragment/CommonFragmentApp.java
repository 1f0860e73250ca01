package com.elrivio.module_common_fragment;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

import java.util.Iterator;
import java.util.List;

public class CommonFragmentApp implements AppLifecycle {
    public Application mApplication;
    public final static String TAG = CommonFragmentApp.class.getSimpleName();
    private static volatile CommonFragmentApp sCommonFragmentApp;

    private CommonFragmentApp() {
        Log.e(TAG, "MessageApp: ");
    }

    public static CommonFragmentApp getInstance() {
        if (sCommonFragmentApp == null) {
            synchronized (CommonFragmentApp.class) {
                if (sCommonFragmentApp == null) {
                    sCommonFragmentApp = new CommonFragmentApp();
                }
            }
        }
        return sCommonFragmentApp;
    }


    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        String processName = getAppName(android.os.Process.myPid(), application);
        if (processName != null) {
            boolean defaultProcess = processName.equalsIgnoreCase(application.getPackageName());
            if (!defaultProcess) {

            }
        }
    }

    private String getAppName(int pID, Application app) {
        String processName = null;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        PackageManager pm = app.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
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
        return mApplication;
    }
}
