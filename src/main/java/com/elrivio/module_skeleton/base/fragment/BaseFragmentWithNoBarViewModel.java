/*
 * Reuses the parent's view building unchanged, then hides the app bar container.
 */
package com.elrivio.module_skeleton.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivio.module_skeleton.base.mvm.BaseViewModel;

/**
 * BaseFragmentWithViewModel without the app bar: the page draws its own top.
 */
public abstract class BaseFragmentWithNoBarViewModel<T extends BaseViewModel> extends BaseFragmentWithViewModel<T> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // GONE rather than removal: the container stays in the root binding but takes no space,
        // even when initToolBar returned a view.
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
        return root;
    }
}
