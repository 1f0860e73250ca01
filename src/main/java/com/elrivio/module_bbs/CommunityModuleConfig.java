/*
 * Lets the skeleton's module loader get this module's lifecycle hooks: injectAppLifecycle ignores
 * the context and returns the shared CommunityApp singleton.
 */
package com.elrivio.module_bbs;

import android.content.Context;

import com.elrivio.module_skeleton.base.Interfaces.AppLifecycle;
import com.elrivio.module_skeleton.base.Interfaces.ModuleConfig;

public class CommunityModuleConfig implements ModuleConfig {
    /**
     * 通过接口实现
     */
    @Override
    public AppLifecycle injectAppLifecycle(Context context) {
        return CommunityApp.getInstance();
    }
}
