/*
 * Abstract presenter base that binds the customer common view type to BasePresenter and passes the
 * lifecycle owner on.
 */
package com.elrivio.module_common_fragment.userCommonImp;

import androidx.lifecycle.LifecycleOwner;

import com.elrivio.module_skeleton.base.mvp.BasePresenter;

public abstract class CustomerCommonPresenter extends BasePresenter<CustomerCommonView> {
    public CustomerCommonPresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }
}
