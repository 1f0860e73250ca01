/*
 * Abstract base that binds the customer-message presenter to CustomerMessageView through
 * BasePresenter and passes the lifecycle owner up.
 */
package com.elrivio.module_customer_message.service;

import androidx.lifecycle.LifecycleOwner;

import com.elrivio.module_skeleton.base.mvp.BasePresenter;

public abstract class CustomerMessagePresenter extends BasePresenter<CustomerMessageView> {
    public CustomerMessagePresenter(LifecycleOwner owner) {
        super(owner);
    }
}
