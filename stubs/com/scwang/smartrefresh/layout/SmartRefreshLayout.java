// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only what the app calls.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A pull-down-to-refresh and pull-up-to-load layout. The header sits above the content and the
 * footer below it; a vertical drag on content that cannot scroll further moves all three. Released
 * past the header (footer) height it turns Refreshing (Loading) and calls the listener, and
 * finishRefresh() (finishLoadMore()) moves it back. Headers and footers are told each state.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    protected RefreshInternal mRefreshHeader;
    protected RefreshInternal mRefreshFooter;
    protected View mRefreshContent;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected int mHeaderHeight = DensityUtil.dp2px(100);
    protected int mFooterHeight = DensityUtil.dp2px(60);
    protected int mFooterInsetStart = 0;
    protected float mDragRate = 0.5f;
    protected float mHeaderMaxDragRate = 2.5f;
    protected float mFooterMaxDragRate = 2.5f;
    protected int mReboundDuration = 300;
    protected int[] mPrimaryColors;
    protected RefreshState mState = RefreshState.None;
    protected int mSpinner;
    protected final int mTouchSlop;
    protected float mTouchY;
    protected boolean mIsBeingDragged;
    protected boolean mDraggingDown;
    protected ValueAnimator mReboundAnimator;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Rect mVisibleRect = new Rect();
    protected final RefreshKernel mKernel = () -> SmartRefreshLayout.this;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
                initComponent(mRefreshHeader, mHeaderHeight, mHeaderMaxDragRate);
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                initComponent(mRefreshFooter, mFooterHeight, mFooterMaxDragRate);
            } else if (mRefreshContent == null) {
                mRefreshContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!(child instanceof RefreshInternal)) {
                    mRefreshContent = child;
                    break;
                }
            }
        }
        // Only a missing footer is filled in here, with ClassicsFooter. No default header is ever
        // made, so without a header child nothing shows above the content; the library also
        // creates a default header when none is given.
        if (mRefreshFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
    }

    private void initComponent(RefreshInternal component, int height, float maxDragRate) {
        component.onInitialized(mKernel, height, (int) (height * maxDragRate));
        if (mPrimaryColors != null) {
            component.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().measure(width, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().measure(width, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int l = getPaddingLeft();
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(l, -mHeaderHeight, l + header.getMeasuredWidth(), 0);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int footerTop = getHeight() - mFooterInsetStart;
            footer.layout(l, footerTop, l + footer.getMeasuredWidth(), footerTop + mFooterHeight);
        }
    }

    // ---- dragging

    /** Whether the view, or a descendant on screen (not an off-screen pager page), can scroll that way. */
    private boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE || !view.getLocalVisibleRect(mVisibleRect)) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void startDragIfNeeded(float y) {
        float dy = y - mTouchY;
        if (mIsBeingDragged || mState != RefreshState.None || Math.abs(dy) <= mTouchSlop) {
            return;
        }
        View content = mRefreshContent;
        // Load more starts only from a drag released past the footer. The library, by default,
        // also starts it on its own when the content is scrolled or flung to its end.
        if (dy > 0 && mEnableRefresh && (content == null || !canScroll(content, -1))) {
            mIsBeingDragged = true;
            mDraggingDown = true;
        } else if (dy < 0 && mEnableLoadMore && (content == null || !canScroll(content, 1))) {
            mIsBeingDragged = true;
            mDraggingDown = false;
        }
        if (mIsBeingDragged) {
            mTouchY = y;
            if (mReboundAnimator != null) {
                mReboundAnimator.cancel();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (mIsBeingDragged) {
                    onDragged((ev.getY() - mTouchY) * mDragRate);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    onDragReleased();
                }
                return true;
            default:
                return true;
        }
    }

    private void onDragged(float offset) {
        if (mDraggingDown) {
            int spinner = (int) Math.max(0, Math.min(offset, mHeaderHeight * mHeaderMaxDragRate));
            moveSpinner(spinner, true);
            notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = (int) Math.min(0, Math.max(offset, -mFooterHeight * mFooterMaxDragRate));
            moveSpinner(spinner, true);
            notifyStateChanged(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void onDragReleased() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            notifyStateChanged(RefreshState.None);
            animateSpinner(0);
        }
    }

    /**
     * Here RefreshReleased, Refreshing, the header's onStartAnimator and onRefresh all follow at
     * once while the spinner has only begun to animate. The library first animates the spinner to
     * the header height and only then enters Refreshing and calls the listener.
     */
    private void startRefresh() {
        int maxDrag = (int) (mHeaderHeight * mHeaderMaxDragRate);
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDrag);
        }
        animateSpinner(mHeaderHeight);
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxDrag);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /**
     * Load more runs in the same immediate order: Loading and onLoadMore come before the spinner
     * reaches the footer height, unlike the library, which waits for that animation to end.
     */
    private void startLoadMore() {
        int maxDrag = (int) (mFooterHeight * mFooterMaxDragRate);
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, maxDrag);
        }
        animateSpinner(-mFooterHeight);
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, maxDrag);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    protected void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
    }

    protected void moveSpinner(int spinner, boolean isDragging) {
        mSpinner = spinner;
        if (mRefreshContent != null) {
            mRefreshContent.setTranslationY(spinner);
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.getView().setTranslationY(spinner);
            if (spinner >= 0) {
                mRefreshHeader.onMoving(isDragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
            }
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.getView().setTranslationY(spinner);
            if (spinner <= 0) {
                mRefreshFooter.onMoving(isDragging, -spinner / (float) mFooterHeight, -spinner, mFooterHeight, (int) (mFooterHeight * mFooterMaxDragRate));
            }
        }
    }

    protected void animateSpinner(int target) {
        if (mReboundAnimator != null) {
            mReboundAnimator.cancel();
        }
        mReboundAnimator = ValueAnimator.ofInt(mSpinner, target);
        mReboundAnimator.setDuration(mReboundDuration);
        mReboundAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mReboundAnimator.start();
    }

    // ---- RefreshLayout

    @Override
    public SmartRefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterHeight(float dp) {
        mFooterHeight = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterInsetStart(float dp) {
        mFooterInsetStart = DensityUtil.dp2px(dp);
        requestLayout();
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setFooterMaxDragRate(float rate) {
        mFooterMaxDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setReboundDuration(int duration) {
        mReboundDuration = duration;
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, mFooterHeight));
        initComponent(footer, mFooterHeight, mFooterMaxDragRate);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    /** Ends a refresh on the main thread: the header's onFinish, then back after its delay. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        mHandler.post(() -> {
            if (mState == RefreshState.Refreshing) {
                int delay = mRefreshHeader != null ? mRefreshHeader.onFinish(this, true) : 0;
                notifyStateChanged(RefreshState.RefreshFinish);
                mHandler.postDelayed(this::closeAfterFinish, Math.max(0, delay));
            }
        });
        return this;
    }

    /** Ends a load on the main thread: the footer's onFinish, then back after its delay. */
    @Override
    public SmartRefreshLayout finishLoadMore() {
        mHandler.post(() -> {
            if (mState == RefreshState.Loading) {
                int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
                notifyStateChanged(RefreshState.LoadFinish);
                mHandler.postDelayed(this::closeAfterFinish, Math.max(0, delay));
            }
        });
        return this;
    }

    private void closeAfterFinish() {
        if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            notifyStateChanged(RefreshState.None);
            animateSpinner(0);
        }
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /**
     * Jumps straight into startRefresh with no delay and no pull-down animation. The library's
     * autoRefresh first animates the header open through PullDownToRefresh and ReleaseToRefresh
     * before refreshing.
     */
    @Override
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }
}
