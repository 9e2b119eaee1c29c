/*
 * Full-screen vertical pager of videos whose list arrives in the host activity's intent under
 * "tabLists". initView reads that list and hands it to a VerticalViewPagerAdapter built on the
 * child fragment manager. As the user swipes, it records the scroll offset and the selected index.
 * It then moves the title bar below the status bar and wires the buttons. home_video_pager has to
 * be bound already when initView runs, since it is used right away.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalrerel.duoduo.adapter.video.VerticalViewPagerAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.view.VerticalViewPager;
import com.hyphenate.chatuidemo.R;

import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import java.util.List;
import java.util.Map;

public class HomeVideoFragment extends BaseFragment implements View.OnClickListener {

    public List<Map<String, Object>> tabList;
    /**
     * Fraction of the current page scrolled, from 0 up to below 1, as last reported by
     * onPageScrolled.
     */
    public float pageOffset;
    /**
     * Index of the page most recently selected.
     */
    public int pageIndex;
    public TextView backButton, rightButton;

    @BindView(R.id.home_video_pager)
    public VerticalViewPager home_video_pager;


    /**
     * The top margin equals the status bar height so the title bar sits just under it; e.g. a 72
     * px status bar gives a 72 px margin.
     */
    public final void adjustStatusBarMargin() {
        RelativeLayout h_title = getRootView().findViewById(R.id.rl_title);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) h_title.getLayoutParams();
        params.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        h_title.setLayoutParams(params);
    }

    public final void initButtons() {
        backButton = getRootView().findViewById(R.id.back_button);
        rightButton = getRootView().findViewById(R.id.my_works_button);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Finishes whichever activity is on top of ActivityStack, which is not necessarily the one
        // hosting this fragment.
        if (v.getId() == R.id.back_button) {
            // 返回
            ActivityStack.getInstance().getTopActivity().finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra leaves tabList null; an extra of any other type fails the cast.
        tabList = (List<Map<String, Object>>) getActivity().getIntent().getSerializableExtra("tabLists");
        VerticalViewPagerAdapter adapter = new VerticalViewPagerAdapter(getChildFragmentManager());
        home_video_pager.setVertical(true);
        // Keeps one page alive on each side of the current one.
        home_video_pager.setOffscreenPageLimit(1);
        home_video_pager.setAdapter(adapter);
        adapter.setVideoList(tabList);

        home_video_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageOffset = positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                LogHelper.logDebug("下滑" + position);
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        adjustStatusBarMargin();
        initButtons();

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_video_fragment;
    }
}
