// Stand-in for UltimateBarX (com.zackratos.ultimatebarx.library): colours the status and
// navigation bars of an activity (or of a fragment's activity) and lets content under them.
package com.zackratos.ultimatebarx.library;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class UltimateBarX {
    private final FragmentActivity mActivity;
    private int mColor = Color.TRANSPARENT;
    private boolean mFitWindow;
    private boolean mLight;

    private UltimateBarX(FragmentActivity activity) {
        mActivity = activity;
    }

    public static UltimateBarX with(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    public static UltimateBarX with(Fragment fragment) {
        return new UltimateBarX(fragment.requireActivity());
    }

    public UltimateBarX fitWindow(boolean fitWindow) {
        mFitWindow = fitWindow;
        return this;
    }

    public UltimateBarX colorRes(int colorRes) {
        mColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    public UltimateBarX light(boolean light) {
        mLight = light;
        return this;
    }

    public UltimateBarX transparent() {
        mColor = Color.TRANSPARENT;
        return this;
    }

    public void applyStatusBar() {
        Window window = mActivity.getWindow();
        window.setStatusBarColor(mColor);
        apply(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void applyNavigationBar() {
        Window window = mActivity.getWindow();
        window.setNavigationBarColor(mColor);
        apply(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    private void apply(Window window, int lightFlag) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!mFitWindow) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(mLight ? flags | lightFlag : flags & ~lightFlag);
    }
}
