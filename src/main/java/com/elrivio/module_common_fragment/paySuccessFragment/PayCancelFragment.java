/*
 * Page reached through the PAY_CANCEL route that tells the user a payment was cancelled. initView
 * sets the title and hides the app bar's back button, so the quit button wired in initListener is
 * the only control here that leaves the page. That button finishes the hosting activity instead of
 * popping this fragment. The page loads no data; the view model class is only returned to satisfy
 * the base class.
 */
package com.elrivio.module_common_fragment.paySuccessFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.databinding.FragmentPayCancelBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

@Route(path = RouterPath.PAY_CANCEL)
public class PayCancelFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private FragmentPayCancelBinding mFragmentPayCancelBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        // Inflated with the fragment's own getLayoutInflater rather than the inflater parameter
        // passed in.
        mFragmentPayCancelBinding = FragmentPayCancelBinding.inflate(getLayoutInflater());
        return mFragmentPayCancelBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {

        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("支付取消");
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        mFragmentPayCancelBinding.quitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing _mActivity closes the whole host activity, together with every
                // fragment it holds.
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
