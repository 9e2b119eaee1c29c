/*
 * Feeds a pager with a new VideoPlayFragment for each page. Each fragment's video comes from
 * videoList, counted from a start position read from the top activity's intent when the adapter is
 * created. The page count is effectively endless, and getItemPosition returns POSITION_NONE so
 * that notifyDataSetChanged recreates every page. Fragment adds and removals share one transaction
 * per update, and finishUpdate commits it. setPrimaryItem marks the current page visible and the
 * previous one hidden.
 */
package com.jalrerel.duoduo.adapter.video;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.jalrerel.duoduo.ui.home.video.VideoPlayFragment;

import app.activity.ActivityStack;

import java.util.List;
import java.util.Map;

public class VerticalViewPagerAdapter extends FragmentStatePagerAdapter {

    public List<Map<String, Object>> videoList;
    public Fragment currentFragment = null;
    public FragmentManager fragmentManager;
    public FragmentTransaction currentTransaction;
    /**
     * Evaluated at construction, so a top activity must exist then. A missing "position" extra
     * gives 0.
     */
    public int startPosition = ActivityStack.getInstance().getTopActivity().getIntent().getIntExtra("position", 0);

    public VerticalViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public void setVideoList(List<Map<String, Object>> videoList) {
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // The instantiateItem below builds pages itself without calling this.
        return null;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let swiping continue past the end of videoList.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Shares the pending transaction with instantiateItem. finishUpdate commits the
        // transaction.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        currentTransaction.detach((Fragment) object);
        currentTransaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Runs the transaction at once and without an exception if state is already saved.
            // Clearing the field makes the next update open a fresh transaction.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        final Fragment fragment = new VideoPlayFragment();
        // With no videos the fragment gets no arguments.
        if (videoList != null && videoList.size() > 0) {
            Bundle bundle = new Bundle();
            // Past the end of the list, wrap around to its start
            if (position + startPosition >= videoList.size()) {
                // With 5 videos, startPosition 3 and position 4, the index is 7 % 5 = 2 while POS
                // keeps 7.
                bundle.putString("URL", (String) videoList.get((startPosition + position) % videoList.size()).get("video"));
                bundle.putInt("POS", startPosition + position);
            } else {
                bundle.putString("URL", (String) videoList.get(startPosition + position).get("video"));
                bundle.putInt("POS", startPosition + position);
            }
            fragment.setArguments(bundle);
        }
        // The container id and position are joined with no separator: id 12 and position 3 give
        // "android:switcher:123".
        currentTransaction.add(container.getId(), fragment, makeFragmentTag(container.getId(), position));
        // New pages start hidden; setPrimaryItem shows the current one.
        fragment.setUserVisibleHint(false);

        return fragment;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // Acts only when the primary page changes, hiding the old fragment before showing the new
        // one.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    public final String makeFragmentTag(int viewId, int position) {
        return "android:switcher:" + viewId + position;
    }
}
