/*
 * One factory method; the returned AppLifecycle receives the Application callbacks for its module.
 */
package com.elrivio.module_skeleton.base.Interfaces;

import android.content.Context;

/**
 * How the Application gets a module's lifecycle.
 */
public interface ModuleConfig {
    AppLifecycle injectAppLifecycle(Context context);
}
