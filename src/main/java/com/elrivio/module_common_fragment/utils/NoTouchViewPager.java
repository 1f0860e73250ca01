/*
 * Returning false from both touch hooks means the pager neither claims nor handles any gesture.
 * Its pages therefore change only through code such as setCurrentItem, while touches still pass to
 * the child views.
 */
package com.elrivio.module_common_fragment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that pages only through its tabs, not by swiping.
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
