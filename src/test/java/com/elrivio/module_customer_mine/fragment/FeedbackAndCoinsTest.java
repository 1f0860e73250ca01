/*
 * Runs the feedback pages and the lawyer coin page with a user logged in before every test. Tests
 * drive the pages, then read what the rule's server stored in its data object under feedback,
 * feedbackReplies and recharges. The feedback history and each thread are fragments pushed inside
 * the feedback page, so they are read through Routes.top. One test builds the host activity itself
 * with an ActivityController, so it can recreate it and check that the thread comes back.
 */
package com.elrivio.module_customer_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivio.module_customer_mine.R;
import com.elrivio.module_customer_mine.activity.CustomerMineActivity;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * Feedback (反馈建议, its history and threads) and lawyer coins (我的律币).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndCoinsTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    /**
     * The id returned by the login, compared with the userId the server stored.
     */
    private String userId;

    @Before
    public void logIn() {
        userId = Routes.login(serverRule.server, "13800000001");
    }

    /**
     * Feedback is opened from the 我的 tab's entry, and the activity that click starts is returned.
     */
    private FragmentActivity feedback() {
        FragmentActivity mine = Routes.open(RouterPath.CUSTOMER_MINE);
        mine.findViewById(R.id.customer_feedback_suggestions).performClick();
        return (FragmentActivity) Routes.started();
    }

    @Test
    public void feedbackIsStoredAndThanked() throws InterruptedException {
        FragmentActivity page = feedback();
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "反馈建议"));
        ((EditText) page.findViewById(R.id.suggetion)).setText("希望增加夜间咨询");
        page.findViewById(R.id.fankui_jianyi).performClick();
        // A successful submit finishes the page, and only after that is the thank-you toast
        // checked.
        Screens.waitFor(page::isFinishing);
        assertEquals("感谢你对示例平台发展的支持", Screens.latestToast());
        JsonArray feedback = serverRule.server.data.getAsJsonArray("feedback");
        // The last entry is taken, since the array may already hold feedback from before this
        // test.
        JsonObject stored = feedback.get(feedback.size() - 1).getAsJsonObject();
        assertEquals(userId, stored.get("userId").getAsString());
        assertEquals("希望增加夜间咨询", stored.get("content").getAsString());
    }

    @Test
    public void historyOpensAThreadWhereAReplyIsStoredAndShown() throws InterruptedException {
        FragmentActivity page = feedback();
        // The page's menu button opens the feedback history.
        page.findViewById(com.elrivio.module_skeleton.R.id.base_fragment_menu).performClick();
        ShadowLooper.idleMainLooper();
        Screens.waitFor(() -> Screens.shows(Routes.top(page).requireView(), "咨询后律师回复很快"));
        assertTrue(Screens.shows(Routes.top(page).requireView(), "反馈时间:2026-11-02 10:00:00"));

        Routes.top(page).requireView().findViewById(R.id.look_suggestion).performClick();
        ShadowLooper.idleMainLooper();
        View thread = Routes.top(page).requireView();
        Screens.waitFor(() -> Screens.shows(thread, "感谢您的反馈，我们会继续提升律师的响应速度"));
        assertTrue(Screens.shows(thread, "反馈详情"));
        assertTrue(Screens.shows(thread, "咨询后律师回复很快"));
        assertFalse(thread.findViewById(R.id.no_suggestion_list_push).isShown());

        ((EditText) thread.findViewById(R.id.fankui_suggestion)).setText("周末也能咨询吗？");
        thread.findViewById(R.id.commit_suggestion).performClick();
        // The wait also requires the input to be emptied, which shows the reply went through and
        // not just that its text appears.
        Screens.waitFor(() -> Screens.shows(thread, "周末也能咨询吗？") && ((TextView) thread.findViewById(R.id.fankui_suggestion)).length() == 0);
        JsonArray replies = serverRule.server.data.getAsJsonArray("feedbackReplies");
        JsonObject reply = replies.get(replies.size() - 1).getAsJsonObject();
        assertEquals("F1", reply.get("feedBackId").getAsString());
        assertEquals(userId, reply.get("userId").getAsString());
        // The reply sent from the page is stored with feedbackType 0, while the replies seeded in
        // the next test use 1.
        assertEquals(0, reply.get("feedbackType").getAsInt());
    }

    @Test
    public void aLongThreadLoadsItsNextPageBelowTheFirstAndComesBackWhenTheSystemMakesItAgain() throws InterruptedException {
        // Nine more replies are added to thread F1, so the first load shows 10 items and pulling
        // up loads one more.
        for (int i = 1; i <= 9; i++) {
            JsonObject reply = new JsonObject();
            reply.addProperty("feedBackId", "F1");
            reply.addProperty("feedbackType", 1);
            reply.addProperty("suggestion", "第" + i + "条回复");
            serverRule.server.data.getAsJsonArray("feedbackReplies").add(reply);
        }
        Routes.open(RouterPath.CUSTOMER_MINE).findViewById(R.id.customer_feedback_suggestions).performClick();
        // The activity is built from the intent the click started, through a controller, so that
        // host.recreate() is available below.
        ActivityController<CustomerMineActivity> host = Robolectric.buildActivity(CustomerMineActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        host.get().findViewById(com.elrivio.module_skeleton.R.id.base_fragment_menu).performClick();
        ShadowLooper.idleMainLooper();
        Screens.waitFor(() -> Screens.shows(Routes.top(host.get()).requireView(), "咨询后律师回复很快"));
        Routes.top(host.get()).requireView().findViewById(R.id.look_suggestion).performClick();
        ShadowLooper.idleMainLooper();

        RecyclerView list = Routes.top(host.get()).requireView().findViewById(R.id.suggestion_list_content);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The list is scrolled to its last item first, so the drag on the refresh layout acts as a
        // load-more at the bottom.
        list.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Screens.drag(Routes.top(host.get()).requireView().findViewById(R.id.suggestion_list_freshLayout), -400);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 11);

        // Recreating the host stands in for the system rebuilding it. The thread fragment must
        // come back and load its content again.
        View thread = Routes.top(host.recreate().get()).requireView();
        Screens.waitFor(() -> Screens.shows(thread, "感谢您的反馈，我们会继续提升律师的响应速度"));
        assertTrue(Screens.shows(thread, "反馈详情"));
    }

    @Test
    public void coinsShowTheBalanceAndARechargeGetsAPrepayOrder() throws InterruptedException {
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_BUY_ICON);
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "我的律币"));
        // The balance is loaded asynchronously, so it is waited for after the title is checked
        // directly.
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "余额:30"));

        page.findViewById(R.id.three_money_button).performClick();
        JsonArray recharges = serverRule.server.data.getAsJsonArray("recharges");
        // The array reaching two entries means this button's order was stored next to the one
        // already there, so index 1 is the new one.
        Screens.waitFor(() -> recharges.size() == 2);
        JsonObject recharge = recharges.get(1).getAsJsonObject();
        assertEquals(userId, recharge.get("userId").getAsString());
        assertEquals(100, recharge.get("totalFee").getAsInt());
        // The order is stored unpaid, because no payment is made in this run.
        assertFalse("WeChat is absent: nothing is paid", recharge.get("paid").getAsBoolean());
    }
}
