/*
 * Exercises the page that lists one lawyer's services, from buying free and paid services to the
 * entrustment and legal adviser forms, against the server data kept by ServerRule. Every test
 * starts from openServices, which logs in and waits for the L1 service list. Tests then act on the
 * fragment on top of page through press, type and submitExpecting. Results are checked in the
 * server's orders and entrusts arrays and in the latest toast. restoreTop rebuilds the top
 * fragment from its class name and arguments alone, so a page that keeps state outside its
 * arguments fails those checks.
 */
package com.elrivio.module_common_fragment.userChatBuyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.adapter.MineServiceAdapter;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * A lawyer's services (律师服务): free and paid purchases, and the entrustment forms.
 */
@RunWith(RobolectricTestRunner.class)
public class LawyerServicesTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private String userId;
    private FragmentActivity page;

    @Before
    public void openServices() throws InterruptedException {
        userId = Routes.login(serverRule.server, "13800000001");
        page = Routes.open(RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET, "lawyerId", "L1", "lawyerName", "张明");
        // Waiting for the adviser row shows that the list has loaded, which matters because press
        // finds rows by their text.
        Screens.waitFor(() -> Screens.shows(screen(), "法律顾问"));
    }

    private View screen() {
        return page.getWindow().getDecorView();
    }

    /** The button of the row that shows that service. */
    private void press(String service, int button) {
        // The text view's direct parent is taken as the whole row, so the button is looked up only
        // within that service's row.
        View row = (View) Screens.withText(screen(), service).getParent();
        row.findViewById(button).performClick();
    }

    private void type(int field, String text) {
        ((EditText) Routes.top(page).requireView().findViewById(field)).setText(text);
    }

    /** The page on top as the system brings it back after the process was ended. */
    private Fragment restoreTop() throws InterruptedException {
        // A fresh instance from the no-argument constructor, given only the shown page's
        // arguments, is started on top. Waiting until it is the top fragment makes the returned
        // page the one the assertions read.
        Fragment shown = Routes.top(page);
        Fragment restored = new FragmentFactory().instantiate(getClass().getClassLoader(), shown.getClass().getName());
        restored.setArguments(shown.getArguments());
        ((SupportFragment) shown).start((ISupportFragment) restored);
        Screens.waitFor(() -> Routes.top(page) == restored);
        return restored;
    }

    private void submitExpecting(String toast) {
        // The toast is read right after the click, without waiting, so the commit handler must
        // show validation messages synchronously.
        Routes.top(page).requireView().findViewById(R.id.home_page_commit).performClick();
        assertEquals(toast, Screens.latestToast());
    }

    @Test
    public void servicesAreListedAndAFreeOneIsOrderedAtOnce() throws InterruptedException {
        assertTrue(Screens.shows(screen(), "200元"));
        assertTrue(Screens.shows(screen(), "线下支付"));
        // A free service creates a paid order at once and closes the page, with no payment step in
        // between.
        press("法律咨询", R.id.buy_some_service);
        Screens.waitFor(page::isFinishing);
        assertEquals("你已经购买成功,请到我的订单内查看", Screens.latestToast());
        JsonObject order = serverRule.server.data.getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals(userId, order.get("userId").getAsString());
        assertEquals("法律咨询服务", order.get("detail").getAsString());
        assertTrue(order.get("paid").getAsBoolean());
    }

    @Test
    public void aPaidServiceGetsAWeChatPrepayOrder() throws InterruptedException {
        // A paid service instead opens the purchase page. Its buy button creates a WeChat prepay
        // order of 200, which stays unpaid because WeChat never answers in the test.
        press("代写文书", R.id.buy_some_service);
        Screens.waitFor(() -> Screens.shows(screen(), "购买服务"));
        assertTrue(Screens.shows(screen(), "代写文书"));
        Routes.top(page).requireView().findViewById(R.id.home_page_button_buy_now).performClick();
        JsonArray orders = serverRule.server.data.getAsJsonArray("orders");
        Screens.waitFor(() -> orders.size() == 1);
        JsonObject order = orders.get(0).getAsJsonObject();
        assertEquals("200", order.get("totalFee").getAsString());
        assertEquals("购买服务", order.get("detail").getAsString());
        assertFalse("WeChat is absent: nothing is paid", order.get("paid").getAsBoolean());
    }

    @Test
    public void entrustmentFormChecksEachFieldThenStoresIt() throws InterruptedException {
        press("诉讼代理", R.id.weituo_service);
        Screens.waitFor(() -> Screens.shows(screen(), "请填写相关委托信息"));
        View form = Routes.top(page).requireView();
        // Each submit below fills just one more required field, so the toasts check the validation
        // order: identity, then name, then ID number, then phone.
        form.findViewById(R.id.home_page_selcon_xingshi).performClick();
        form.findViewById(R.id.chose_nature).performClick();
        submitExpecting("请选择身份");
        form.findViewById(R.id.chose_bei_hai_ren).performClick();
        submitExpecting("请填写个人姓名");
        type(R.id.home_page_single_personal_name, "王五");
        // This ID number is rejected, and the next one, which differs only in its last character,
        // passes.
        type(R.id.home_page_idcard_name, "110105194912310021");
        submitExpecting("请填写身份证号码或者核验身份证是否正确");
        type(R.id.home_page_idcard_name, "11010519491231002X");
        // A seven-digit phone is rejected; the eleven-digit one after it passes.
        type(R.id.home_page_personl_phone, "1380000");
        submitExpecting("请填写电话或者核验电话号码是否正确");
        type(R.id.home_page_personl_phone, "13800000002");
        type(R.id.xingshi_friend_ship, "父");
        form.findViewById(R.id.home_page_commit).performClick();
        JsonArray entrusts = serverRule.server.data.getAsJsonArray("entrusts");
        Screens.waitFor(() -> entrusts.size() == 1);
        JsonObject entrust = entrusts.get(0).getAsJsonObject();
        // The stored party name joins the typed name with the typed relation and the chosen
        // identity. The category and service type values are the ones this form sends.
        assertEquals("王五(系被害人之父)", entrust.get("partName").getAsString());
        assertEquals(2, entrust.get("procedureCategory").getAsInt());
        assertEquals(5, entrust.get("serviceType").getAsInt());
        assertEquals(userId, entrust.get("userId").getAsString());
        Screens.waitFor(() -> "填写成功，请去订单中查看办理进度".equals(Screens.latestToast()));
    }

    @Test
    public void legalAdviserFormNeedsTheCompanyDetails() throws InterruptedException {
        press("法律顾问", R.id.weituo_service);
        Screens.waitFor(() -> Screens.shows(screen(), "请填写法律顾问相关信息"));
        // The adviser form checks the company name, the legal representative and the address, in
        // that order.
        submitExpecting("请输入公司名称");
        type(R.id.company_singal_name, "滇云科技有限公司");
        submitExpecting("请输入法定代表人姓名");
        type(R.id.legal_representative_input, "刘一");
        submitExpecting("请输入公司地址");
        type(R.id.contract_entrusted_address_input, "昆明市五华区");
        Routes.top(page).requireView().findViewById(R.id.home_page_commit).performClick();
        JsonArray entrusts = serverRule.server.data.getAsJsonArray("entrusts");
        Screens.waitFor(() -> entrusts.size() == 1);
        assertEquals("滇云科技有限公司", entrusts.get(0).getAsJsonObject().get("engagePart").getAsString());
        assertEquals(6, entrusts.get(0).getAsJsonObject().get("serviceType").getAsInt());
    }

    @Test
    public void aRecycledServiceRowShowsOnlyItsOwnButtonAndMoney() {
        RecyclerView list = page.findViewById(R.id.justice_lawyer_service_recyclerView);
        MineServiceAdapter adapter = (MineServiceAdapter) list.getAdapter();
        // One holder is created with row 2's view type, bound to row 2 and then rebound to row 1,
        // as a recycled view would be. Row 1 must then show its own name, fee and button
        // visibility, with nothing left over from row 2.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(2));
        adapter.onBindViewHolder(row, 2);
        adapter.onBindViewHolder(row, 1);
        assertEquals("代写文书", ((android.widget.TextView) row.getView(R.id.service_name)).getText().toString());
        assertEquals("200元", ((android.widget.TextView) row.getView(R.id.service_money)).getText().toString());
        assertEquals(View.VISIBLE, row.getView(R.id.buy_some_service).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.weituo_service).getVisibility());
    }

    @Test
    public void restoredPurchaseAndEntrustmentPagesKeepTheirService() throws InterruptedException {
        press("代写文书", R.id.buy_some_service);
        Screens.waitFor(() -> Screens.shows(screen(), "购买服务"));
        Fragment buy = restoreTop();
        assertTrue(Screens.shows(buy.requireView(), "代写文书"));
        assertTrue(Screens.shows(buy.requireView(), "200"));

        // A fresh service page is opened for the second half, since the previous page now has the
        // restored purchase page on top.
        page = Routes.open(RouterPath.CUSTOMER_LOOK_BEST_LAWYER_MARKET, "lawyerId", "L1", "lawyerName", "张明");
        Screens.waitFor(() -> Screens.shows(screen(), "法律顾问"));
        press("法律顾问", R.id.weituo_service);
        Screens.waitFor(() -> Screens.shows(screen(), "请填写法律顾问相关信息"));
        assertTrue(Screens.shows(restoreTop().requireView(), "请填写法律顾问相关信息"));
    }

    @Test
    public void failedOrdersAreToldToTheUser() throws InterruptedException {
        // With the server stopped, the free order and the WeChat prepay request must each fail
        // with their own toast.
        serverRule.server.stop();
        press("法律咨询", R.id.buy_some_service);
        Screens.waitFor(() -> "下单失败，请重试".equals(Screens.latestToast()));
        press("代写文书", R.id.buy_some_service);
        Screens.waitFor(() -> Screens.shows(screen(), "购买服务"));
        Routes.top(page).requireView().findViewById(R.id.home_page_button_buy_now).performClick();
        Screens.waitFor(() -> "支付请求失败，请重试".equals(Screens.latestToast()));
    }
}
