/*
 * Lists the lawyers for one case cause and routes each lawyer's actions to other screens or to
 * payment. The cause id and name come from the constructor or from the saved arguments. initData
 * asks the view model for the lawyers and for payment results, and the answers return through
 * LiveData observers. A consult tap on a lawyer with a price other than "0" opens a payment
 * chooser. The WeChat option asks the view model for an order, whose reply drives doWXPay, while a
 * zero-fee reply opens the payment-success screen. Every screen change goes through
 * goToCommonUser, which passes a fragment tag plus the lawyer's id and name.
 */
package com.elrivio.module_customer_homepage.fragment;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.elrivio.module_common_fragment.bean.ProfessionalFieldList;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_customer_homepage.CustomerHomePageApp;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.adapter.MoreLawyerPoolAdapter;
import com.elrivio.module_customer_homepage.databinding.FragmentMoreLaywerClassBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class MoreLaywerClassFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel> {

    private FragmentMoreLaywerClassBinding mFragmentMoreLaywerClassBinding;
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    /**
     * Holds the lawyer rows; created in initView and read by both initData and initListener.
     */
    private MoreLawyerPoolAdapter mMoreLawyerPoolAdapter;
    /**
     * Title text and cause id, set by the two-argument constructor and reset from the arguments in
     * initView.
     */
    private String name;
    private int id;

    /**
     * Android re-creates fragments through a no-argument constructor; id and name then stay at
     * their defaults until initView reads the arguments.
     */
    public MoreLaywerClassFragment() {
    }

    /**
     * The id is sent to getMoreLawyer and the name is shown as the toolbar title. Both are kept
     * in the arguments too, so a restored fragment shows the same cause.
     */
    public MoreLaywerClassFragment(int id,String name) {
        this.id = id;
        this.name = name;
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        setArguments(bundle);
    }

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerHomePageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentMoreLaywerClassBinding = FragmentMoreLaywerClassBinding.inflate(inflater);
        return mFragmentMoreLaywerClassBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Arguments win over the fields, so a re-created fragment gets its cause back. With no
        // arguments, id stays 0 and the title is null.
        if (getArguments() != null) {
            id = getArguments().getInt("id");
            name = getArguments().getString("name");
        }
        mAppBarBinding.baseFragmentTitle.setText(name);
        mMoreLawyerPoolAdapter = new MoreLawyerPoolAdapter(R.layout.fragment_more_case_lawyer_pool_item, null);
        // Only views registered here fire the child-click listener; four row views are registered,
        // and initListener handles each of them.
        mMoreLawyerPoolAdapter.addChildClickViewIds(R.id.more_homepage_lawyer_deatils);
        mMoreLawyerPoolAdapter.addChildClickViewIds(R.id.more_homepage_laywer_image);
        mMoreLawyerPoolAdapter.addChildClickViewIds(R.id.more_homepage_lawyer_counsel);
        mMoreLawyerPoolAdapter.addChildClickViewIds(R.id.more_homepage_lawyer_entrust);

        mFragmentMoreLaywerClassBinding.moreLawyerListRecyclerView.setAdapter(mMoreLawyerPoolAdapter);

    }

    @Override
    protected void initData() {

        // Request goes out before the observers are attached; LiveData still delivers the latest
        // value once an observer is added.
        mViewModel.getMoreLawyer(id);

        mViewModel.mProfessionalFieldNoCacheMutableLiveData.observe(this, new Observer<ProfessionalFieldList>() {
            @Override
            public void onChanged(ProfessionalFieldList professionalFieldList) {
                List<ProfessionalFieldList.LawyerListBean> data = professionalFieldList.getLawyerList();
                // An empty lawyer list shows the no-lawyer empty view instead of rows. A non-empty
                // list is appended, never replacing earlier rows.
                if (data.size() == 0) {
                    mMoreLawyerPoolAdapter.setEmptyView(R.layout.lib_ui_no_lawyer);
                } else {
                    mMoreLawyerPoolAdapter.addData(professionalFieldList.getLawyerList());
                }
            }
        });


        // A WeChat order returned by getWxPay is passed straight to the payment SDK.
        mViewModel.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);
            }
        });

        // A zero-fee result opens the payment-success screen with an empty lawyer id and name.
        mViewModel.mZeroResultNoCacheMutableLiveData.observe(this, new Observer<ZeroResult>() {
            @Override
            public void onChanged(ZeroResult zeroResult) {
                goToCommonUser("支付成功","","");
            }
        });


    }

    @Override
    protected void initListener() {

        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });

        mMoreLawyerPoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter is raw-typed, so the row item is cast to the lawyer bean read by
                // every branch below.
                ProfessionalFieldList.LawyerListBean data = (ProfessionalFieldList.LawyerListBean) adapter.getData().get(position);
                // The details button and the avatar both open the same lawyer-details screen. Each
                // view id matches at most one of these independent checks.
                if (view.getId() == R.id.more_homepage_lawyer_deatils) {
                    goToCommonUser("律师详情", data.getUserId(), data.getNickname());
                }
                if (view.getId() == R.id.more_homepage_laywer_image) {
                    goToCommonUser("律师详情", data.getUserId(), data.getNickname());
                }
                if (view.getId() == R.id.more_homepage_lawyer_counsel) {
                    // Current user id from SharedPreferences, or "" if none has been stored; it is
                    // only used when a payment is set up.
                    String userId = SPUtils.getInstance().getString("userId", "");
                    // The price is compared as text: "0" skips payment and opens the consult
                    // screen directly, while "0.00" or "50" opens the payment chooser.
                    if (data.getConsultPrice().equals("0")) {
                        goToCommonUser("咨询律师", data.getUserId(), data.getNickname());
                    } else {
                        showModeOfPayMent(data.getConsultPrice(), data.getUserId(),userId,data.getNickname());
                    }

                }
                if (view.getId() == R.id.more_homepage_lawyer_entrust) {
                    goToCommonUser("律师服务", data.getUserId(), data.getNickname());
                }

            }
        });

    }

    /**
     * RouterPath.matchName2Path turns the display name into the "fragment_tag" extra, and the
     * common jump route uses that tag to open the screen for the given lawyer.
     */
    public void goToCommonUser(String fragmentName, String lawyerId, String lawyerName) {
        ARouter.getInstance().build("/jump/common").withString("fragment_tag", RouterPath.matchName2Path(fragmentName))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }

    /**
     * 支付方式选择
     */
    private void showModeOfPayMent(String payMoney, String lawyerId, String userId,String lawyerName) {
        // Three price-labelled options; the 1 passed here marks position 1, the WeChat option, as
        // the checked entry.
        new XPopup.Builder(getContext())
                .asCenterList("请选择支付方式", new String[]{"律币支付:" + payMoney, "微信支付:" + payMoney, "其他方式支付" + payMoney},
                        null,
                        1, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {

                                // The chat lawyer is stored before the option is checked, so it is
                                // saved even when the chosen option only shows a notice.
                                SPUtils.getInstance().put("chatLawyerId", lawyerId);
                                SPUtils.getInstance().put("chatLawyerName",lawyerName);

                                // Options 0 and 2 only show a notice and start no payment.
                                if (position == 0) {
                                    showToastTop("敬请期待！！");
                                    return;

                                }
                                if (position == 1) {
                                    // Both branches build the same consult-fee order with service
                                    // type "1"; a fee of "0" goes to getZeroResult, and any other
                                    // fee goes to getWxPay.
                                    if (payMoney.equals("0")) {
                                        WxpayParam wxpayParam = new WxpayParam();
                                        wxpayParam.setUserId(userId);
                                        wxpayParam.setLawyerId(lawyerId);
                                        wxpayParam.setTotalFee(payMoney);
                                        wxpayParam.setDetail("支付咨询律师的费用");
                                        wxpayParam.setServiceType("1");

                                        mViewModel.getZeroResult(wxpayParam);
                                    } else {
                                        WxpayParam wxpayParam = new WxpayParam();
                                        wxpayParam.setUserId(userId);
                                        wxpayParam.setLawyerId(lawyerId);
                                        wxpayParam.setTotalFee(payMoney);
                                        wxpayParam.setDetail("支付咨询律师的费用");
                                        wxpayParam.setServiceType("1");


                                        // The order result comes back through the WeChat result
                                        // observer in initData, which calls doWXPay.
                                        mViewModel.getWxPay(wxpayParam);
                                    }

                                }
                                if (position == 2) {

                                    showToastTop("敬请期待");
                                    return;
                                }
                            }
                        }).show();
    }


    //微信支付
    private void doWXPay(WexinSucessResult bean) {
        // The app must be registered with the same app id before sendReq, and req.appId has to
        // match it.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        // Partner id, prepay id, nonce, timestamp and sign are copied unchanged from the server's
        // order, because the sign covers these values and any change makes WeChat reject the
        // request.
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        // WeChat's in-app payment requires this fixed package value.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // Extra data is passed back unchanged in WeChat's payment callback.
        req.extData = "订单咨询";
        wxApi.sendReq(req);

    }

    @Override
    protected void hideOtherView() {
        // Stops the refresh layout's refresh and load-more indicators and hides the centre tips.
        mFragmentMoreLaywerClassBinding.moreLawyerListRfreshLayout.finishRefresh();
        mFragmentMoreLaywerClassBinding.moreLawyerListRfreshLayout.finishLoadMore();
        hideCenterTips();
    }
}
