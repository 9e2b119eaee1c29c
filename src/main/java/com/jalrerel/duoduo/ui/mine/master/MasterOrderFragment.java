/*
 * Shows the master's order records as two swipeable pages, current orders and history, below a
 * title bar. initView3 first wires the title bar and then builds the pager. It refills the
 * fragment list with a new MasterOrderPresentFragment and MasterOrderHistoryFragment, hands them
 * with the titles to the SlidingTabLayout, and keeps the tab in step with swipes through a page
 * listener. The back image finishes whichever activity is on top of ActivityStack.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class MasterOrderFragment extends BaseFragment implements TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, View.OnClickListener {

    public View rootView;

    //tabLayout标题栏
    public String[] titles = {"进行中", "历史订单"};
    //ViewPager切换页面
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    /**
     * Filled in initViewPager; its order has to match titles, with index 0 for current orders and
     * index 1 for history.
     */
    public List<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return 2131493158;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        rootView = getRootView();
        initTitleBar();
        initViewPager();
    }

    public final void initViewPager() {
        tabLayout = rootView.findViewById(R.id.mine_master_tab);
        viewPager = rootView.findViewById(R.id.mine_master_viewpager);
        //重要:滑动页面

        if (fragments.size() == 0) {
            // Both branches end with exactly two new fragments, so a repeated call still yields
            // two pages rather than four.
            fragments.add(new MasterOrderPresentFragment());
            fragments.add(new MasterOrderHistoryFragment());
        } else {
            fragments.clear();
            fragments.add(new MasterOrderPresentFragment());
            fragments.add(new MasterOrderHistoryFragment());
        }
        // The cast requires fragments to stay an ArrayList, which the field initializer provides.
        tabLayout.setViewPager(viewPager, titles, ActivityStack.getInstance().getTopActivity(), (ArrayList<Fragment>) fragments);
        tabLayout.setCurrentTab(0);

        // A page selected by swiping moves the tab indicator to the same index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public final void initTitleBar() {
        ImageView back = rootView.findViewById(2131296408);
        TextView content = rootView.findViewById(2131296572);
        content.setText("接单记录");
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Matches the id the back image was found under in initTitleBar; the two numbers must stay
        // equal.
        if (v.getId() == 2131296408) {
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
