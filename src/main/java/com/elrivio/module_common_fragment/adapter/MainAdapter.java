/*
 * Supplies the main screen's tab pages to a ViewPager. Each position maps to a route in TABS, and
 * ARouter builds the page when it is first needed.
 */
package com.elrivio.module_common_fragment.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.service.RouterPath;

/**
 * Pages of the main screen's tabs: home, messages, lawyer pool and mine, each built through its
 * route.
 */
public class MainAdapter extends FragmentPagerAdapter {
    /**
     * The array order is the tab order: position 0 is the home route and position 3 the mine
     * route.
     */
    private static final String[] TABS = {RouterPath.CUSTOMER_HOME, RouterPath.CUSTOMER_MESSAGE_HOME,
            RouterPath.CUSTOMER_POOL, RouterPath.CUSTOMER_MINE};
    /**
     * Set by the caller, and it must not exceed TABS.length, or getItem indexes past the array.
     */
    private final int mCount;

    public MainAdapter(FragmentManager fragmentManager, int count) {
        // Off-screen pages are kept at STARTED, so only the selected tab reaches onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mCount = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only when the pager holds no fragment for that position yet. The route's target
        // must be a Fragment for this cast to work.
        return (Fragment) ARouter.getInstance().build(TABS[position]).navigation();
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
