/*
 * Holds one AppLifecycle object for the customer lawyer-pool module, obtained only through
 * getInstance since the constructor is private. onCreate stores the Application for later reads
 * through getApplication, then resolves the current process name with getAppName and returns at
 * once when that name is null or differs, ignoring case, from the package name, so only the
 * process named after the package gets past that check.
 */
package com.elrivio.module_customer_lawyerpool;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

import java.util.Iterator;
import java.util.List;

public class CustomerPoolApp implements AppLifecycle {
    public static final String TAG = CustomerPoolApp.class.getSimpleName();

    //  ★核心技术 单例模式
    //  1、构造函数私有化
    private CustomerPoolApp() {
        super();
        Log.e(TAG, "MessageApp: ");
    }
    /**
     * volatile makes the fully built instance visible to other threads once the unlocked null
     * check in getInstance sees it non-null.
     */
    private static volatile CustomerPoolApp sCustomerPoolApp=null;
    public static CustomerPoolApp getInstance() {
        //  2、代码块同步
        if (sCustomerPoolApp == null) {
            synchronized (CustomerPoolApp.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sCustomerPoolApp== null) {
                    sCustomerPoolApp= new CustomerPoolApp();
                }
            }
        }
        return sCustomerPoolApp;
    }

    public Application mApplication;

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        int pid  = android.os.Process.myPid();
        String processAppName = getAppName(pid,application);
        // 默认的APP会在以包名为默认的process name下运行，如果查到的process name不是APP的process name就立即返回
        if (processAppName == null  || !processAppName.equalsIgnoreCase(application.getPackageName())) {
            return;
        }


    }


    /**
     * Walks the running processes and returns the name of the first whose pid matches; returns
     * null when none does.
     */
    private String getAppName(int pID,Application context) {
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        List runningProcesses = am.getRunningAppProcesses();
        Iterator iterator = runningProcesses.iterator();
        while(iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (iterator.next());
            try {
                if(info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            }
            catch(Exception e) {
            }
        }
        return processName;
    }

    public Application getApplication() {
        return mApplication;
    }

    @Override
    public void onTerminate(Application application) {

    }
}
