/*
 * Builds a bare FrameLayout as the page, loads the subclass's fragment into it as the
 * Fragmentation root, then runs initView, initData and initListener in that order.
 */
package com.elrivio.module_skeleton.base.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.R;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Host page: shows the fragment that addContentView returns, after the router filled the fields
 * that the intent extras carry.
 */
public abstract class BaseActivityPlus extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the init steps, so they see the intent extras already in the
        // annotated fields.
        ARouter.getInstance().inject(this);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.base_activity_container);
        setContentView(container);
        // On recreation the restored root fragment comes back by itself, and loading another would
        // stack a duplicate.
        if (savedInstanceState == null) {
            ISupportFragment fragment = addContentView();
            if (fragment != null) {
                loadRootFragment(R.id.base_activity_container, fragment);
            }
        }
        initView();
        initData();
        initListener();
    }

    protected abstract ISupportFragment addContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();
}
