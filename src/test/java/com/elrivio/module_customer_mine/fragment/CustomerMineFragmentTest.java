/*
 * Runs the 我的 tab and the login pages reached from it under Robolectric. Each test starts logged
 * out, because loggedOut clears the stored user id and token before it runs. Tests log in either
 * through Routes.login against the rule's server or through the login dialog and SMS page, then
 * reopen the tab with mine() and read the shown name. The remaining tests check the dial intent,
 * the routes started by the plain entries, and that a refresh broadcast is handled no more often
 * after the tab's view has been recreated.
 */
package com.elrivio.module_customer_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.standin.ImService;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The 我的 tab: who is logged in, the one-key and SMS logins, logging out, the hotline and the
 * plain entries (privacy policy, coupons, calculators).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerMineFragmentTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    /**
     * Holds the activity from the latest mine() call. name() and the later findViewById calls read
     * it, so mine() must run before them.
     */
    private FragmentActivity page;

    /**
     * SPUtils storage outlives a single test, so clearing it here keeps one test's login from
     * leaking into the next.
     */
    @Before
    public void loggedOut() {
        SPUtils.getInstance().put("userId", "");
        SPUtils.getInstance().put("usertoken", "");
    }

    /**
     * The main looper is idled so work posted while the page was created has run before any
     * assertion reads it.
     */
    private FragmentActivity mine() {
        page = Routes.open(RouterPath.CUSTOMER_MINE);
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * Throws if mine() has not run yet, since page is still null then.
     */
    private String name() {
        return ((TextView) page.findViewById(R.id.customer_name)).getText().toString();
    }

    /**
     * Depth-first search that returns the first view of the type, or null if the tree has none. It
     * reaches the login dialog's checkbox without an id.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsTheLoginEntryOrTheUserAndLogsOutWhenTheUserIsUnknown() throws InterruptedException {
        mine();
        assertTrue(page.findViewById(R.id.customer_login).isShown());
        assertFalse(page.findViewById(R.id.customer_deatils).isShown());

        // This second account is shown under a masked number, while the account logged in after it
        // is shown by name.
        Routes.login(serverRule.server, "13900000002");
        mine();
        Screens.waitFor(() -> name().equals("用户139****0002"));
        assertFalse(page.findViewById(R.id.customer_login).isShown());

        Routes.login(serverRule.server, "13800000001");
        mine();
        Screens.waitFor(() -> name().equals("王先生"));

        // The stored id is set to one the server does not know. Reopening the tab must then toast
        // a request to log in again and clear the stored id.
        SPUtils.getInstance().put("userId", "U404");
        mine();
        Screens.waitFor(() -> "请退出账号重新登陆！".equals(Screens.latestToast()));
        assertEquals("", SPUtils.getInstance().getString("userId"));
    }

    @Test
    public void oneKeyLoginLogsInTheUserTheImAndThePushAlias() throws InterruptedException {
        mine().findViewById(R.id.customer_login).performClick();
        ShadowLooper.idleMainLooper();
        View login = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(login, "一键登录服务商隐私协议"));
        Screens.withText(login, "登录").performClick();
        // Logging in before the terms checkbox is ticked is refused with a toast.
        assertEquals("请先阅读并同意服务条款", Screens.latestToast());

        find(login, CheckBox.class).performClick();
        Screens.withText(login, "登录").performClick();
        Screens.waitFor(() -> name().equals("王先生"));
        assertEquals("U1", SPUtils.getInstance().getString("userId"));
        Screens.waitFor(() -> "U1".equals(ImService.get().loginUser()));
        // The push alias is checked through the log lines written under the JPush tag.
        assertTrue(ShadowLog.getLogsForTag("JPush").stream().anyMatch(log -> log.msg.startsWith("alias set to U1")));
    }

    @Test
    public void oneKeyLoginTellsWhenTheServerCannotBeReached() throws InterruptedException {
        mine().findViewById(R.id.customer_login).performClick();
        ShadowLooper.idleMainLooper();
        View login = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(login, CheckBox.class).performClick();
        // The server stops after the dialog is open but before the login click, so only the login
        // request itself fails.
        serverRule.server.stop();
        Screens.withText(login, "登录").performClick();
        Screens.waitFor(() -> "登陆失败，请重新登陆！".equals(Screens.latestToast()));
        assertTrue(page.findViewById(R.id.customer_login).isShown());
    }

    @Test
    public void smsLoginChecksTheCodeTheUserReadsAndLogsIn() throws InterruptedException {
        // The property is set only around the click that opens login. The finally block clears it,
        // so it does not reach other tests.
        System.setProperty("secverify.phone", "");
        try {
            mine().findViewById(R.id.customer_login).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            System.clearProperty("secverify.phone");
        }
        Activity sms = Routes.started();
        assertEquals(RouterPath.GO_LOGINN, sms.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        sms.findViewById(R.id.btn_send_sms).performClick();
        assertEquals("请输入手机号", Screens.latestToast());
        ((EditText) sms.findViewById(R.id.login_phone)).setText("13900000003");
        sms.findViewById(R.id.btn_send_sms).performClick();
        ShadowLooper.idleMainLooper();
        // Sending a code starts the button's countdown, read from its text.
        assertEquals("30秒", ((TextView) sms.findViewById(R.id.btn_send_sms)).getText().toString());

        sms.findViewById(R.id.login).performClick();
        assertEquals("请输入验证码", Screens.latestToast());
        ((EditText) sms.findViewById(R.id.login_password)).setText("000000x");
        sms.findViewById(R.id.login).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("验证码失效或不正确！", Screens.latestToast());

        // The sent code is read back from the JSMS log. When several sends are logged, the last
        // matching line wins, so the latest code is used.
        String code = null;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("JSMS")) {
            Matcher sent = Pattern.compile("JSMS code for 13900000003: (\\d{6})").matcher(log.msg);
            if (sent.matches()) {
                code = sent.group(1);
            }
        }
        ((EditText) sms.findViewById(R.id.login_password)).setText(code);
        sms.findViewById(R.id.login).performClick();
        // The SMS page finishes first. Only then is the tab, which is still page, expected to show
        // the new user.
        Screens.waitFor(sms::isFinishing);
        Screens.waitFor(() -> name().equals("用户139****0003"));
        assertFalse(page.findViewById(R.id.customer_login).isShown());
    }

    @Test
    public void logOutShowsTheLoginEntryAgain() throws InterruptedException {
        Routes.login(serverRule.server, "13800000001");
        mine();
        Screens.waitFor(() -> name().equals("王先生"));
        page.findViewById(R.id.customer_quit_login).performClick();
        // Logging out toasts, clears the stored id and swaps the user details back for the login
        // entry, all without reopening the tab.
        assertEquals("你已退出登陆", Screens.latestToast());
        assertEquals("", SPUtils.getInstance().getString("userId"));
        assertTrue(page.findViewById(R.id.customer_login).isShown());
        assertFalse(page.findViewById(R.id.customer_deatils).isShown());
    }

    /** How many pages handle one logout/refresh broadcast (each prints that it got it). */
    private int refreshBroadcastHandlers() {
        // Standard output is swapped for a buffer so the handlers' printouts can be counted. The
        // finally block puts the original stream back even if sending fails.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            LocalBroadcastManager.getInstance(page).sendBroadcast(new Intent("jerry").putExtra("change", "yes"));
            ShadowLooper.idleMainLooper();
        } finally {
            System.setOut(out);
        }
        // A limit of -1 keeps trailing empty pieces, so pieces minus one equals the number of
        // markers. For example, two markers each followed by a newline split into ["", "\n",
        // "\n"], giving 3 - 1 = 2, and no marker gives 1 - 1 = 0.
        return printed.toString().split("广播成功", -1).length - 1;
    }

    @Test
    public void aRefreshBroadcastIsHandledOnceAfterTheTabWasShownAgain() {
        Fragment tab = Routes.top(mine());
        // The baseline is taken first, because other pages may also handle the same broadcast.
        int handlers = refreshBroadcastHandlers();
        for (int i = 0; i < 2; i++) {
            // Detaching and attaching twice recreates the tab's view twice. If each creation added
            // a handler, the second count would be higher than the baseline.
            page.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
            page.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        }
        assertEquals(handlers, refreshBroadcastHandlers());
    }

    @Test
    public void hotlineDials() {
        // The permission is granted up front, since the hotline is expected to start an
        // ACTION_CALL intent, which needs it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        mine().findViewById(R.id.customer_phone).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:12300000000", dial.getDataString());
    }

    @Test
    public void privacyPolicyAndCouponsOpenInTheMineHost() {
        mine().findViewById(R.id.quanxian_zhengce).performClick();
        Activity privacy = Routes.started();
        assertTrue(Screens.shows(privacy.getWindow().getDecorView(), "隐私协议文档"));
        assertEquals("http://www.privacy-docs.example/agrement/", shadowOf((WebView) privacy.findViewById(R.id.main_yinsi_webview)).getLastLoadedUrl());

        page.findViewById(R.id.customer_discount_coupon).performClick();
        Activity coupons = Routes.started();
        assertTrue(Screens.shows(coupons.getWindow().getDecorView(), "优惠券列表"));
        assertTrue(Screens.shows(coupons.getWindow().getDecorView(), "暂无优惠券"));
    }

    @Test
    public void calculatorEntriesOpenTheCalculators() {
        mine().findViewById(R.id.lawyer_lawsuit_calculator).performClick();
        // The calculator entry is only checked by the route tag it starts. The fee calculator
        // below is also checked by its visible content.
        assertEquals(RouterPath.CUSTOMER_CALCULATELEGAL, Routes.started().getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        page.findViewById(R.id.lawyer_calculator).performClick();
        Activity fees = Routes.started();
        assertEquals(RouterPath.CUSTOMER_FREE_LAWYER, fees.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertTrue(Screens.shows(fees.getWindow().getDecorView(), "计算"));
    }
}
