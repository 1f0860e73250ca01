/*
 * Pager adapter whose pages are views handed in by the caller, titled from a fixed two-entry
 * array. Each page object is the view itself, which is why instantiateItem and destroyItem add and
 * remove the stored view and isViewFromObject compares by identity.
 */
package com.elrivio.module_customer_homepage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AnjianNameTabAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();
    private final static String[] titles = new String[]{"民事案由", "刑事案由"};



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Only positions 0 and 1 have titles; any higher position throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
    /**
     * Appends rather than replaces, so passing the same list twice doubles the pages.
     */
    public void setData(List<View> list) {
        views.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(View view) {
        views.add(view);
        notifyDataSetChanged();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
