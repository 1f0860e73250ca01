/*
 * Builds the customer home screen: a banner carousel, a flipping notice strip, seven practice-area
 * entries and a two-column grid of recommended lawyers loaded through CustomerCommonImp. Every
 * entry and lawyer action first checks for a saved "userId" in SPUtils; without one it starts
 * SecVerify one-key verification, with one it navigates through ARouter. initData wires LiveData
 * observers so that results flow onward: the best-lawyer list fills the grid, a WeChat prepay
 * result launches the pay request, and a verification result sets the push alias and requests an
 * IM signature. That signature then logs the user into TUIKit with the userId stored by the
 * previous observer.
 */
package com.elrivio.module_customer_homepage.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.elrivio.module_common_fragment.bean.BestLawyerResult;
import com.elrivio.module_common_fragment.bean.LawyerUserSigBean;
import com.elrivio.module_common_fragment.bean.WexinSucessResult;
import com.elrivio.module_common_fragment.bean.WxpayParam;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonImp;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.adapter.GoodLawyerAdapter;
import com.elrivio.module_customer_homepage.adapter.SimpleAdapter;
import com.elrivio.module_customer_homepage.databinding.FragmentCustomerHomePageBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPro;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.elrivio.module_skeleton.util.ThirdPushTokenMgr;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 客户首页
 */
@Route(path = RouterPath.CUSTOMER_HOME)
public class CustomerHomePageFragment extends BaseFragmentPro<CustomerCommonImp> {
    private LibUiBaseFragmentBaseAppBarBinding mAppBarBinding;
    private FragmentCustomerHomePageBinding mFragmentCustomerHomePageBinding;
    private BannerViewPager<Integer> mViewPager;
    private GoodLawyerAdapter mGoodLawyerAdapter;
    /**
     * Holds the code of the last tapped practice area, "1" to "7"; each category click overwrites
     * it just before goToPage reads it.
     */
    private String position;
    /**
     * Written by the MiaoYan observer and read by the signature observer for TUIKit.login; stays
     * null until a verification result has arrived.
     */
    private String userId;

    /**
     * Gates only the failure diagnostics in preVerify; it starts false and the shown code never
     * changes it.
     */
    private boolean devMode = false;  //是否调试模式
    /**
     * Class name handed to SecVerify.setAdapterFullName before each verification request.
     */
    private String fullName = "com.elrivio.module_customer_mine.adapter.DialogAdapter";
    /**
     * Cleared when preVerify starts and set back to true in both of its callbacks, so it is false
     * only while a pre-verification is pending.
     */
    private boolean isPreVerifyDone = true;//预登陆控制

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        // Root of the inflated app bar handed to the base class; initView later hides the base app
        // bar container.
        mAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(inflater);
        return mAppBarBinding.getRoot();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        // Kept in a field because initView and initListener reach every content view through it,
        // so it must be inflated before they run.
        mFragmentCustomerHomePageBinding = FragmentCustomerHomePageBinding.inflate(inflater);
        return mFragmentCustomerHomePageBinding.getRoot();
    }

    @Override
    protected void initView() {
        // The base app bar container is hidden, and the status bar uses a white background with
        // light(true), so its icons are dark.
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
        UltimateBarX.with(this)
                .fitWindow(false)
                .colorRes(R.color.white)
                .light(true)
                .applyStatusBar();
        mViewPager = mFragmentCustomerHomePageBinding.bannerView;
        // Indicator colours and radii, lifecycle and adapter are set before setupBanner calls
        // create; pages advance automatically every 5000 ms.
        mViewPager.setIndicatorSlideMode(4)
                .setIndicatorSliderColor(ContextCompat.getColor(_mActivity, R.color.white), ContextCompat.getColor(_mActivity, R.color.colorPrimary))
                .setIndicatorSliderRadius(getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        getResources().getDimensionPixelOffset(R.dimen.dp_5))
                .setLifecycleRegistry(getLifecycle())
                .setAdapter(new SimpleAdapter(getResources().getDimensionPixelOffset(R.dimen.dp_8)))
                .setInterval(5000);
        // The style value 4 is passed through unchanged to setPageStyle.
        setupBanner(4);

        // The adapter starts with no data; the best-lawyer observer in initData supplies the list
        // later.
        mGoodLawyerAdapter = new GoodLawyerAdapter(R.layout.fragment_good_lawyer_item, null);
        // Only the three registered ids forward taps to the child click listener set in
        // initListener; other views in an item do not.
        mGoodLawyerAdapter.addChildClickViewIds(R.id.look_best_lawyers_deatils);
        mGoodLawyerAdapter.addChildClickViewIds(R.id.home_page_look_lawyer_zixun);
        mGoodLawyerAdapter.addChildClickViewIds(R.id.home_page_look_lawyer_supermarket);
        // Two items per row.
        mFragmentCustomerHomePageBinding.goodLawyer.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mFragmentCustomerHomePageBinding.goodLawyer.setAdapter(mGoodLawyerAdapter);
        // The notice strip cycles two fixed strings and starts flipping at once; tapping an item
        // only shows a toast.
        List<String> datas = Arrays.asList("关注示例公司公众号获取新鲜咨询", "热爱法律，敬畏法律");
        SimpleMF<String> marqueeFactory = new SimpleMF<>(_mActivity);
        marqueeFactory.setData(datas);
        mFragmentCustomerHomePageBinding.simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        mFragmentCustomerHomePageBinding.simpleMarqueeView.startFlipping();

    }

    private void setupBanner(int pageStyle) {
        // Margin of 15dp between pages and 10dp of each neighbour revealed; create comes last so
        // it builds the pages from getPicList with these settings applied.
        mViewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(pageStyle)
                .create(getPicList());
    }

    private List<Integer> getPicList() {
        // Four drawable ids in display order; the banner shows them in this sequence.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.bannerone);
        list.add(R.mipmap.bannertwo);
        list.add(R.mipmap.bannerthree);
        list.add(R.mipmap.bannerfour);
        return list;
    }

    @Override
    protected void initData() {
        // The request is sent before the observers below are attached; because LiveData hands its
        // latest value to an observer once the lifecycle is active, a result that is already set
        // still reaches the grid.
        this.mPresenter.getBestLawyers();
        mPresenter.mBestLawyerResultNoCacheMutableLiveData.observe(this, new Observer<BestLawyerResult>() {
            @Override
            public void onChanged(BestLawyerResult bestLawyerResult) {
                // setList replaces the whole grid contents with the new lawyer list.
                mGoodLawyerAdapter.setList(bestLawyerResult.getLawyerList());
            }
        });
        mPresenter.mWexinSucessResultNoCacheMutableLiveData.observe(this, new Observer<WexinSucessResult>() {
            @Override
            public void onChanged(WexinSucessResult wexinSucessResult) {
                doWXPay(wexinSucessResult);
            }
        });
        // This LiveData is static on CustomerCommonImp rather than a field of the presenter
        // instance, and it is observed with this fragment's lifecycle.
        CustomerCommonImp.mMiaoYanResultNoCacheMutableLiveData.observe(this, new Observer<MiaoYanResult>() {
            @Override
            public void onChanged(MiaoYanResult miaoYanResult) {
                // The push alias is the verified user id, sent with sequence number 0; the same id
                // is then used to request the IM signature and kept in userId for the login below.
                JPushInterface.setAlias(getContext(), 0, miaoYanResult.getUserInfo().getUserId());
                System.out.println("我是妙言请求后的结果" + miaoYanResult.getUserInfo().getUserId());
                mPresenter.getUserSing(miaoYanResult.getUserInfo().getUserId());
                userId = miaoYanResult.getUserInfo().getUserId();
            }
        });
        mPresenter.mLawyerUserSigBeanNoCacheMutableLiveData.observe(this, new Observer<LawyerUserSigBean>() {
            @Override
            public void onChanged(LawyerUserSigBean lawyerUserSigBean) {
                // Logs in with the userId saved by the MiaoYan observer; on success the
                // third-party push token is bound to the IM account, and on failure only the
                // module's code and message are logged.
                TUIKit.login(userId, lawyerUserSigBean.getUserSig(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        System.out.println("个人登陆页登陆成功");
                        // 第三方推送设备绑定
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i(TAG, "imLogin errorCode = " + errCode + ", errorInfo = " + errMsg);//登陆失败打印
                    }
                });
            }
        });
    }

    @Override
    protected void initListener() {
        // All seven practice-area entries follow one pattern: store the area code, check the saved
        // login, then open the guide page with "专业领域" as the page name, the code as id, and empty
        // lawyer fields.
        mFragmentCustomerHomePageBinding.lawyerJiekuanjiedai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                position = "1";
                // A missing saved "userId" reads as the empty default, so both missing and empty
                // count as logged out and trigger verification instead of navigation.
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }

            }
        });
        mFragmentCustomerHomePageBinding.lawyerHunyinjicheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = "2";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }

            }
        });
        mFragmentCustomerHomePageBinding.lawyerLaodongzhengyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = "3";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }
            }
        });
        mFragmentCustomerHomePageBinding.lawyerJiaotongshigu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = "4";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }
            }
        });
        mFragmentCustomerHomePageBinding.lawyerHetongjiufeng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = "5";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }

            }
        });
        mFragmentCustomerHomePageBinding.lawyerXingshibianhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = "6";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();

                } else {
                    goToPage("专业领域", position, "", "");
                }

            }
        });
        mFragmentCustomerHomePageBinding.lawyerFangchanjiufen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                position = "7";
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                    showCenterLoginWindow();
                } else {
                    goToPage("专业领域", position, "", "");
                }
            }
        });

        //点击跑马灯条目时提示
        mFragmentCustomerHomePageBinding.simpleMarqueeView.setOnItemClickListener(new OnItemClickListener<TextView, String>() {
            @Override
            public void onItemClickListener(TextView textView, String data, int position) {
                showToastTop("点击查看详情，敬请期待");
            }
        });
        mGoodLawyerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's lawyer is read from the adapter data at the clicked position;
                // each of the three registered ids then picks its own action below.
                BestLawyerResult.LawyerListBean people = (BestLawyerResult.LawyerListBean) adapter.getData().get(position);
                String lawyerId = people.getUserId();
                String lawyerName = people.getNickname();
                //获取律师的收费价格
                String lawyerPrice = people.getConsultPrice();
                //客户的id
                String customerId = SPUtils.getInstance().getString("userId", "");
                if (view.getId() == R.id.home_page_look_lawyer_zixun) {
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                        showCenterLoginWindow();
                    } else {
                        // The price is compared as an exact string: "0" opens the consultation
                        // chat directly, while "0.00" or "10" open the payment chooser; the two
                        // checks are mutually exclusive.
                        if (lawyerPrice.equals("0")) {
                            goToCommonUser("咨询律师", lawyerId, lawyerName);
                        }
                        if (!lawyerPrice.equals("0")) {
                            showModeOfPayMent(lawyerPrice, lawyerId, customerId, lawyerName);
                        }


                    }
                }
                //律师服务
                if (view.getId() == R.id.home_page_look_lawyer_supermarket) {
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                        showCenterLoginWindow();
                    } else {
                        goToCommonUser("律师服务", lawyerId, lawyerName);
                    }

                }
                if (view.getId() == R.id.look_best_lawyers_deatils) {
                    if (StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
                        showCenterLoginWindow();
                    } else {
                        goToCommonUser("律师详情", lawyerId, lawyerName);
                    }

                }
            }
        });


    }

    private void showCenterLoginWindow() {
        // The verification result's token, operator and opToken go to the static
        // CustomerCommonImp.getLawyerInformation; cancel and switching to another login do
        // nothing, and any failure shows a toast asking the user to enable mobile data or check
        // the phone account.
        SecVerify.setAdapterFullName(fullName);
        // 一键登录授权请求
        VerifyCallback verifyCallback = new VerifyCallback() {
            @Override
            public void onUserCanceled() {

            }

            @Override
            public void onOtherLogin() {

            }

            @Override
            public void onComplete(VerifyResult verifyResult) {
                CustomerCommonImp.getLawyerInformation(verifyResult.getToken(), verifyResult.getOperator(), verifyResult.getOpToken());
            }

            @Override
            public void onFailure(VerifyException e) {
                Log.e("1234", "失败结果" + e.toString());
                Log.e("12345", "失败结果" + e.getCause());
                ToastUtils.showLong("请打开移动网络或检查话费是否停机");
            }
        };
        SecVerify.verify(verifyCallback);
    }

    /**
     * 选择支付方式
     */
    private void showModeOfPayMent(String lawyerPric, String lawyerId, String customerId, String lawyerName) {
        // Three labelled options, each showing the price; the checked-position argument 1 marks
        // the WeChat entry as selected when the list opens.
        new XPopup.Builder(getContext()).asCenterList("请选择支付方式", new String[]{"律币支付:" + lawyerPric + "", "微信支付:" + lawyerPric + "", "其他方式支付" + lawyerPric + ""},
                null,
                1,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chat lawyer's id and name are saved for every choice, including the
                        // two options that only show a toast.
                        SPUtils.getInstance().put("chatLawyerId", lawyerId);
                        SPUtils.getInstance().put("chatLawyerName", lawyerName);
                        if (position == 0) {
                            showToastTop("敬请期待！！");
                        }
                        if (position == 1) {
                            // WeChat branch: the fee is the price string as shown, service type
                            // "1" and a fixed detail; the presenter's reply arrives through the
                            // WexinSucessResult observer, which calls doWXPay.
                            WxpayParam wxpayParam = new WxpayParam();
                            wxpayParam.setUserId(customerId);
                            wxpayParam.setLawyerId(lawyerId);
                            wxpayParam.setTotalFee(lawyerPric);
                            wxpayParam.setDetail("咨询费用");
                            wxpayParam.setServiceType("1");
                            mPresenter.getWxPay(wxpayParam);

                        }
                        if (position == 2) {
                            showToastTop("敬请期待");
                        }

                    }
                }).show();
    }

    public void preVerify() {
        // Sets a 5000 ms timeout and debug mode before pre-verifying; both callbacks restore
        // isPreVerifyDone, so a failed attempt does not leave it false.
        isPreVerifyDone = false;

        SecVerify.setTimeOut(5000);

        SecVerify.setDebugMode(true);

        SecVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                System.out.println("预登陆成功我是首页模块");
                isPreVerifyDone = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                isPreVerifyDone = true;
                String detail;
                Throwable cause = e.getCause();
                // cause may be null, so detail can stay null; TextUtils.isEmpty treats null as
                // empty.
                if (cause != null) {
                    detail = cause.getMessage();
                } else {
                    detail = null;
                }

                // The diagnostic text is built only in dev mode: error code, error message and,
                // when the cause has a non-empty message, that detail on a third line.
                if (devMode) {
                    Log.e(TAG, "preVerify failed", e);
                    String msg = "错误码: " + e.getCode() + "\n";
                    msg += "错误信息: " + e.getMessage();
                    if (!TextUtils.isEmpty(detail)) {
                        msg += "\n详细信息: " + detail;
                    }
                    System.out.println(msg);
                }
            }
        });
    }

    private void goToPage(String fromPage, String position, String lawyerId, String lawyerName) {
        // Opens the guide route; fragment_tag comes from RouterPath.matchName2Path(fromPage) and
        // the practice-area code travels as the "id" extra.
        ARouter.getInstance()
                .build("/customerab/home/guide")
                .withString("fragment_tag", RouterPath.matchName2Path(fromPage))
                .withString("id", position)
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();

    }

    public void goToCommonUser(String fromPage, String lawyerId, String lawyerName) {
        // Opens the common jump route; the labels "咨询律师", "律师服务" and "律师详情" choose the target
        // fragment through matchName2Path, and only the lawyer id and name travel as extras.
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(fromPage))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }

    /**
     * 微信支付
     */
    private void doWXPay(WexinSucessResult wexinSucessResult) {
        // The same app id string is used to create the API, register the app and fill req.appId,
        // and registration happens before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(this._mActivity, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        // Partner id, prepay id, nonce, timestamp and sign come unchanged from the server's prepay
        // result, and the package value is the fixed "Sign=WXPay"; the server's sign covers these
        // fields, so none may be altered locally.
        req.partnerId = wexinSucessResult.getPartnerid();
        req.prepayId = wexinSucessResult.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wexinSucessResult.getNoncestr();
        req.timeStamp = wexinSucessResult.getTimestamp();
        req.sign = wexinSucessResult.getSign();
        req.extData = "订单咨询"; // optional
        api.sendReq(req);
    }


    @Override
    protected CustomerCommonImp setPresenter() {
        // Creates the presenter for this fragment, constructed with the fragment itself.
        return new CustomerCommonImp(this);
    }
}
