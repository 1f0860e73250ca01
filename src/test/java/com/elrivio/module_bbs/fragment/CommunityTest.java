/*
 * Drives the community section under Robolectric: opening the home, following each entry to its
 * page, reading lawyer articles, playing column videos, and publishing an article with a picture.
 * Pages are reached through Routes and found by their visible text through Screens. They are fed
 * by the data held in ServerRule's server, which the publishing test also reads back to check what
 * was stored. The entry helper opens a fresh community home on every call.
 */
package com.elrivio.module_bbs.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivio.module_bbs.activity.CommunityActivity;
import com.elrivio.module_community.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhihu.matisse.MatisseActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The community (法律常识): its home, lawyer articles, the video column and publishing an article.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();

    private static View screen(Activity page) {
        return page.getWindow().getDecorView();
    }

    /**
     * Some entries show their text in a label that is not clickable itself, with the click
     * listener on the enclosing row, so in that case the parent takes the tap.
     */
    private static void tap(Activity page, String entry) {
        View label = Screens.withText(screen(page), entry);
        (label.isClickable() ? label : (View) label.getParent()).performClick();
    }

    /** The page an entry of the community home opens. */
    private static FragmentActivity entry(String name) {
        tap(Routes.open(RouterPath.COMMON_COMMUNITY), name);
        return (FragmentActivity) Routes.started();
    }

    @Test
    public void communityHomeOpensItsEntriesInTheCommunityHost() {
        FragmentActivity home = Routes.open(RouterPath.COMMON_COMMUNITY);
        // The hot-topics entry is checked only for its toast.
        tap(home, "法律热点");
        assertEquals("敬请期待", Screens.latestToast());
        String[] entries = {"律师文章", "视频专栏", "发布文章"};
        Class<?>[] pages = {TheArticleFragment.class, VideoClounmFragment.class, PublishedArticlesFragment.class};
        // entries and pages are matched by index: each entry must start a CommunityActivity whose
        // top fragment has the matching class.
        for (int i = 0; i < entries.length; i++) {
            tap(home, entries[i]);
            FragmentActivity page = (FragmentActivity) Routes.started();
            assertTrue(page instanceof CommunityActivity);
            assertEquals(pages[i], Routes.top(page).getClass());
        }
    }

    @Test
    public void lawyerArticlesNewestFirstAndOneShownAsRichText() throws InterruptedException {
        FragmentActivity page = entry("律师文章");
        // The list fills from a server request, so the test waits for the newest title before
        // reading any text.
        Screens.waitFor(() -> Screens.shows(screen(page), "离婚时夫妻共同财产如何分割"));
        List<String> texts = Screens.texts(screen(page));
        // Newest first means the newer article's title comes earlier in the on-screen text order
        // than the older one's.
        assertTrue(texts.indexOf("离婚时夫妻共同财产如何分割") < texts.indexOf("劳动合同到期不续签有补偿吗"));
        assertTrue(texts.contains("发布时间：2024-03-05 09:30:00"));
        // Articles of other zones share the server data, so the list must filter by zone as well
        // as sort.
        assertFalse("another section's article", Screens.shows(screen(page), "居住权"));
        ((View) Screens.withText(screen(page), "离婚时夫妻共同财产如何分割").getParent()).performClick();
        Screens.waitFor(() -> Screens.shows(screen(page), "文章详情") && Screens.shows(screen(page), "协议不成的"));
        // The note content view wraps its rendered parts in one child group. Text, then an img
        // tag, then text renders as three children with the picture in the middle.
        ViewGroup body = (ViewGroup) ((ViewGroup) Routes.top(page).requireView().findViewById(R.id.tv_note_content)).getChildAt(0);
        assertEquals(3, body.getChildCount());
        assertTrue("the img tag becomes a picture between the two texts", body.getChildAt(1) instanceof ImageView);

        // the system restores the page from its class and arguments
        Fragment restored = new FragmentFactory().instantiate(getClass().getClassLoader(), TheArticleDeatilsFragment.class.getName());
        // Only the arguments carry over to the new instance, so the detail page must load its
        // article from them alone.
        restored.setArguments(Routes.top(page).getArguments());
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, restored).commitNow();
        Screens.waitFor(() -> Screens.shows(restored.requireView(), "协议不成的"));
    }

    @Test
    public void aTapPlaysTheTappedRowsVideo() {
        // the device can stream the column's video
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        FragmentActivity page = entry("视频专栏");
        RecyclerView rows = Routes.top(page).requireView().findViewById(R.id.video_list_item);
        VideoView first = rows.getChildAt(0).findViewById(R.id.player_auto);
        VideoView second = rows.getChildAt(1).findViewById(R.id.player_auto);
        // Tapping the second row's player must start only that player. The first staying idle
        // shows that the tap is bound to its own row.
        second.performClick();
        assertNotEquals(VideoView.STATE_IDLE, second.getCurrentPlayState());
        assertEquals(VideoView.STATE_IDLE, first.getCurrentPlayState());
    }

    /**
     * Each publish attempt is judged by the latest toast. Only the first missing field is
     * reported, so the test fills the fields one at a time: content, then title, then zone.
     */
    private static void publishExpecting(FragmentActivity page, String toast) {
        Screens.withText(screen(page), "发布").performClick();
        assertEquals(toast, Screens.latestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArticleWithAPictureIsCheckedSavedAndListed() throws Exception {
        // The stored article's userName is later checked against this login's user.
        Routes.login(serverRule.server, "13800000001");
        // An 800 by 600 PNG in the shared pictures folder is the one image the picker offers at
        // position 0.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "contract.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity page = entry("发布文章");
        View form = Routes.top(page).requireView();
        publishExpecting(page, "请输入你要发布的文章");

        form.findViewById(R.id.tv_new_group).performClick();
        // The group button starts the picker for a result. The test builds that picker from the
        // recorded intent and returns its result by hand.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        grid.performItemClick(null, 0, 0);
        Screens.withText(screen(picker), "完成(1/3)").performClick();
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.waitFor(() -> "图片插入成功".equals(Screens.latestToast()));

        // Once the picture is inserted, the editor's last child is the text field after it, and
        // that field takes the body text.
        ViewGroup editor = (ViewGroup) ((ViewGroup) form.findViewById(R.id.et_new_content)).getChildAt(0);
        ((EditText) editor.getChildAt(editor.getChildCount() - 1)).setText("借条写明了还款日期，到期不还可以起诉。");
        publishExpecting(page, "请输入你要发布的标题");
        ((EditText) form.findViewById(R.id.title)).setText("借款到期不还怎么办");
        publishExpecting(page, "请选择输入的专区");
        form.findViewById(R.id.select_the_zone).performClick();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "律师文章").performClick();
        Screens.withText(screen(page), "发布").performClick();
        Screens.waitFor(page::isFinishing);
        assertEquals("发布成功", Screens.latestToast());

        // The last entry of the articles array is taken as the one just published.
        JsonArray articles = serverRule.server.data.getAsJsonArray("articles");
        JsonObject article = articles.get(articles.size() - 1).getAsJsonObject();
        String link = article.get("theThUmbnail").getAsString();
        assertTrue(link.startsWith(serverRule.server.baseUrl() + "files/"));
        // The stored content puts the img tag, pointing at the same link as the thumbnail, before
        // the body text.
        assertEquals("<img src=\"" + link + "\"/>借条写明了还款日期，到期不还可以起诉。", article.get("content").getAsString());
        assertEquals("1", article.get("typeNumber").getAsString());
        assertEquals("王先生", article.get("userName").getAsString());
        // The bytes the server serves for the link must equal the shrunk copy in the page's own
        // pictures folder, not the original file.
        File shrunk = page.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()[0];
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(shrunk.toPath()), served);

        // Reopened from the home, the list must show the new article above the older seeded one.
        FragmentActivity list = entry("律师文章");
        Screens.waitFor(() -> Screens.shows(screen(list), "借款到期不还怎么办"));
        List<String> shown = Screens.texts(screen(list));
        assertTrue(shown.indexOf("借款到期不还怎么办") < shown.indexOf("离婚时夫妻共同财产如何分割"));
    }
}
