/*
 * Base for pager adapters that create items into a cache keyed by position and attach them later.
 * obtainItem runs each time the pager sets its primary item, so the current page always ends up
 * attached, and isCached lets the pager check whether a page is still waiting.
 */
package com.jalrerel.duoduo.lazy;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class LazyPagerAdapter<T> extends PagerAdapter {
    public SparseArray<T> cachedItems;
    public T primaryItem;

    public LazyPagerAdapter() {
        cachedItems = new SparseArray<>();
    }

    /**
     * 根据position位置创建View，并返回View给调用者
     */
    public abstract T createItem(ViewGroup container, int position);

    /**
     * 获取指定位置的View，若尚未添加到container中，则从缓存中取出并添加
     */
    public abstract T obtainItem(ViewGroup container, int position);

    public boolean isCached(int position) {
        // In LazyViewPagerAdapter, an item is removed from the cache once it is attached, so this
        // returns true only for pages that are not yet attached.
        return cachedItems.get(position) != null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryItem = obtainItem(container, position);
    }
}
