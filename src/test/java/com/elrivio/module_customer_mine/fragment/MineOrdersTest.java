/*
 * Tests drive the 我的 order pages end to end against the ServerRule server, whose JSON data they
 * edit directly. The helpers add records to the "orders" and "entrusts" arrays, open a page from
 * 我的, read rows from its RecyclerView and pull its refresh layout. Results arrive asynchronously,
 * so every check that depends on the server waits through Screens.waitFor. The contract tests
 * chain three helpers: contractRow picks the first row, sign opens the preview and the signing
 * page, and drawAndSave strokes the pad and waits for the success toast.
 */
package com.elrivio.module_customer_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.activity.CustomerMineActivity;
import com.elrivio.module_customer_mine.activity.GridPaintActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The orders of 我的: followed lawyers, online paid orders and their actions.
 */
@RunWith(RobolectricTestRunner.class)
public class MineOrdersTest {
    /**
     * Tests reach the server's data JSON through this rule and edit records in place. An edit
     * shows up on the next request, which is how the countdown test turns an order paid before it
     * refreshes.
     */
    @Rule
    public final ServerRule serverRule = new ServerRule();
    /**
     * Stamped on every order and entrustment the helpers add, so that the pages list those records
     * for the user who is logged in.
     */
    private String userId;

    /**
     * Runs before each test, because order() and entrust() read userId.
     */
    @Before
    public void logIn() {
        userId = Routes.login(serverRule.server, "13800000001");
    }

    /** The page a 我的 entry opens. */
    private FragmentActivity open(int entry) {
        // Opens 我的 through the router, clicks the given entry, and returns the activity that the
        // click started.
        FragmentActivity mine = Routes.open(RouterPath.CUSTOMER_MINE);
        mine.findViewById(entry).performClick();
        // The cast assumes the entry starts a FragmentActivity.
        return (FragmentActivity) Routes.started();
    }

    /** An online order as a purchase stores it (service type 1 咨询 ... 4 诉讼指导). */
    private JsonObject order(String serviceType, int fee, boolean paid) {
        // The server's own array, so anything added here is served on the page's next load.
        JsonArray orders = serverRule.server.data.getAsJsonArray("orders");
        JsonObject order = new JsonObject();
        // The id comes from the current size. For example, with 12 orders already present the next
        // one gets "P13".
        order.addProperty("id", "P" + (orders.size() + 1));
        order.addProperty("userId", userId);
        order.addProperty("lawyerId", "L1");
        order.addProperty("totalFee", String.valueOf(fee));
        order.addProperty("detail", "购买服务");
        order.addProperty("serviceType", serviceType);
        // The creation time is now, so a paid consult order starts near the start of its
        // countdown. The countdown test expects 04 or 05 minutes to be left.
        order.addProperty("createTime", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
        order.addProperty("paid", paid);
        // The pay test detects a fresh prepay request when this value changes.
        order.addProperty("prepayid", "wx-first");
        orders.add(order);
        return order;
    }

    /**
     * Counts the adapter's items, which covers every page loaded so far, not just the views on
     * screen.
     */
    private static int rows(FragmentActivity page) {
        return ((RecyclerView) page.findViewById(R.id.customer_on_line_order_recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Only works for positions that are bound. findViewHolderForAdapterPosition returns null for a
     * row that has not been laid out.
     */
    private static View row(FragmentActivity page, int position, int view) {
        RecyclerView list = page.findViewById(R.id.customer_on_line_order_recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(view);
    }

    /** Pulls the list at its end up (load more) or at its top down (refresh). */
    private static void pull(FragmentActivity page, boolean more) {
        RecyclerView list = page.findViewById(R.id.customer_on_line_order_recyclerView);
        // Load more needs the list at its last item and a refresh needs it at the top. The idle
        // lets the scroll settle before the drag starts.
        list.scrollToPosition(more ? list.getAdapter().getItemCount() - 1 : 0);
        ShadowLooper.idleMainLooper();
        // By the helper's convention, -400 drags up from the end and +400 drags down from the top.
        Screens.drag(page.findViewById(R.id.customer_order_online_rfreshLayout), more ? -400 : 400);
    }

    /**
     * Following the lawyer L2 from the details page adds a follow record. Unfollowing must then
     * remove only that record and leave L1's.
     */
    @Test
    public void followedLawyersAreListed() throws InterruptedException {
        FragmentActivity profile = Routes.open(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, "lawyerId", "L2", "lawyerName", "李芳");
        View follow = profile.findViewById(com.elrivio.module_common_fragment.R.id.deatils_focus);
        Screens.waitFor(follow::isShown);
        follow.performClick();
        // The follows array must hold exactly the one new record before the list is opened.
        Screens.waitFor(() -> serverRule.server.data.getAsJsonArray("follows").size() == 1);

        FragmentActivity follows = open(R.id.customer_focus);
        Screens.waitFor(() -> Screens.shows(follows.getWindow().getDecorView(), "李芳"));
        assertTrue(Screens.shows(follows.getWindow().getDecorView(), "我的关注列表"));

        // L1's follow goes straight into the server data, so the count stays at 1 after the
        // unfollow only if the L2 record alone was removed.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("userId", userId);
        earlier.addProperty("lawyerId", "L1");
        serverRule.server.data.getAsJsonArray("follows").add(earlier);
        profile.findViewById(com.elrivio.module_common_fragment.R.id.deatils_no_focus).performClick();
        Screens.waitFor(() -> serverRule.server.data.getAsJsonArray("follows").size() == 1);
        // The reopened list shows L1's lawyer name and not L2's.
        FragmentActivity again = open(R.id.customer_focus);
        Screens.waitFor(() -> Screens.shows(again.getWindow().getDecorView(), "张明"));
        assertFalse(Screens.shows(again.getWindow().getDecorView(), "李芳"));
    }

    /**
     * Thirteen consult orders are paged 10 at a time. Load more reaches 13, a refresh drops back
     * to 10, load more returns to 13, and a further load more only shows the end toast.
     */
    @Test
    public void consultOrdersPageRefreshAndOfferARefundWhilePaid() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            order("1", 50, false);
        }
        // Added last, and the test expects it at row 0, where the refund button shows because it
        // is paid.
        order("1", 50, true);
        FragmentActivity page = open(R.id.zixun_order);
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "咨询订单"));
        Screens.waitFor(() -> rows(page) == 10);
        assertTrue(row(page, 0, R.id.end_service).isShown());
        row(page, 0, R.id.end_service).performClick();
        Dialog refund = ShadowDialog.getLatestDialog();
        assertTrue(refund.isShowing());
        // Choosing 取消 must close the refund dialog.
        Screens.withText(refund.getWindow().getDecorView(), "取消").performClick();
        assertFalse(refund.isShowing());

        pull(page, true);
        Screens.waitFor(() -> rows(page) == 13);
        pull(page, false);
        Screens.waitFor(() -> rows(page) == 10);
        pull(page, true);
        Screens.waitFor(() -> rows(page) == 13);
        pull(page, true);
        // The page is exhausted, so the toast appears and the count stays at 13.
        Screens.waitFor(() -> "没有更多了".equals(Screens.latestToast()));
        assertEquals(13, rows(page));

    }

    /**
     * An unpaid row offers payment and has no countdown. After the order is marked paid and the
     * page refreshes, the row shows a running mm:ss countdown and a chat button.
     */
    @Test
    public void consultRowsCountDownOncePaidAndOfferToPayWhileUnpaid() throws InterruptedException {
        JsonObject first = order("1", 50, false);
        FragmentActivity page = open(R.id.zixun_order);
        Screens.waitFor(() -> rows(page) == 1);
        assertTrue(row(page, 0, R.id.pay_money).isShown());
        assertFalse(row(page, 0, R.id.countdown_column).isShown());

        // Edits the server's record in place. The refresh below fetches it again.
        first.addProperty("paid", true);
        pull(page, false);
        Screens.waitFor(() -> !row(page, 0, R.id.pay_money).isShown());
        TextView timer = (TextView) row(page, 0, R.id.crm_complaints_item_chronometer);
        assertTrue(timer.isShown());
        // The order was created moments ago, so the countdown must read 04 or 05 minutes.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("0[45]:\\d\\d"));
        assertTrue(row(page, 0, R.id.start_chat_go).isShown());

        // The new unpaid order must take row 0, while the paid one moves to row 1 and keeps its
        // countdown.
        order("1", 80, false);
        pull(page, false);
        Screens.waitFor(() -> rows(page) == 2);
        assertTrue(row(page, 0, R.id.pay_money).isShown());
        assertFalse(row(page, 0, R.id.countdown_column).isShown());
        assertTrue(row(page, 1, R.id.crm_complaints_item_chronometer).isShown());
    }

    /**
     * Covers two document orders (type "2"): one unpaid at 200 and one paid at 300 that carries a
     * delivered file. The test expects the unpaid one, added first, at row 1.
     */
    @Test
    public void documentOrderRowsChatPayAndOpenTheDeliveredFile() throws Exception {
        JsonObject unpaid = order("2", 200, false);
        JsonObject delivered = order("2", 300, true);
        delivered.addProperty("fileName", "起诉状.docx");
        FragmentActivity page = open(R.id.daishu_order);
        Screens.waitFor(() -> rows(page) == 2);
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "支付金额:300元"));
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "委托律师:张明"));

        // Chat routes to the common host with the chat fragment tag and the order's lawyer.
        row(page, 1, R.id.start_chat_go).performClick();
        Activity chat = Routes.started();
        assertEquals(RouterPath.CUSTOMER_HOME_CHAT, chat.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L1", chat.getIntent().getStringExtra("lawyerId"));

        row(page, 1, R.id.pay_money).performClick();
        // A changed prepayid shows that a new prepay request reached the server. The payment
        // itself never completes, so paid stays false.
        Screens.waitFor(() -> !unpaid.get("prepayid").getAsString().equals("wx-first"));
        assertFalse("WeChat is absent: nothing is paid", unpaid.get("paid").getAsBoolean());

        assertEquals("起诉状.docx", ((TextView) row(page, 0, R.id.file_name_up)).getText().toString());
        // The file is downloaded to the external storage root. A log line under that tag is the
        // signal that the download is done.
        row(page, 0, R.id.look_file).performClick();
        Screens.waitFor(() -> !ShadowLog.getLogsForTag("QbSdk").isEmpty());
        File file = new File(Environment.getExternalStorageDirectory(), "起诉状.docx");
        // The bytes on disk must equal the text the server serves for that file name.
        assertEquals("stand-in file 起诉状.docx", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /** An entrustment whose contract the lawyer has drafted (service type 5 诉讼, 6 法律顾问). */
    private JsonObject entrust(int serviceType, String engagePart) {
        // Records here are listed on the 委托/顾问 order pages.
        JsonArray entrusts = serverRule.server.data.getAsJsonArray("entrusts");
        JsonObject entrust = new JsonObject();
        entrust.addProperty("userId", userId);
        entrust.addProperty("lawyerId", "L1");
        entrust.addProperty("lawyerName", "张明");
        entrust.addProperty("serviceType", serviceType);
        entrust.addProperty("identity", 0);
        entrust.addProperty("engagePart", engagePart);
        // The first entrustment gets "E1", which the downloaded contract text is checked for.
        entrust.addProperty("orderId", "E" + (entrusts.size() + 1));
        entrust.addProperty("createTime", "2026-12-01 10:00:00");
        // Starts at 1. A completed signing sets it to 2, which the contract test asserts.
        entrust.addProperty("fileState", 1);
        entrust.addProperty("confirmContract", 1);
        entrusts.add(entrust);
        return entrust;
    }

    /**
     * Always reads row 0, so the contract tests add only one entrustment each.
     */
    private static View contractRow(FragmentActivity page, int view) {
        RecyclerView list = page.findViewById(R.id.customer_off_line_order_recyclerView);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(view);
    }

    /** Opens the contract of the first order, signs it on the signing page its button opens, and goes back to the list. */
    private void sign(FragmentActivity page, int contract, int signButton, int pad, int save) throws InterruptedException {
        // The preview opens as a fragment inside the same activity, so the top fragment of the
        // page is read after idling.
        contractRow(page, contract).performClick();
        ShadowLooper.idleMainLooper();
        View preview = Routes.top(page).requireView();
        // Waits until the PDF view exists, so that the preview's buttons are in place.
        Screens.waitFor(() -> preview.findViewById(R.id.first_edition_pdfview) != null);
        // The button chosen decides which signing flow starts. The activity it starts is the
        // signing page.
        preview.findViewById(signButton).performClick();
        FragmentActivity signing = (FragmentActivity) Routes.started();
        drawAndSave(signing, pad, save);
        // Closes the signing page and leaves the preview. The idle lets the list reload with the
        // new contract state.
        signing.finish();
        preview.findViewById(com.elrivio.module_skeleton.R.id.base_fragment_back).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Draws a stroke on the signing page's pad and saves it. */
    private static void drawAndSave(Activity signing, int pad, int save) throws InterruptedException {
        View padView = signing.findViewById(pad);
        long now = android.os.SystemClock.uptimeMillis();
        // Three events share one downTime, so they form a single stroke from (20,20) through
        // (120,60) to (200,40), over 0, 50 and 99 ms.
        padView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        padView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 120, 60, 0));
        padView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 99, android.view.MotionEvent.ACTION_UP, 200, 40, 0));
        // Clears earlier toasts, so a success toast left by a previous signing cannot satisfy the
        // wait below.
        ShadowToast.reset();
        signing.findViewById(save).performClick();
        Screens.waitFor(() -> "添加签名成功，请返回订单页面".equals(Screens.latestToast()));
    }

    /**
     * Only the camera is granted at first. Opening the contract must ask for storage and audio
     * before the preview appears, and signing must then replace the upload button with the final
     * contract.
     */
    @Test
    public void contractIsPreviewedSignedByHandAndThenFinal() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JsonObject entrust = entrust(5, "");
        FragmentActivity page = open(R.id.weituo_order);
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "委托/仲裁订单"));
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "订单类型:诉讼"));
        assertTrue(contractRow(page, R.id.customer_up_file).isShown());
        assertFalse(contractRow(page, R.id.ultimately_contract).isShown());

        contractRow(page, R.id.customer_up_file).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("storage and audio are asked for first", Screens.shows(Routes.top(page).requireView(), "预览初版合同"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        contractRow(page, R.id.customer_up_file).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(Routes.top(page).requireView(), "预览初版合同"));
        // A one-slot array, so the lambda can hand back the file it found.
        File[] pdf = new File[1];
        Screens.waitFor(() -> (pdf[0] = downloadedContract()) != null);
        assertTrue(new String(Files.readAllBytes(pdf[0].toPath()), StandardCharsets.UTF_8).contains("委托合同 E1 张明"));
        Routes.top(page).requireView().findViewById(com.elrivio.module_skeleton.R.id.base_fragment_back).performClick();
        ShadowLooper.idleMainLooper();

        sign(page, R.id.customer_up_file, R.id.confirm_signature, R.id.signature, R.id.save);
        // After the signing, fileState 2 and identityState "2" must both be on the server record.
        assertEquals(2, entrust.get("fileState").getAsInt());
        assertEquals("2", entrust.get("identityState").getAsString());
        Screens.waitFor(() -> contractRow(page, R.id.ultimately_contract).isShown());
        assertFalse(contractRow(page, R.id.customer_up_file).isShown());
    }

    /**
     * The host activity and the signing activity are built through controllers, so they can be
     * recreated as the system would. The preview fragment must come back on top, and signing on a
     * recreated page must still reach the server.
     */
    @Test
    public void contractPreviewAndSigningPageComeBackWhenTheSystemMakesThemAgain() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject entrust = entrust(5, "");
        Routes.open(RouterPath.CUSTOMER_MINE).findViewById(R.id.weituo_order).performClick();
        // Built from the intent that the click started, instead of through Routes.open, so that
        // recreate() is available.
        ActivityController<CustomerMineActivity> host = Robolectric.buildActivity(CustomerMineActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        Screens.waitFor(() -> Screens.shows(host.get().getWindow().getDecorView(), "订单类型:诉讼"));
        contractRow(host.get(), R.id.customer_up_file).performClick();
        ShadowLooper.idleMainLooper();

        // The preview opened before the recreate must be restored as the top fragment, with its
        // title.
        View preview = Routes.top(host.recreate().get()).requireView();
        assertTrue(Screens.shows(preview, "预览初版合同"));
        preview.findViewById(R.id.confirm_signature).performClick();
        ActivityController<GridPaintActivity> signing = Robolectric.buildActivity(GridPaintActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        drawAndSave(signing.recreate().get(), R.id.signature, R.id.save);
        assertEquals("2", entrust.get("identityState").getAsString());
    }

    /**
     * The server stops after the list has loaded, so the file request fails. The progress dialog
     * must show and then close, and a failure toast must appear.
     */
    @Test
    public void aFailedDownloadClosesItsProgressAndSaysSo() throws InterruptedException {
        order("2", 300, true).addProperty("fileName", "答辩状.docx");
        FragmentActivity page = open(R.id.daishu_order);
        Screens.waitFor(() -> rows(page) == 1);
        serverRule.server.stop();
        row(page, 0, R.id.look_file).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Screens.waitFor(() -> "下载失败，请重试".equals(Screens.latestToast()));
        assertFalse(progress.isShowing());
    }

    /**
     * Returns the first file in the cache dir whose name starts with CustomerContract. It returns
     * null while there is none or the file is still empty, so the wait keeps polling until bytes
     * have been written.
     */
    private static File downloadedContract() {
        File[] files = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.startsWith("CustomerContract"));
        return files == null || files.length == 0 || files[0].length() == 0 ? null : files[0];
    }

    /**
     * An advisor entrustment with a non-empty engagePart is signed twice. The fading controls come
     * first and set identityState to "1", then the standard controls set it to "4", after which
     * the final contract shows.
     */
    @Test
    public void companyContractIsSignedByTheLegalRepresentativeThenByTheAgent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject entrust = entrust(6, "滇云科技有限公司");
        FragmentActivity page = open(R.id.guwen);
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "订单类型:法律顾问"));

        sign(page, R.id.customer_up_file, R.id.confirm_signature_fading, R.id.fading_signature, R.id.fading_save);
        assertEquals("1", entrust.get("identityState").getAsString());
        // After the first signing, the row must show 法人签名合同.
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "法人签名合同"));

        sign(page, R.id.customer_up_file, R.id.confirm_signature, R.id.signature, R.id.save);
        assertEquals("4", entrust.get("identityState").getAsString());
        Screens.waitFor(() -> contractRow(page, R.id.ultimately_contract).isShown());
    }
}
