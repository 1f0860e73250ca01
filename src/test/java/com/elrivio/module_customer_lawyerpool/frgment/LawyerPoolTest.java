/*
 * Exercises the lawyer pool tab: paging, row actions with and without a login, the district
 * picker, keyword search, the filter drawer and the one-key login. open loads the pool and waits
 * for its first rows, and pull drags the refresh layout and waits for it to settle. names and row
 * read only the laid-out rows, so assertions see what the list shows on screen. Server data and
 * seeded orders come from ServerRule, and results are checked on screen, in the latest toast or
 * dialog, in SPUtils and in the server's orders and users.
 */
package com.elrivio.module_customer_lawyerpool.frgment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_common_fragment.activities.CustomerMainActivity;
import com.elrivio.module_common_fragment.bean.SelectParam;
import com.elrivio.module_customer_lawyerpool.R;
import com.elrivio.module_customer_lawyerpool.utils.CustomDrawerPopupView;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.standin.ImService;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer pool tab (律师库): pages of lawyers, row actions, district, city, keyword and filter
 * searches, and the one-key login.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerPoolTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private FragmentActivity page;

    private View screen() {
        return page.getWindow().getDecorView();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.customer_pool_recyclerView);
    }

    private void open() throws InterruptedException {
        page = Routes.open(RouterPath.CUSTOMER_POOL);
        // Waiting for any item only proves that the first load finished. Tests that need a known
        // first page also pull to refresh.
        Screens.waitFor(() -> list().getAdapter().getItemCount() > 0);
    }

    /** Pulls the list down (refresh, drag 1) or up (load more, drag -1) and waits until it settles. */
    private void pull(int direction) throws InterruptedException {
        View layout = page.findViewById(R.id.customer_pool_freshLayout);
        // A positive direction drags from 0.1 to 0.7, and any other value drags from 0.7 to 0.1.
        // The wait holds until the list is no longer shifted, so rows are read only after the
        // layout has settled.
        Screens.drag(layout, direction > 0 ? 0.1f : 0.7f, direction > 0 ? 0.7f : 0.1f);
        Screens.waitFor(() -> list().getTranslationY() == 0);
    }

    /** The lawyer names the list shows, in order. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            // Only attached children are read, so the result covers the rows laid out on screen.
            // The first text in each row's detail block is taken as the name.
            names.add(Screens.texts(list().getChildAt(i).findViewById(R.id.lawyer_deatils_one)).get(0));
        }
        return names;
    }

    private View row(String name) {
        // The view three parents up from the name text is taken as the row, so this depends on how
        // deep the name sits in the row layout.
        return (View) Screens.withText(list(), name).getParent().getParent().getParent();
    }

    private void waitForNames(String... expected) throws InterruptedException {
        Screens.waitFor(() -> names().equals(java.util.Arrays.asList(expected)));
    }

    @Test
    public void poolListsLawyersPageByPage() throws InterruptedException {
        open();
        pull(1);
        waitForNames("张明", "李芳", "王强", "赵敏");
        // The second lawyer shows an intern number where the first shows a practice number, so
        // rows must render either kind.
        assertTrue(Screens.shows(row("李芳"), "实习证号：15301201910654321"));
        assertTrue(Screens.shows(row("张明"), "执业证号:15301201810123456"));
        assertTrue(Screens.shows(row("张明"), "¥：50"));
        ImageView photo = row("张明").findViewById(R.id.lawyer_take_photo);
        Screens.waitFor(() -> photo.getDrawable() != null);
        // Loading more appends the next three lawyers after the first four. A further load finds
        // none, shows the toast and leaves all seven rows.
        pull(-1);
        waitForNames("张明", "李芳", "王强", "赵敏", "刘洋", "陈静", "周杰");
        pull(-1);
        assertEquals("没有更多律师了", Screens.latestToast());
        assertEquals(7, list().getAdapter().getItemCount());
    }

    @Test
    public void rowActionsNeedALoginThenOpenChatPaymentServicesAndProfile() throws InterruptedException {
        SPUtils.getInstance().remove("userId");
        open();
        pull(1);
        waitForNames("张明", "李芳", "王强", "赵敏");
        // Without a user id, a row action only opens the one-key login dialog, which is cancelled
        // before logging in through Routes.
        row("张明").findViewById(R.id.lawyer_counsel_one).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "授权使用本机号码登录"));
        ShadowDialog.getLatestDialog().cancel();

        String userId = Routes.login(serverRule.server, "13800000001");
        // For L2 the consult button opens the chat page directly, while for L4 below it opens the
        // fee popup.
        row("李芳").findViewById(R.id.lawyer_counsel_one).performClick();
        Activity chat = Routes.started();
        assertEquals(RouterPath.CUSTOMER_HOME_CHAT, chat.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L2", chat.getIntent().getStringExtra("lawyerId"));
        row("王强").findViewById(R.id.lawyer_entrust_one).performClick();
        assertEquals(RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET, Routes.started().getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        row("王强").findViewById(R.id.lawyer_take_photo).performClick();
        Activity profile = Routes.started();
        assertEquals(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, profile.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L3", profile.getIntent().getStringExtra("lawyerId"));

        row("赵敏").findViewById(R.id.lawyer_counsel_one).performClick();
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the WeChat entry creates an order for L4 with the consult detail and keeps the
        // lawyer's name for the pay success page.
        Screens.withText(popup, "微信支付:80  ✓").performClick();
        JsonArray orders = serverRule.server.data.getAsJsonArray("orders");
        Screens.waitFor(() -> orders.size() == 1);
        assertEquals("L4", orders.get(0).getAsJsonObject().get("lawyerId").getAsString());
        assertEquals(userId, orders.get(0).getAsJsonObject().get("userId").getAsString());
        assertEquals("支付咨询律师的费用", orders.get(0).getAsJsonObject().get("detail").getAsString());
        assertEquals("赵敏", SPUtils.getInstance().getString("chatLawyerName"));
    }

    @Test
    public void poolSearchesTheDistrictWhereTheDeviceIsAndReportsTheProvince() throws InterruptedException {
        String userId = Routes.login(serverRule.server, "13800000001");
        // The main activity is created and resumed before the pool opens. The pool then starts on
        // a district instead of the full list, and the user's province reaches the server
        // asynchronously, hence the wait.
        Robolectric.buildActivity(CustomerMainActivity.class).create().start().resume();
        ShadowLooper.idleMainLooper();
        open();
        waitForNames("张明", "赵敏");
        assertEquals("五华区", ((TextView) page.findViewById(R.id.customer_pool_select_city)).getText().toString());
        JsonObject user = serverRule.server.data.getAsJsonArray("users").get(0).getAsJsonObject();
        assertEquals(userId, user.get("userId").getAsString());
        Screens.waitFor(() -> user.has("province"));
        assertEquals("云南省", user.get("province").getAsString());
    }

    /**
     * Returns the index-th ListView met in a depth-first walk that visits a parent before its
     * children, so the picker's lists are numbered in layout order.
     */
    private static ListView listView(View view, int index) {
        List<ListView> found = new ArrayList<>();
        collect(view, found);
        return found.get(index);
    }

    private static void collect(View view, List<ListView> found) {
        if (view instanceof ListView) {
            found.add((ListView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void aPickedDistrictShowsItsLawyers() throws InterruptedException {
        open();
        page.findViewById(R.id.customer_pool_select_city).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the second entry of the first list, then the first entry of each following list.
        // The picked district's lawyers replace the list, and its name replaces the city label.
        listView(picker, 0).performItemClick(null, 1, 1);
        listView(picker, 1).performItemClick(null, 0, 0);
        listView(picker, 2).performItemClick(null, 0, 0);
        waitForNames("刘洋");
        assertEquals("锦江区", ((TextView) page.findViewById(R.id.customer_pool_select_city)).getText().toString());
    }

    @Test
    public void keywordSearchShowsTheMatchingLawyers() throws InterruptedException {
        open();
        ((EditText) page.findViewById(R.id.search_lawyer)).setText("刑事");
        page.findViewById(R.id.search_view_lawyer).performClick();
        waitForNames("刘洋");
        assertTrue(page.findViewById(R.id.rest_list).isShown());
        assertFalse(page.findViewById(R.id.more_condiation_select).isShown());
    }

    @Test
    public void filterDrawerFiltersOnTheServerAndResetReturnsTheFullList() throws InterruptedException {
        // Seeds orders for L7 and L3, the two lawyers the filter must return, with L7 expected
        // first.
        serverRule.addOrders("L7", 2);
        serverRule.addOrders("L3", 1);
        open();
        page.findViewById(R.id.more_condiation_select).performClick();
        View drawer = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) drawer.findViewById(R.id.low_price)).setText("50");
        ((EditText) drawer.findViewById(R.id.high_price)).setText("300");
        // The chips are tapped one by one. 确定 then sends the prices and chips to the server and
        // closes the drawer.
        for (String chip : new String[]{"从高到低", "男", "5年-10年"}) {
            Screens.withText(drawer, chip).performClick();
        }
        Screens.withText(drawer, "确定").performClick();
        waitForNames("周杰", "王强");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Reset reloads the unfiltered first page and swaps the two buttons back.
        page.findViewById(R.id.rest_list).performClick();
        waitForNames("张明", "李芳", "王强", "赵敏");
        assertTrue(page.findViewById(R.id.more_condiation_select).isShown());
        assertFalse(page.findViewById(R.id.rest_list).isShown());
    }

    @Test
    public void aDrawerShownAgainKeepsOneSetOfChipsAndSendsOnlyTheCheckedYears() throws InterruptedException {
        open();
        List<SelectParam> sent = new ArrayList<>();
        // The drawer is built directly so that each SelectParam it sends is captured, in order.
        CustomDrawerPopupView drawer = new CustomDrawerPopupView(page).setFilterCallback(new CustomDrawerPopupView.FilterCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSure(SelectParam selectParam) {
                sent.add(selectParam);
            }
        });
        drawer.show();
        Screens.withText(drawer, "5年-10年").performClick();
        Screens.withText(drawer, "确定").performClick();
        // Showing the same drawer again must not add a second set of chips: there stay five year
        // ranges and two sexes.
        drawer.show();
        assertEquals(5, ((ViewGroup) drawer.findViewById(R.id.select_zhiye_nianxian)).getChildCount());
        assertEquals(2, ((ViewGroup) drawer.findViewById(R.id.select_sex)).getChildCount());
        // Tapping the checked range again unchecks it, so the second send carries only the newly
        // checked range. Picking 5-10 years sends 4, and picking 0-1 sends 1.
        Screens.withText(drawer, "5年-10年").performClick();
        Screens.withText(drawer, "0年-1年").performClick();
        Screens.withText(drawer, "确定").performClick();
        assertEquals("4", sent.get(0).getNumberOfyear());
        assertEquals("1", sent.get(1).getNumberOfyear());
    }

    @Test
    public void oneKeyLoginFromThePool() throws InterruptedException {
        SPUtils.getInstance().remove("userId");
        // The one-key login takes this number as the user's phone. The property is JVM-wide, so
        // finally clears it for later tests.
        System.setProperty("secverify.phone", "13900000002");
        try {
            open();
            pull(1);
            waitForNames("张明", "李芳", "王强", "赵敏");
            row("张明").findViewById(R.id.lawyer_deatils_one).performClick();
            Screens.loginOnTheOneKeyPage();
            Screens.waitFor(() -> !SPUtils.getInstance().getString("userId").isEmpty());
            JsonArray users = serverRule.server.data.getAsJsonArray("users");
            // The newest server user is the one the one-key login created. Its id must match the
            // one stored locally and the ones used for the push alias and the IM login.
            JsonObject user = users.get(users.size() - 1).getAsJsonObject();
            assertEquals("13900000002", user.get("username").getAsString());
            String userId = user.get("userId").getAsString();
            assertEquals(userId, SPUtils.getInstance().getString("userId"));
            assertFalse(SPUtils.getInstance().getString("usertoken").isEmpty());
            assertEquals("alias set to " + userId + " (sequence 0)", ShadowLog.getLogsForTag("JPush").get(0).msg);
            Screens.waitFor(() -> userId.equals(ImService.get().loginUser()));
        } finally {
            System.clearProperty("secverify.phone");
        }
    }
}
