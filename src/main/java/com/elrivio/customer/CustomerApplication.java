/*
 * Builds one list of module lifecycle callbacks while the base context is attached, then replays
 * each later application callback to every entry in list order. The four config modules supply
 * their callbacks through injectAppLifecycle, and the two singletons are appended after them, so
 * that order is fixed. Utils and ARouter are set up only in onCreate, after every module's
 * attachBaseContext has already run, so modules can use them in onCreate but not earlier.
 */
package com.elrivio.customer;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.elrivio.module_bbs.CommunityModuleConfig;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_customer_homepage.CustomerHomePageModuleConfig;
import com.elrivio.module_customer_lawyerpool.CustomerPoolModuleConfig;
import com.elrivio.module_customer_message.CustomerMessageModuleConfig;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;
import com.elrivio.module_skeleton.base.Interfaces.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: starts the router and hands each lifecycle call to every module.
 */
public class CustomerApplication extends Application {
    /**
     * Filled only in attachBaseContext, which the framework calls before onCreate and onTerminate,
     * so both later loops see the complete list.
     */
    private final List<AppLifecycle> mAppLifecycles = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ModuleConfig[] configs = {new CustomerHomePageModuleConfig(), new CustomerPoolModuleConfig(),
                new CustomerMessageModuleConfig(), new CommunityModuleConfig()};
        for (ModuleConfig config : configs) {
            // Each config gets the base context being attached, before this application's own
            // onCreate has run.
            mAppLifecycles.add(config.injectAppLifecycle(base));
        }
        mAppLifecycles.add(CommonFragmentApp.getInstance());
        mAppLifecycles.add(CustomerMineApp.getInstance());
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both libraries are initialised before the module loop, so any module's onCreate can rely
        // on them.
        Utils.init(this);
        ARouter.init(this);
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (AppLifecycle lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }
}
