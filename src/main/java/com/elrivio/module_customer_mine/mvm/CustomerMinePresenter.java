/*
 * Abstract base that ties this module's presenters to CustomerMineView and passes the lifecycle
 * owner on to BasePresenter.
 */
package com.elrivio.module_customer_mine.mvm;

import androidx.lifecycle.LifecycleOwner;

import com.elrivio.module_skeleton.base.mvp.BasePresenter;

public abstract class CustomerMinePresenter extends BasePresenter<CustomerMineView> {
    public CustomerMinePresenter(LifecycleOwner owner) {
        super(owner);
    }
}
