/*
 * Mirrors the Application callbacks of the same names; attachBaseContext comes before onCreate,
 * when only the base Context exists.
 */
package com.elrivio.module_skeleton.base.Interfaces;

import android.app.Application;
import android.content.Context;

/**
 * A module's part of the Application's lifecycle; the Application forwards each call to every
 * module.
 */
public interface AppLifecycle {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
