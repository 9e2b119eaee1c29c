/*
 * Pages a ViewPager through a list of fragments. Each fragment is added to the fragment manager
 * the first time its page is needed, and its root view is then moved into the pager container. The
 * view itself is the page key given back to the pager, which isViewFromObject compares against.
 * Both public fields must be set before the pager asks for pages.
 */
package com.jalrerel.duoduo.adapter.lazy;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    public List<Fragment> fragments;
    public FragmentManager fragmentManager;
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity because instantiateItem returns the fragment's view as the page
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        return fragments!= null && !fragments.isEmpty() ? fragments.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is detached; the fragment stays added, so a later instantiateItem skips
        // the transaction and reattaches the same view.
        container.removeView(fragments.get(position).getView());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(fragment, fragment.getClass().getName());
            ft.commitAllowingStateLoss();
            // Runs the add at once, so the fragment has been created before getView is read below.
            fragmentManager.executePendingTransactions();
        }

        View view = fragment.getView();
        // A view that still has a parent is not added again, because ViewGroup.addView throws for
        // a child that already has a parent.
        if (view != null && view.getParent() == null) {
            container.addView(view);
        }

        return view;
    }
}
