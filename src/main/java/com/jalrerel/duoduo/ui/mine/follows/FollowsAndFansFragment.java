/*
 * Builds a two-page ViewPager over FollowsTabFragment and FansTabFragment, with a MagicIndicator
 * tab strip bound to it, a title that tracks the selected page, and a back button. initView3 must
 * call initTitleBar before initIndicator, because initIndicator writes titleView when it picks the
 * starting page. That page comes from the top activity's "follows_fans_flag" extra, which defaults
 * to the fans page.
 */
package com.jalrerel.duoduo.ui.mine.follows;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.adapter.FragmentAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.ex.indicator.HXLinePagerIndicator;
import com.jalrerel.duoduo.ex.indicator.LinePagerIndicatorEx;
import com.jalrerel.duoduo.ex.indicator.ScaleTransitionPagerTitleView;
import com.hyphenate.easeui.R;

import app.ui.helper.LogHelper;
import app.screen.AppUtils;
import app.activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

//关注和粉丝
public class FollowsAndFansFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Index order here matches fragments and the pager pages: 0 is the follows tab and 1 the fans
     * tab. The tab strip, pager adapter and title text all index into this array.
     */
    private String[] titles = new String[]{"关注", "粉丝"};
    /**
     * Filled in initIndicator in the same order as titles.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private View rootView;
    private ViewPager viewPager;
    /**
     * Set in initTitleBar; initIndicator and the page listener both write to it.
     */
    private TextView titleView;

    private void initIndicator() {
        MagicIndicator magicIndicator = rootView.findViewById(R.id.indicator_follows);
        viewPager = rootView.findViewById(R.id.viewPager_follows);
        magicIndicator.setBackgroundColor(Color.WHITE);

        CommonNavigator commonNavigator = new CommonNavigator(AppUtils.getAppContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitle2View = new ScaleTransitionPagerTitleView(context);
                // index runs from 0 to getCount() - 1, so titles[index] stays in range.
                scaleTransitionPagerTitle2View.setText(titles[index]);
                scaleTransitionPagerTitle2View.setNormalColor(AppUtils.getColor(R.color.textColor_one_level));
                scaleTransitionPagerTitle2View.setSelectedColor(AppUtils.getColor(R.color.textColor_bar_select));
                scaleTransitionPagerTitle2View.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager; ViewPagerHelper.bind then carries the
                        // change back to the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitle2View;
            }//底部正常字体的的颜色、显眼时候的字体颜色

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorEx indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(9.0F);
                // Offset and corner radius are given in dp and converted to pixels for this
                // context with UIUtil.dip2px.
                indicator.setYOffset(UIUtil.dip2px(context, 7.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                return indicator;
            }//设置底部横划杆的宽度、圆角、高度
        });

        magicIndicator.setNavigator(commonNavigator);

        FollowsTabFragment followsTabFragment = new FollowsTabFragment();
        fragments.add(followsTabFragment);
        FansTabFragment fansTabFragment = new FansTabFragment();
        fragments.add(fansTabFragment);
        // The child fragment manager makes both tab fragments belong to this fragment rather than
        // to the activity.
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), titles, fragments);

        viewPager.setAdapter(adapter);
        // Forwards pager scrolling and selection to the indicator so the underline follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // With no top activity the pager stays on page 0 and the title keeps the text from
        // initTitleBar.
        if (ActivityStack.getInstance().getTopActivity() != null) {
            // Default 1 selects the fans page. Example: extra 0 selects page 0; extra 2 matches
            // neither branch, so page 0 shows with the initial title.
            int flag = ActivityStack.getInstance().getTopActivity().getIntent().getIntExtra("follows_fans_flag", 1);
            LogHelper.logDebug("follows_fans_flag" + flag);
            if (flag == 1) {
                viewPager.setCurrentItem(1);
                titleView.setText(titles[1]);
            }
            if (flag == 0) {
                viewPager.setCurrentItem(0);
                titleView.setText(titles[0]);
            }
        }
        // Added after the starting page is set, so that page's title is written directly above and
        // not by onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title in step with both swipes and tab taps.
                titleView.setText(titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_follows_and_fans;
    }

    private void initTitleBar() {
        //标题栏
        ImageView backImg = rootView.findViewById(R.id.back_follows_and_fans);
        titleView = rootView.findViewById(R.id.title_follows_and_fans);

        // Same text as titles[0]; initIndicator may replace it with the fans title.
        titleView.setText("关注");

        backImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_follows_and_fans) {
            // Closes whichever activity is on top of ActivityStack.
            ActivityStack.getInstance().finishTopActivity();
        }
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // Cached first because both helpers look up their views in it.
        rootView = getRootView();
        initTitleBar();
        initIndicator();
    }


}
