/*
 * Serves a list of ready-made Views as ViewPager pages, with each View acting as its own page key,
 * and titles them from a fixed two-entry array. Views are only ever appended, through setData or
 * addData. Each append calls notifyDataSetChanged so the pager counts the pages again.
 */
package com.elrivio.module_customer_message.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomerMessageListTabAdapter extends PagerAdapter {

    /**
     * Only positions 0 (chat messages) and 1 (system messages) have a title, and getPageTitle
     * indexes this array directly, so the pager must hold at most two views.
     */
    private static final String[] titles = new String[] {
            "聊天消息",
            "系统信息"
    };
    private List<View> mViews = new ArrayList<>();

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page's View itself as its
        // key.
        return view == object;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The same View object is reused every time its position is instantiated, and destroyItem
        // removes that same object.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViews.get(position));
    }


    @Override
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }

    /**
     * Appends to the views already held rather than replacing them, so calling it twice with two
     * views each leaves four pages.
     */
    public void setData(List<View> data) {
        mViews.addAll(data);
        notifyDataSetChanged();
    }


    public void addData(View view) {
        mViews.add(view);
        notifyDataSetChanged();
    }


}
