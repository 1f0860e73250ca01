/*
 * Keeps the owning page's LifecycleOwner in mOwner for subclasses; V names the IView type they
 * work with.
 */
package com.elrivio.module_skeleton.base.mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * Presenter bound to the lifecycle of the page that created it.
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {
    protected LifecycleOwner mOwner;

    public BasePresenter(LifecycleOwner owner) {
        mOwner = owner;
    }
}
