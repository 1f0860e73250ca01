/*
 * Customizes the one-tap phone-number login screen built on the Mob SecVerify LoginAdapter.
 * onCreate first copies the base class's views into fields, then makes the status bar transparent
 * and immersive and lets the sensor pick the orientation. In portrait only, it restyles and
 * repositions the title bar, logo, phone number, login button, agreement row and slogan in code.
 * The agreement text is one SpannableString with three clickable ranges, each opening an
 * AgreementPage at a URL. The operator range reads the url field that the text builder sets.
 * Clicks and checkbox changes are matched by view id and then passed on to the base class.
 */
package com.elrivio.module_customer_mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.secverify.ui.AgreementPage;
import com.mob.secverify.ui.component.LoginAdapter;
import com.mob.tools.utils.ResHelper;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.utils.OperatorUtils;

public class DialogAdapter extends LoginAdapter implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    // 平台接入方可以使用的控件
    private ViewGroup vgBody;
    private ViewGroup vgContainer;
    private Activity activity;
    private RelativeLayout rlTitle;
    private ImageView ivLeftClose;
    private ImageView ivLogo;
    private Button btnLogin;
    private TextView tvSwitchAcc;
    private TextView tvSecurityPhone;
    private TextView tvSlogan;
    private CheckBox cbAgreement;
    private TextView tvAgreement;
    private RelativeLayout rlPhone;
    private RelativeLayout rlAgreement;
    private String operator;
    /**
     * Agreement URL for the detected operator, set only by buildSpanString; it stays null when the
     * operator type is not 1, 2 or 3, so tapping the operator range then shows nothing.
     */
    private String url;

    /**
     * Returns silently on a null or empty url; the privacy extra is added only when non-empty, so
     * callers passing "" or null both leave it out. The page is shown with the SDK's global
     * context rather than the activity.
     */
    private static void gotoAgreementPage(String url, String privacy) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);

        if (!TextUtils.isEmpty(privacy)) {
            intent.putExtra("privacy", privacy);
        }
        agreementPage.show(MobSDK.getContext(), intent);
    }


    @Override
    public void onCreate() {
        // init must run before the other steps, because they dereference the fields it fills.
        super.onCreate();
        init();
        setImmTheme();
        // The orientation check below reads the configuration at creation time, so a screen
        // created in landscape keeps the base class's default layout.
        requestOrientation();
        // 竖屏下的操作
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            rebuildBodyContent();
        }
    }
    private void requestOrientation() {
        // 屏幕方向跟随传感器
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void setImmTheme() {

        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Content is laid out under the status bar while keeping the stable system-window
            // insets.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // android 6.0 修改状态栏字体颜色，黑色和白色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the flags set above rather than adding to them: on API 23 and
                // above the flags become LAYOUT_FULLSCREEN plus LIGHT_STATUS_BAR (dark status bar
                // icons).
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        //适配X和刘海屏
        vgContainer.setFitsSystemWindows(true);
        // On API 28 and above, the short-edges cutout mode lets the window extend into a display
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }
    /**
     * 重构页面布局
     */
    private void rebuildBodyContent() {
        vgBody.setBackground(activity.getResources().getDrawable(R.color.sec_verify_text_color_common_white));
        vgContainer.setBackground(activity.getResources().getDrawable(R.color.sec_verify_text_color_common_white));
        // 标题栏容器
        rlTitle.setVisibility(View.VISIBLE);
        // 标题栏背景透明
        rlTitle.setBackgroundColor(activity.getResources().getColor(R.color.gray));
        // Alpha 0 hides the gray background while the bar still takes its 50dp of height.
        rlTitle.getBackground().setAlpha(0);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pp.height = ResHelper.dipToPx(activity, 50);
        // These margins are raw pixels, unlike the dp values converted with ResHelper elsewhere in
        // this method.
        pp.setMargins(0, 20, 0, 0);
        rlTitle.setLayoutParams(pp);
        // 返回图标
        ivLeftClose.setVisibility(View.VISIBLE);
        ivLeftClose.setImageDrawable(activity.getResources().getDrawable(R.drawable.fanhui));
        ivLeftClose.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams pp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        pp1.addRule(RelativeLayout.CENTER_VERTICAL);
        pp1.leftMargin = ResHelper.dipToPx(activity, 20);
        ivLeftClose.setLayoutParams(pp1);
        // LOGO
        ivLogo.setVisibility(View.VISIBLE);
        ivLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.huabanfuben));
        ivLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams pp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pp2.width = ResHelper.dipToPx(activity, 80);
        pp2.height = ResHelper.dipToPx(activity, 80);
        pp2.topMargin = ResHelper.dipToPx(activity, 30);
        ivLogo.setLayoutParams(pp2);

        tvSecurityPhone.setTextColor(activity.getResources().getColor(R.color.gray));
        tvSecurityPhone.setTextSize(20);
        tvSecurityPhone.setTypeface(Typeface.DEFAULT_BOLD);
        tvSecurityPhone.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams pp8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp8.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pp8.topMargin = ResHelper.dipToPx(activity, 135);
        // The layout params go on rlPhone, the phone number's container, not on the text view, so
        // the whole row sits 135dp from the top.
        rlPhone.setLayoutParams(pp8);

        // 隐藏切换其他号码
        tvSwitchAcc.setVisibility(View.GONE);

        btnLogin.setText("登录");
        btnLogin.setBackground(activity.getResources().getDrawable(R.drawable.bg_login_button));
        btnLogin.setTextColor(activity.getResources().getColor(R.color.gray));
        btnLogin.setTextSize(16);
        btnLogin.setTypeface(Typeface.DEFAULT_BOLD);
        btnLogin.setVisibility(View.VISIBLE);
        // 登录按钮
        RelativeLayout.LayoutParams pp3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The width becomes MATCH_PARENT minus the 30dp side margins, overriding the WRAP_CONTENT
        // passed to the constructor.
        pp3.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        pp3.height = ResHelper.dipToPx(activity, 45);
        pp3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pp3.topMargin = ResHelper.dipToPx(activity, 220);
        pp3.leftMargin = ResHelper.dipToPx(activity, 30);
        pp3.rightMargin = ResHelper.dipToPx(activity, 30);
        btnLogin.setLayoutParams(pp3);

        cbAgreement.setVisibility(View.VISIBLE);
        cbAgreement.setButtonDrawable(activity.getResources().getDrawable(R.drawable.customized_checkbox_selector));
        // The checkbox is reset to unchecked on every portrait rebuild.
        cbAgreement.setChecked(false);
        // 协议勾选框
        tvAgreement.setText(buildSpanString());
        // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
        // highlight stops a colored block from showing on the tapped range.
        tvAgreement.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        rlAgreement.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams pp4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp4.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pp4.topMargin = ResHelper.dipToPx(activity, 280);
        pp4.leftMargin = ResHelper.dipToPx(activity, 30);
        pp4.rightMargin = ResHelper.dipToPx(activity, 30);
        pp4.addRule(RelativeLayout.BELOW);
        rlAgreement.setLayoutParams(pp4);

        // 运营商信息
        String sloganTxt = (((OperatorUtils.getCellularOperatorType() == 1)) ? "中国移动提供认证服务" : (OperatorUtils.getCellularOperatorType() == 2) ? "中国联通提供认证服务" : (OperatorUtils.getCellularOperatorType() == 3) ? "中国电信提供认证服务" : "");
        tvSlogan.setText(sloganTxt);
        tvSlogan.setTextSize(12);
        tvSlogan.setTextColor(activity.getResources().getColor(R.color.gray));
        tvSlogan.setTypeface(Typeface.DEFAULT_BOLD);
        tvSlogan.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams pp7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp7.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The slogan is pinned to the parent's bottom edge, independent of the views positioned by
        // top margin.
        pp7.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pp7.bottomMargin = ResHelper.dipToPx(activity, 30);
        tvSlogan.setLayoutParams(pp7);
    }

    /**
     * Besides returning the text, this sets the url field as a side effect for the operator span.
     * With an unknown operator, url is left unchanged and operatorText stays "".
     */
    private SpannableString buildSpanString() {
        String operatorText = "";
        if (OperatorUtils.getCellularOperatorType() == 1) {
            // 中国移动
            url = "https://wap.cmpassport.com/resources/html/contract.html";
            operatorText = "《中国移动认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            // 中国联通
            url = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            operatorText = "《中国联通认证服务条款》";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            // 中国电信
            url = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
            operatorText = "《中国电信认证服务条款》";
        }
        // For operator type 1 the text reads 同意《中国移动认证服务条款》及… and the operator title starts at
        // index 2.
        String clauseName = "同意" + operatorText + "及《一键登录服务商隐私协议》和《星河湾公司隐私协议》并授权使用本机号码登录";

        final int textColor = MobSDK.getContext().getResources().getColor(R.color.gray);
        final int operatorColor = Color.parseColor("#FFFE7A4E");
        final int clauseColor = Color.parseColor("#FF4E96FF");
        final int customClauseColor = Color.parseColor("#FF4E96FF");

        SpannableString spannableString = new SpannableString(clauseName);
        // When operatorText is "", indexOf returns 0 and the operator spans below cover the empty
        // range 0..0, so nothing becomes clickable.
        int start = clauseName.indexOf(operatorText);
        // The gray base color spans the whole text first; the later color spans on the three
        // titles overlay it.
        spannableString.setSpan(new ForegroundColorSpan(textColor), 0, clauseName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan privacyProtocol = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // url is read at tap time, not when the span is created.
                gotoAgreementPage(url, "");
            }
        };
        spannableString.setSpan(privacyProtocol, start, start + operatorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(operatorColor), start, start + operatorText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The condition tests a constant non-empty literal, so this block always runs.
        if (!TextUtils.isEmpty("《一键登录服务商隐私协议》")) {
            start = clauseName.indexOf("《一键登录服务商隐私协议》");
            ClickableSpan privacyClause = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("https://www.mob.com/about/policy", null);
                }
            };
            // The end offset is hard-coded: this title is 13 characters including both brackets,
            // and start + 14 - 1 = start + 13 covers exactly those. The number must change if the
            // title text changes.
            spannableString.setSpan(privacyClause, start, start + 14 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(customClauseColor), start, start + 14 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty("《星河湾公司隐私协议》")) {
            // lastIndexOf finds the last bracketed title, which is the final one in clauseName.
            start = clauseName.lastIndexOf("《星河湾公司隐私协议》");
            ClickableSpan customClause = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    gotoAgreementPage("http://www.legal-portal.example/agrement/", null);
                }
            };
            // This title is 11 characters including both brackets, and start + 12 - 1 = start + 11
            // covers it. The offset is hard-coded like the one above.
            spannableString.setSpan(customClause, start, start + 12 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(clauseColor), start, start + 12 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    /**
     * Caches the base class's views into fields and registers this adapter as the click and check
     * listener. The checkbox gets both a click and a checked-change listener, so a tap on it
     * reaches both onClick and onCheckedChanged.
     */
    private void init() {
        vgBody = getBodyView();
        vgContainer = getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        ivLeftClose = getLeftCloseImage();
        ivLogo = getLogoImage();
        btnLogin = getLoginBtn();
        tvSecurityPhone = getSecurityPhoneText();
        cbAgreement = getAgreementCheckbox();
        rlPhone = getPhoneLayout();
        rlAgreement = getAgreementLayout();
        tvSlogan = getSloganText();
        tvAgreement = getAgreementText();
        operator = getOperatorName();
        btnLogin.setOnClickListener(this);
        ivLeftClose.setOnClickListener(this);
        cbAgreement.setOnClickListener(this);
        cbAgreement.setOnCheckedChangeListener(this);
        tvSwitchAcc = getSwitchAccText();
    }
    /**
     * Whichever view is clicked, the click is always passed to super.onClick, so the base class's
     * login, close and checkbox handling still runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == btnLogin.getId()) {
            // 登录按钮
        } else if (v.getId() == ivLeftClose.getId()) {
            // 返回按钮
        } else if (v.getId() == cbAgreement.getId()) {
            // 协议按钮
        }
        super.onClick(v);
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards to the base class so it still tracks the agreement state.
        super.onCheckedChanged(buttonView, isChecked);
    }
}
