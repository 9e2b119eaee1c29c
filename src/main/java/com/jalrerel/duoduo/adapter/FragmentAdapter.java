/*
 * Pager adapter that serves a given list of fragments, each with a tab title. It extends
 * FragmentStatePagerAdapter, so fragments that leave the screen can be destroyed while their saved
 * state is kept.
 */
package com.jalrerel.duoduo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalrerel.duoduo.base.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public String[] titles;
    /**
     * titles and fragments run in parallel, with titles[i] labelling fragments.get(i). titles
     * therefore needs at least as many entries as fragments, or getPageTitle throws.
     */
    public List<BaseFragment> fragments;


    public FragmentAdapter(@NonNull FragmentManager fm, String[] titles, List<BaseFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
