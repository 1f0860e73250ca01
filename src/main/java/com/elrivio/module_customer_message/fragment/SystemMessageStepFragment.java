/*
 * Sets up a stage-flow screen: a toolbar whose back button pops this fragment, and a recycler view
 * with a step-detail adapter. The adapter starts with no data, and nothing in this class adds any.
 * No listener is attached here for the child click id it registers.
 */
package com.elrivio.module_customer_message.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_customer_message.CustomerMessageApp;
import com.elrivio.module_customer_message.R;
import com.elrivio.module_customer_message.adapter.SystemMessageStepDeatilsAdapter;
import com.elrivio.module_customer_message.databinding.FragmentSystemMessageStepBinding;
import com.elrivio.module_customer_message.service.CustomerMessageViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class SystemMessageStepFragment extends BaseFragmentWithViewModel<CustomerMessageViewModel> {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentSystemMessageStepBinding mFragmentSystemMessageStepBinding;
    private SystemMessageStepDeatilsAdapter mSystemMessageDeatilsAdapter;

    @Override
    protected Class<CustomerMessageViewModel> setViewModel() {
        return CustomerMessageViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMessageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentSystemMessageStepBinding = FragmentSystemMessageStepBinding.inflate(inflater);
        return mFragmentSystemMessageStepBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("可视化阶段流程");
        mSystemMessageDeatilsAdapter = new SystemMessageStepDeatilsAdapter(R.layout.fragment_message_deatils_item, null);
        // Rows report clicks on this view id only once a child click listener is set on the
        // adapter.
        mSystemMessageDeatilsAdapter.addChildClickViewIds(R.id.deatils_click_deatils);
        mFragmentSystemMessageStepBinding.recyclerViewStpe.setAdapter(mSystemMessageDeatilsAdapter);
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Back pops this fragment, while the message detail screen finishes its activity instead.
        mAppBarBinding.baseFragmentBack.setOnClickListener(v->pop());
    }
}
