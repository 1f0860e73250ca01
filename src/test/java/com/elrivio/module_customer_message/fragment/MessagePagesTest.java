/*
 * Runs the message tab and the pages reached from it under Robolectric, against the server held by
 * the rule. Each test seeds IM conversations through ConversationManagerKit before the tab opens,
 * so the rows exist when the list is first drawn. Each test then calls messageTab, which logs in
 * and waits for the tab to load. From the tab, clicks lead into the chat, the report form, the
 * help page and the case push details. Each newly started activity is picked up with
 * Routes.started() and checked through its views, toasts and the IM state. Later steps read pages
 * opened by earlier ones, so the order of steps inside each test matters.
 */
package com.elrivio.module_customer_message.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;

import com.elrivio.module_customer_message.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.standin.ImService;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The message tab (消息): IM conversations and case pushes, the chat, the report form, the help
 * assistant and the case push details with their files.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {
    /**
     * The rule's server is what Routes.login and every page below talk to, so tests reach it only
     * through serverRule.server.
     */
    @Rule
    public final ServerRule serverRule = new ServerRule();

    /** The message tab of a logged-in user, once its IM login (from logged out) and push list are in. */
    private View messageTab() throws InterruptedException {
        ImService.get().login("", "");
        // The IM login above comes first, so the IM state is settled before the tab route opens
        // and reads it.
        Routes.login(serverRule.server, "13800000001");
        FragmentActivity page = Routes.open(RouterPath.CUSTOMER_MESSAGE_HOME);
        View screen = page.getWindow().getDecorView();
        // Both conditions are waited on together because the IM login and the push list arrive
        // separately. Returning once only one of them is in would let the callers' assertions race
        // the other.
        Screens.waitFor(() -> ImService.get().loginUser() != null && Screens.shows(screen, "民事 王先生起诉李某案"));
        return screen;
    }

    @Test
    public void tabShowsConversationsWithUnreadCountsAndCasePushes() throws InterruptedException {
        // Two messages from the same peer, so its row is expected to show the later text and an
        // unread count of 2.
        ConversationManagerKit.getInstance().receiveMessage("L5", "材料已收到");
        ConversationManagerKit.getInstance().receiveMessage("L5", "请补充证据");
        View screen = messageTab();
        assertEquals("U1", ImService.get().loginUser());
        // The row is two levels above the text view. Scoping the later lookups to it keeps them
        // from matching another conversation's row.
        View row = (View) Screens.withText(screen, "请补充证据").getParent().getParent();
        assertTrue(Screens.shows(row, "L5"));
        assertNotNull(Screens.withText(row, "2"));
        // The case pushes are on the system page, so the tab is switched before the push title is
        // checked.
        Screens.withText(screen, "系统信息").performClick();
        assertTrue(Screens.shows(screen, "民事 王先生起诉李某案"));
    }

    @Test
    public void conversationOpensTheChatWhoseAvatarOpensTheProfile() throws InterruptedException {
        ConversationManagerKit.getInstance().receiveMessage("L2", "您好，我是李律师");
        View tab = messageTab();
        View row = (View) Screens.withText(tab, "您好，我是李律师").getParent().getParent();
        // The chat title is expected to be this second text of the row followed by 律师. For
        // example, a row whose texts are [avatar text, X, message] leads to a chat titled X律师.
        String title = Screens.texts(row).get(1);
        row.performClick();
        Activity chat = Routes.started();
        View screen = chat.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, title + "律师"));

        Screens.find(screen, EditText.class).setText("我想咨询劳动仲裁");
        Screens.withText(screen, "发送").performClick();
        // Sending posts its work to the main looper, so the looper is idled before the IM store is
        // read.
        ShadowLooper.idleMainLooper();
        List<ImService.Message> messages = ImService.get().messages("L2");
        // The received greeting is already in this conversation, so only the last message is the
        // one just sent.
        assertEquals("我想咨询劳动仲裁", messages.get(messages.size() - 1).text);
        assertTrue(Screens.shows(screen, "我想咨询劳动仲裁"));

        ((ViewGroup) Screens.withText(screen, "您好，我是李律师").getParent()).getChildAt(0).performClick();
        // The click above hits the first child of the bubble's parent, the avatar. It must start
        // the lawyer details route for the same peer.
        Activity profile = Routes.started();
        assertEquals(RouterPath.CUSTOMER_LOOK_FOR_LAWYER_DEATILS, profile.getIntent().getStringExtra(RouterPath.FRAGMENT_TAG));
        assertEquals("L2", profile.getIntent().getStringExtra("lawyerId"));
    }

    @Test
    public void longPressOnAConversationOffersPinAndDelete() throws InterruptedException {
        ConversationManagerKit.getInstance().receiveMessage("L5", "材料已收到");
        // A second conversation is there so that pinning has another row to be ordered against.
        ConversationManagerKit.getInstance().receiveMessage("L2", "您好，我是李律师");
        View screen = messageTab();
        ((View) Screens.withText(screen, "材料已收到").getParent().getParent()).performLongClick();
        // The long press shows a popup window, not a dialog. Its menu list is reached through the
        // application shadow's latest popup.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_menu_list);
        assertEquals(2, menu.getAdapter().getCount());
        assertEquals("置顶聊天", ((PopMenuAction) menu.getAdapter().getItem(0)).getActionName());
        assertEquals("删除聊天", ((PopMenuAction) menu.getAdapter().getItem(1)).getActionName());
        // Item 0 is the pin action. Afterwards the pinned peer heads the conversation list with
        // its top flag set.
        menu.performItemClick(null, 0, 0);
        assertEquals("L5", ImService.get().conversations().get(0).peerId);
        assertTrue(ImService.get().conversations().get(0).top);
    }

    @Test
    public void reportNeedsTextAndScreenshots() throws InterruptedException {
        ((View) Screens.withText(messageTab(), "违法举报").getParent()).performClick();
        Activity report = Routes.started();
        View screen = report.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "聊天举报"));

        // Submitting is refused twice: once with nothing filled in, and once with text but no
        // screenshot.
        Screens.withText(screen, "提交").performClick();
        assertEquals("请输入举报内容并提供相应截图", Screens.latestToast());
        ((EditText) report.findViewById(R.id.suggetion)).setText("律师索要额外费用");
        Screens.withText(screen, "提交").performClick();
        assertEquals("请输入举报内容并提供相应截图", Screens.latestToast());

        ((View) Screens.withText(screen, "添加截图").getParent()).performClick();
        // The picked image is handed in by calling the picker's static listener directly, after
        // the add-screenshot click above, instead of going through a picker screen.
        LocalMedia shot = new LocalMedia();
        shot.setPath("/sdcard/DCIM/shot.png");
        shot.setAndroidQToPath("/sdcard/DCIM/shot.png");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(shot));
        Screens.withText(screen, "提交").performClick();
        assertEquals("我们会为你尽快核实并处理，对律师所提供的服务深表抱歉", Screens.latestToast());
        // A successful report both toasts its thanks and finishes its page.
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportIsSentFromADeviceBelowAndroidO() throws InterruptedException {
        ((View) Screens.withText(messageTab(), "违法举报").getParent()).performClick();
        Activity report = Routes.started();
        View screen = report.getWindow().getDecorView();
        ((EditText) report.findViewById(R.id.suggetion)).setText("律师索要额外费用");
        ((View) Screens.withText(screen, "添加截图").getParent()).performClick();
        // Unlike the test above, only the plain path is set here, with the level lowered below O.
        LocalMedia shot = new LocalMedia();
        shot.setPath("/sdcard/DCIM/shot.png");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered only around the delivery of the picked image. The finally block
        // restores it, so later code and other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            PictureSelectionConfig.listener.onResult(Collections.singletonList(shot));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Screens.withText(screen, "提交").performClick();
        assertEquals("我们会为你尽快核实并处理，对律师所提供的服务深表抱歉", Screens.latestToast());
    }

    @Test
    public void helpAssistantOpensFromTheSystemPage() throws InterruptedException {
        View tab = messageTab();
        Screens.withText(tab, "系统信息").performClick();
        ((View) Screens.withText(tab, "金鱼小助手").getParent()).performClick();
        Activity help = Routes.started();
        assertTrue(Screens.shows(help.getWindow().getDecorView(), "金鱼小助手"));
        // The back button comes from the skeleton module's base fragment layout, and pressing it
        // finishes the whole host activity.
        help.findViewById(com.elrivio.module_skeleton.R.id.base_fragment_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void casePushShowsItsStepsAndAStepsFilesAreDownloadedForTheReader() throws Exception {
        View tab = messageTab();
        Screens.withText(tab, "系统信息").performClick();
        ((ViewGroup) Screens.withText(tab, "民事 王先生起诉李某案").getParent()).findViewById(R.id.cangpe).performClick();
        FragmentActivity details = (FragmentActivity) Routes.started();
        View screen = details.getWindow().getDecorView();
        // The details load asynchronously, so the first line is waited on before the other fields
        // are checked directly.
        Screens.waitFor(() -> Screens.shows(screen, "原告：王先生"));
        assertTrue(Screens.shows(screen, "案由：离婚纠纷"));
        assertTrue(Screens.shows(screen, "昆明市五华区人民法院"));
        assertTrue(Screens.shows(screen, "创建时间：2026-10-08 09:00:00"));

        ((ViewGroup) Screens.withText(screen, "开庭").getParent()).findViewById(R.id.click_deatils_step).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screens.shows(screen, "推送详情内容"));
        assertTrue(Screens.shows(screen, "本案定于2026年11月5日上午9时开庭，请按时到庭。"));
        // The step's file is expected under its own name at the root of external storage.
        File summons = new File(Environment.getExternalStorageDirectory(), "summons.pdf");
        // content returns an empty string while the file cannot be read, so the wait keeps polling
        // until the download has finished instead of throwing.
        Screens.waitFor(() -> Screens.shows(screen, "evidence-list.docx") && content(summons).equals("stand-in file summons.pdf"));

        // handed to the file reader (tbssdk): without its X5 core, none under Robolectric, it shows
        // nothing of its own, or its open-with dialog
        ((ViewGroup) Screens.withText(screen, "summons.pdf").getParent()).findViewById(R.id.file_item_look).performClick();
        // No assertion follows: the test passes as long as this click and the work it posts run
        // without throwing.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aStepPageRestoredByTheSystemShowsTheSameStep() throws Exception {
        View tab = messageTab();
        Screens.withText(tab, "系统信息").performClick();
        ((ViewGroup) Screens.withText(tab, "民事 王先生起诉李某案").getParent()).findViewById(R.id.cangpe).performClick();
        FragmentActivity details = (FragmentActivity) Routes.started();
        View screen = details.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "开庭"));
        ((ViewGroup) Screens.withText(screen, "开庭").getParent()).findViewById(R.id.click_deatils_step).performClick();
        ShadowLooper.idleMainLooper();
        Fragment step = Routes.top(details);
        // The restored page is built the way the system would rebuild it, through FragmentFactory
        // with only the original arguments. Its content must therefore come from those arguments
        // alone.
        Fragment restored = new FragmentFactory().instantiate(getClass().getClassLoader(), StepDeatilsFragment.class.getName());
        restored.setArguments(step.getArguments());
        ((SupportFragment) step).start((SupportFragment) restored);
        ShadowLooper.idleMainLooper();
        Screens.waitFor(() -> Screens.shows(restored.getView(), "本案定于2026年11月5日上午9时开庭，请按时到庭。")
                && Screens.shows(restored.getView(), "evidence-list.docx"));
    }

    /**
     * Any IOException, such as a file that does not exist yet, gives an empty string instead of an
     * error, which keeps polling callers going.
     */
    private static String content(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
