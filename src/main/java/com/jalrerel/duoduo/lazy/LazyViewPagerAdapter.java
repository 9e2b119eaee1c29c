/*
 * Implements the lazy contract with Views, using a tag on each View to tell whether it has already
 * been added to the container.
 */
package com.jalrerel.duoduo.lazy;

import android.view.View;
import android.view.ViewGroup;

/**
 * 在instantiateItem()方法中创建View并放入缓存，不添加到container中；
 * 在obtainItem()方法中，再将缓存的View添加到container中
 */
public abstract class LazyViewPagerAdapter  extends LazyPagerAdapter<View> {
    public final String attachTag(int position) {
        // Position 3 gives "Attach #3 to ViewPager", which is the tag obtainItem searches for.
        return String.format("Attach #%d to ViewPager", position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the View itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View item = createItem(container, position);
        cachedItems.put(position, item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This runs whether or not the page was ever attached, and it clears any cached View that
        // was never shown.
        cachedItems.remove(position);
        container.removeView((View) object);
    }

    /**
     * 按标签在container中查找指定位置的ItemView，若不存在，则从cachedItems中取出并添加到container中
     */
    @Override
    public View obtainItem(ViewGroup container, int position) {
        // Finding the tag means the View is already attached, which stops it from being added
        // twice.
        View result = container.findViewWithTag(attachTag(position));
        if (result == null) {
            // Requires that instantiateItem has already cached this position. Otherwise the lookup
            // returns null.
            result = cachedItems.get(position);
            result.setTag(attachTag(position));
            container.addView(result);
            // Removing the entry makes isCached false, so the pager will not try to attach this
            // View again.
            cachedItems.remove(position);
        }
        return result;
    }
}
