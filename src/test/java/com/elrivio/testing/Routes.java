/*
 * Drives navigation in Robolectric tests. open builds an ARouter postcard for the common host
 * route that carries the fragment path and string extras, navigates from the application, and
 * hands off to started. started takes the intent Robolectric recorded and builds that activity
 * through its full setup. top reads the visible fragment of a page, and login writes the
 * replacement server's session into SPUtils so that later code finds a stored login. open depends
 * on the router starting an activity on navigation: started takes the oldest intent not yet taken,
 * so an intent left over from an earlier navigation would be returned instead.
 */
package com.elrivio.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.server.ReplacementServer;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Reaching pages the way the app does: through its router and the activities it starts.
 */
public final class Routes {
    private Routes() {
    }

    /** Opens a fragment route in the host page /jump/common, with extras given as name, value pairs. */
    public static FragmentActivity open(String path, String... extras) {
        Postcard postcard = ARouter.getInstance().build(RouterPath.CUSTOMER_COMMON).withString(RouterPath.FRAGMENT_TAG, path);
        // Extras must come in pairs, or extras[i + 1] throws ArrayIndexOutOfBoundsException;
        // ("id", "7", "name", "x") gives two extras, id=7 and name=x.
        for (int i = 0; i < extras.length; i += 2) {
            postcard.withString(extras[i], extras[i + 1]);
        }
        // Navigates from the application context, where Robolectric records the started intent
        // rather than running the page; ServerRule points ARouter at this same application, and
        // started() then turns the intent into a live page.
        postcard.navigation(RuntimeEnvironment.getApplication());
        // Throws ClassCastException if the started page isn't a FragmentActivity.
        return (FragmentActivity) started();
    }

    /** The activity the app started last, brought up as the system would. */
    public static Activity started() {
        // Takes and removes the oldest started intent that no earlier call has taken; null means
        // nothing was started since then.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no page was started");
        }
        try {
            // Needs an explicit component in the intent; an implicit intent has none, and
            // getComponent() then gives null.
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the page's views
            // exist when this returns.
            return Robolectric.buildActivity(page, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment on top of a page's stack. */
    public static Fragment top(FragmentActivity page) {
        List<Fragment> fragments = page.getSupportFragmentManager().getFragments();
        // Walks back from the last-added fragment, so the last-added visible one wins; hidden
        // fragments are passed over.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        throw new AssertionError("no fragment shows");
    }

    /** Logs the user with that phone number in, as the app keeps a login. */
    public static String login(ReplacementServer server, String phone) {
        JsonObject session = server.session(phone);
        // Expects the session JSON to hold userInfo.userId and usertoken; a missing key throws
        // NullPointerException.
        String userId = session.getAsJsonObject("userInfo").get("userId").getAsString();
        // Written to the default SPUtils preferences under userId and usertoken, the keys that
        // hold the stored login.
        SPUtils.getInstance().put("userId", userId);
        SPUtils.getInstance().put("usertoken", session.get("usertoken").getAsString());
        return userId;
    }
}
