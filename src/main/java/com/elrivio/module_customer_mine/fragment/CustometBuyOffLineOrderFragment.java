/*
 * Routed screen that lists a customer's offline orders of one service type and lets the user open,
 * sign or upload the contract for each order, or contact its lawyer. The base fragment calls the
 * hooks below to inflate the toolbar and content, then initView, initData and initListener, and
 * initView must run before initListener because it creates the adapter. initData asks
 * CustomerMineViewModel for orders by userId and type and observes the LiveData that fills the
 * adapter. Contract screens are started with request code 12, and onFragmentResult reloads the
 * list when one of them returns result code 20.
 */
package com.elrivio.module_customer_mine.fragment;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elrivio.module_common_fragment.bean.EntrustOrderListResult;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.adapter.CustomerOffLineOrderAdapter;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerOffLineOrderBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.Utils.PermissionUtil;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;

import java.util.List;

@Route(path = RouterPath.CUSTOMER_MINE_OFF_LINE_ORDER)
public class CustometBuyOffLineOrderFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {

    /**
     * Toolbar binding; its title is chosen from type and its back button finishes the host
     * activity.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentCustomerOffLineOrderBinding mFragmentCustometBuyOrderBinding;
    private CustomerOffLineOrderAdapter mCustomerBuyOrderAdapter;
    /**
     * Both fields are filled from the route arguments by the Autowired injector and are reused for
     * every reload of the list.
     */
    @Autowired
    String userId;
    // Order type; selects the page title (5, 6, 8, 9)
    @Autowired
    int type;
    /**
     * This whole array is requested whenever any of the first three entries is missing at tap
     * time.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};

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
        mFragmentCustometBuyOrderBinding = FragmentCustomerOffLineOrderBinding.inflate(inflater);
        return mFragmentCustometBuyOrderBinding.getRoot();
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
        // Each of the four codes sets its own title, and any other code leaves the layout's
        // default title in place.
        if (type == 5) {
            mAppBarBinding.baseFragmentTitle.setText("委托/仲裁订单");

        }
        if (type == 6) {
            mAppBarBinding.baseFragmentTitle.setText("法律顾问订单");

        }
        if (type == 8) {
            mAppBarBinding.baseFragmentTitle.setText("律师函订单");
        }
        if (type == 9) {
            mAppBarBinding.baseFragmentTitle.setText("专项法律服务订单");

        }
        // Starts with no data, and rows arrive only through the observer in initData.
        mCustomerBuyOrderAdapter = new CustomerOffLineOrderAdapter(R.layout.fragment_customer_off_line_order_item, null);
        // Only these three view ids inside a row report child clicks to the listener set in
        // initListener.
        mCustomerBuyOrderAdapter.addChildClickViewIds(R.id.customer_up_file);
        mCustomerBuyOrderAdapter.addChildClickViewIds(R.id.ultimately_contract);
        mCustomerBuyOrderAdapter.addChildClickViewIds(R.id.custom_off_line_order_deatils_one);

        mFragmentCustometBuyOrderBinding.customerOffLineOrderRecyclerView.setAdapter(mCustomerBuyOrderAdapter);

    }

    @Override
    protected void initData() {
        // The request goes out before the observer is attached, so the result has to reach the
        // LiveData later or be kept by it for this observer to see it.
        mViewModel.getOffLineOrder(userId,type);
        mViewModel.mOrderDeatilsNoCacheMutableLiveData.observe(this, new Observer<EntrustOrderListResult>() {
            @Override
            public void onChanged(EntrustOrderListResult entrustOrderListResult) {
                // An empty order list empties the rows and shows the no-data placeholder.
                if (entrustOrderListResult.getEntrustOrder().size() == 0) {
                    mCustomerBuyOrderAdapter.setList(entrustOrderListResult.getEntrustOrder());
                    mFragmentCustometBuyOrderBinding.orderWushuju.setVisibility(View.VISIBLE);
                } else {
                    mCustomerBuyOrderAdapter.setList(entrustOrderListResult.getEntrustOrder());
                    mFragmentCustometBuyOrderBinding.orderWushuju.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    protected void initListener() {
        // Back finishes the whole host activity instead of popping this fragment.
        this.mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustometBuyOffLineOrderFragment.this._mActivity.finish();
            }
        });
        mCustomerBuyOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read from the adapter at the clicked position, so it reflects the
                // latest list set by the observer.
                EntrustOrderListResult.EntrustOrderBean bean = (EntrustOrderListResult.EntrustOrderBean) adapter.getItem(position);
                // If storage write, camera or audio recording is denied, the tap only triggers a
                // permission request and nothing opens, so the user has to tap again once access
                // is granted.
                if (ContextCompat.checkSelfPermission(_mActivity.getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(_mActivity.getBaseContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(_mActivity.getBaseContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(permissions);
                } else {
                    if (view.getId() == R.id.customer_up_file) {
                        // Upload mode 0 passes the order's own identity value through to the
                        // contract screen.
                        CustomerPreviewTheContractFragment contractFragment = new CustomerPreviewTheContractFragment(
                                bean.getFilePath(), 0, bean.getServiceType(), bean.getOrderId(), bean.getIdentity(), bean.getEngagePart(), bean.getIdentityState());
                        Bundle bundle = contractFragment.getArguments();
                        contractFragment.setArguments(bundle);
                        startForResult(contractFragment, 12);
                    }
                    if (view.getId() == R.id.ultimately_contract) {
                        // Final contract mode 1 fixes identity to 8 and also adds the current
                        // order type to the arguments the contract screen was built with.
                        CustomerPreviewTheContractFragment contractFragment = new CustomerPreviewTheContractFragment(
                                bean.getFilePath(), 1, bean.getServiceType(), bean.getOrderId(), 8, bean.getEngagePart(), bean.getIdentityState());
                        Bundle bundle = contractFragment.getArguments();
                        bundle.putInt("orderType",type);
                        contractFragment.setArguments(bundle);
                        startForResult(contractFragment, 12);
                    }
                    // Opens the consult-lawyer screen for this order's lawyer through the common
                    // jump route.
                    if (view.getId() == R.id.custom_off_line_order_deatils_one) {
                        goToCommonUser("咨询律师",bean.getLawyerId(),bean.getLawyerName());

                    }
                }
            }
        });
    }
    /**
     * Navigates to "/jump/common" and turns the readable screen name into a fragment tag through
     * RouterPath.matchName2Path, along with the lawyer's id and name.
     */
    public void goToCommonUser(String fragmentpath, String lawyerId,String lawyerName) {

        ARouter.getInstance().build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(fragmentpath))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only 12, the code used by both contract launches, together with result 20 triggers a
        // reload, which then refreshes the rows through the same observer.
        if (requestCode == 12 && resultCode == 20) {
            mViewModel.getOffLineOrder(userId,type);
        }
    }

    /**
     * The outcome is only logged or shown as a toast, and success does not replay the tapped
     * action.
     */
    private void requestPermission(String[] permission) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Log.e("1", "onRequestPermissionSuccess: ");
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Log.e("1", "onRequestPermissionFailure: ");
                ToastUtils.showLong("请在设置中同意所需权限，否则无法正确上传签名及打开合同！");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                ToastUtils.showLong("请在设置中同意所需权限，否则无法正确上传签名及打开合同！");
            }
        }, new RxPermissions(CustometBuyOffLineOrderFragment.this), permission);
    }
}
