/*
 * Shows the user's lawyer-coin balance and starts top-ups paid through the WeChat Open SDK.
 * initData reads the stored userId, requests the balance and the top-up activities, and observes
 * three LiveData streams from CustomerMineViewModel. Each amount button sends userId and an amount
 * cut from the front of its own label to chongzhiMoney. A payment-order result arriving on the
 * WeChat result stream is passed to doWXPay, which builds a PayReq and hands it to the WeChat app.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_customer_mine.CustomerMineApp;
import com.elrivio.module_customer_mine.bean.FreeIconBean;
import com.elrivio.module_customer_mine.bean.GetTopup;
import com.elrivio.module_customer_mine.databinding.FragmentLawyerMoneyBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

@Route(path = RouterPath.CUSTOMER_BUY_ICON)
public class LawyerMoneyFragment extends BaseFragmentWithViewModel<CustomerMineViewModel> {
    private FragmentLawyerMoneyBinding mFragmentLawyerMoneyBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    /**
     * Read in initData and reused by every top-up button, so the buttons depend on initData having
     * run first.
     */
    private String userId;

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
        mFragmentLawyerMoneyBinding = FragmentLawyerMoneyBinding.inflate(inflater);
        return mFragmentLawyerMoneyBinding.getRoot();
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
        mAppBarBinding.baseFragmentTitle.setText("我的律币");
    }

    @Override
    protected void initData() {
        // If no user id is stored, an empty string is sent with every request.
        userId = SPUtils.getInstance().getString("userId", "");
        mViewModel.searchFree(userId);
        mViewModel.mFreeIconBeanNoCacheMutableLiveData.observe(this, new Observer<FreeIconBean>() {
            @Override
            public void onChanged(FreeIconBean freeIconBean) {
                // The balance label is a prefix followed by the coin count from the response.
                mFragmentLawyerMoneyBinding.lawyerBalance.setText("余额:"+String.valueOf(freeIconBean.getResult().getLubiCount()));
            }
        });
        mViewModel.getTopupactivities();
        // The top-up activities result is observed but does not change the screen.
        mViewModel.mGetTopupNoCacheMutableLiveData.observe(this, new Observer<GetTopup>() {
            @Override
            public void onChanged(GetTopup getTopup) {

            }
        });
        // Every payment-order result that arrives starts a WeChat payment.
        mViewModel.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);

            }
        });
    }

    @Override
    protected void initListener() {
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LawyerMoneyFragment.this._mActivity.finish();
            }
        });
        mFragmentLawyerMoneyBinding.oneMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is the first N characters of the button label: N is 1 here, 2, 3, 3,
                // 4 and 4 for the later buttons. A label such as "100..." on a 3-character button
                // gives "100", and a label shorter than N throws StringIndexOutOfBoundsException.
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.oneMoneyButton.getText().toString().substring(0,1));
            }
        });
        mFragmentLawyerMoneyBinding.twoMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.twoMoneyButton.getText().toString().substring(0,2));
            }
        });
        mFragmentLawyerMoneyBinding.threeMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.threeMoneyButton.getText().toString().substring(0,3));
            }
        });
        mFragmentLawyerMoneyBinding.fourMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.fourMoneyButton.getText().toString().substring(0,3));
            }
        });
        mFragmentLawyerMoneyBinding.fiveMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.fiveMoneyButton.getText().toString().substring(0,4));
            }
        });
        mFragmentLawyerMoneyBinding.sixMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.chongzhiMoney(userId, mFragmentLawyerMoneyBinding.sixMoneyButton.getText().toString().substring(0,4));
            }
        });
    }

    /**
     * The partner id, prepay id, nonce, timestamp and sign are all taken unchanged from the server
     * result, because the sign covers those fields and WeChat rejects a request whose fields don't
     * match it.
     */
    private void doWXPay(WexinSucessResult wexinSucessResult) {
        // The same app id string is used to create the API, register the app and fill req.appId,
        // so all three must stay identical.
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = wexinSucessResult.getPartnerid();
        req.prepayId = wexinSucessResult.getPrepayid();
        // "Sign=WXPay" is the fixed package value that WeChat's in-app payment expects.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wexinSucessResult.getNoncestr();
        req.timeStamp = wexinSucessResult.getTimestamp();
        req.sign = wexinSucessResult.getSign();
        api.sendReq(req);
    }
}
