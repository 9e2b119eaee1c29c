/*
 * Builds the home screen: a grid of game shortcuts, a tab strip over a pager of HomeTabFragment
 * pages, and search and add-post buttons that need a login. initView3 stores the root view, wires
 * the header and pull-to-refresh, then starts two HTTP loads. The category load fills tabTitles
 * (three fixed titles plus one per game) and gameIds, then sends message 1 to handler, which
 * builds the tabs. The game load fills gameList and sets up the grid on the UI thread. currentTab
 * is shared between tab building, title taps and page selection, and starts at 1 so the second tab
 * opens first.
 */
package com.jalrerel.duoduo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.adapter.home.HomeGameNavAdapter;
import com.jalrerel.duoduo.adapter.lazy.FmPagerAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.home.HomeGameNavBean;
import com.jalrerel.duoduo.entry.home.HomeTabRecommendGameBean;
import com.jalrerel.duoduo.ex.indicator.HXLinePagerIndicator;
import com.jalrerel.duoduo.ex.indicator.ScaleTransitionPagerTitleView;
import com.jalrerel.duoduo.ui.dynamics.AddDynamicActivity;
import com.jalrerel.duoduo.ui.home.masterfilter.HomeGameActivity;
import com.jalrerel.duoduo.ui.home.navgame.HomeNavMoreActivity;
import com.jalrerel.duoduo.ui.home.search.HomeSearchActivity;
import com.jalrerel.duoduo.ui.login.LoginWithCodeActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.hyphenate.chatuidemo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.home.listener.HomeLayoutListener;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import okhttp3.Response;
import okhttp3.Call;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

  /**
   * Root view set in initView3; every findViewById here goes through it, so it must be set before
   * any init method runs.
   */
  public View contentView;
  /**
   * The Game list.
   */
  public List<Map<String, Object>> gameList;
  /**
   * The Game recycler view.
   */
  public RecyclerView gameRecyclerView;

  /**
   * The View pager.
   */
  public ViewPager viewPager;

  /**
   * The Refresh layout.
   */
  public SmartRefreshLayout refreshLayout;

  /**
   * The Tab titles.
   */
  public List<String> tabTitles;

  /**
   * The Game ids.
   */
  public List<Integer> gameIds;
  /**
   * The Http client.
   */
  public HttpClient httpClient = HttpClient.getInstance();
  /**
   * The Default tabs.
   */
  public String[] defaultTabs = {"关注", "推荐", "附近"};
  /**
   * The Tab fragments.
   */
  public List<Fragment> tabFragments = new ArrayList<>();
  /**
   * The Current tab.
   */
  public int currentTab = 1;

  /**
   * The Handler.
   */
  public Handler handler = new Handler(msg -> {

    // Message 1 comes from loadTabCategories once tabTitles and gameIds are set. The isAdded check
    // skips the build for a detached fragment, since initTabs needs getChildFragmentManager and
    // the view.
    if (msg.what == 1) {
      if (isAdded()) {
        initTabs();
      }
    }
    if (msg.what == 2) {
      // Message 2 comes from the search click; the search screen is started from the top activity
      // of ActivityStack.
      startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), HomeSearchActivity.class));
      if (getActivity() != null) getActivity().overridePendingTransition(R.anim.search_bottom_in, R.anim.search_bottom_in);
    }
    // Returning false lets the Handler's own handleMessage run too, which adds nothing here.
    return false;
  });

  /**
   * Rebuilds pages, adapter, indicator and listeners from tabTitles, so it can run again on
   * refresh. tabTitles must be non-null here. Each HomeTabFragment gets its index plus the full
   * title and game-id lists; with two categories there are five titles and fragments with tab_id 0
   * to 4.
   */
  public final void initTabs() {

    viewPager = contentView.findViewById(R.id.home_view_pager);

    // Cleared first so a repeated build does not keep pages from the previous one.
    tabFragments.clear();
    if (ObjectUtils.isNotEmpty(tabTitles.size())) {
      for (int i = 0; i < tabTitles.size(); i++) {
        Fragment fragment = new HomeTabFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", i);
        // The casts hold because tabTitles and gameIds are only ever assigned as ArrayList.
        bundle.putSerializable("titls", (Serializable) tabTitles);
        bundle.putSerializable("gameIdLists", (Serializable) gameIds);
        fragment.setArguments(bundle);

        tabFragments.add(fragment);
      }
    }
    FmPagerAdapter pagerAdapter = new FmPagerAdapter(tabFragments, getChildFragmentManager());

    viewPager.setAdapter(pagerAdapter);

    MagicIndicator magicIndicator = (MagicIndicator) contentView.findViewById(R.id.minds_tabs);
    magicIndicator.setBackgroundColor(Color.WHITE);

    CommonNavigator commonNavigator = new CommonNavigator(AppUtils.getAppContext());

    // Up to four titles are spread across the width; more scroll. Three fixed titles plus one
    // category gives 4, which fits; plus two gives 5, which scrolls.
    if (tabTitles.size() <= 4) {
      commonNavigator.setAdjustMode(true);
    } else {
      commonNavigator.setAdjustMode(false);
    }
    commonNavigator.setLeftPadding(20);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Guards the count against tabTitles being null.
        return tabTitles == null ? 0 : tabTitles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int position) {

        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setText(tabTitles.get(position));
        scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#1CA0FF"));
        scaleTransitionPagerTitleView.setGravity(Gravity.CENTER);

        // Scrolling titles get wider side padding so they don't crowd each other.
        if (tabTitles.size() <= 4) {
          scaleTransitionPagerTitleView.setPadding(10, 8, 10, 15);
        } else {
          scaleTransitionPagerTitleView.setPadding(50, 8, 50, 15);
        }
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The first tab needs a login: without one, a tap opens the code-login screen and the
            // page stays put. Swiping to it is not blocked here.
            if (!MainActivity.loggedIn && position == 0) {
              Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), LoginWithCodeActivity.class);
              startActivity(intent);
            } else {
              viewPager.setCurrentItem(position);
              // currentTab is also set by onPageSelected, on a title tap or a swipe.
              currentTab = position;
            }
          }
        });
        return scaleTransitionPagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        HXLinePagerIndicator linePagerIndicator = new HXLinePagerIndicator(context);
        linePagerIndicator.setMode(1);
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(0.6f));
        linePagerIndicator.setLineHeight(11);
        linePagerIndicator.setPadding(0, 0, 0, 0);
        // Offset and corner radius are given in dp and converted to pixels.
        linePagerIndicator.setYOffset(UIUtil.dip2px(context, 3));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));

        return linePagerIndicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Removes the listeners from the previous build before ViewPagerHelper.bind adds its own, so
    // rebuilds don't stack them.
    viewPager.clearOnPageChangeListeners();
    ViewPagerHelper.bind(magicIndicator, viewPager);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Records the selected position as currentTab and stores it.
        currentTab = position;
        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "home_select_tab_id", currentTab);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });

    // Reselects the remembered tab, so a refresh keeps the user on the same page; the first build
    // selects index 1.
    viewPager.setCurrentItem(currentTab);

    viewPager.setOffscreenPageLimit(0);

  }

  /**
   * Pull-to-refresh rebuilds the tabs only once categories have arrived. Refreshing is switched on
   * and off as the app bar collapses and expands.
   */
  public final void initRefresh() {
    refreshLayout = contentView.findViewById(R.id.home_refresh_layout);

    AppBarLayout appBarLayout = contentView.findViewById(R.id.home_bar);

    refreshLayout.setDragRate(0.5f);
    refreshLayout.setReboundDuration(500);
    refreshLayout.setHeaderHeight(80f);
    refreshLayout.setOnRefreshListener(refreshLayout1 -> {

      if (ObjectUtils.isNotEmpty(tabTitles)) {
        initTabs();
      }

      LogHelper.logDebug("/Header刷新");
      // initTabs is synchronous, so the refresh can end right away.
      refreshLayout.finishRefresh();
    });

    appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
      // refreshing is only allowed while the app bar is fully expanded
      if (verticalOffset >= 0) {
        refreshLayout.setEnableRefresh(true);
      } else {
        refreshLayout.setEnableRefresh(false);
      }
      int i = Math.abs(verticalOffset);
      int totalScrollRange = appBarLayout1.getTotalScrollRange();
    });
  }

  /**
   * Both header views send their clicks to this fragment's onClick.
   */
  public final void initHeaderActions() {
    AutoCompleteTextView searchStarText = contentView.findViewById(R.id.search_star);
    RelativeLayout addTdynamicButton = contentView.findViewById(R.id.add_dynamic);
    searchStarText.setOnClickListener(this);
    addTdynamicButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.search_star:

        // Search opens through message 2, so the activity starts from the handler's queue after
        // this click returns.
        if (MainActivity.loggedIn) {
          Message message = handler.obtainMessage();
          message.what = 2;
          handler.sendMessage(message);
        } else {
          // Without a login, search and add-post both lead to the login screen.
          LoginHelper.startLoginActivity();
        }

        break;
      case R.id.add_dynamic:

        if (MainActivity.loggedIn) {
          startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), AddDynamicActivity.class));
        } else {
          LoginHelper.startLoginActivity();
        }

        break;
    }
  }

  /**
   * Requests the game categories and turns them into tab titles. A failure falls back to the fixed
   * titles; a successful response with a body appends the categories. Both paths then hand tab
   * building to handler with message 1.
   */
  public final void loadTabCategories() {

    httpClient.get("https://server.example/api/home/category/games", new HttpClient.ResponseCallback() {
      @Override
      public void failed(Call call, IOException e) {
        // Without categories, build the default tabs alone.
        tabTitles = new ArrayList<>(Arrays.asList(defaultTabs));
        gameIds = new ArrayList<>();
        handler.sendEmptyMessage(1);
      }

      @Override
      public void success(Call call, Response response) throws IOException {

        // On an unsuccessful response nothing happens. tabTitles stays null, so no
        // tabs are built.
        if (response.isSuccessful()) {
          if (ObjectUtils.isNotEmpty(response.body())) {

            // string() consumes the body, so it is read only once.
            String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

            Gson gsonParser = new Gson();

            HomeTabRecommendGameBean tabRecommendGameBean = gsonParser.fromJson(jsonString, HomeTabRecommendGameBean.class);

            // Titles start with the three fixed entries and each game is appended, while gameIds
            // holds only the games, so tab index i maps to gameIds[i - 3]. For data [A(7), B(9)],
            // titles are the three fixed ones then A, B, and gameIds is [7, 9].
            tabTitles = new ArrayList<>(Arrays.asList(defaultTabs));
            gameIds = new ArrayList<>();
            // Expects the response to carry a data list; a missing one throws here.
            for (int i = 0; i < tabRecommendGameBean.getData().size(); i++) {
              tabTitles.add(tabRecommendGameBean.getData().get(i).getGame_name());
              gameIds.add(tabRecommendGameBean.getData().get(i).getGame_id());
            }

            Message message = handler.obtainMessage();
            message.what = 1;
            handler.sendMessage(message);
          }
        }
      }
    });
  }

  /**
   * Requests the game shortcuts and fills the grid. A failure is ignored, so the grid stays empty.
   */
  public final void loadGameNav() {
    gameRecyclerView = contentView.findViewById(R.id.home_game_nav_recycler);
    httpClient.get("https://server.example/api/home/games", new HttpClient.ResponseCallback() {
      @Override
      public void failed(Call call, IOException e) {

      }

      @Override
      public void success(Call call, Response response) throws IOException {

        if (response.isSuccessful()) {
          if (ObjectUtils.isNotEmpty(response.body())) {

            String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

            Gson gsonParser = new Gson();

            HomeGameNavBean gameNavBean = gsonParser.fromJson(jsonString, HomeGameNavBean.class);

            // Each game becomes a map with the keys game_id, game_name and icon, which the click
            // handler reads back.
            gameList = new ArrayList<>();
            for (int i = 0; i < gameNavBean.getData().size(); i++) {
              Map<String, Object> map = new HashMap<>();
              map.put("game_id", gameNavBean.getData().get(i).getGame_id());
              map.put("game_name", gameNavBean.getData().get(i).getGame_name());
              map.put("icon", gameNavBean.getData().get(i).getIcon());
              gameList.add(map);
            }

            // Layout manager, adapter and listeners are set on the UI thread, since views must not
            // be touched from another thread.
            AppUtils.runOnUiThread(() -> {

              // Five shortcuts per row.
              GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 5);
              gameRecyclerView.setLayoutManager(layoutManager);

              HomeGameNavAdapter adapter = new HomeGameNavAdapter(AppUtils.getAppContext(), R.layout.layout_homw_game_nav_item, gameList);

              gameRecyclerView.setAdapter(adapter);

              gameRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutListener(HomeFragment.this));

              adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                // A position equal to gameList.size(), one past the last game, opens the full
                // list; with 9 games, position 9 does. Any other position opens that game's page.
                if (position == gameList.size()) {
                  startActivity(new Intent(getActivity(), HomeNavMoreActivity.class));
                } else {
                  Intent intent = new Intent(getActivity(), HomeGameActivity.class);
                  Bundle bundle = new Bundle();
                  // Values are turned into strings with "" +, so a missing value is passed as
                  // "null".
                  bundle.putString("icon", "" + gameList.get(position).get("icon"));
                  bundle.putString("game_id", "" + gameList.get(position).get("game_id"));
                  bundle.putString("game_name", "" + gameList.get(position).get("game_name"));
                  intent.putExtras(bundle);
                  startActivity(intent);
                }
              });
            });
          }
        }
      }
    });
  }

  @Override
  public void initView3(Bundle savedInstanceState) {

    // Must come first: the calls below all find views through contentView.
    contentView = getRootView();

    // Header clicks and refresh are wired before the loads start, and both loads run at once, so
    // either may finish first.
    initHeaderActions();

    initRefresh();

    loadGameNav();

    /*初始化加载*/
    loadTabCategories();
  }

  @Override
  public int getLayoutId() {
    // Layout the base fragment inflates as the root view returned by getRootView.
    return R.layout.fragment_home;
  }
}
