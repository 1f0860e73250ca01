/*
 * Tests the 个人信息设置 page that is opened from 我的. settings() opens 我的, waits for the name to load,
 * clicks the settings entry and returns the started page. 我的 is kept in a field so tests can check
 * it after settings finishes. user() finds a server user record by userId and returns null once
 * the record is gone.
 */
package com.elrivio.module_customer_mine.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_customer_mine.R;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.testing.Routes;
import com.elrivio.testing.Screens;
import com.elrivio.testing.ServerRule;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Settings of 我的 (个人信息设置): editing the profile and deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {
    @Rule
    public final ServerRule serverRule = new ServerRule();
    /**
     * Holds the 我的 activity, so tests can check what it shows after settings closes.
     */
    private FragmentActivity mine;

    private FragmentActivity settings() throws InterruptedException {
        mine = Routes.open(RouterPath.CUSTOMER_MINE);
        // A non-empty name means the profile has loaded, and only then is the settings entry
        // clicked.
        Screens.waitFor(() -> ((TextView) mine.findViewById(R.id.customer_name)).getText().length() > 0);
        mine.findViewById(R.id.customer_setting).performClick();
        FragmentActivity settings = (FragmentActivity) Routes.started();
        assertTrue(Screens.shows(settings.getWindow().getDecorView(), "个人信息设置"));
        return settings;
    }

    /**
     * A linear scan over the server's users. It returns null when none matches, which the delete
     * test relies on.
     */
    private JsonObject user(String userId) {
        for (JsonElement user : serverRule.server.data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void newAvatarAndNicknameAreUploadedAndShownOnReturn() throws Exception {
        String userId = Routes.login(serverRule.server, "13900000005");
        FragmentActivity settings = settings();
        // The edit page opens as a fragment inside settings, so it is read as the top fragment
        // after idling.
        settings.findViewById(R.id.customer_setting_file).performClick();
        ShadowLooper.idleMainLooper();
        View edit = Routes.top(settings).requireView();

        // The nickname is checked first: an empty one gives 请输入昵称！, and a nickname without an
        // avatar gives 请选择头像！.
        edit.findViewById(R.id.sure).performClick();
        assertEquals("请输入昵称！", Screens.latestToast());
        ((EditText) edit.findViewById(R.id.add_nickname)).setText("小林");
        edit.findViewById(R.id.sure).performClick();
        assertEquals("请选择头像！", Screens.latestToast());

        // A small file in the cache dir serves as the picked picture. Its bytes are compared with
        // the uploaded copy below.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        edit.findViewById(R.id.add_photo).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setPath(picture.getPath());
        picked.setAndroidQToPath(picture.getPath());
        // The picker's result is delivered through its static listener after add_photo is clicked.
        // Both paths point at the same file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        edit.findViewById(R.id.sure).performClick();

        Screens.waitFor(settings::isFinishing);
        assertEquals("头像上传成功", Screens.latestToast());
        Screens.waitFor(() -> ((TextView) mine.findViewById(R.id.customer_name)).getText().toString().equals("小林"));
        // The server keeps a URL for the avatar, and reading that URL must return the exact bytes
        // that were picked.
        String avatar = user(userId).get("headPortrait").getAsString();
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    /**
     * Deleting the account must close settings, show the farewell toast, remove the server record
     * and clear the stored userId. After idling, 我的 must show its login entry again.
     */
    @Test
    public void deletingTheAccountLogsOut() throws InterruptedException {
        String userId = Routes.login(serverRule.server, "13900000006");
        FragmentActivity settings = settings();
        settings.findViewById(R.id.destory_mine_account).performClick();
        Screens.waitFor(settings::isFinishing);
        assertEquals("挥手自兹去，萧萧班马鸣", Screens.latestToast());
        assertNull(user(userId));
        assertEquals("", SPUtils.getInstance().getString("userId"));
        ShadowLooper.idleMainLooper();
        assertTrue(mine.findViewById(R.id.customer_login).isShown());
    }
}
