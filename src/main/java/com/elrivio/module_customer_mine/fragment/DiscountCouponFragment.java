/*
 * Routed coupon-list screen that shows a titled toolbar whose back button closes the host
 * activity. The view and data hooks are empty, so the visible content comes only from the inflated
 * layout. The base fragment is expected to inflate the toolbar before calling initListener,
 * because that is where the title and the back click handler are set.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.databinding.FragmentDiscountCouponBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

@Route(path = RouterPath.DISCOUNT_COUPON)
public class DiscountCouponFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {


    /**
     * Filled in initToolBar, and used only in initListener.
     */
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    /**
     * Inflated only to supply the root view, and nothing else reads it.
     */
    private FragmentDiscountCouponBinding mFragmentDiscountCouponBinding;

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
        mFragmentDiscountCouponBinding = FragmentDiscountCouponBinding.inflate(inflater);
        return mFragmentDiscountCouponBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The title is set here, not in initView, and it still needs the toolbar binding to exist
        // already.
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentTitle.setText("优惠券列表");
        mLibUiBaseFragmentBaseAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity instead of popping this fragment.
                DiscountCouponFragment.this._mActivity.finish();
            }
        });
    }
}
