// Stand-in for SecVerify (com.mob.secverify): the one-key login page, built in code and shown as a
// full-screen dialog over an activity. Subclasses restyle its views in onCreate. Login (with the
// agreement ticked) answers onComplete, close or back onUserCanceled, "other way" onOtherLogin.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.VerifyResult;

public class LoginAdapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed here, so every login reports China Mobile and the slogan always names it; the real SDK
     * reports the operator of the SIM in use (CMCC, CUCC or CTCC).
     */
    private static final String OPERATOR = "CMCC";
    private Activity mActivity;
    private Dialog mDialog;
    private VerifyCallback mCallback;
    private String mPhone;
    private boolean mAgreed;
    private boolean mAnswered;
    private FrameLayout mContainer;
    private LinearLayout mBody;
    private RelativeLayout mTitle;
    private ImageView mClose;
    private ImageView mLogo;
    private RelativeLayout mPhoneLayout;
    private TextView mPhoneText;
    private TextView mSwitchAcc;
    private Button mLogin;
    private RelativeLayout mAgreementLayout;
    private CheckBox mAgreementCheckbox;
    private TextView mAgreementText;
    private TextView mSlogan;

    /** Called once the page's views exist, before it shows. */
    public void onCreate() {
    }

    @Override
    public void onClick(View v) {
        if (v == mLogin) {
            if (!mAgreed) {
                Toast.makeText(mActivity, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                return;
            }
            finish(() -> mCallback.onComplete(new VerifyResult("op-" + mPhone, "sv-" + mPhone, OPERATOR)));
        } else if (v == mClose) {
            finish(mCallback::onUserCanceled);
        } else if (v == mSwitchAcc) {
            finish(mCallback::onOtherLogin);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mAgreementCheckbox) {
            mAgreed = isChecked;
        }
    }

    protected ViewGroup getBodyView() {
        return mBody;
    }

    protected ViewGroup getContainerView() {
        return mContainer;
    }

    /**
     * Returns the activity the page is shown over, since this page is a dialog; in the real SDK
     * the login page is its own activity, and that activity is what this gives.
     */
    protected Activity getActivity() {
        return mActivity;
    }

    protected RelativeLayout getTitlelayout() {
        return mTitle;
    }

    protected ImageView getLeftCloseImage() {
        return mClose;
    }

    protected ImageView getLogoImage() {
        return mLogo;
    }

    protected Button getLoginBtn() {
        return mLogin;
    }

    protected TextView getSecurityPhoneText() {
        return mPhoneText;
    }

    protected CheckBox getAgreementCheckbox() {
        return mAgreementCheckbox;
    }

    protected RelativeLayout getPhoneLayout() {
        return mPhoneLayout;
    }

    protected RelativeLayout getAgreementLayout() {
        return mAgreementLayout;
    }

    protected TextView getSloganText() {
        return mSlogan;
    }

    protected TextView getAgreementText() {
        return mAgreementText;
    }

    protected String getOperatorName() {
        return OPERATOR;
    }

    protected TextView getSwitchAccText() {
        return mSwitchAcc;
    }

    /** Builds the page for the number and shows it over the activity (used by the SecVerify stand-in). */
    public final void showPage(Activity activity, String phone, VerifyCallback callback) {
        mActivity = activity;
        mPhone = phone;
        mCallback = callback;
        buildViews();
        mDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mDialog.setContentView(mContainer);
        mDialog.setOnCancelListener(d -> finish(mCallback::onUserCanceled));
        onCreate();
        mDialog.show();
    }

    private void buildViews() {
        Activity a = mActivity;
        mContainer = new FrameLayout(a);
        mContainer.setBackgroundColor(Color.WHITE);
        mBody = new LinearLayout(a);
        mBody.setOrientation(LinearLayout.VERTICAL);
        mContainer.addView(mBody, new FrameLayout.LayoutParams(-1, -1));

        mTitle = new RelativeLayout(a);
        mBody.addView(mTitle, new LinearLayout.LayoutParams(-1, dp(50)));
        mClose = new ImageView(a);
        mClose.setId(View.generateViewId());
        mClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mClose.setOnClickListener(this);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(dp(40), dp(40));
        closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mTitle.addView(mClose, closeParams);

        RelativeLayout content = new RelativeLayout(a);
        mBody.addView(content, new LinearLayout.LayoutParams(-1, 0, 1));
        mLogo = new ImageView(a);
        mLogo.setId(View.generateViewId());
        mLogo.setImageDrawable(a.getApplicationInfo().loadIcon(a.getPackageManager()));
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(dp(80), dp(80));
        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoParams.topMargin = dp(30);
        content.addView(mLogo, logoParams);

        mPhoneLayout = new RelativeLayout(a);
        mPhoneLayout.setId(View.generateViewId());
        mPhoneText = new TextView(a);
        mPhoneText.setId(View.generateViewId());
        mPhoneText.setText(mask(mPhone));
        mPhoneText.setTextSize(20);
        mPhoneText.setTextColor(Color.BLACK);
        mPhoneLayout.addView(mPhoneText);
        content.addView(mPhoneLayout, below(mLogo, dp(24)));

        mSwitchAcc = new TextView(a);
        mSwitchAcc.setId(View.generateViewId());
        mSwitchAcc.setText("其他方式登录");
        mSwitchAcc.setTextColor(Color.GRAY);
        mSwitchAcc.setOnClickListener(this);
        content.addView(mSwitchAcc, below(mPhoneLayout, dp(8)));

        mLogin = new Button(a);
        mLogin.setId(View.generateViewId());
        mLogin.setText("本机号码一键登录");
        mLogin.setOnClickListener(this);
        RelativeLayout.LayoutParams loginParams = below(mSwitchAcc, dp(24));
        loginParams.width = -1;
        loginParams.leftMargin = dp(30);
        loginParams.rightMargin = dp(30);
        content.addView(mLogin, loginParams);

        mAgreementLayout = new RelativeLayout(a);
        mAgreementLayout.setId(View.generateViewId());
        mAgreementCheckbox = new CheckBox(a);
        mAgreementCheckbox.setId(View.generateViewId());
        mAgreementCheckbox.setOnCheckedChangeListener(this);
        mAgreementLayout.addView(mAgreementCheckbox);
        mAgreementText = new TextView(a);
        mAgreementText.setId(View.generateViewId());
        mAgreementText.setText("同意《认证服务条款》并授权使用本机号码登录");
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
        textParams.addRule(RelativeLayout.RIGHT_OF, mAgreementCheckbox.getId());
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mAgreementLayout.addView(mAgreementText, textParams);
        RelativeLayout.LayoutParams agreementParams = below(mLogin, dp(16));
        agreementParams.leftMargin = dp(30);
        agreementParams.rightMargin = dp(30);
        content.addView(mAgreementLayout, agreementParams);

        mSlogan = new TextView(a);
        mSlogan.setId(View.generateViewId());
        mSlogan.setText("中国移动提供认证服务");
        mSlogan.setTextColor(Color.GRAY);
        mSlogan.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams sloganParams = new RelativeLayout.LayoutParams(-2, -2);
        sloganParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        sloganParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        sloganParams.bottomMargin = dp(30);
        content.addView(mSlogan, sloganParams);
    }

    private void finish(Runnable answer) {
        if (mAnswered) {
            return;
        }
        mAnswered = true;
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private RelativeLayout.LayoutParams below(View anchor, int margin) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.BELOW, anchor.getId());
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = margin;
        return params;
    }

    private static String mask(String phone) {
        return phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }
}
