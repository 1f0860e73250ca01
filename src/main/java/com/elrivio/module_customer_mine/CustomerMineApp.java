/*
 * Keeps a single lazily made instance that receives the Application in onCreate and hands it out
 * through getApplication. Until onCreate has run, getApplication returns null.
 */
package com.elrivio.module_customer_mine;

import android.app.Application;
import android.content.Context;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;

/**
 * Lifecycle hook of the mine module: keeps the Application its view models are made with.
 */
public class CustomerMineApp implements AppLifecycle {
    /**
     * volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile CustomerMineApp sCustomerMineApp;
    private Application mApplication;

    private CustomerMineApp() {
    }

    /**
     * Checks once without the lock so later calls skip locking, then again inside the lock, so two
     * threads racing past the first check still make only one instance.
     */
    public static CustomerMineApp getInstance() {
        if (sCustomerMineApp == null) {
            synchronized (CustomerMineApp.class) {
                if (sCustomerMineApp == null) {
                    sCustomerMineApp = new CustomerMineApp();
                }
            }
        }
        return sCustomerMineApp;
    }

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        // The only place the Application is stored; the other lifecycle hooks leave it unchanged.
        mApplication = application;
    }

    @Override
    public void onTerminate(Application application) {
    }

    public Application getApplication() {
        return mApplication;
    }
}
