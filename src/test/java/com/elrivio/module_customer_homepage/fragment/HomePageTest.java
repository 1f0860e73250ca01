/*
 * Drives the customer home tab and the pages it opens: the best-lawyer list, the lawyers of a
 * legal field, the cause categories, the consult-fee popup and the one-key login. Server data
 * comes from ServerRule. lawyer returns a live entry of its lawyers array, so changing that entry
 * changes what the server serves next, and addOrders seeds order counts. home opens the tab and
 * waits for it to load, row reads laid-out list rows, and choose taps an entry in the latest
 * dialog. Results are read from the screen, the latest toast, SPUtils, the server's orders and the
 * logs of the push and IM helpers.
 */
package com.elrivio.module_customer_homepage.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_customer_homepage.R;
import com.elrivio.module_customer_homepage.activity.CustomerHomePageActivity;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.module_skeleton.util.ThirdPushTokenMgr;
import com.elrivio.standin.ImService;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The home tab (首页): best lawyers, the legal fields, the causes, the consult-fee payment and
 * the one-key login.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    private JsonObject lawyer(String id) {
        // Scans the server's lawyers by userId and fails the test with the id when none matches.
        for (com.google.gson.JsonElement lawyer : serverRule.server.data.getAsJsonArray("lawyers")) {
            if (lawyer.getAsJsonObject().get("userId").getAsString().equals(id)) {
                return lawyer.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    private FragmentActivity home() throws InterruptedException {
        FragmentActivity home = Routes.open(RouterPath.CUSTOMER_HOME);
        Screens.waitFor(() -> Screens.shows(home.getWindow().getDecorView(), "擅长领域"));
        return home;
    }

    private static View row(Activity page, int list, int position) {
        // findViewByPosition returns null for a row that is not laid out, so only positions on
        // screen can be used.
        return ((RecyclerView) page.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    /** Taps the entry of the latest popup (dialog) that starts with the text. */
    private static void choose(String text) {
        // Entries are matched by prefix because a dialog entry may carry more text after its
        // label. The first match in the popup's text order is tapped, and the looper is idled so
        // its click handler runs.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String shown : Screens.texts(root)) {
            if (shown.startsWith(text)) {
                Screens.withText(root, shown).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void homeShowsBannerMarqueeAndTheMostOrderedLawyers() throws InterruptedException {
        // Seeds two orders for L3 and one for L5, which gives the best-lawyer list a known order
        // for the fee checks below.
        serverRule.addOrders("L3", 2);
        serverRule.addOrders("L5", 1);
        FragmentActivity page = home();
        View screen = page.getWindow().getDecorView();
        assertTrue("dark icons on the white status bar", (screen.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(4, banner.getAdapter().getCount());
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.good_lawyer)).getAdapter().getItemCount());
        List<String> texts = Screens.texts(screen);
        // The text just before the fee 100 is that lawyer's field label, and the row with fee 100
        // must come before the row with fee 300.
        assertEquals("擅长领域：\n      合同纠纷", texts.get(texts.indexOf("100") - 1));
        assertTrue(texts.indexOf("100") < texts.indexOf("300"));
        ImageView photo = row(page, R.id.good_lawyer, 0).findViewById(R.id.home_page_look_lawyer_deatils);
        // The photo loads asynchronously, so the test waits for a drawable instead of asserting at
        // once.
        Screens.waitFor(() -> photo.getDrawable() != null);

        Screens.withText(screen, "关注示例公司公众号获取新鲜咨询").performClick();
        assertEquals("点击查看详情，敬请期待", Screens.latestToast());
    }

    @Test
    public void aFieldListsItsLawyersRefreshesAndOpensTheirPages() throws InterruptedException {
        Routes.login(serverRule.server, "13800000001");
        // Moving L7 out of the field first makes the field page show its empty state. The entry is
        // changed back below, before refreshing.
        lawyer("L7").addProperty("type", "合同纠纷");
        View fields = home().getWindow().getDecorView();
        ((View) Screens.withText(fields, "房产纠纷").getParent()).performClick();
        FragmentActivity page = (FragmentActivity) Routes.started();
        assertTrue(page instanceof CustomerHomePageActivity);
        View screen = page.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "暂无律师"));
        assertTrue(Screens.shows(screen, "房产纠纷"));

        lawyer("L7").addProperty("type", "房产纠纷");
        View refresh = page.findViewById(R.id.lawyer_list_rfreshLayout);
        RecyclerView list = page.findViewById(R.id.lawyer_list_recyclerView);
        // Each of the two refreshes must still give exactly one row, so a refresh replaces the
        // list instead of appending to it.
        for (int i = 0; i < 2; i++) {
            Screens.drag(refresh, 0.1f, 0.7f);
            Screens.waitFor(() -> list.getTranslationY() == 0 && Screens.shows(screen, "周杰"));
            assertEquals(1, list.getAdapter().getItemCount());
        }
        assertTrue(Screens.shows(screen, "执业证号:11101201610999000"));
        assertTrue(Screens.shows(screen, "¥：200"));
        // Dragging up asks for a next page, and the server has none, hence the toast.
        Screens.drag(refresh, 0.7f, 0.1f);
        assertEquals("没有更多了", Screens.latestToast());

        row(page, R.id.lawyer_list_recyclerView, 0).findViewById(R.id.homepage_laywer_image).performClick();
        assertEquals(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, Routes.started().getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        row(page, R.id.lawyer_list_recyclerView, 0).findViewById(R.id.homepage_lawyer_entrust).performClick();
        Activity services = Routes.started();
        assertEquals(RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET, services.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L7", services.getIntent().getStringExtra("lawyerId"));
        // The consult button opens the fee popup, showing L7's fee for WeChat payment.
        row(page, R.id.lawyer_list_recyclerView, 0).findViewById(R.id.homepage_lawyer_counsel).performClick();
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信支付:200"));
    }

    @Test
    public void moreCausesListCivilAndCriminalCausesAndTheirLawyers() throws InterruptedException {
        // Opens the guide page on the fragment that matchName2Path gives for the label 更多.
        ARouter.getInstance().build(RouterPath.CUSTOMER_HOME_GUIDE)
                .withString(RouterPath.FRAGMENT_TAG, RouterPath.matchName2Path("更多")).navigation(RuntimeEnvironment.getApplication());
        FragmentActivity page = (FragmentActivity) Routes.started();
        View screen = page.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "合同纠纷"));
        assertTrue(Screens.shows(screen, "更多案由分类"));
        assertTrue(Screens.shows(screen, "民事案由"));

        ((View) Screens.withText(screen, "合同纠纷").getParent()).performClick();
        Screens.waitFor(() -> Screens.shows(screen, "王强"));
        assertTrue(Screens.shows(screen, "张明"));
        row(page, R.id.more_lawyer_list_recyclerView, 1).findViewById(R.id.more_homepage_lawyer_entrust).performClick();
        assertEquals("L3", Routes.started().getIntent().getStringExtra("lawyerId"));
        // the system restores the page from its class and arguments
        Fragment restored = new FragmentFactory().instantiate(getClass().getClassLoader(), MoreLaywerClassFragment.class.getName());
        restored.setArguments(Routes.top(page).getArguments());
        // The fresh instance gets only the arguments of the fragment on top and is added over the
        // page. It must reload both the cause and its lawyers from those arguments. It is removed
        // at once so that later lookups reach the original fragment.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, restored).commitNow();
        Screens.waitFor(() -> Screens.shows(restored.requireView(), "合同纠纷") && Screens.shows(restored.requireView(), "王强"));
        page.getSupportFragmentManager().beginTransaction().remove(restored).commitNow();

        // The back button of the lawyer list returns to the cause categories, where the criminal
        // tab is chosen next.
        Routes.top(page).requireView().findViewById(com.elrivio.module_skeleton.R.id.base_fragment_back).performClick();
        ShadowLooper.idleMainLooper();
        ((View) Screens.withText(screen, "刑事案由").getParent()).performClick();
        ((View) Screens.withText(screen, "故意伤害罪").getParent()).performClick();
        Screens.waitFor(() -> Screens.shows(screen, "暂无律师"));
        assertTrue(Screens.shows(screen, "故意伤害罪"));
    }

    @Test
    public void consultFeePopupAnswersCoinAndOtherAndSendsTheWeChatOrder() throws InterruptedException {
        String userId = Routes.login(serverRule.server, "13800000001");
        serverRule.addOrders("L3", 2);
        FragmentActivity page = home();
        JsonArray orders = serverRule.server.data.getAsJsonArray("orders");
        // Each pair is a popup entry and the toast it must give. Neither entry creates an order,
        // so the order count stays at the two seeded.
        String[][] choices = {{"律币支付:100", "敬请期待！！"}, {"其他方式支付100", "敬请期待"}};
        for (String[] choice : choices) {
            row(page, R.id.good_lawyer, 0).findViewById(R.id.home_page_look_lawyer_zixun).performClick();
            choose(choice[0]);
            assertEquals(choice[1], Screens.latestToast());
        }
        assertEquals(2, orders.size());

        row(page, R.id.good_lawyer, 0).findViewById(R.id.home_page_look_lawyer_zixun).performClick();
        // Only WeChat payment sends an order to the server. The order carries the 100 fee of the
        // best-lawyer row and stays unpaid, since WeChat never answers. It also keeps the lawyer's
        // id and name for the pay success page.
        choose("微信支付:100");
        Screens.waitFor(() -> orders.size() == 3);
        JsonObject order = orders.get(2).getAsJsonObject();
        assertEquals("L3", order.get("lawyerId").getAsString());
        assertEquals(userId, order.get("userId").getAsString());
        assertEquals("100", order.get("totalFee").getAsString());
        assertEquals("咨询费用", order.get("detail").getAsString());
        assertFalse("WeChat is absent: nothing is paid", order.get("paid").getAsBoolean());
        assertEquals("L3", SPUtils.getInstance().getString("chatLawyerId"));
        assertEquals("王强", SPUtils.getInstance().getString("chatLawyerName"));
    }

    @Test
    public void oneKeyLoginLogsInToServerPushAndIm() throws InterruptedException {
        // Removing the user id makes the field tap require a login. The push token is set before
        // login so that it can be handed to IM afterwards.
        SPUtils.getInstance().remove("userId");
        // the push token the push service gave this device (the mine tab hands it on)
        ThirdPushTokenMgr.getInstance().setThirdPushToken("tpns-standin-token-0001");
        View screen = home().getWindow().getDecorView();
        // An empty value here makes the one-key login refuse with the mobile-network toast. The
        // property is JVM-wide, so finally clears it for the tests that follow.
        System.setProperty("secverify.phone", "");
        try {
            ((View) Screens.withText(screen, "婚姻继承").getParent()).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals("请打开移动网络或检查话费是否停机", Screens.latestToast());
        } finally {
            System.clearProperty("secverify.phone");
        }

        ((View) Screens.withText(screen, "婚姻继承").getParent()).performClick();
        Screens.loginOnTheOneKeyPage();
        // Waiting for the push-token log lets the asynchronous login chain finish before the
        // stored id, token, push alias and IM user are checked.
        Screens.waitFor(() -> ShadowLog.getLogsForTag(ThirdPushTokenMgr.class.getSimpleName()).size() > 0);
        assertEquals("U1", SPUtils.getInstance().getString("userId"));
        assertFalse(SPUtils.getInstance().getString("usertoken").isEmpty());
        assertEquals("alias set to U1 (sequence 0)", ShadowLog.getLogsForTag("JPush").get(0).msg);
        assertEquals("U1", ImService.get().loginUser());
        assertEquals("push token handed to IM", ShadowLog.getLogsForTag(ThirdPushTokenMgr.class.getSimpleName()).get(0).msg);
    }

    @Test
    public void aFailedLoginIsToldToTheUser() throws InterruptedException {
        SPUtils.getInstance().remove("userId");
        View screen = home().getWindow().getDecorView();
        // The server stops only after the home tab has loaded, so only the login request fails.
        serverRule.server.stop();
        ((View) Screens.withText(screen, "婚姻继承").getParent()).performClick();
        Screens.loginOnTheOneKeyPage();
        Screens.waitFor(() -> "登录失败，请重试".equals(Screens.latestToast()));
    }
}
