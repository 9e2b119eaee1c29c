/*
 * Pager adapter over a list of views built beforehand. instantiateItem adds the view at a position
 * to the container and returns that view as the page key. isViewFromObject matches pages by
 * identity, and destroyItem removes the view from the container again.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter  extends PagerAdapter {
    /**
     * Has no constructor or setter here, so it must be assigned before the pager calls getCount,
     * which dereferences it.
     */
    public List<View>views;

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0==arg1;
    }

    // 初始化position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A view that still has a parent would make addView throw, so destroyItem must remove it
        // before the same position is added again.
        container.addView(views.get(position));
        return views.get(position);
    }
}
