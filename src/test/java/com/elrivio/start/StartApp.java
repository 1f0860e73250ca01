/*
 * Starts a fresh ReplacementServer, stores its base URL, grants the permissions and builds the
 * first activity. That activity comes from the launcher intent, or with -Droute from the app's
 * router, and -Dextras adds string extras to a fragment route. -Dtap clicks views by id name in
 * order, following any activity a click starts, and -Dtab clicks a child of the view with id
 * "tab". The final screen's visible texts are printed and drawn into target/screen.png. Each early
 * return also stops the server.
 */
package com.elrivio.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.elrivio.module_skeleton.service.RouterPath;
import com.elrivio.server.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the app under Robolectric against the replacement server, from the
 * launcher as a user would, or with -Droute=PATH at that route through the app's own router;
 * prints the texts the screen shows and writes target/screen.png.
 * Run: mvn test -Dtest=StartApp [-Droute=/common/community]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ReplacementServer server = new ReplacementServer().start();
        Application app = RuntimeEnvironment.getApplication();
        // Stored before any activity is built, so the app's pages use this server from their first
        // request.
        SPUtils.getInstance().put("base_url", server.baseUrl());
        // the user allows what the app asks for (the system's permission dialog)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An empty route means starting from the launcher, as a user would.
        String route = System.getProperty("route", "");
        Intent intent;
        if (route.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Null when the manifest declares no launcher activity.
            if (intent == null) {
                System.out.println("START: the manifest names no launcher yet");
                server.stop();
                return;
            }
        } else {
            // The router returns an object for a fragment route. For an activity route it starts
            // the activity and returns null, so only fragments need the host page.
            Object target = ARouter.getInstance().build(route).navigation(app);
            if (target != null) {
                // a fragment route: shown in the app's host page, as the app opens them
                Postcard page = ARouter.getInstance().build(RouterPath.CUSTOMER_COMMON).withString(RouterPath.FRAGMENT_TAG, route);
                // Takes "key=value" pairs separated by commas and splits each at its first '='.
                // For example, "lawyerId=L2" adds lawyerId L2. Entries without '=' are skipped.
                for (String extra : System.getProperty("extras", "").split(",")) {
                    if (extra.contains("=")) {
                        page.withString(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
                    }
                }
                page.navigation(app);
            }
            // Both branches started an activity through the app, so its intent is collected here.
            // Null means the route led nowhere.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                System.out.println("START: no route " + route);
                server.stop();
                return;
            }
        }
        Activity activity = show(intent);
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                // Each id name is resolved in the app's package. A click that starts a new
                // activity moves the session there; otherwise the page is given time to settle.
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next == null) {
                    settle();
                } else {
                    activity = show(next);
                }
            }
        }
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            ViewGroup tabs = activity.findViewById(activity.getResources().getIdentifier("tab", "id", app.getPackageName()));
            // The tab value is an index into the tab view's children, for example "2" clicks the
            // third.
            tabs.getChildAt(Integer.parseInt(tab)).performClick();
            settle();
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("START: " + activity.getClass().getName());
        printTexts(screen);
        // The bitmap matches the decor view's size, which follows the @Config qualifiers of
        // 360x720dp at xhdpi. NATIVE graphics mode makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START: picture written to " + png.getAbsolutePath());
        server.stop();
    }

    private static Activity show(Intent intent) throws Exception {
        // Builds the activity class named in the intent, runs it through setup to the resumed
        // state, and settles so its first responses arrive.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
        return activity;
    }

    /** Lets the page get the server's answers. */
    private static void settle() throws InterruptedException {
        // Thirty rounds of idling and sleeping 100 ms, about three seconds, let background
        // responses post back and be run on the main looper.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // A view with no visible area is skipped together with its whole subtree, so only what is
        // on screen is printed, in depth-first order.
        if (!view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
