// Stand-in for BannerViewPager (com.zhpan.bannerview): pages the items given to create() with the
// adapter's page layout, turns to the next page every interval (round and round, paused while the
// lifecycle is paused) and draws one dot per page with the current one marked.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    private final ViewPager mPager;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTurnPage = this::turnPage;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private int mInterval = 3000;
    private int mSlideMode;
    private int mNormalColor = Color.LTGRAY;
    private int mCheckedColor = Color.WHITE;
    private int mNormalRadius;
    private int mCheckedRadius;
    private int mRevealWidth;
    private int mPageStyle;
    private int mScrollPosition;
    private float mScrollOffset;
    private boolean mPaused;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mNormalRadius = dp(3);
        mCheckedRadius = dp(4);
        mPager = new ViewPager(context);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                mScrollPosition = position;
                mScrollOffset = offset;
                invalidate();
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** 0 makes the marked dot jump from page to page; any other mode makes it follow the swipe. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        mSlideMode = mode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                mPaused = true;
                stopPlay();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                mPaused = false;
                startPlay();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int margin) {
        mPager.setPageMargin(margin);
        applyReveal();
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int width) {
        mRevealWidth = width;
        applyReveal();
        return this;
    }

    /** 0 shows one page at a time; any other style lets the reveal width of the neighbours show. */
    public BannerViewPager<T> setPageStyle(int style) {
        mPageStyle = style;
        applyReveal();
        return this;
    }

    public void create(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Always inflates the layout for view type 0, unlike the library, which asks the
                // adapter for the view type of each position.
                View page = LayoutInflater.from(getContext())
                        .inflate(mAdapter.getLayoutId(0), container, false);
                mAdapter.bindData(new BaseViewHolder<>(page), mData.get(position), position, mData.size());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        startPlay();
        invalidate();
    }

    private void applyReveal() {
        int side = mPageStyle != 0 && mRevealWidth > 0 ? mRevealWidth + mPager.getPageMargin() : 0;
        mPager.setPadding(side, 0, side, 0);
        mPager.setClipToPadding(side == 0);
    }

    private void startPlay() {
        stopPlay();
        if (!mPaused && isAttachedToWindow() && mInterval > 0 && mData.size() > 1) {
            mHandler.postDelayed(mTurnPage, mInterval);
        }
    }

    private void stopPlay() {
        mHandler.removeCallbacks(mTurnPage);
    }

    private void turnPage() {
        int next = (mPager.getCurrentItem() + 1) % mData.size();
        // From the last page this stub jumps back to page 0 without animation, while the library,
        // which loops by default, keeps scrolling forward.
        mPager.setCurrentItem(next, next != 0);
        startPlay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mData.size();
        if (count < 2) {
            return;
        }
        float step = Math.max(mNormalRadius, mCheckedRadius) * 2 + dp(6);
        float startX = getWidth() / 2f - step * (count - 1) / 2;
        float y = getHeight() - dp(10) - Math.max(mNormalRadius, mCheckedRadius);
        mDotPaint.setColor(mNormalColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * step, y, mNormalRadius, mDotPaint);
        }
        float checked = mSlideMode == 0 ? mPager.getCurrentItem() : mScrollPosition + mScrollOffset;
        mDotPaint.setColor(mCheckedColor);
        canvas.drawCircle(startX + checked * step, y, mCheckedRadius, mDotPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
