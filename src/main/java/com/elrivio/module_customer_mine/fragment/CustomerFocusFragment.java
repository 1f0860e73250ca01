/*
 * Shows the signed-in user's followed list in a RecyclerView and holds helpers for picking a
 * payment method and starting a WeChat payment. The base fragment supplies the toolbar and content
 * through initToolBar and addContentView. initView then builds the adapter. initData asks the view
 * model for the list, and every value posted to the observed LiveData replaces the adapter's rows.
 * initView must run before initListener and before the first list arrives, because both use the
 * adapter it creates.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.adapter.CustomerFocusAdapter;
import com.elrivio.module_customer_mine.bean.FoucsListResult;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerFocusBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = RouterPath.CUSTOMER_FCOUS)
public class CustomerFocusFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    /**
     * Created in addContentView; initView reads its RecyclerView, so inflation must come first.
     */
    private FragmentCustomerFocusBinding mFragmentCustomerFocusBinding;
    /**
     * Created in initToolBar; its title and back button are set up in initView and initListener.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private CustomerFocusAdapter mCustomerFocusAdapter;

    @Override
    protected void hideOtherView() {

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
        mFragmentCustomerFocusBinding = FragmentCustomerFocusBinding.inflate(inflater);

        return mFragmentCustomerFocusBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);

        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // With null data the adapter starts with no rows until the first LiveData value arrives.
        mCustomerFocusAdapter = new CustomerFocusAdapter(R.layout.fragment_customer_focus_item, null);
        // Only views registered here raise onItemChildClick, and these three ids are the ones the
        // listener in initListener compares.
        mCustomerFocusAdapter.addChildClickViewIds(R.id.lawyer_name);
        mCustomerFocusAdapter.addChildClickViewIds(R.id.customer_zi_xun);
        mCustomerFocusAdapter.addChildClickViewIds(R.id.customer_buy);
        mFragmentCustomerFocusBinding.customerPoolRecyclerView.setAdapter(mCustomerFocusAdapter);

        mAppBarBinding.baseFragmentTitle.setText("我的关注列表");
    }

    @Override
    protected void initData() {
        // When no userId has been stored, the empty default is passed on to getFocusList.
        String userId = SPUtils.getInstance().getString("userId", "");
        mViewModel.getFocusList(userId);

        // Observing with the fragment as lifecycle owner stops callbacks once the fragment is
        // destroyed. Each emission calls setList, replacing all rows rather than appending.
        mViewModel.mFoucsListResultNoCacheMutableLiveData.observe(this, new Observer<FoucsListResult>() {
            @Override
            public void onChanged(FoucsListResult foucsListResult) {
                mCustomerFocusAdapter.setList(foucsListResult.getFollowList());
            }
        });
    }

    @Override
    protected void initListener() {
        // Back finishes the hosting activity instead of popping a fragment.
        mAppBarBinding.baseFragmentBack.setOnClickListener(v -> _mActivity.finish());

        mCustomerFocusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's id tells which registered view was tapped; position is the
                // adapter row.
                int i = view.getId();
                if (i == R.id.customer_zi_xun) {
                } else if (i == R.id.customer_buy) {

                } else if (i == R.id.lawyer_name) {

                }
            }
        });
    }

    private void showModeOfPayMent(String price, String lawyerId, String userId, String lawyerName) {

        // The price is appended to each label, so a price of 50 shows the WeChat option as
        // 微信支付:50.
        String[] moneyList = {"律币支付:" + price, "微信支付:" + price, "其他方式支付" + price};
        new XPopup.Builder(getContext())
                .asCenterList("请选择支付方式", moneyList, null, 1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The lawyer id and name are stored before branching, so they are saved
                        // whichever option is picked.
                        SPUtils.getInstance().put("chatLawyerId", lawyerId);
                        SPUtils.getInstance().put("chatLawyerName", lawyerName);
                        if (position == 0) {
                            showToastTop("敬请期待！！");
                        }

                        if (position == 1) {
                            WxpayParam wxpayParam = new WxpayParam();
                            wxpayParam.setUserId(userId);
                            wxpayParam.setLawyerId(lawyerId);
                            // The price argument only appears in the labels; the fee sent is the
                            // fixed string 1.
                            wxpayParam.setTotalFee("1");
                            wxpayParam.setDetail("支付咨询律师的费用");
                            wxpayParam.setServiceType("1");
                            mViewModel.getWxPay(wxpayParam);

                        }
                        if (position == 2) {
                            showToastTop("敬请期待");

                        }
                    }
                }).show();
    }

    public void goToCommonUser(String from, String lawyerId, String lawyerName) {
        // The target fragment is chosen by resolving from through RouterPath.matchName2Path and
        // passed as fragment_tag, with the lawyer id and name as string extras.
        ARouter.getInstance().build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(from))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();

    }

    private void doWXPay(WexinSucessResult wexinSucessResult) {

        // The same app id is used to create and register the API and as request.appId; the SDK
        // expects them to match, and registration must happen before sendReq.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(_mActivity, "WECHAT_APP_ID_PLACEHOLDER");    //初始化微信api
        iwxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        PayReq request = new PayReq();

        request.appId = "WECHAT_APP_ID_PLACEHOLDER";
        // The partner id, prepay id, nonce, timestamp and signature are copied unchanged from the
        // server result, because the signature covers them together with the app id and package
        // value.
        request.partnerId = wexinSucessResult.getPartnerid();
        request.prepayId = wexinSucessResult.getPrepayid();
        // Sign=WXPay is the fixed package value WeChat app payment expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wexinSucessResult.getNoncestr();
        request.timeStamp = wexinSucessResult.getTimestamp();
        request.sign = wexinSucessResult.getSign();


        // The payment outcome arrives later through the SDK's response callback, not from this
        // call.
        iwxapi.sendReq(request);    //启动微信 进行支付

    }
}
