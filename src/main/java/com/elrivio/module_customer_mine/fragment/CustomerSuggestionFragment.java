/*
 * Feedback screen: the user types a suggestion and submits it through the view model's
 * addSuggestionn. When mObjectNoCacheMutableLiveDatas emits, a thank-you toast is shown and the
 * host activity finishes. The toolbar menu shows an icon and opens SuggestionDealFragment to view
 * past feedback, and back closes the activity. The bindings come from addContentView and
 * initToolBar, and initView and initListener rely on them.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerSuggestionBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * 用户我的建议反馈
 */
@Route(path = RouterPath.CUSTOMER_SUGGEESTION)
public class CustomerSuggestionFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {

    /**
     * Holds the text field whose content is submitted and the submit button.
     */
    private FragmentCustomerSuggestionBinding mFragmentCustomerSuggestionBinding;
    /**
     * Its menu view gets both an icon in initView and the click handler that opens the feedback
     * list.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;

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
        mFragmentCustomerSuggestionBinding = FragmentCustomerSuggestionBinding.inflate(inflater);
        return mFragmentCustomerSuggestionBinding.getRoot();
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
        mAppBarBinding.baseFragmentTitle.setText("反馈建议");
        /**
         * 设置建议反馈右边箭头
         */
        mAppBarBinding.baseFragmentMenu.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.yonghuyijianfankui,0);

    }

    @Override
    protected void initData() {
        // The emitted value is ignored: any emission is treated as a successful submission and
        // closes the activity.
        mViewModel.mObjectNoCacheMutableLiveDatas.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showToastTop("感谢你对示例平台发展的支持");
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        /**
         * 返回按钮
         */
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the entire host activity rather than popping this fragment.
                _mActivity.finish();
            }
        });

        /**
         * 反馈意见
         */
        mFragmentCustomerSuggestionBinding.fankuiJianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, including an empty string. No trimming or length
                // check happens here.
                mViewModel.addSuggestionn(mFragmentCustomerSuggestionBinding.suggetion.getText().toString());
            }
        });

        /**
         *查看建议反馈
         */
        mAppBarBinding.baseFragmentMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new list fragment is created on each tap of the menu icon.
                SuggestionDealFragment suggestionDealFragment = new SuggestionDealFragment();
                start(suggestionDealFragment);
            }
        });


    }
}
