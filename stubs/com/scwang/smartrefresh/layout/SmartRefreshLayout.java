// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): holds one content view; a
// drag down at its top calls onRefresh, a drag up at its end calls onLoadMore, and the content
// stays pulled aside (with a text in the gap) until finishRefresh()/finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int mTouchSlop;
    private final float mTrigger;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mState = IDLE;
    private float mDownY;
    private int mDragDirection; // 0 none, 1 pulling down (refresh), -1 pulling up (load more)
    private float mOffset;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mTrigger = 50 * density;
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Returns nothing here; SmartRefreshLayout returns the layout so that calls can be chained.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * Snaps the content straight back and returns nothing; SmartRefreshLayout animates the header
     * away and returns the layout for chaining.
     */
    public void finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            setOffset(0);
        }
    }

    public void finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            setOffset(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0 && mState == IDLE && content != null) {
                    if (dy > mTouchSlop && mRefreshListener != null && !content.canScrollVertically(-1)) {
                        startDrag(ev, 1);
                    } else if (dy < -mTouchSlop && mLoadMoreListener != null && !content.canScrollVertically(1)) {
                        startDrag(ev, -1);
                    }
                }
                if (mDragDirection != 0) {
                    drag(dy);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    drag(dy);
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                    return true;
                }
                break;
            default:
                if (mDragDirection != 0) {
                    return true;
                }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev, int direction) {
        mDragDirection = direction;
        // The children lose the gesture from here on.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void drag(float dy) {
        // Half of the finger's way, and only in the direction the drag started.
        float offset = dy / 2;
        setOffset(mDragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset));
    }

    private void release(boolean fingerUp) {
        int direction = mDragDirection;
        mDragDirection = 0;
        if (!fingerUp || Math.abs(mOffset) < mTrigger) {
            setOffset(0);
            return;
        }
        if (direction > 0) {
            mState = REFRESHING;
            setOffset(mTrigger);
            mRefreshListener.onRefresh(this);
        } else {
            mState = LOADING;
            setOffset(-mTrigger);
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset == 0) {
            return;
        }
        String text;
        float y;
        float textMiddle = (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        if (mOffset > 0) {
            // The header and footer are only this drawn text here; SmartRefreshLayout shows them
            // as real header and footer views.
            text = mState == REFRESHING ? "正在刷新…" : mOffset >= mTrigger ? "松开刷新" : "下拉刷新";
            y = mOffset / 2 - textMiddle;
        } else {
            text = mState == LOADING ? "正在加载…" : -mOffset >= mTrigger ? "松开加载更多" : "上拉加载更多";
            y = getHeight() + mOffset / 2 - textMiddle;
        }
        canvas.drawText(text, getWidth() / 2f, y, mTextPaint);
    }
}
