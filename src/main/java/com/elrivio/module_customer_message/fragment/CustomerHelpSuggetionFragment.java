/*
 * Shows a routed help and suggestion screen: a content layout sits under the shared app bar, and
 * pressing back closes the host activity. The base class gets its view model class, application,
 * content view and toolbar view through override hooks. The bindings made in addContentView and
 * initToolBar are kept in fields, so initView and initListener can only work once those two hooks
 * have run.
 */
package com.elrivio.module_customer_message.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.databinding.FragmentCustomerHelpSuggetionBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

@Route(path = RouterPath.CUSTOMER_CALL_HELP)
public class CustomerHelpSuggetionFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {

    private FragmentCustomerHelpSuggetionBinding mFragmentCustomerHelpSuggetionBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        // The view model's Application comes from the module's singleton rather than from the host
        // activity.
        return CustomerMessageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        // Inflated with no parent; the base class receives the returned root view.
        mFragmentCustomerHelpSuggetionBinding = FragmentCustomerHelpSuggetionBinding.inflate(inflater);
        return mFragmentCustomerHelpSuggetionBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        //设置主标题
        mAppBarBinding.baseFragmentTitle.setText("金鱼小助手");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than just removing this fragment.
                _mActivity.finish();
            }
        });

    }

    @Override
    protected void hideOtherView() {

    }
}
