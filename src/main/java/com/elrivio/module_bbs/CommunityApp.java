/*
 * Provides this module's process-wide AppLifecycle singleton. The host's onCreate call stores the
 * Application, and the current process name is found by matching its pid against ActivityManager's
 * running-process list. Other module code reads the stored Application through getApplication, so
 * that getter returns null until onCreate has run.
 */
package com.elrivio.module_bbs;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

import java.util.Iterator;
import java.util.List;

public class CommunityApp implements AppLifecycle  {
    /**
     * volatile makes a thread that reads a non-null value here see the fully built instance, which
     * the double-checked locking in getInstance depends on.
     */
    private static volatile CommunityApp sCommunityApp;
    public Application getApplication() {
        return mApplication;
    }

    public Application mApplication;

    public static final String TAG = CommunityApp.class.getSimpleName();

    private CommunityApp() {
        Log.e(TAG, "MessageApp: ");
    }

    /**
     * The outer check skips the lock once the instance exists, and the inner check stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static CommunityApp getInstance() {
        if (sCommunityApp == null) {
            synchronized (CommunityApp.class) {
                if (sCommunityApp == null) {
                    sCommunityApp = new CommunityApp();
                }
            }
        }
        return sCommunityApp;
    }


    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {

        mApplication = application;
        int currentPid = android.os.Process.myPid();
        String processName = getAppName(currentPid, application);
        if(processName != null) {//根据进程的信息获取当前进程的名字
            if(!processName.equalsIgnoreCase(application.getPackageName())) {//非主进程时不做额外处理
            }
        }
    }

    @Override
    public void onTerminate(Application application) {

    }

    /**
     * Scans the running processes in order and returns the name of the first entry whose pid
     * equals pID, or null when no entry matches, for example when the list is empty.
     */
    private String getAppName(int pID, Application application) {
        String processName = null;
        ActivityManager am = (ActivityManager) application
                .getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        application.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                    .next());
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
}
