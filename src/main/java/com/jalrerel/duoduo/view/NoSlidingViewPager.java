package com.jalrerel.duoduo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的ViewPager
 */
public class NoSlidingViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping is off until setScrollable(true) is called.
     */
    public boolean scrollable = false;

    /**
     * @param context 上下文
     */
    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not scrollable, neither touch method calls the ViewPager handling, so page changes
        // come from code such as setCurrentItem.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return scrollable && super.onTouchEvent(evt);
    }

    /**
     * 设置是否可以滚动
     *
     * @param scrollable 是否可以滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
