/*
 * Drives the customer profile screen. It shows either a login entry or the signed-in user's name
 * and avatar, and sends each menu tap to another screen through ARouter. Login state comes from
 * three sources: the saved "userId" in SPUtils read in initData, the "jerrys" local broadcast
 * carrying user fields, and the presenter's MiaoYanResult LiveData after one-tap verification. A
 * known userId leads to a presenter profile fetch, whose LiveData fills the header and syncs the
 * IM profile. A separate user-sig result logs into V2TIMManager and then reports the push token,
 * and the presenter's update info can start a forced APK download.
 */
package com.elrivio.module_customer_mine.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elrivio.module_common_fragment.bean.AppUpdateBean;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.service.account.bean.LawyerUserSigBean;
import com.elrivio.module_skeleton.service.account.bean.MiaoYanResult;
import com.elrivio.module_customer_mine.bean.UserMessageBean;
import com.elrivio.module_customer_mine.databinding.FragmentCustomerMineBinding;
import com.elrivio.module_customer_mine.mvm.CustomerMineImp;
import com.elrivio.module_customer_mine.mvm.CustomerMineView;
import com.elrivio.module_customer_mine.utils.TestRuleCancelPopupView;
import com.elrivio.module_skeleton.base.Utils.PermissionUtil;
import com.elrivio.module_skeleton.base.Utils.PictureSelectorGlideEngine;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPro;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.module_skeleton.util.ThirdPushTokenMgr;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.HashMap;
import java.util.List;

/**
 * @Description 个人中心
 */
@Route(path = RouterPath.CUSTOMER_MINE)
public class CustomerMineFragment extends BaseFragmentPro<CustomerMineImp> implements CustomerMineView {

    /**
     * Created in addContentView. Every receiver, listener and observer reaches the views only
     * through this binding, so none of them may run before addContentView.
     */
    private FragmentCustomerMineBinding mCustomerMineBinding;
    /**
     * 是否为开发模式
     */
    private boolean devMode = false;
    /**
     * Starts true and is written by the SecVerify pre-verify callbacks: true on completion, false
     * on failure. preVerify returns it, and the login button uses it to choose between one-tap
     * verification and the code login page.
     */
    private boolean isPreVerifyDone = true;
    /**
     * Class name passed as a string to SecVerify.setAdapterFullName before each verify, so
     * renaming or moving that adapter class means updating this text too.
     */
    private String fullName = "com.elrivio.module_customer_mine.adapter.DialogAdapter";

    /**
     * 接受广播  更新任务
     */
    private LocalBroadcastManager broadcastManager;
    /**
     * Current customer id, or null or empty when signed out. Every goToPage call passes it; it is
     * set from the login broadcast, the saved preference and the MiaoYanResult observer, and
     * cleared by logout.
     */
    private String userId;

    /**
     * Only requested when CALL_PHONE is not yet granted at the moment the phone entry is tapped.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};

    /**
     * Handles the "jerrys" action and ignores any intent whose "users" extra is empty or missing.
     * The view changes are posted to a new Handler on the delivering thread, so they run after the
     * current message instead of inside onReceive.
     */
    private BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (!StringUtils.isEmpty(intent.getStringExtra("users"))) {
                new Handler().post(new Runnable() {
                    public void run() {
                        String nickName = intent.getStringExtra("nickName");
                        String phoneName = intent.getStringExtra("phoneName");
                        String icon = intent.getStringExtra("headPortrait");
                        userId = intent.getStringExtra("users");
                        mCustomerMineBinding.customerLogin.setVisibility(View.GONE);
                        mCustomerMineBinding.customerDeatils.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(phoneName)) {
                            // Masks the middle four digits of an 11-digit run, e.g. "13812345678"
                            // becomes "138****5678". A value with no such run is shown unchanged
                            // after the "用户" prefix.
                            String replace = phoneName.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                            mCustomerMineBinding.customerName.setText("用户" + replace);
                        } else {
                            // Used only when no phone name came with the broadcast; a missing
                            // nickname leaves the name text empty.
                            mCustomerMineBinding.customerName.setText(nickName);
                        }
                        PictureSelectorGlideEngine.getInstance().loadImage(getContext(),icon ,mCustomerMineBinding.customerImage);
                    }
                });
            }
        }
    };

    @Override
    protected View addContentView(LayoutInflater inflater) {
        // The binding's root becomes the fragment's content, and the same binding is kept for all
        // later view access.
        mCustomerMineBinding = FragmentCustomerMineBinding.inflate(inflater);
        return mCustomerMineBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        // Returning null gives no custom toolbar; initView also hides the base appbar container.
        return null;
    }

    @Override
    protected void initView() {
        // White status bar with dark icons; content is not fitted below the bar.
        UltimateBarX.with(this).fitWindow(false).colorRes(R.color.white).light(true).applyStatusBar();
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
        //接受广播
        registerReceiver();
        // Both receivers are registered here and unregistered together in onDestroyView, so the
        // pair must stay matched.
        registerReceivers();
    }



    /**
     * 接受广播  更新任务
     */
    private void registerReceiver() {
        // The "jerry" action is the account-change signal handled by accountChangeReceiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jerry");
        broadcastManager.registerReceiver(accountChangeReceiver, intentFilter);
    }

    /**
     * 接受登录  或者退出广播
     */
    private void registerReceivers() {
        // Gets the same LocalBroadcastManager again; onDestroyView unregisters both receivers
        // through this one field.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("jerrys");
        broadcastManager.registerReceiver(loginReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops broadcasts from reaching the binding of a destroyed view.
        broadcastManager.unregisterReceiver(accountChangeReceiver);
        broadcastManager.unregisterReceiver(loginReceiver);
    }


    //接受广播   注销后  刷新界面
    private BroadcastReceiver accountChangeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Reads the saved id when the broadcast arrives, not when the posted task runs.
            String savedUserId = SPUtils.getInstance().getString("userId", "");
            // Only a "change" extra equal to "yes" triggers a refresh; other values are ignored.
            if ("yes".equals(intent.getStringExtra("change"))) {
                new Handler().post(new Runnable() {
                    public void run() {
                        System.out.println("广播成功！！！！");
                        // An empty saved id means the account was signed out, so the login entry
                        // replaces the details block; otherwise the profile is fetched again and
                        // the observer refreshes the header.
                        if (StringUtils.isEmpty(savedUserId)) {
                            mCustomerMineBinding.customerDeatils.setVisibility(View.GONE);
                            mCustomerMineBinding.customerLogin.setVisibility(View.VISIBLE);
                        } else {
                            mPresenter.getCustomerMessage(savedUserId);
                        }
                    }
                });
            }
        }
    };


    @Override
    protected void initListener() {
        mCustomerMineBinding.customerLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // preVerify's returned flag decides the path: true tries one-tap verification,
                // false opens the code login page directly.
                if (preVerify()) {
                    verify();
                } else {
                    go();
                }
            }
        });

        mCustomerMineBinding.customerSetting.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Non-order screens go through goToPage with type 0.
                goToPage("修改个人信息", userId, 0);
            }
        });

        mCustomerMineBinding.customerFocus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("客户关注", userId, 0);
            }
        });

        mCustomerMineBinding.zixunOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The online order page is opened with types 1 to 4, one per entry, and the
                // offline page with 5, 6, 8 and 9. The number travels as the "type" extra and is
                // read by the target screen.
                goToPage("线上付费订单", userId, 1);
            }
        });

        mCustomerMineBinding.daishuOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线上付费订单", userId, 2);
            }
        });

        mCustomerMineBinding.falvyijianshu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线上付费订单", userId, 3);
            }
        });

        mCustomerMineBinding.susongzhidao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线上付费订单", userId, 4);
            }
        });

        mCustomerMineBinding.weituoOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线下付费订单", userId, 5);
            }
        });

        mCustomerMineBinding.guwen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线下付费订单", userId, 6);
            }
        });

        mCustomerMineBinding.customerPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If CALL_PHONE is missing, the permission is requested and the call is placed
                // from the success callback. Otherwise ACTION_CALL dials at once without showing
                // the dialer.
                if (ContextCompat.checkSelfPermission(_mActivity.getBaseContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission(permissions);
                }else {
                    Intent intent = new Intent(Intent.ACTION_CALL);  //用intent启动拨打电话
                    Uri data = Uri.parse("tel:" + "12300000000");
                    intent.setData(data);
                    startActivity(intent);
                }

            }
        });

        mCustomerMineBinding.quanxianZhengce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("隐私政策", userId, 0);
            }
        });


        mCustomerMineBinding.lvshihan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线下付费订单", userId, 8);

            }
        });

        mCustomerMineBinding.zhuanxiangfalvfuwu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goToPage("线下付费订单", userId, 9);
            }
        });

        mCustomerMineBinding.customerDiscountCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coupons and feedback are opened with an empty user id rather than the current
                // userId.
                goToPage("优惠券列表", "", 0);
            }
        });

        mCustomerMineBinding.customerFeedbackSuggestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPage("客户反馈建议", "", 0);
            }
        });

        mCustomerMineBinding.lawyerLawsuitCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fee calculators use goToCommonUser with empty lawyer fields.
                goToCommonUser("计算诉讼费", "", "");
            }
        });

        mCustomerMineBinding.lawyerCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCommonUser("计算律师费", "", "");
            }
        });

        mCustomerMineBinding.customerQuitLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Logout clears the saved token and id, so the next initData or "jerry" broadcast
                // treats the user as signed out. It also clears the in-memory id, so later menu
                // taps pass an empty one.
                SPUtils.getInstance().put("usertoken", "");
                SPUtils.getInstance().put("userId", "");
                userId = "";
                mCustomerMineBinding.customerLogin.setVisibility(View.VISIBLE);
                mCustomerMineBinding.customerDeatils.setVisibility(View.GONE);
                showToastTop("你已退出登陆");
            }
        });
    }

    /**
     * All customer screens share one route. The display name goes through
     * RouterPath.matchName2Path into "fragment_tag", so these Chinese names must be ones
     * matchName2Path recognizes.
     */
    private void goToPage(String name, String userId, int type) {
        ARouter.getInstance()
                .build("/customercb/mine/guide")
                .withString("fragment_tag", RouterPath.matchName2Path(name))
                .withString("userId", userId)
                .withInt("type", type)
                .navigation();
    }

    /**
     * Same routing scheme as goToPage, on "/jump/common", carrying lawyerId and lawyerName extras;
     * every caller in this class passes them empty.
     */
    public void goToCommonUser(String name, String lawyerId, String lawyerName) {
        ARouter.getInstance()
                .build("/jump/common")
                .withString("fragment_tag", RouterPath.matchName2Path(name))
                .withString("lawyerId", lawyerId)
                .withString("lawyerName", lawyerName)
                .navigation();
    }

    /**
     * 秒验一键登录
     */
    private boolean preVerify() {
        // 设置网络超时时间(单位：毫秒)
        SecVerify.setTimeOut(5000);
        // 开启调试模式
        SecVerify.setDebugMode(true);
        // 开始预取号
        SecVerify.preVerify(new PreVerifyCallback() {
            // Completion records true for the next login tap; the devMode branch adds nothing.
            @Override
            public void onComplete(Void data) {
                // 预取号成功
                if (devMode) {

                }
                isPreVerifyDone = true;
            }

            @Override
            public void onFailure(VerifyException e) {
                // 预取号失败，不再进行验证

                isPreVerifyDone = false;
                // The cause's message is extracted only to enrich the debug output below.
                Throwable exception = e.getCause();
                String innerErrorMsg = null;
                if (exception != null) {
                    innerErrorMsg = exception.getMessage();
                }
                // devMode is initialized false and nothing in this class sets it, so this logging
                // runs only if that field is changed.
                if (devMode) {
                    // 调试模式下输出错误信息
                    Log.e(TAG, "preVerify failed", e);
                    String errorMsg = "错误码: " + e.getCode() + "\n错误信息: " + e.getMessage();
                    if (!TextUtils.isEmpty(innerErrorMsg)) {
                        errorMsg += "\n详细信息: " + innerErrorMsg;
                    }
                    System.out.println("1234" + errorMsg);

                }
            }
        });
        return isPreVerifyDone;
    }

    /**
     * 开始验证
     */
    private void verify() {
        // The adapter class is set before each verify call so the verification page uses it.
        SecVerify.setAdapterFullName(fullName);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {
                // 用户点击了其他登录方式按钮时的回调
            }

            @Override
            public void onUserCanceled() {

            }

            // The three verification values go to the presenter, which turns them into a server
            // login.
            @Override
            public void onComplete(VerifyResult data) {
                // 验证成功
                mPresenter.getLawyerInformation(data.getToken(), data.getOperator(), data.getOpToken());

            }

            // Any verification failure falls back to the code login page; cancel and other-login
            // do nothing and leave the user on this screen.
            @Override
            public void onFailure(VerifyException e) {
                // 验证失败
                go();
            }
        });
    }

    private void go() {
        // The code login page is opened through the common route with empty lawyer fields.
        goToCommonUser("验证码登陆", "", "");
    }


    private void  showRemind(){
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(true)
                .asCustom(new TestRuleCancelPopupView(getContext()).setFilterCallback(new TestRuleCancelPopupView.FilterCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSure() {

                    }
                })).show();
    }

    @Override
    protected void initData() {
        // Starts the update check and warms up pre-verification, so a later login tap has a
        // recorded outcome, then restores any saved session.
        mPresenter.updateApk();
        preVerify();
        // A saved id hides the login entry and fetches the profile; without one, only the details
        // block is hidden.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("userId", ""))) {
            userId = SPUtils.getInstance().getString("userId", "");
            mCustomerMineBinding.customerLogin.setVisibility(View.GONE);
            mPresenter.getCustomerMessage(userId);//通过userId获取到用户信息的方法
        } else {
            mCustomerMineBinding.customerDeatils.setVisibility(View.GONE);
        }
        // Each observer uses the fragment as its lifecycle owner, so it is only called while the
        // fragment is started.
        mPresenter.
                mMiaoYanResultNoCacheMutableLiveData
                .observe(this, new Observer<MiaoYanResult>() {
                            @Override
                            public void onChanged(MiaoYanResult miaoYanResult) {
                                // After one-tap login, the new id becomes the JPush alias, the
                                // details block is shown, and both the profile and the IM user sig
                                // are requested.
                                userId = miaoYanResult.getUserInfo().getUserId();
                                setAlias(userId);
                                mCustomerMineBinding.customerDeatils.setVisibility(View.VISIBLE);
                                mCustomerMineBinding.customerLogin.setVisibility(View.GONE);
                                mPresenter.getCustomerMessage(userId);
                                mPresenter.getUserSing(userId);
                            }
                        }

                );
        mPresenter.
                mUserMessageBeanNoCacheMutableLiveData
                .observe(this, new Observer<UserMessageBean>() {
                    @Override
                    public void onChanged(UserMessageBean userMessage) {
                        // With no nickname, only the masked username is shown, e.g. "13812345678"
                        // becomes "用户138****5678", and the avatar and IM profile stay as they
                        // were. A nickname also loads the avatar and pushes both values to IM.
                        if (StringUtils.isEmpty(userMessage.getNickname())) {
                            String replace = userMessage.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                            mCustomerMineBinding.customerName.setText("用户" + replace);
                        } else {
                            mCustomerMineBinding.customerName.setText(userMessage.getNickname());
                            PictureSelectorGlideEngine.getInstance().loadImage(getContext(),userMessage.getHeadPortrait() ,mCustomerMineBinding.customerImage);
                            setUserInformation(userMessage.getHeadPortrait(),userMessage.getNickname());
                        }
                    }
                }

                );
        mPresenter.
                mLawyerUserSigBeanNoCacheMutableLiveData
                .observe(this, new Observer<LawyerUserSigBean>() {
                            @Override
                            public void onChanged(LawyerUserSigBean lawyerUserSigBean) {
                                //腾讯im登陆
                                V2TIMManager.getInstance().login(userId, lawyerUserSigBean.getUserSig(), new V2TIMCallback() {
                                    @Override
                                    public void onSuccess() {
                                        System.out.println("个人登陆页登陆成功");
                                        Reportcertificate();
                                    }

                                    @Override
                                    public void onError(int code, String desc) {

                                    }
                                });
                            }
                        }

                );
        mPresenter.
                mAppUpdateBeanNoCacheMutableLiveData
                .observe(this, new Observer<AppUpdateBean>() {
                            @Override
                            public void onChanged(AppUpdateBean appUpdateBean) {
                                // Reads the installed package's versionCode to compare with the
                                // server value.
                                PackageManager pm = getContext().getPackageManager();
                                PackageInfo packageInfo = null;
                                try {
                                    packageInfo = pm.getPackageInfo(getContext().getPackageName(), 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                int versionCode = packageInfo.versionCode;
                                // No app entry in the response means no check is made.
                                if (appUpdateBean.getApp()!=null){
                                    // The server code is a string parsed as an integer, and a
                                    // non-numeric value throws NumberFormatException. Example:
                                    // installed 5 and server "6" gives 5 < 6, so the update
                                    // starts; "5" or lower does nothing.
                                    if (versionCode < Integer.valueOf(appUpdateBean.getApp().getCode())) {
                                        updatApk(appUpdateBean);
                                    }
                                }


                            }
                        }

                );

    }

    /**
     * Configures DownloadManager with a fixed file name and the server's URL, version code and
     * description, marks the upgrade as forced, and starts the download at once.
     */
    private void updatApk(AppUpdateBean appUpdateBean) {
        DownloadManager manager = DownloadManager.getInstance(getContext());
        UpdateConfiguration configuration = new UpdateConfiguration();
        manager.setApkName("onecloud.apk")
                .setApkUrl(appUpdateBean.getApp().getApkUrl())
                .setApkVersionCode(Integer.parseInt(appUpdateBean.getApp().getCode()))
                .setApkDescription(appUpdateBean.getApp().getDescribe())
                .setSmallIcon(com.elrivio.module_common_fragment.R.mipmap.appicon)
                .setConfiguration(configuration.setForcedUpgrade(true))
                .download();
    }

    /**
     * Runs only after a successful IM login. The vendor push token is stored in ThirdPushTokenMgr
     * first, and setPushTokenToTIM then sends that stored token to IM, so the two calls must stay
     * in this order.
     */
    private void Reportcertificate() {//上报厂商token
        //获取厂商token
        String otherPushToken = XGPushConfig.getOtherPushToken ( getContext() );
        //TPNS 设置厂商 token
        ThirdPushTokenMgr.getInstance().setThirdPushToken(otherPushToken);
        //TPNS 上报到 IM
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * The face URL is set only when non-empty, so a missing avatar does not overwrite the IM one;
     * the nickname is always sent. On success the same values are copied into the TUIKit general
     * config, and on error the failure is only logged.
     */
    private void setUserInformation(String faceUrl, String userName) {
        System.out.println("腾讯im设置成功");
        HashMap<String, Object> profileSettings = new HashMap<>();
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(faceUrl)) {
            v2TIMUserFullInfo.setFaceUrl(faceUrl);
        }
        v2TIMUserFullInfo.setNickname(userName);
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "modifySelfProfile err code = " + code + ", desc = " + desc);
                System.out.println("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "modifySelfProfile success");
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserFaceUrl(faceUrl);
                TUIKitConfigs.getConfigs().getGeneralConfig().setUserNickname(userName);
            }
        });
    }

    /**
     * Uses the customer id as the JPush alias, with 0 as the sequence number.
     */
    private void setAlias(String alias) {
        //设置极光推送别名
        JPushInterface.setAlias(getContext(), 0, alias);
    }

    @Override
    protected CustomerMineImp setPresenter() {
        // The presenter holds this fragment as its view, and its LiveData fields are observed in
        // initData.
        return new CustomerMineImp(this);
    }
    /**
     * RxPermissions is bound to this fragment. Success places the same call as the granted path in
     * the phone listener, while plain denial and never-ask-again both show the same long toast.
     */
    private void requestPermission(String[] permissions) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(Intent.ACTION_CALL);  //用intent启动拨打电话
                Uri data = Uri.parse("tel:" + "12300000000");
                intent.setData(data);
                startActivity(intent);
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
        }, new RxPermissions(this), permissions);
    }
}
