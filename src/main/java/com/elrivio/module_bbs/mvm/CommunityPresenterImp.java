/*
 * Adds nothing to BasePresenter beyond fixing its view type to CommunityView. The lifecycle owner
 * goes straight to the base constructor.
 */
package com.elrivio.module_bbs.mvm;

import androidx.lifecycle.LifecycleOwner;

import com.elrivio.module_skeleton.base.mvp.BasePresenter;

/**
 * Presenter of the community home page.
 */
public class CommunityPresenterImp extends BasePresenter<CommunityView> {
    public CommunityPresenterImp(LifecycleOwner owner) {
        super(owner);
    }
}
