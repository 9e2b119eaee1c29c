/*
 * Pager adapter over a growable list of fragments: addFragments appends to the list and notifies
 * the pager, while getCount and getItem read from the same list. Both treat a null or empty list
 * as having no pages.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;

    public MainPageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragments(List<Fragment> fragmentList){
        // The list is created on the first add, so until then getCount reports 0.
        if(fragments==null){
            fragments = new ArrayList<>();
        }

        fragments.addAll(fragmentList);
        // Without this notify the pager would keep its old page count after fragments are
        // appended.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(fragments!=null&&fragments.size()>0){
            return fragments.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(fragments!=null&&fragments.size()>0){
            return fragments.get(position);
        }
        // Reached only when there are no fragments; in that case getCount returns 0, so the pager
        // asks for no items.
        return null;
    }
}
