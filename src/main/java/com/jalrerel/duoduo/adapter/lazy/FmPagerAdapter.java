/*
 * Feeds a FragmentStatePagerAdapter from a fragment list supplied by the caller, so the pager
 * shows one page per list entry, in list order.
 */
package com.jalrerel.duoduo.adapter.lazy;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FmPagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> fragments;


    public FmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so the pager never asks getItem for a position.
        return fragments!= null && !fragments.isEmpty() ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the fragment instance held in the list; no new fragment is built for the
        // position.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

}
