/*
 * Page reached through the PAY_SUCCESS route that confirms a payment and offers to start a chat.
 * initView hides the back button, so the chat button is the way onward. Clicking that button
 * builds a JusticeLawyerChatFragment whose lawyer id and name come from SPUtils keys written
 * elsewhere. The button then pushes the chat page with start, which leaves this page beneath it in
 * the stack. initData loads nothing, and the view model class is only returned to satisfy the base
 * class.
 */
package com.elrivio.module_common_fragment.paySuccessFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.databinding.FragmentWeixinPaySuccessBinding;
import com.elrivio.module_common_fragment.userChatBuyFragment.JusticeLawyerChatFragment;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;

@Route(path = RouterPath.PAY_SUCCESS)
public class WeixinPaySuccessFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    private FragmentWeixinPaySuccessBinding mFragmentWeixinPaySuccessBinding;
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
        mFragmentWeixinPaySuccessBinding = FragmentWeixinPaySuccessBinding.inflate(inflater);
        return mFragmentWeixinPaySuccessBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {

        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("支付成功");
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        mFragmentWeixinPaySuccessBinding.startChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new chat instance is built on every click, and its arguments are set before
                // start so the chat page can read them when it initializes.
                JusticeLawyerChatFragment justiceLawyerChatFragment = new JusticeLawyerChatFragment();
                Bundle bundle = new Bundle();
                // Both values fall back to an empty string when the SPUtils default store has no
                // entry, so the chat page gets empty strings rather than null if nothing was
                // saved.
                bundle.putString("lawyerId", SPUtils.getInstance().getString("chatLawyerId", ""));
                bundle.putString("lawyerName", SPUtils.getInstance().getString("chatLawyerName", ""));
                justiceLawyerChatFragment.setArguments(bundle);
                start(justiceLawyerChatFragment);
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }

}
