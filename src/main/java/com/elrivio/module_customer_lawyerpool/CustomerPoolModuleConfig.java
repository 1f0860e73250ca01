/*
 * Supplies the AppLifecycle for this module by returning the shared CustomerPoolApp singleton; the
 * Context argument goes unread.
 */
package com.elrivio.module_customer_lawyerpool;

import android.content.Context;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;
import com.elrivio.module_skeleton.base.Interfaces.ModuleConfig;

public class CustomerPoolModuleConfig implements ModuleConfig {
    @Override
    public AppLifecycle injectAppLifecycle(Context context) {
        return CustomerPoolApp.getInstance();
    }
}
