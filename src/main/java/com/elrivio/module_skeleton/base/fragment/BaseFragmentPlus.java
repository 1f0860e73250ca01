package com.elrivio.module_skeleton.base.fragment;

import com.elrivio.module_skeleton.base.mvp.IPresenter;

/**
 * Base fragment of the pages that need no presenter of their own.
 */
public abstract class BaseFragmentPlus extends BaseFragmentPro<IPresenter> {
}
