/*
 * Builds the "my orders" screen: a title bar with a back button, and a sliding tab strip over a
 * ViewPager with two pages, in-progress orders and order history. initView3 takes the root view
 * and then sets up the title bar before the tabs, because both look up views in contentView. Page
 * swipes move the selected tab; a tab selection moves the pager.
 */
package com.jalrerel.duoduo.ui.mine.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment implements TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public View contentView;

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * These titles are paired with the fragments list by index, so the two must stay in the same
     * order and have the same count.
     */
    public String[] titles = new String[]{"进行中", "历史订单"};

    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.my_order_fragment;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();
        initTitleBar();
        initTabs();
    }

    public final void initTitleBar() {
        backButton = contentView.findViewById(R.id.backButton);
        titleView = contentView.findViewById(R.id.textView);
        titleView.setText("我的订单");
        backButton.setOnClickListener(this);
    }

    public final void initTabs() {
        tabLayout = (SlidingTabLayout) contentView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);

        // Both branches end with exactly two new fragments, so running initTabs again never adds
        // duplicate pages.
        if (fragments.size() == 0) {
            fragments.add(new MyOrderPresentFragment());
            fragments.add(new MyOrderHistoryFragment());
        } else {
            fragments.clear();
            fragments.add(new MyOrderPresentFragment());
            fragments.add(new MyOrderHistoryFragment());
        }
        // Hands the pager, the titles, the top activity and the fragment list to the tab strip
        // together.
        tabLayout.setViewPager(viewPager, titles, ActivityStack.getInstance().getTopActivity(), (ArrayList) fragments);
        tabLayout.setCurrentTab(0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the highlighted tab in step when the user swipes between pages.
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton:
                // Finishes whatever activity ActivityStack reports as top.
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the page with the same index as the tab.
        viewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
