package com.elrivio.module_skeleton.base.activity;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity that hosts the app's fragments.
 */
public class BaseActivity extends SupportActivity {
}
