/*
 * Shows a fixed five-step progress layout and hides the later steps according to the state passed
 * in. A state of n keeps the first n steps visible, up to 4. The app bar title is set in initView
 * and its back button pops the fragment.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentProcessScheduleBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class ProcessScheduleFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentProcessScheduleBinding mFragmentProcessScheduleBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    /**
     * Set only by the constructor and read once in initData to choose the visible steps.
     */
    private int mState;

    public ProcessScheduleFragment(int state) {
        mState = state;
    }


    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentProcessScheduleBinding = FragmentProcessScheduleBinding.inflate(inflater);
        return mFragmentProcessScheduleBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("流程进度查看");
    }

    @Override
    protected void initData() {
        // The checks are separate ifs, but at most one can match. For example, state 2 hides steps
        // three to five, leaving one and two. Any value other than 1 to 4, such as 0 or 5, hides
        // nothing, so all five steps show.
        if (mState == 1) {
            mFragmentProcessScheduleBinding.processTwo.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processThree.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processFour.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processFive.setVisibility(View.GONE);
        }
        if (mState == 2) {
            mFragmentProcessScheduleBinding.processThree.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processFour.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processFive.setVisibility(View.GONE);
        }
        if (mState == 3) {
            mFragmentProcessScheduleBinding.processFour.setVisibility(View.GONE);
            mFragmentProcessScheduleBinding.processFive.setVisibility(View.GONE);
        }
        if (mState == 4) {
            mFragmentProcessScheduleBinding.processFive.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
