/*
 * Static page made of a toolbar and an inflated layout; it loads no data and only wires the back
 * button. The toolbar binding from initToolBar must exist before initView sets the title and
 * initListener attaches the click handler.
 */
package com.elrivio.module_common_fragment.calculatorFragment;

import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_common_fragment.databinding.FragmentTheStrandBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPlus;
import com.elrivio.module_skeleton.base.mvp.IPresenter;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

public class TheStrandFragment extends BaseFragmentPlus {

    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentTheStrandBinding mFragmentTheStrandBinding;
    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentTheStrandBinding=FragmentTheStrandBinding.inflate(inflater);
        return mFragmentTheStrandBinding.getRoot();
    }

    @Override
    protected void initView() {
        mAppBarBinding.baseFragmentTitle.setText("云南省收费标准");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other calculator pages, back calls pop instead of finishing the
                // activity, so the hosting activity stays open.
                pop();
            }
        });

    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding=LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected IPresenter setPresenter() {
        // Returns null because this page has no presenter.
        return null;
    }
}
