/*
 * Runs phone-number login by SMS code. The send button reads the phone number, starts a countdown
 * on the button and asks the SMS SDK to text a code. The login button verifies the typed code with
 * the SDK and, on success, asks the view model to log in with the phone number captured at send
 * time. The result arrives through the observer set in initData, which stores the user id and
 * token, broadcasts the login state inside the app and closes the host activity. Send must
 * therefore happen before login.
 */
package com.elrivio.module_customer_mine.fragment;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.jpush.sms.SMSSDK;
import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrivio.module_common_fragment.CommonFragmentApp;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.bean.SmsCodeBean;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonViewModel;
import com.elrivio.module_common_fragment.utils.CountDownSmsUtil;
import com.elrivio.module_customer_mine.databinding.FragmentLoadingTwoBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentWithNoBarViewModel;
import com.elrivio.module_skeleton.databinding.LibUiBaseFragmentBaseAppBarBinding;
import com.zackratos.ultimatebarx.library.UltimateBarX;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * Registered with the router under RouterPath.GO_LOGINN so it can be opened by path.
 */
@Route(path = RouterPath.GO_LOGINN)
public class LoadingTwoFragment extends BaseFragmentWithNoBarViewModel<CustomerCommonViewModel> {
    private FragmentLoadingTwoBinding mFragmentLoadingBinding;
    private LibUiBaseFragmentBaseAppBarBinding mLibUiBaseFragmentBaseAppBarBinding;
    /**
     * Set only when send is tapped with non-empty input. The code check and the login request both
     * use this stored value, not the current field text, so editing the field after sending does
     * not change the number used to log in.
     */
    private String phone;
    /**
     * Created in initView. It is stopped through onDestroy when sending fails and whenever login
     * is tapped.
     */
    private CountDownSmsUtil countDown;

    @Override
    protected Class<CustomerCommonViewModel> setViewModel() {
        return CustomerCommonViewModel.class;
    }

    @Override
    protected Application setApp() {
        return CommonFragmentApp.getInstance().getApplication();
    }

    @Override
    protected View addContentView(LayoutInflater inflater) {
        mFragmentLoadingBinding = FragmentLoadingTwoBinding.inflate(getLayoutInflater());
        return mFragmentLoadingBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater inflater) {
        mLibUiBaseFragmentBaseAppBarBinding = LibUiBaseFragmentBaseAppBarBinding.inflate(getLayoutInflater());
        return mLibUiBaseFragmentBaseAppBarBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Lets the layout extend under the status bar and gives the bar a solid colour with light
        // icons.
        UltimateBarX.with(this)
                //是否填充窗口，当false时布局向上扩展到状态栏下面 （隐藏标题栏效果）
                .fitWindow(false)
                //状态栏颜色
                .colorRes(R.color.deepskyblue)
                //深色状态栏（暗色）
                .light(false)
                .applyStatusBar();
        // Hides the title area of the shared app bar.
        mLibUiBaseFragmentBaseAppBarBinding.noTitle.setVisibility(View.GONE);
        // Bound to the send button with a seconds format pattern and a count of 30. It is started
        // on every valid send tap.
        countDown = new CountDownSmsUtil(getActivity(), mFragmentLoadingBinding.btnSendSms, "%s秒", 30);
        countDown.setCountdownListener(new CountDownSmsUtil.CountdownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onUpdate(int sec) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void initData() {

        // Fires each time the view model posts a login result, after the code check and the
        // request in the login handler.
        mViewModel.mSMSNoCacheMutableLiveData.observe(this, new Observer<SmsCodeBean>() {
            @Override
            public void onChanged(SmsCodeBean mSmsCodeBean) {
                // Stored under the "userId" and "usertoken" keys. Other screens read these, for
                // example ModifyPersonalInformationFragment reads "userId".
                SPUtils.getInstance().put("userId", mSmsCodeBean.getUserInfo().getUserId());
                SPUtils.getInstance().put("usertoken", mSmsCodeBean.getUsertoken());
                // 使用广播发送登录状态
                Intent intent = new Intent("jerrys");
                intent.putExtra("users", mSmsCodeBean.getUserInfo().getUserId());
                // Only one name extra is set. With an empty nickname the username goes under
                // "phoneName"; with nickname "Tom" only "nickName"="Tom" is sent. A receiver has
                // to check both keys.
                if (StringUtils.isEmpty(mSmsCodeBean.getUserInfo().getNickname())) {
                    intent.putExtra("phoneName", mSmsCodeBean.getUserInfo().getUsername());
                } else {
                    intent.putExtra("nickName", mSmsCodeBean.getUserInfo().getNickname());
                }
                intent.putExtra("headPortrait", mSmsCodeBean.getUserInfo().getHeadPortrait());
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                // Closes the whole host activity, not just this fragment, once the broadcast is
                // out.
                _mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        // 发送验证码
        mFragmentLoadingBinding.btnSendSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = mFragmentLoadingBinding.loginPhone.getText().toString();
                // An empty number only shows a toast. No countdown starts and no SMS request is
                // made.
                if (StringUtils.isEmpty(phone)) {
                    showToastTop("请输入手机号");
                } else {
                    // Started before the SDK answers, so the button counts down at once. The
                    // failure callback stops it again.
                    countDown.start();
                    SMSSDK.getInstance().getSmsCodeAsyn(phone, "1", new SmscodeListener() {
                        @Override
                        public void getCodeSuccess(String s) {

                        }

                        @Override
                        public void getCodeFail(int i, String s) {
                            // On failure the countdown is stopped and the error is only logged,
                            // with nothing shown to the user.
                            countDown.onDestroy();
                            Log.e("执行", "获取验证码失败，请重新获取!");
                        }
                    });
                }
            }
        });

        mFragmentLoadingBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDown != null) {
                    countDown.onDestroy();
                }
            }
        });

        // Stops the countdown first, whatever the input. It then checks that a code was typed and
        // verifies it asynchronously against the number stored in phone.
        mFragmentLoadingBinding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countDown != null) {
                    countDown.onDestroy();
                }
                if (StringUtils.isEmpty(mFragmentLoadingBinding.loginPassword.getText())) {
                    showToastTop("请输入验证码");
                } else {
                    SMSSDK.getInstance().checkSmsCodeAsyn(phone, mFragmentLoadingBinding.loginPassword.getText().toString(), new SmscheckListener() {
                        @Override
                        public void checkCodeSuccess(String s) {
                            System.out.println("获取验证码成功" + s);
                            // Only the phone number is passed. The result comes back through the
                            // live data observed in initData.
                            mViewModel.getSMSCodeLogin(phone);
                        }

                        @Override
                        public void checkCodeFail(int i, String s) {
                            showToastTop("验证码失效或不正确！");
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void hideOtherView() {

    }
}
