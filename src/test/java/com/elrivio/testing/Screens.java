/*
 * Reads and drives the views of Robolectric pages. texts, shows, withText and find walk a view
 * tree depth first, parent before children, and tap and drag send synthetic MotionEvents. waitFor
 * polls a condition while idling the main looper, because server answers are posted to the main
 * thread. latestToast reads Robolectric's toast record, exits traps System.exit with a temporary
 * SecurityManager, and loginOnTheOneKeyPage combines waitFor, find and a click on the latest
 * dialog. Each touch helper ends by idling the main looper, so posted work has run before the test
 * asserts.
 */
package com.elrivio.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * What a screen shows a user, read from its views.
 */
public final class Screens {
    private Screens() {
    }

    /** Runs the main thread until the condition holds (answers from the server come back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms, about 10 seconds plus the work done. Each sleep gives
        // server threads time to answer, and each idle runs the callbacks they posted.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Checked again after the last idle, so a condition that became true in round 200 still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen did not get there");
        }
    }

    /** Runs AppUtils.exitApp's way out of the app without ending the test's JVM: true if it tried to exit. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        // Kept so that finally can put it back; a run that already had a SecurityManager gets it
        // back.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }

            // Allows every other permission check, so only exiting is blocked and the restore in
            // finally is not refused.
            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            // Always restored, whether action exits, returns or throws.
            System.setSecurityManager(previous);
        }
    }

    /** The texts a user sees on a page, in screen order. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // isShown is false if this view or any ancestor isn't VISIBLE, or if the view isn't
        // attached to a window, and the whole subtree is then skipped.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; Buttons and EditTexts count as well, since they are TextView
        // subclasses.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether a page shows the text (in any of its views). */
    public static boolean shows(View view, String text) {
        for (String shown : texts(view)) {
            // Matches substrings: shows(page, "Pay") is true for a view reading "Pay now".
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown TextView (or Button) with exactly that text. */
    public static TextView withText(View view, String text) {
        // Matches the whole text exactly, unlike shows; returns the first hit in depth-first
        // order, or null if there is none.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger tap at a point of a view, given as fractions of its width and height. */
    public static void tap(View view, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        // Fractions map to pixels of the view's own size: x=0.5 and y=0.5 on a 1080x200 view give
        // (540, 100), in the view's own coordinates.
        float px = view.getWidth() * x;
        float py = view.getHeight() * y;
        // DOWN and then UP at the same point, 50 ms apart and sharing one down time, which a view
        // reads as a click.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, px, py, 0));
        // Runs work the tap posted, such as the click that View posts to the main looper on
        // ACTION_UP.
        ShadowLooper.idleMainLooper();
    }

    /** Text of the last toast; the app's toasts (ToastUtils) carry it in a view of their own. */
    public static String latestToast() {
        // Null when no toast has been shown.
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        // A toast with a custom view, as ToastUtils makes, has no text in Robolectric's record, so
        // the first TextView inside that view is read.
        return view == null ? ShadowToast.getTextOfLatestToast() : firstText(view);
    }

    private static String firstText(View view) {
        // Takes the first TextView in depth-first order, even an empty or hidden one.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /** A finger drag down (to > from) or up a view, given as fractions of its height. */
    public static void drag(View view, float from, float to) {
        long now = android.os.SystemClock.uptimeMillis();
        // Drags along the vertical centre line of the view.
        float x = view.getWidth() / 2f;
        // Uses three points: start, midpoint and end. from=0.2 and to=0.8 on a 1000 px view give y
        // at 200, 500 and 800.
        float[] ys = {from, (from + to) / 2, to};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE};
        for (int i = 0; i < ys.length; i++) {
            // Events are 50 ms apart and share one down time; the first is DOWN and the others are
            // MOVE.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 50, actions[i], x, view.getHeight() * ys[i], 0));
        }
        // UP at the end point at 200 ms closes the gesture.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, x, view.getHeight() * to, 0));
        ShadowLooper.idleMainLooper();
    }

    /** On the one-key login page that shows (SecVerify), ticks the agreement and taps the login button. */
    public static void loginOnTheOneKeyPage() throws InterruptedException {
        // Takes the latest dialog to be the one-key page; waitFor fails if no dialog shows within
        // its time.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        View page = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first CheckBox is taken to be the agreement and the first non-CompoundButton Button
        // to be login; if find returns null here, a NullPointerException is thrown.
        find(page, android.widget.CheckBox.class).setChecked(true);
        find(page, android.widget.Button.class).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first view of that type (a Button that is no check box) in a view tree. */
    public static <T extends View> T find(View view, Class<T> type) {
        // A request for Button skips CheckBox, Switch and other CompoundButtons, which are Button
        // subclasses. For any other type, any instance matches, and a parent is checked before its
        // children.
        if (type.isInstance(view) && !(type == android.widget.Button.class && view instanceof android.widget.CompoundButton)) {
            return type.cast(view);
        }
        // The loop condition doubles as the ViewGroup check, so a leaf view that doesn't match
        // gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger drag down (dy > 0) or up (dy < 0) by dy pixels from the middle of a view. */
    public static void drag(View view, float dy) {
        // Converts pixels to the fractions drag(view, from, to) takes: dy=100 on a 400 px view
        // drags from 0.5 to 0.75. The view must be laid out with a non-zero height.
        drag(view, 0.5f, 0.5f + dy / view.getHeight());
    }
}
