/*
 * Hands the module loader this module's lifecycle hooks by always returning the shared
 * CustomerHomePageApp singleton, so repeated calls yield one instance.
 */
package com.elrivio.module_customer_homepage;

import android.content.Context;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;
import com.elrivio.module_skeleton.base.Interfaces.ModuleConfig;

public class CustomerHomePageModuleConfig implements ModuleConfig {

    @Override
    public AppLifecycle injectAppLifecycle(Context context) {
        return CustomerHomePageApp.getInstance();
    }
}
