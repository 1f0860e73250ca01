/*
 * Settings screen for the signed-in user. A back button closes the host activity, and a profile
 * entry opens the edit fragment. The delete-account entry sends the stored user id to the view
 * model's deletePersonMessage. When mdeleteUserLiveDate emits, the fragment shows a toast, blanks
 * the stored token and id, sends a local broadcast and finishes the activity. The two bindings are
 * created in addContentView and initToolBar, and initView and initListener read them, so those two
 * inflate methods have to run first.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerMineSettingBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * 用户我的设置
 */
@Route(path = RouterPath.CUSTOMER_MINE_ADD_PERSONAL)
public class CustomerMineSettingFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {

    /**
     * Inflated in addContentView. initListener reads it to attach the profile and delete-account
     * click handlers.
     */
    private FragmentCustomerMineSettingBinding mFragmentCustomerMineSettingBinding;
    /**
     * Inflated in initToolBar. initView reads it for the title and initListener for the back
     * button, so a null here would fail in both.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;

    @Override
    protected Class<CustomerMineViewModel> setViewModel() {
        return CustomerMineViewModel.class;
    }

    @Override
    protected Application setApp() {
        // The Application handed to the base class comes from the module's CustomerMineApp
        // singleton rather than from the host activity.
        return CustomerMineApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentCustomerMineSettingBinding = FragmentCustomerMineSettingBinding.inflate(inflater);
        return mFragmentCustomerMineSettingBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initView() {
        /**
         * 标题
         */
        mAppBarBinding.baseFragmentTitle.setText("个人信息设置");
    }

    @Override
    protected void initData() {
        // Observing with the fragment as owner ties delivery to its lifecycle. The payload is
        // ignored: any emission counts as a finished deletion and leads to logout.
        mViewModel.mdeleteUserLiveDate.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showToastTop("挥手自兹去，萧萧班马鸣");
                // Both keys are overwritten with empty strings rather than removed. The delete
                // handler reads userId with default "", so a cleared key and a missing key look
                // the same there.
                SPUtils.getInstance().put("usertoken","");
                SPUtils.getInstance().put("userId","");
                // Only receivers in this app registered for the action "jerry" get this intent,
                // which carries change=yes. The broadcast is sent before finish() closes the
                // activity.
                Intent intent = new Intent("jerry");
                intent.putExtra("change", "yes");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                _mActivity.finish();
            }
        });
    }

    /**
     * 回到桌面并结束进程
     */
    private void Exit() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        System.exit(0);
    }

    @Override
    protected void initListener() {
        /**
         * 返回按钮
         */
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity rather than popping this fragment.
                _mActivity.finish();
            }
        });

        /**
         * 修改资料
         */
        mFragmentCustomerMineSettingBinding.customerSettingFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyPersonalInformationFragment modifyPersonalInformationFragment = new ModifyPersonalInformationFragment();
                // A fresh edit fragment is created on every tap.
                start(modifyPersonalInformationFragment);
            }
        });

        /**
         * 删除帐号
         */
        mFragmentCustomerMineSettingBinding.destoryMineAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no id was ever stored, the default "" is passed on to deletePersonMessage
                // unchanged.
                String userId = SPUtils.getInstance().getString("userId", "");
                mViewModel.deletePersonMessage(userId);


            }
        });


    }
}
