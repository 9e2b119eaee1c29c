package com.jalrerel.duoduo.lazy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.R;

/**
 * Attaches the page entering during a swipe once the share of the drag passes lazyItemOffset. This
 * only happens when the adapter is a LazyPagerAdapter.
 */
public class LazyViewPager extends ViewPager {
    public LazyPagerAdapter lazyAdapter;
    public float lazyItemOffset = 0.5f;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.LazyViewPager);
        // Reads the first attribute of the styleable, defaulting to 0.5. Out-of-range values are
        // rejected below, so the default stays.
        setInitLazyItemOffset(type.getFloat(0, 0.5f));
        type.recycle();
    }

    /**
     * 在onPageScrolled()方法中，判断偏移比（偏移的判断标准由设置的初始值决定），来确定是否调用obtainItem()方法
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (lazyAdapter != null) {
            // While swiping forward, position equals the current page and positionOffset is the
            // share of the next page in view. With the threshold at 0.5, an offset of 0.6 attaches
            // page position+1.
            if (getCurrentItem() == position) {
                int nextPosition = position + 1;
                if (positionOffset >= lazyItemOffset && lazyAdapter.isCached(nextPosition)) {
                    // startUpdate and finishUpdate bracket the change, as the PagerAdapter
                    // contract requires.
                    lazyAdapter.startUpdate(this);
                    lazyAdapter.obtainItem(this, nextPosition);
                    lazyAdapter.finishUpdate(this);
                }
            } else if (getCurrentItem() > position && 1 - positionOffset >= lazyItemOffset && lazyAdapter.isCached(position)) {
                lazyAdapter.startUpdate(this);
                lazyAdapter.obtainItem(this, position);
                lazyAdapter.finishUpdate(this);
            }
        }
        // The superclass runs after attaching, so scroll listeners see the page already present.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Any adapter that is not a LazyPagerAdapter, or null, turns the lazy attaching off.
        lazyAdapter = (adapter == null ? null : adapter instanceof LazyPagerAdapter ? (LazyPagerAdapter)adapter : null);
    }

    public void setInitLazyItemOffset(float offset) {
        // Only values in (0, 1] are accepted. A value of 1 waits for a full page of drag.
        if (offset > 0 && offset <= 1) {
            this.lazyItemOffset = offset;
        }
    }
}
