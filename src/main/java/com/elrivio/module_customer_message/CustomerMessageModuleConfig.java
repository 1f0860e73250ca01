/*
 * Supplies this module's AppLifecycle through ModuleConfig, and every call returns the same
 * CustomerMessageApp singleton.
 */
package com.elrivio.module_customer_message;

import android.content.Context;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;
import com.elrivio.module_skeleton.base.Interfaces.ModuleConfig;

public class CustomerMessageModuleConfig implements ModuleConfig {
    @Override
    public AppLifecycle injectAppLifecycle(Context context) {
        return CustomerMessageApp.getInstance();
    }
}
