/*
 * Shows a document screen under the shared app bar. addContentView and initToolBar inflate and
 * keep the two bindings, and initView and initListener later read them, so both inflation methods
 * must run first. The back button ends the host activity.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentConventionsDocumentBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

//隐私协议
public class ConventionsDocumentFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {

    private FragmentConventionsDocumentBinding mFragmentConventionsDocumentBinding;
    /**
     * Kept from initToolBar and used for both the title and the back button.
     */
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;


    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        // Returns the Application held by the CustomerMineApp singleton.
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {

        mFragmentConventionsDocumentBinding = FragmentConventionsDocumentBinding.inflate(inflater);
        return mFragmentConventionsDocumentBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("隐私协议文档");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity, not just this fragment.
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
