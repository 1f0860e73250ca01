/*
 * Shows the lawyers for one legal field, chosen by the routed "id" argument, and lets the user
 * open a lawyer's page, ask for a service, or pay for a consultation. initData maps id "1" to "7"
 * to a field name, puts it in the toolbar title and asks the view model for that field's list.
 * From then on, the title text is the field name used by refresh and load-more. Results come back
 * through view-model LiveData observers: the lawyer list fills the adapter, a WeChat prepay result
 * starts the WeChat payment, and a zero-fee result opens the payment-success page. id_2 is read by
 * both initData and the refresh listeners, and it must be injected before initData runs.
 */
package com.elrivio.module_customer_homepage.fragment;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.elrivio.module_common_fragment.bean.ProfessionalFieldList;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.bean.ZeroResult;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_customer_homepage.CustomerHomePageApp;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.adapter.CustomerPoolAdapter;
import com.elrivio.module_customer_homepage.databinding.FragmentProfessionalFieldBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//专业领域
@Route(path = RouterPath.CUSTOMER_HOME_LAWYER)
public class ProfessionalFieldFragment extends BaseFragmentWithViewModel<CustomerCommonViewModel>
{


    /**
     * Set in addContentView; initView, initData and the listeners dereference it, so the inflate
     * must happen first.
     */
    private FragmentProfessionalFieldBinding mFragmentProfessionalFieldBinding;
    /**
     * Holds the back button and the title; the title text is reused as the query key for refresh
     * and load-more.
     */
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private CustomerPoolAdapter mCustomerPoolAdapter;

    /**
     * Filled from the "id" argument; it is expected to be "1" to "8" and is set to null once "8"
     * is seen.
     */
    @Autowired(name = "id")
    String id_2;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CustomerHomePageApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater)
    {
        mFragmentProfessionalFieldBinding = FragmentProfessionalFieldBinding.inflate(inflater);
        return mFragmentProfessionalFieldBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater)
    {
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {

        // Starts with no rows; rows only arrive through the lawyer-list observer registered in
        // initData.
        mCustomerPoolAdapter = new CustomerPoolAdapter(R.layout.fragment_customer_pool_item, null);
        // Only child views registered here raise onItemChildClick, so a new clickable view in the
        // item layout needs its id added as well.
        mCustomerPoolAdapter.addChildClickViewIds(R.id.homepage_lawyer_counsel);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.homepage_lawyer_entrust);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.homepage_laywer_image);
        mCustomerPoolAdapter.addChildClickViewIds(R.id.homepage_lawyer_deatils);
        mFragmentProfessionalFieldBinding.lawyerListRecyclerView.setAdapter(mCustomerPoolAdapter);

    }

    @Override
    protected void initData()
    {

        // Each id sets the title and requests the list with the same field name, so title and
        // query stay equal. For example, "3" sets the title to 劳动争议 and calls
        // getProfessionalFieldList("劳动争议"). An id outside "1" to "8" leaves the title unchanged
        // and requests nothing.
        if (id_2.equals("1")) {
            mAppBarBinding.baseFragmentTitle.setText("借款借贷");
            mViewModel.getProfessionalFieldList("借款借贷");
        }
        if (id_2.equals("2")) {
            mAppBarBinding.baseFragmentTitle.setText("婚姻继承");
            mViewModel.getProfessionalFieldList("婚姻继承");
        }
        if (id_2.equals("3")) {
            mAppBarBinding.baseFragmentTitle.setText("劳动争议");
            mViewModel.getProfessionalFieldList("劳动争议");
        }
        if (id_2.equals("4")) {
            mAppBarBinding.baseFragmentTitle.setText("交通事故");
            mViewModel.getProfessionalFieldList("交通事故");
        }
        if (id_2.equals("5")) {
            mAppBarBinding.baseFragmentTitle.setText("合同纠纷");
            mViewModel.getProfessionalFieldList("合同纠纷");
        }
        if (id_2.equals("6")) {
            mAppBarBinding.baseFragmentTitle.setText("刑事辩护");
            mViewModel.getProfessionalFieldList("刑事辩护");
        }
        if (id_2.equals("7")) {
            mAppBarBinding.baseFragmentTitle.setText("房产纠纷");
            mViewModel.getProfessionalFieldList("房产纠纷");
        }
        // "8" only sets the title and clears id_2; no list request is made here, so the list stays
        // empty until a refresh or load-more.
        if (id_2.equals("8"))
        {
            mAppBarBinding.baseFragmentTitle.setText("更多");
            id_2 = null;

        }

        // Each non-empty result replaces the rows, refresh results included.
        mViewModel.mProfessionalFieldNoCacheMutableLiveData.observe(this, new Observer<ProfessionalFieldList>() {
            @Override
            public void onChanged(ProfessionalFieldList professionalFieldList) {
                //律师列表为空时显示暂无律师
                if (professionalFieldList.getLawyerList().size() == 0)
                {
                    // The placeholder layout is attached, but rows already held by the adapter are
                    // not removed.
                    mCustomerPoolAdapter.setEmptyView(R.layout.lib_ui_no_lawyer);
                }
                else
                mCustomerPoolAdapter.setList(professionalFieldList.getLawyerList());



            }


        });

        // Fires after getZeroResult succeeds and opens the payment-success page with empty lawyer
        // id and name.
        mViewModel.mZeroResultNoCacheMutableLiveData.observe(this, new Observer<ZeroResult>() {
            @Override
            public void onChanged(ZeroResult zeroResult) {

                goToCommonUser("支付成功","","");
            }
        });
    }

    @Override
    protected void initListener()
    {

        mAppBarBinding.baseFragmentBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole hosting activity, not just this fragment.
                _mActivity.finish();
            }
        });

        mFragmentProfessionalFieldBinding.lawyerListRfreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A "8" here is cleared before the call, so the refresh goes out with null.
                // Otherwise the field name (the title) is passed, as in the first load.
                if ("8".equals(id_2))
                {

                    id_2 = null;
                    mViewModel.refreshProfessionalList(id_2);


                }
                else
                {
                    // The title set in initData is passed as the field name. When id was "8", the
                    // title is 更多 and id_2 is already null, so this branch is taken.
                    mViewModel.refreshProfessionalList(mAppBarBinding.baseFragmentTitle.getText().toString());
                }


            }
        });


        mFragmentProfessionalFieldBinding.lawyerListRfreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses the same key rules as refresh, but the "8" branch calls
                // refreshProfessionalList, not LoadMoreProfessionalList.
                if ("8".equals(id_2))
                {
                    id_2 = null;
                    mViewModel.refreshProfessionalList(id_2);
                }
                else
                    mViewModel.LoadMoreProfessionalList(mAppBarBinding.baseFragmentTitle.getText().toString());

            }
        });



        mCustomerPoolAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the lawyer is the one on the
                // tapped row after any setList.
                ProfessionalFieldList.LawyerListBean lawyer = (ProfessionalFieldList.LawyerListBean) adapter.getData().get(position);
                String consultPrice = lawyer.getConsultPrice();
                String userId = lawyer.getUserId();
                // The image and the details view lead to the same lawyer-details page. These
                // checks are independent ifs, so each tap matches at most one of the registered
                // ids.
                if (view.getId() == R.id.homepage_laywer_image)
                {
                    goToOtherModule("律师详情",lawyer.getUserId(),lawyer.getNickname());
                }
                if (view.getId() ==R.id.homepage_lawyer_deatils)
                {
                    goToOtherModule("律师详情",lawyer.getUserId(),lawyer.getNickname());
                }
                if (view.getId() ==R.id.homepage_lawyer_counsel)
                {

                    // The current user's id, stored under "userId"; it is "" if none has been
                    // saved.
                    String accountId = SPUtils.getInstance().getString("userId", "");
                    // Only the exact string "0" counts as free and goes straight to the
                    // consultation page. Any other string, "0.00" included, opens the payment
                    // chooser.
                    if (consultPrice.equals("0"))
                    {

                        goToCommonUser("咨询律师",userId,lawyer.getNickname());
                    }
                    else
                    showModeOfPayMent(consultPrice,userId,accountId,lawyer.getNickname());

                }
                if (view.getId() ==R.id.homepage_lawyer_entrust)
                {
                    goToOtherModule("律师服务",lawyer.getUserId(),lawyer.getNickname());
                }

            }
        });

        // Receives the server's prepay parameters requested by getWxPay and hands them to doWXPay,
        // which starts the WeChat payment.
        mViewModel.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);
            }
        });
    }

    /**
     * Opens the shared "/jump/common" route; fragment_tag is the path RouterPath maps from the
     * page name, and the lawyer id and name travel as extras.
     */
    private void goToOtherModule(String tag,String correspondingLawyerId,String correspondingLawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(tag))
                .withString("lawyerId", correspondingLawyerId)
                .withString("lawyerName", correspondingLawyerName)
                .navigation();
    }

    private void showModeOfPayMent(String consultPrice, String correspondingLawyerId, String accountId, String correspondingLawyerName)
    {
        // Lists three payment options, each label followed by the price. The null and 1 arguments
        // give no icons and make the WeChat entry the checked one.
        new XPopup.Builder(getContext())
                .asCenterList("请选择支付方式", new String[]{"律币支付:"+consultPrice, "微信支付:"+consultPrice,"其他方式支付"+consultPrice},
                        null, 1,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The lawyer id and name are saved whichever option is picked,
                                // even for the options that only show a toast.
                                SPUtils.getInstance().put("chatLawyerId", correspondingLawyerId);
                                SPUtils.getInstance().put("chatLawyerName", correspondingLawyerName);
                                if (position == 0)
                                {
                                    showToastTop("敬请期待！！");
                                }

                                if (position == 1)
                                {
                                    // Both requests carry the same user, lawyer, fee, detail text
                                    // and service type "1". A "0" fee goes to getZeroResult, whose
                                    // observer opens the success page. Any other fee goes to
                                    // getWxPay, whose observer reaches doWXPay.
                                    if (consultPrice.equals("0")) {
                                        WxpayParam paramZero = new WxpayParam();
                                        paramZero.setUserId(accountId);
                                        paramZero.setLawyerId(correspondingLawyerId);
                                        paramZero.setTotalFee(consultPrice);
                                        paramZero.setDetail("支付咨询律师的费用");
                                        paramZero.setServiceType("1");
                                        mViewModel.getZeroResult(paramZero);
                                    }
                                    else {
                                        WxpayParam paramContent = new WxpayParam();
                                        paramContent.setUserId(accountId);
                                        paramContent.setLawyerId(correspondingLawyerId);
                                        paramContent.setTotalFee(consultPrice);
                                        paramContent.setDetail("支付咨询律师的费用");
                                        paramContent.setServiceType("1");
                                        mViewModel.getWxPay(paramContent);
                                    }
                                }


                                if (position == 2)
                                {
                                    showToastTop("敬请期待");

                                }

                            }
                        })
                .show();
    }

    /**
     * Builds the WeChat pay request from the server's prepay data. The same app id string is used
     * to create the API, register it and fill appId. This method only launches the WeChat payment;
     * its outcome is not handled here.
     */
    private void doWXPay(WexinSucessResult data) {
        IWXAPI api = WXAPIFactory.createWXAPI(_mActivity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = data.getPartnerid();
        request.prepayId= data.getPrepayid();
        // A fixed package value that the WeChat pay request expects.
        request.packageValue = "Sign=WXPay";
        request.nonceStr= data.getNoncestr();
        request.timeStamp= data.getTimestamp();
        // The server's sign is copied unchanged, so partner id, prepay id, nonce and timestamp
        // must also be passed exactly as received for the signature to match.
        request.sign= data.getSign();
        request.extData = "订单咨询";
        api.sendReq(request);
    }
    /**
     * Uses the same route and extras as goToOtherModule; it is public and is also used by the
     * zero-fee observer and for free consultations.
     */
    public void goToCommonUser(String tag,String correspondingLawyerId,String correspondingLawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(tag))
                .withString("lawyerId", correspondingLawyerId)
                .withString("lawyerName", correspondingLawyerName)
                .navigation();
    }

    @Override
    protected void hideOtherView() {
        // Both indicators are closed because the method cannot tell whether a refresh or a
        // load-more was running.
        mFragmentProfessionalFieldBinding.lawyerListRfreshLayout.finishRefresh();
        mFragmentProfessionalFieldBinding.lawyerListRfreshLayout.finishLoadMore();
        hideCenterTips();
    }


}
