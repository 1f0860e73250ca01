/*
 * Walks the customer app's start under Robolectric: the launcher with its agreement and exit
 * dialog, the main screen's four tabs, the update check, the unread badge, and leaving with two
 * backs. Main screens come from mainScreen() without being resumed. Server data in ServerRule is
 * changed before a screen is built, to steer the update check. Unread counts are driven through
 * ConversationManagerKit, and the badge is read from the message tab's view.
 */
package com.elrivio.module_common_fragment.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivio.module_common_fragment.R;
import com.elrivio.standin.ImService;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * The start: launcher, agreement, exit dialog, main screen with its tabs, update check, unread
 * badge and the way out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The main screen, created and started: what these tests check needs no laid-out tab page. */
    private CustomerMainActivity mainScreen() {
        ActivityController<CustomerMainActivity> controller = Robolectric.buildActivity(CustomerMainActivity.class);
        return controller.create().start().get();
    }

    @Test
    public void launcherGoesToTheMainScreenWhoseFourTabsShowTheirPages() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The package's launch intent must resolve to the jurisdiction page, so the launcher entry
        // is checked as well.
        assertEquals(JurisdictionActivity.class.getName(), launch.getComponent().getClassName());
        // Location is granted up front, so no permission request is expected between the go button
        // and the main screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        JurisdictionActivity launcher = Robolectric.buildActivity(JurisdictionActivity.class, launch).setup().get();
        launcher.findViewById(R.id.go).performClick();
        FragmentActivity main = (FragmentActivity) Routes.started();
        assertTrue(main instanceof CustomerMainActivity);

        PageNavigationView tabs = main.findViewById(R.id.tab);
        ViewPager pager = main.findViewById(R.id.viewPagerMain);
        String[] titles = {"首页", "消息", "律师库", "我的"};
        String[] shown = {"优选律师", "聊天消息", "执业证号:15301201810123456", "我的关注"};
        assertEquals(titles.length, tabs.getChildCount());
        // titles, tab children and pager positions share the index i: tapping tab i must select
        // page i and show the text paired with it.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((BaseTabItem) tabs.getChildAt(i)).getTitle());
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
            // ViewPager fragment adapters tag their pages as android:switcher:<pager
            // id>:<position>, and that tag is how the page now shown is found.
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerMain + ":" + i);
            String text = shown[i];
            Screens.waitFor(() -> Screens.shows(page.requireView(), text));
        }
    }

    @Test
    public void agreementPageAndExitDialog() {
        JurisdictionActivity launcher = Robolectric.buildActivity(JurisdictionActivity.class).setup().get();
        launcher.findViewById(R.id.read_file).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        FileActivity file = Robolectric.buildActivity(FileActivity.class, agreement).setup().get();
        assertEquals("http://www.app.example/agrement/", shadowOf((android.webkit.WebView) file.findViewById(R.id.yinsi_webview)).getLastLoadedUrl());

        launcher.findViewById(R.id.exit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The sure button only closes the dialog and leaves the launcher open, while cancel,
        // below, exits the app.
        dialog.findViewById(R.id.sure).performClick();
        assertFalse(dialog.isShowing());

        launcher.findViewById(R.id.exit).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(Screens.exits(() -> again.findViewById(R.id.cancel).performClick()));
        assertFalse(again.isShowing());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void newerVersionStartsTheForcedDownload() throws Exception {
        mainScreen();
        ShadowLooper.idleMainLooper();
        // The check's answer can arrive later, so the looper is idled, given time, and idled again
        // before concluding that no dialog came.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull("same version: no update", ShadowDialog.getLatestDialog());

        // Raising the server's version code to "2" makes the served app newer than the build under
        // test.
        serverRule.server.data.getAsJsonObject("app").addProperty("code", "2");
        mainScreen();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", shadowOf(update).getMessage().toString());
        // The forced update dialog cannot be cancelled, and the download starts by itself into the
        // cache as onecloud.apk.
        assertFalse(shadowOf(update).isCancelable());
        java.io.File apk = new java.io.File(app.getCacheDir(), "onecloud.apk");
        Screens.waitFor(apk::exists);
    }

    @Test
    public void unreadBadgeAndDoubleBackToExit() {
        CustomerMainActivity main = mainScreen();
        ViewGroup messageTab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1);
        TextView badge = messageTab.findViewById(R.id.messages);
        // The baseline need not be zero, so the count is read first, and two new messages must
        // raise it by exactly 2.
        int before = ImService.get().unreadTotal();
        ConversationManagerKit.getInstance().receiveMessage("L9", "您好");
        ConversationManagerKit.getInstance().receiveMessage("L9", "在吗");
        assertEquals(String.valueOf(before + 2), badge.getText().toString());
        // Counts over 99 are capped on the badge: 100 shows as "99".
        main.updateUnread(100);
        assertEquals("99", badge.getText().toString());

        // The first back only warns with a toast, and the second exits.
        main.onBackPressed();
        assertEquals("再按一次退出应用！", Screens.latestToast());
        assertTrue(Screens.exits(main::onBackPressed));
    }

    @Test
    public void aClosedMainScreenNoLongerHearsTheUnreadCount() {
        ActivityController<CustomerMainActivity> controller = Robolectric.buildActivity(CustomerMainActivity.class).create().start();
        ViewGroup messageTab = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.tab)).getChildAt(1);
        TextView badge = messageTab.findViewById(R.id.messages);
        String shown = badge.getText().toString();
        controller.stop().destroy();
        // After stop and destroy, a new message must leave the badge text unchanged, so the screen
        // must have dropped its unread listener by then.
        ConversationManagerKit.getInstance().receiveMessage("L9", "您好");
        assertEquals(shown, badge.getText().toString());
    }
}
