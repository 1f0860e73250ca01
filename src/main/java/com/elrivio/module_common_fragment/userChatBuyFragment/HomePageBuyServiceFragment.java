/*
 * Shows one service's name and price, and when the buy button is tapped sends an order to the view
 * model. A price of 0 goes through getZeroResult and any other price goes through getWxPay. The
 * view model answers through two LiveData fields observed in initData. A WexinSucessResult is
 * turned into a WeChat PayReq and handed to the WeChat app, while a ZeroResult shows a success
 * toast and pops this page. The four-argument constructor also copies the service values into the
 * arguments bundle, so initView can restore them when the page is recreated through the empty
 * constructor.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_common_fragment.databinding.FragmentHomePageBuyServiceBinding;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Purchase page for one service. Name, price, type and lawyer id arrive through the constructor,
 * which keeps them in the arguments for a restored page, and are only read afterwards.
 */
public class HomePageBuyServiceFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {
    /**
     * Service name shown on the page; for a free order it also becomes the order detail, with a
     * fixed suffix appended.
     */
    private String mServiceName;
    //获取上一层传家来的服务价格
    private int mPrice;
    //获取上一层传家来的服务类型
    private int mServiceType;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentHomePageBuyServiceBinding mFragmentHomePageBuyServiceBinding;
    /**
     * Lawyer id sent with every order from this page; it is never shown on screen.
     */
    private String mLawyerId;
    /**
     * Used when the framework recreates the fragment; the fields then keep their defaults until
     * initView reads them back from the arguments.
     */
    public HomePageBuyServiceFragment(){
    }

    public HomePageBuyServiceFragment(String serviceName,int price,int serviceType,String lawyerId){
        this.mServiceName=serviceName;
        this.mPrice=price;
        this.mServiceType=serviceType;
        this.mLawyerId=lawyerId;
        // The same four values go into the arguments so that a page rebuilt through the empty
        // constructor shows the same service; these keys must match the ones read in initView.
        Bundle bundle=new Bundle();
        bundle.putString("serviceName",serviceName);
        bundle.putInt("price",price);
        bundle.putInt("serviceType",serviceType);
        bundle.putString("lawyerId",lawyerId);
        setArguments(bundle);
    }

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater layoutInflater) {
        mFragmentHomePageBuyServiceBinding = FragmentHomePageBuyServiceBinding.inflate(layoutInflater);
        return mFragmentHomePageBuyServiceBinding.getRoot();
    }

    @Override
    protected void hideOtherView() {

    }

    @Override
    protected View initToolBar(LayoutInflater layoutInflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(layoutInflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Values from the arguments replace the constructor's values; with no arguments at all,
        // the name stays null and the price stays 0.
        if (getArguments()!=null){
            mServiceName=getArguments().getString("serviceName");
            mPrice=getArguments().getInt("price");
            mServiceType=getArguments().getInt("serviceType");
            mLawyerId=getArguments().getString("lawyerId");
        }
        mAppBarBinding.baseFragmentTitle.setText("购买服务");
        mFragmentHomePageBuyServiceBinding.homePageProductDeatils.setText(mServiceName);
        //显示服务价格
        mFragmentHomePageBuyServiceBinding.homePageServcieProductMoney.setText(String.valueOf(mPrice));
    }

    @Override
    protected void initData() {
        // Each payment-order reply from getWxPay launches WeChat payment; the observer is bound to
        // this fragment's lifecycle, so a reply that arrives while it is stopped is delivered once
        // it is active again.
        mViewModel.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);
            }
        });
        // A reply from getZeroResult means the free order was placed, so the page closes itself
        // with pop() instead of going to WeChat.
        mViewModel.mZeroResultNoCacheMutableLiveData.observe(this, new Observer<ZeroResult>() {
            @Override
            public void onChanged(ZeroResult zeroResult) {
                showToastTop("你已经购买成功");
                pop();
            }
        });
    }

    /**
     * 获取微信密钥，跳转微信
     */
    private void doWXPay(WexinSucessResult wexinSucessResult) {
        // A new API object is created and registered with the app id on every payment, then used
        // once to send this request.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(_mActivity, "WECHAT_APP_ID_PLACEHOLDER");
        wxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // Every field except appId and packageValue is copied from the server's prepay reply; the
        // sign covers these values, so they are passed on exactly as received.
        PayReq payReq = new PayReq();
        payReq.appId = "WECHAT_APP_ID_PLACEHOLDER";//appId
        payReq.partnerId = wexinSucessResult.getPartnerid();//商户号,合作id
        payReq.prepayId = wexinSucessResult.getPrepayid();//预支付订单
        // Fixed package value that the WeChat pay SDK uses for app payments.
        payReq.packageValue= "Sign=WXPay";
        payReq.nonceStr = wexinSucessResult.getNoncestr();//随机字符串
        payReq.timeStamp = wexinSucessResult.getTimestamp();//时间戳
        payReq.sign = wexinSucessResult.getSign();//签名
        wxapi.sendReq(payReq);
    }

    @Override
    protected void initListener() {
        // Back pops only this page and returns to the previous fragment.
        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        mFragmentHomePageBuyServiceBinding.homePageButtonBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转直接支付，拿到微信密钥
                String userId = SPUtils.getInstance().getString("userId", "");
                //如果为0就调用其他方法支付
                if (mPrice==0){
                    // Free branch: userId comes from shared preferences and is empty if none was
                    // stored; the fee is the string 0, and the detail is the service name plus a
                    // suffix.
                    WxpayParam wxpayParam=new WxpayParam();
                    wxpayParam.setUserId(userId);
                    wxpayParam.setLawyerId(mLawyerId);
                    wxpayParam.setTotalFee(String.valueOf(mPrice));
                    wxpayParam.setDetail(mServiceName+"服务");
                    wxpayParam.setServiceType(String.valueOf(mServiceType));
                    mViewModel.getZeroResult(wxpayParam);
                }else {
                    // Paid branch: the same fields but a fixed detail text; the server's answer
                    // arrives in the WeChat observer set up in initData.
                    WxpayParam wxpayParam=new WxpayParam();
                    wxpayParam.setUserId(userId);
                    wxpayParam.setLawyerId(mLawyerId);
                    wxpayParam.setTotalFee(String.valueOf(mPrice));
                    wxpayParam.setDetail("购买服务");
                    wxpayParam.setServiceType(String.valueOf(mServiceType));
                    mViewModel.getWxPay(wxpayParam);
                }


            }
        });
    }
}
