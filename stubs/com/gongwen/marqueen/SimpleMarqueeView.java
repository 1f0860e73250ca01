// Stand-in for Marqueen (com.gongwen.marqueen): shows the factory's texts one at a time, sliding
// the next one in every few seconds once startFlipping() is called; a tap reports the shown item.
package com.gongwen.marqueen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SimpleMarqueeView<E> extends FrameLayout {
    private static final int FLIP_INTERVAL = 3000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFlip = this::showNext;
    private final List<TextView> mViews = new ArrayList<>();
    private final List<E> mData = new ArrayList<>();
    private OnItemClickListener<TextView, E> mListener;
    private int mShown;
    private boolean mFlipping;

    public SimpleMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarqueeFactory(SimpleMF<E> factory) {
        removeAllViews();
        mViews.clear();
        mData.clear();
        mData.addAll(factory.getData());
        for (int i = 0; i < mData.size(); i++) {
            final int position = i;
            TextView view = factory.makeView(mData.get(i));
            view.setVisibility(i == 0 ? VISIBLE : GONE);
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClickListener(view, mData.get(position), position);
                }
            });
            mViews.add(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mShown = 0;
    }

    public void startFlipping() {
        mFlipping = true;
        schedule();
    }

    public void setOnItemClickListener(OnItemClickListener<TextView, E> listener) {
        mListener = listener;
    }

    private void schedule() {
        mHandler.removeCallbacks(mFlip);
        if (mFlipping && isAttachedToWindow() && mViews.size() > 1) {
            mHandler.postDelayed(mFlip, FLIP_INTERVAL);
        }
    }

    private void showNext() {
        mViews.get(mShown).setVisibility(GONE);
        mShown = (mShown + 1) % mViews.size();
        TextView next = mViews.get(mShown);
        next.setVisibility(VISIBLE);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        next.startAnimation(in);
        schedule();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mFlip);
        super.onDetachedFromWindow();
    }
}
