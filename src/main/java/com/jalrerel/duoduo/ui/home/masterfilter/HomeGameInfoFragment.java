/*
 * Shows one game's detail screen: a header with cover image, name and explanation, over a
 * draggable bottom sheet that lists the game's masters and lets the user sort, filter and page
 * through them. initView3 reads game_id and game_name from the top activity's intent extras, then
 * starts requestGameDetail and loadMasters. Their HTTP callbacks do not touch views; they store
 * parsed data in fields and send the handler message 1 (detail ready), 2 (master rows ready) or 3
 * (empty page). Each filter is a string field holding one query fragment ending in "&". A popup
 * choice rewrites its field and calls loadMasters, which joins all fragments onto the base URL, so
 * every request carries the full current filter set.
 */
package com.jalrerel.duoduo.ui.home.masterfilter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.home.HomeGameInfoLevelAdapter;
import com.jalrerel.duoduo.adapter.home.HomeGameInfoMasterAdapter;
import com.jalrerel.duoduo.adapter.home.HomeGameInfoPlaceAdapter;
import com.jalrerel.duoduo.adapter.home.HomeGameInfoPriceAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.game.GamesDetailBean;
import com.jalrerel.duoduo.entry.home.HomeGameInfoMasterBean;
import com.jalrerel.duoduo.view.CustomPartShadowPopupView2;
import com.jalrerel.duoduo.view.RecycleViewDivider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.activity.ActivityStack;
import app.image.ImagePicker;
import app.ui.helper.LayoutUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.screen.StatusBarUtils;
import app.toast.SnackbarUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

/**
 * Implements View.OnClickListener so that one onClick can route the back button and the three
 * filter tabs (sort, gender, level) by view id.
 */
public class HomeGameInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Base master-list endpoint ending in "?", so loadMasters can append "key=value&" fragments
     * straight after it. Refreshing and every filter change reload from this URL; load-more uses
     * next_page_url instead.
     */
    private String requestUrl;
    /**
     * XPopup shadow views opened beneath the sort and gender tabs together with the matching
     * dropdown. They are kept so that the dropdown's dismiss listener can close them too.
     */
    private BasePopupView sortPopup, genderPopup;
    /**
     * backIv closes the host activity. coverImg is resized in applyTopSpacer and filled by message
     * 1.
     */
    private ImageView backIv, coverImg;
    /**
     * collTitleText shows game_name and fades in as the sheet expands. sortTv and genderTv hold
     * the label that setupSortOptions and setupGenderOptions read back to decide which row to
     * mark.
     */
    private TextView titleText, explainText, emptyText,collTitleText,genderTv,levelTv,sortTv;
    /**
     * Its enabled flag is switched both by the sheet's slide callback and by the scroll listener,
     * so pull and load gestures only start at rest positions.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Content container inside the level filter panel; addBottomSpacer inserts its spacer here. It
     * is reassigned each time the panel is built.
     */
    private LinearLayout popupWindowLayout;
    /**
     * bottomSheetLayout is the view driven by BottomSheetBehavior; headerLayout is the block that
     * slides up and fades out as the sheet opens.
     */
    private RelativeLayout headerLayout, sortRl, genderRl, levelRl,bottomSheetLayout;
    /**
     * levelPop is the side filter panel. commonPop is shared by the sort and gender dropdowns;
     * each show call replaces it, so the delayed dismiss in the option handlers always closes the
     * dropdown built last.
     */
    private PopupWindow levelPop, commonPop;
    /**
     * The filter RecyclerViews are looked up in filterRootView only when their list has data.
     * masterRV is reused across every reload.
     */
    private RecyclerView masterRV, levelsRV, pricesRV, positionRV, areaRV, modeRV;
    /**
     * Both come from the intent extras as strings. game_id goes into both request URLs; game_name
     * is copied into every master row and into the collapsed title.
     */
    private String game_id, game_name;
    /**
     * Parsed detail response, set in requestGameDetail before message 1 is sent; the handler reads
     * the header fields from it.
     */
    private GamesDetailBean gameDetail;
    /**
     * Rows are maps with string keys, which the adapters and click handlers read. The level,
     * price, area, position and mode lists are rebuilt by requestGameDetail. area, position and
     * mode are each created only when a matching attribute name is found, and a list that was
     * never created makes setupFilterLists hide that section. masterList is replaced when a
     * response reports page 1 and is appended to on later pages.
     */
    private List<Map<String, Object>> levelList, priceList, areaList, positionList,modeList,masterList;
    /**
     * popView is the layout of the most recent dropdown. setupSortOptions and setupGenderOptions
     * look up their rows in it, so each must run right after the show method that inflated it.
     */
    private View rootView, anchorView,popView;
    // 分页
    private int current_page, last_page;
    /**
     * Built from links.next plus "", so a null link becomes the text "null". It is only requested
     * when current_page is below last_page.
     */
    private String next_page_url;
    // 筛选
    private String game_level_ids ="",prices="" ,area_ids ="",position_ids ="",mode_ids ="",sortIndex="",genderIndex="";


    /**
     * Created with only a callback, so messages run on the looper of the thread that constructs
     * the fragment. The network callbacks post here instead of updating views themselves. Codes: 1
     * fills the header from gameDetail, with arg1 saying whether the cover is clickable; 2 rebinds
     * the master list; 3 shows the empty text.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // 详情
            if (msg.what == 1) {
                    // All three values come from the gameDetail that requestGameDetail assigned
                    // just before sending this message.
                    String explain = gameDetail.getData().getExplain();
                    String cover = gameDetail.getData().getCover();
                    String name = gameDetail.getData().getGame_name();
                     titleText.setText(name);
                    explainText.setText(explain);
                    // arg1 was worked out in the network callback with LayoutUtils.isUrlReachable.
                    // Only when it is 1 does tapping the cover open ImagePicker's gallery on that
                    // single image at index 0.
                    if (msg.arg1 == 1){
                        coverImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ImagePicker.openGallery(Collections.singletonList(cover),0);
                            }
                        });
                    }
                    // Loads the cover through Glide with the application context, with a 0.6
                    // thumbnail multiplier, the loading placeholder, no crossfade and a center
                    // crop into coverImg.
                    RequestBuilder coverRequest = Glide.with(AppUtils.getAppContext()).load(cover);
                    coverRequest.thumbnail(0.6f);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) coverRequest.dontAnimate()).placeholder(R.drawable.img_loading)).centerCrop()).into(coverImg);
            }

            // 高手列表
            if (msg.what == 2) {

                // Each message 2 sets a new layout manager and adapter over the current masterList;
                // the divider is added once.
                emptyText.setVisibility(View.GONE);
                // Shows the list again, undoing an earlier message 3 that hid it.
                masterRV.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on every message 2. After a load-more,
                // the adapter is rebuilt over the whole appended masterList, so the earlier rows
                // stay.
                LinearLayoutManager masterLayoutManager = new LinearLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false);
                masterRV.setLayoutManager(masterLayoutManager);
                RecycleViewDivider divider = new RecycleViewDivider(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, 1, AppUtils.getColor2(R.color.dividing_line_bg));
                if (masterRV.getItemDecorationCount() == 0)
                    masterRV.addItemDecoration(divider);
                // 完成适配
                HomeGameInfoMasterAdapter mAdapter = new HomeGameInfoMasterAdapter(AppUtils.getAppContext(), R.layout.view_home_master_item_list, masterList);
                //设置adapter
                masterRV.setAdapter(mAdapter);
                // 刷新适配器
                mAdapter.notifyDataSetChanged();
            }
           // Sent for any page whose data array is empty, including a later page, so the list view
           // is hidden even if it already showed rows.
           if (msg.what == 3){
               emptyText.setVisibility(View.VISIBLE);
               masterRV.setVisibility(View.GONE);
           }
            // Returning false tells Handler the callback did not fully consume the message, so
            // Handler.handleMessage is also invoked. This class does not override it.
            return false;
        }
    });

    /**
     * Set-up order matters. Views are found first. The extras give game_id before
     * requestGameDetail and requestUrl use it. Click listeners and the sheet geometry come next.
     * The first master page is loaded once requestUrl exists. applyTopSpacer needs rootView, and
     * setupRefresh needs refreshLayout and requestUrl.
     */
    @Override
    public void initView3(Bundle savedInstanceState) {

        // 接收数据
        rootView = getRootView();
        CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coord_layout);
        backIv = rootView.findViewById(R.id.back_iv);
        titleText = rootView.findViewById(R.id.title_tv);
        explainText = rootView.findViewById(R.id.explain_tv);
        coverImg = rootView.findViewById(R.id.cover_img);
        // 动态接收参数
        Bundle bundle = ActivityStack.getInstance().getTopActivity().getIntent().getExtras();
        // Concatenating with "" turns the extra into a string; a missing key gives the text
        // "null".
        game_id = bundle.get("game_id") + "";
        game_name = bundle.get("game_name") + "";
        // Only the back button is wired here; the three filter tabs are wired below once their
        // views are found.
        backIv.setOnClickListener(this);
        // 请求游戏详情
        requestGameDetail();


        //筛选
        anchorView = rootView.findViewById(R.id.anchor_view);
        bottomSheetLayout = rootView.findViewById(R.id.bottom_sheet_layout);
        sortTv = rootView.findViewById(R.id.sort_tv);
        genderTv = rootView.findViewById(R.id.gender_tv);
        levelTv = rootView.findViewById(R.id.level_tv);
        sortView = rootView.findViewById(R.id.sort_view);
        genderView = rootView.findViewById(R.id.gender_view);
        levelView = rootView.findViewById(R.id.level_view);
        sortRl = rootView.findViewById(R.id.sort_rl);
        genderRl = rootView.findViewById(R.id.gender_rl);
        levelRl = rootView.findViewById(R.id.level_rl);
        sortRl.setOnClickListener(this);
        genderRl.setOnClickListener(this);
        levelRl.setOnClickListener(this);
        // The sort tab starts highlighted in blue with an up triangle, marking it as the default
        // active tab.
        sortTv.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
        sortView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_up_blue));
        //顶部高手、空列表文本显示控件
        RelativeLayout rl_item_title = rootView.findViewById(R.id.rl_item_title);
        headerLayout = rootView.findViewById(R.id.header_layout);
        collTitleText = rootView.findViewById(R.id.coll_title_txt);
        emptyText = rootView.findViewById(R.id.empty_applyList_txt);

        // 高手列表
        masterRV = rootView.findViewById(R.id.master_rv);
        refreshLayout = rootView.findViewById(R.id.refresh_layout2);
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);

        // 获取 BottomSheetBehavior 实例
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // The sheet's full height is the screen height minus 55 dp minus the status bar. The nav
        // bar height is added back only with a notch and gesture navigation. Peek height uses 180
        // dp instead of 55 dp. Example at density 3 with a 2340 px screen and 80 px status bar:
        // height = 2340 - 165 - 80 = 2095 and peek = 2340 - 540 - 80 = 1720.
        ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
        if (ScreenUtils.hasNotch(AppUtils.getAppContext())) {
            if (ScreenUtils.isGestureNavEnabled(AppUtils.getAppContext())) {
                LogHelper.logInfo("全面屏---打开");
                layoutParams.height = ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(55f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext())
                        + ScreenUtils.getNavigationBarHeight(AppUtils.getAppContext());
                bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(180f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext())
                        + ScreenUtils.getNavigationBarHeight(AppUtils.getAppContext()));
            } else {
                LogHelper.logInfo("全面屏---未打开");
                layoutParams.height = ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(55f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext());
                bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(180f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
            }
        } else {
            // Both branches under this check compute the same height and peek values; they differ
            // only in the logged text.
            if (ScreenUtils.hasNavigationBar(ActivityStack.getInstance().getTopActivity())) {
                LogHelper.logInfo("非全面屏下虚拟按键---打开");
                layoutParams.height = ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(55f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext());
                bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(180f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
            } else {
                LogHelper.logInfo("非全面屏下虚拟按键---未打开");
                layoutParams.height = ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(55f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext());
                bottomSheetBehavior.setPeekHeight(ScreenUtils.getScreenHeight(AppUtils.getAppContext())
                        - AppUtils.dp2px(180f)
                        - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
            }
        }
        // The changed height only applies once the params are set back on the view.
        bottomSheetLayout.setLayoutParams(layoutParams);

        // 禁止隐藏底部弹窗
        bottomSheetBehavior.setHideable(false);

        // 设置底部弹窗滑动回调
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Read once when the callback is made; onSlide changes this same object and sets it
            // again on every slide event.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) headerLayout.getLayoutParams();
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset的取值范围在0到1之间，表示底部弹窗的展开程度
                // 1表示展开的最大高度，0表示折叠的最小高度
                // 根据展开程度动态调整headerLayout的上边距
                int topMargin = (int) (-AppUtils.dp2px(110.f + 15f) * slideOffset);
                // Example at density 3: 125 dp is 375 px, so at slideOffset 0.5 the header is
                // pushed up by 187 px. At that offset headerLayout's alpha reaches 0 and
                // collTitleText's reaches 1, so the header has faded out and the collapsed title
                // has faded in by half-open.
                params.setMargins(0, topMargin, 0, 0);
                headerLayout.setLayoutParams(params);
                // 根据展开程度设置 headerLayout 的透明度
                float alpha = 1 - (slideOffset * 2.0f);
                headerLayout.setAlpha(alpha);
                collTitleText.setText(game_name);
                collTitleText.setAlpha((slideOffset * 2.0f));
                // Pull-to-refresh and load-more stay off while the sheet is between states, so the
                // refresh gesture does not compete with dragging the sheet. They turn back on when
                // it settles fully collapsed (0) or fully expanded (1).
                if (slideOffset == 1 || slideOffset == 0) {
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                }


            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查是否已经滚动到顶部
                boolean isAtTop = (scrollY == 0);

                // 检查是否已经滚动到底部
                View view = v.getChildAt(0);
                // Maximum scroll equals content height minus viewport height. With 3000 px of
                // content in an 1800 px viewport, scrollY 1200 counts as the bottom. Refresh stays
                // enabled only at the top or the exact bottom, where pull-down and load-more
                // gestures start.
                int bottomDetect = view.getMeasuredHeight() - v.getMeasuredHeight();
                boolean isAtBottom = (scrollY == bottomDetect);
                if (isAtTop || isAtBottom) {
                    refreshLayout.setEnabled(true);
                } else {
                    // 禁用下拉刷新
                    refreshLayout.setEnabled(false);
                }
            }

        });
        // 高手列表请求地址初始化
        requestUrl = "https://games-api.example/api/games/" + game_id + "/master?";
        // 请求高手列表
        loadMasters(requestUrl);


        // Runs after the first request has started; it only changes layout, so it does not depend
        // on any response.
        applyTopSpacer();

        //  设置刷新数据回调
        setupRefresh();
    }


    /**
     * Inserts a transparent view as tall as the status bar at index 0 of status_bar_layout, which
     * moves the content below the status bar. It then makes the cover 220 dp plus the status bar
     * tall: at density 3 with an 80 px status bar, that is 660 + 80 = 740 px.
     */
    private void applyTopSpacer() {
        // 创建一个和状态栏高度一样的子元素
        View topSpacer = new View(AppUtils.getAppContext());

        int statusBarColor = Color.TRANSPARENT;
        topSpacer.setBackgroundColor(statusBarColor);

        ViewGroup.LayoutParams topSpacerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
        ((LinearLayout) rootView.findViewById(R.id.status_bar_layout)).addView(topSpacer, 0, topSpacerParams);
        // 设置顶部图片高度
        ViewGroup.LayoutParams layoutParams = coverImg.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()) + AppUtils.dp2px(220f);
        coverImg.setLayoutParams(layoutParams);
    }


    /**
     * Apart from the back button, each branch highlights its own tab (blue text, up triangle) and
     * resets the other two to the default text colour and down triangles.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // 返回
            case R.id.back_iv:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            // 筛选排序
            case R.id.level_rl:
                // Opening the level panel sets both dropdown counters to 0, so the next tap on
                // sort or gender opens its dropdown.
                sortTime = 0;
                genderTime = 0;
                showLevelPop();
                levelTv.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                sortTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                genderTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                levelView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_up_blue));
                genderView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));
                sortView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));
                // Turned on while the side panel is open; levelPop's dismiss listener turns it
                // off.
                StatusBarUtils.setLightStatusBar(true);
                break;
            case R.id.gender_rl:
                // The tap counter decides the action. An even value opens the dropdown; an odd
                // value only increments. The dropdown's own dismiss listener also increments
                // genderTime. Example: 0, tap, dropdown opens and the count becomes 1; an outside
                // touch dismisses it and the count becomes 2; the next tap opens again.
                if (genderTime % 2 == 0) {
                    // 一级展开
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.atView(view);
                    builder.popupPosition(PopupPosition.Bottom);
                    // The shadow popup is built on the top activity and anchored under the tapped
                    // tab. It is stored so the dropdown's dismiss listener can close it.
                    CustomPartShadowPopupView2 customPopup = new CustomPartShadowPopupView2(ActivityStack.getInstance().getTopActivity());
                    builder.asCustom(customPopup);
                    customPopup.show();
                    genderPopup = customPopup;
                    showGenderPop();
                    genderTime++;
                } else {
                    genderTime++;
                }
                genderTv.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                sortTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                levelTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                genderView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_up_blue));
                sortView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));
                levelView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));

                break;
            // Same parity scheme as the gender tab, except an odd tap here also dismisses the
            // shadow popup directly.
            case R.id.sort_rl:
                if (sortTime % 2 == 0) {
                    // 一级展开
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    builder.atView(view);
                    builder.popupPosition(PopupPosition.Bottom);
                    CustomPartShadowPopupView2 customPopup = new CustomPartShadowPopupView2(ActivityStack.getInstance().getTopActivity());
                    builder.asCustom(customPopup);
                    customPopup.show();
                    sortPopup = customPopup;
                    showSortPop();
                    sortTime++;
                } else {
                    sortTime++;
                    sortPopup.dismiss();
                }
                sortTv.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                genderTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                levelTv.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
                sortView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_up_blue));
                genderView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));
                levelView.setBackground(AppUtils.getDrawable2(R.drawable.ic_triangle_down));

                break;
        }


    }



    /**
     * Inflates the sort dropdown into popView and shows it in commonPop, 88 dp plus 2 px tall at
     * full width. It is not focusable but closes on an outside touch, and its offset of -1
     * overlaps anchorView by one pixel. At density 3 the height is 266 px.
     */
    private void showSortPop() {
        // 当按钮被点击时显示PopupWindow
        // 加载弹出窗口布局
        LayoutInflater inflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dropdown_choice_home, null, false);
        // 计算textview像素
        int pop_width = RelativeLayout.LayoutParams.MATCH_PARENT;
        int pop_height = AppUtils.dp2px(88);
        // 设置弹出窗口的宽度和高度
        commonPop = new PopupWindow(popView, pop_width, pop_height+2);
        // 设置弹出窗口的背景
        commonPop.setFocusable(false);
        commonPop.setOutsideTouchable(true);
        commonPop.setTouchable(true);
        commonPop.setBackgroundDrawable(new BitmapDrawable());

        // 显示弹出窗口
       commonPop.showAsDropDown(anchorView, 0, -1);

        // 设置弹窗关闭监听器
        commonPop.setOnDismissListener(()->{
            // The open tap already raised sortTime to an odd value; this increment makes it even
            // again, so the next tap reopens the dropdown. Setting genderTime to 0 makes the
            // gender tab's next tap an open as well.
            genderTime = 0;
            sortTime++;
            sortPopup.dismiss();
        });
        // Must follow the inflate above, because it looks up the sort rows in popView.
        setupSortOptions();
    }


    /**
     * Same structure as showSortPop for the gender layout, 132 dp plus 3 px tall. It sets the
     * gender choices up in the freshly inflated popView.
     */
    private void showGenderPop() {
        // 当按钮被点击时显示PopupWindow
        // 加载弹出窗口布局
        LayoutInflater inflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.dropdown_choice_gender, null, false);
        // 计算textview像素
        int pop_width = ViewGroup.LayoutParams.MATCH_PARENT;
        int pop_height = AppUtils.dp2px(132f);
        // 设置弹出窗口的宽度和高度
        commonPop = new PopupWindow(popView, pop_width, pop_height+3);
        // 设置弹出窗口的背景
        commonPop.setFocusable(false);
        commonPop.setOutsideTouchable(true);
        commonPop.setTouchable(true);
        commonPop.setBackgroundDrawable(new BitmapDrawable());

        // 显示弹出窗口
       commonPop.showAsDropDown(anchorView, 0, -1);


        // 设置弹窗关闭监听器
        commonPop.setOnDismissListener(()->{
            // Mirrors the sort dismiss listener: it brings genderTime back to even and sets the
            // sort counter to 0.
            genderTime ++;
            sortTime = 0;
            genderPopup.dismiss();
        });
        setupGenderOptions();
    }


    /**
     * Builds a new side filter panel on each call. It is four fifths of the screen wide and shown
     * at x = one fifth of the screen width, so it sits against the right edge: on a 1080 px screen
     * it is 864 px wide at x 216. With a notch its height also adds the status bar, and disabling
     * clipping lets it extend past the screen bounds.
     */
    private void showLevelPop() {
        LayoutInflater inflater = (LayoutInflater) AppUtils.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        filterRootView = inflater.inflate(R.layout.view_home_game_filter, null, false);

        popupWindowLayout = filterRootView.findViewById(R.id.popup_content_layout);
        // 适配屏幕全面屏，导航键(在每次实例化pop的时候刷新高度)
        if (ScreenUtils.hasNotch(AppUtils.getAppContext())) {
            if (ScreenUtils.isGestureNavEnabled(AppUtils.getAppContext())) {
                levelPop = new PopupWindow(filterRootView, ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 4 / 5, ScreenUtils.getScreenHeight(AppUtils.getAppContext()) + ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
            } else {
                levelPop = new PopupWindow(filterRootView, ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 4 / 5, ScreenUtils.getScreenHeight(AppUtils.getAppContext()) + ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()));
            }
        } else {
            if (ScreenUtils.hasNavigationBar(ActivityStack.getInstance().getTopActivity())) {
                levelPop = new PopupWindow(filterRootView, ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 4 / 5, ScreenUtils.getScreenHeight(AppUtils.getAppContext()));
            } else {
                levelPop = new PopupWindow(filterRootView, ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 4 / 5, ScreenUtils.getScreenHeight(AppUtils.getAppContext()));
            }
        }
        // 允许弹窗超出屏幕边界
        levelPop.setClippingEnabled(false);
        // Being focusable lets the panel take key events such as back, and an outside touch also
        // closes it.
        levelPop.setFocusable(true);
        levelPop.setOutsideTouchable(true); // 如果不设置 点击外部区域无反应
        levelPop.setTouchable(true); // 设置 点击事件有效
        levelPop.setBackgroundDrawable(new BitmapDrawable());

        // 背景变暗
        setWindowAlpha(0.5f);
        // 设置PopupWindow动画效果
        levelPop.setAnimationStyle(R.style.filter);
        // 显示PopupWindow
        levelPop.showAtLocation(this.rootView, Gravity.NO_GRAVITY,
                ScreenUtils.getScreenWidth(AppUtils.getAppContext()) / 5, 0);


        // 设置弹窗关闭监听器
        levelPop.setOnDismissListener(() -> {
            // 恢复背景色
            setWindowAlpha(1.0f);
            // Together with restoring window alpha to 1.0, this undoes what opening the panel set.
            StatusBarUtils.setLightStatusBar(false);
        });
        // 更新PopupWindow
        levelPop.update();
        // Both calls rely on filterRootView and popupWindowLayout as just inflated; calling them
        // before the inflate would work on the previous panel's views.
        setupFilterLists();
        addBottomSpacer();
    }


    /**
     * Adds a transparent view 12 dp shorter than the status bar as the first child of the panel's
     * content layout. At density 3 with an 80 px status bar: 80 - 36 = 44 px.
     */
    private void addBottomSpacer() {
        // 创建一个比状态栏矮12dp的占位子元素
        View bottomSpacer = new View(AppUtils.getAppContext());
        int statusBarColor = Color.TRANSPARENT;
        bottomSpacer.setBackgroundColor(statusBarColor);
        ViewGroup.LayoutParams bootomSpacerParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()) - AppUtils.dp2px(12f));
        popupWindowLayout.addView(bottomSpacer, 0, bootomSpacerParams);
    }

    /**
     * Fetches the game detail. On success it parses with Gson, sends message 1, and only then
     * builds the filter lists the level panel shows. The lists are therefore ready for the panel
     * but not for the header update. Reachability of the cover is checked in this callback, so the
     * handler only reads the flag.
     */
    private void requestGameDetail() {
        String url = "https://games-api.example/api/games/" + game_id;
        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response res) throws IOException {
                if (res.isSuccessful()) {
                    // The body string is turned into bytes in the platform default charset, UTF-8
                    // on Android, and decoded back as UTF-8, so the text comes through unchanged.
                    String json = new String(res.body().string().getBytes(), StandardCharsets.UTF_8);
                    gameDetail = new Gson().fromJson(json, GamesDetailBean.class);
                    // 发送空的消息给Handler
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = LayoutUtils.isUrlReachable(gameDetail.getData().getCover()) ? 1 : 0;
                    handler.sendMessage(msg);
                    // 等级
                    levelList = new ArrayList<>();
                    for (int i = 0; i < gameDetail.getData().getLevel().size(); i++) {
                        Map<String, Object> levelItem = new HashMap<>();
                        levelItem.put("game_level_id",gameDetail.getData().getLevel().get(i).getGame_level_id());
                        levelItem.put("level_name",gameDetail.getData().getLevel().get(i).getLevel_name());

                        levelList.add(levelItem);
                    }
                    // 价格
                    priceList = new ArrayList<>();
                    for (int i = 0; i < gameDetail.getData().getPrice().size(); i++) {
                        Map<String, Object> priceItem = new HashMap<>();
                        priceItem.put("price",gameDetail.getData().getPrice().get(i));
                        priceList.add(priceItem);
                    }

                    // 大区、位置、模式
                    for (int i = 0; i < gameDetail.getData().getAttribute().size(); i++) {
                        if (gameDetail.getData().getAttribute().get(i).getAttribute_name().contains("大区")){
                            // 大区
                            areaList = new ArrayList<>();
                            for (int j = 0; j < gameDetail.getData().getAttribute().get(i).getAttribute_info().size(); j++) {
                                Map<String, Object> areaItem = new HashMap<>();
                                areaItem.put("attribute_info_name",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                areaItem.put("attribute_info_id",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_id());
                                LogHelper.logInfo(gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                areaList.add(areaItem);
                            }
                        }
                        if (gameDetail.getData().getAttribute().get(i).getAttribute_name().contains("位置")){
                            // 位置
                            positionList = new ArrayList<>();
                            for (int j = 0; j < gameDetail.getData().getAttribute().get(i).getAttribute_info().size(); j++) {
                                Map<String, Object> areaItem = new HashMap<>();
                                areaItem.put("attribute_info_name",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                areaItem.put("attribute_info_id",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_id());
                                LogHelper.logInfo(gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                positionList.add(areaItem);
                            }
                        }
                        if (gameDetail.getData().getAttribute().get(i).getAttribute_name().contains("擅长模式")){
                            // 模式
                            modeList = new ArrayList<>();
                            for (int j = 0; j < gameDetail.getData().getAttribute().get(i).getAttribute_info().size(); j++) {
                                Map<String, Object> areaItem = new HashMap<>();
                                areaItem.put("attribute_info_name",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                areaItem.put("attribute_info_id",gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_id());
                                LogHelper.logInfo(gameDetail.getData().getAttribute().get(i).getAttribute_info().get(j).getAttribute_info_name());
                                modeList.add(areaItem);
                            }
                            LogHelper.logInfo("gameModelLists.size()"+modeList.size());
                        }

                    }
                }
            }

            // A transport failure does nothing here: no message is sent, so the header keeps its
            // layout defaults and the filter lists stay as they were.
            @Override
            public void failed(Call call, IOException e) {

            }
        });

    }

    /**
     * Layout used by BaseFragment for this screen; every findViewById in initView3 looks up ids
     * from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_game_info;
    }

    /**
     * Both listeners wait 1000 ms on the handler before acting. finishLoadMore and finishRefresh
     * run right after the request is started, not after its response. Refresh reloads from
     * requestUrl with the current filters. Load-more fetches the next page only while current_page
     * < last_page: with current 2 and last 3 it loads next_page_url; with current 3 it shows the
     * all-loaded snackbar instead.
     */
    private void setupRefresh() {

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (current_page < last_page ) {
                            // 加载下一页
                            loadMasters(next_page_url+"&");
                        } else {
                            // 全部加载结束
                            SnackbarUtils.showSnackbarMessage(AppUtils.getString2(R.string.all_items));
                        }
                        // 完成加载并更新 UI
                        refreshLayout2.finishLoadMore();

                    }
                }, 1000); // 延迟1秒钟
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Goes back to the base URL, so a response reporting page 1 replaces
                        // masterList rather than appending to it.
                        loadMasters(requestUrl);
                        // 完成刷新并更新 UI
                        refreshLayout.finishRefresh();

                    }
                }, 1000); // 延迟1秒钟

            }
        });
    }



    // 筛选
    private int sortTime = 0, genderTime = 0;
    /**
     * Root of the most recently built level panel; setupFilterLists and showLevelPop find its
     * children through it.
     */
    private View filterRootView;
    /**
     * Triangle indicators beside each tab label; onClick swaps their background between the
     * up-blue and down drawables.
     */
    private TextView sortView, genderView, levelView;


    /**
     * The current gender label decides which row starts marked. A label containing "不限性别" marks
     * the unlimited row; otherwise one containing "男" marks the male row; any other label marks
     * the female row. Each row click re-marks the rows, sets the label and genderIndex, reloads
     * the list, and closes commonPop after 150 ms.
     */
    private void setupGenderOptions() {
        TextView gender_unlimited_txt = popView.findViewById(R.id.gender_unlimited_txt);
        TextView gender_unlimited_judge_txt = popView.findViewById(R.id.gender_unlimited_judge_txt);
        TextView gender_man_txt = popView.findViewById(R.id.gender_man_txt);
        TextView gender_man_judge_txt = popView.findViewById(R.id.gender_man_judge_txt);
        TextView gender_woman_txt = popView.findViewById(R.id.gender_woman_txt);
        TextView gender_woman_judge_txt = popView.findViewById(R.id.gender_woman_judge_txt);
        // 默认不限性别
        RelativeLayout genderUnlimitedRl = popView.findViewById(R.id.gender_unlimited_rl);
        RelativeLayout genderManRl = popView.findViewById(R.id.gender_man_rl);
        RelativeLayout genderWomanRl = popView.findViewById(R.id.gender_woman_rl);
        String genderString = genderTv.getText() + "";
        if (genderString.contains("不限性别")) {
            gender_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            gender_unlimited_judge_txt.setVisibility(View.VISIBLE);
        } else {
            if (genderString.contains("男")) {
                gender_man_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                gender_man_judge_txt.setVisibility(View.VISIBLE);
            } else {
                gender_woman_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
                gender_woman_judge_txt.setVisibility(View.VISIBLE);
            }
        }

        genderUnlimitedRl.setOnClickListener(view -> {
            gender_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            gender_unlimited_judge_txt.setVisibility(View.VISIBLE);
            gender_man_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_man_judge_txt.setVisibility(View.INVISIBLE);
            gender_woman_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_woman_judge_txt.setVisibility(View.INVISIBLE);
            genderTv.setText("不限性别");
            // An empty fragment leaves the gender parameter out of the query altogether.
            genderIndex = "";
            LogHelper.logInfo("genderKey" + genderIndex);
            loadMasters(requestUrl);
            handler.postDelayed(() -> {
                // 关闭弹窗
                commonPop.dismiss();
            }, 150);
        });
        genderManRl.setOnClickListener(view -> {
            gender_man_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            gender_man_judge_txt.setVisibility(View.VISIBLE);
            gender_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_unlimited_judge_txt.setVisibility(View.INVISIBLE);
            gender_woman_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_woman_judge_txt.setVisibility(View.INVISIBLE);
            genderTv.setText("只看男生");
            // Combined in loadMasters after the sort fragment, e.g. "...master?sort=1&gender=1&".
            genderIndex = "gender=1&";
            loadMasters(requestUrl);

            handler.postDelayed(() -> {
                // 关闭弹窗
                commonPop.dismiss();
            }, 150);

        });
        genderWomanRl.setOnClickListener(view -> {
            gender_woman_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            gender_woman_judge_txt.setVisibility(View.VISIBLE);
            gender_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_unlimited_judge_txt.setVisibility(View.INVISIBLE);
            gender_man_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            gender_man_judge_txt.setVisibility(View.INVISIBLE);
            genderTv.setText("只看女生");
            genderIndex = "gender=0&";
            loadMasters(requestUrl);
            handler.postDelayed(() -> {
                // 关闭弹窗
                commonPop.dismiss();
            }, 150);

        });
    }


    // 重置
    private void clearFilters() {
        // Resets only the query fragments. Tab labels and the selection shown in the filter
        // adapters are not changed here.
        game_level_ids = "";
        prices = "";
        area_ids = "";
        position_ids = "";
        mode_ids = "";
        sortIndex = "";
        genderIndex = "";
    }

    // 排序
    private void setupSortOptions() {
        // Sort is empty until a row is chosen, so no sort parameter is sent at first. The "智能" row
        // sends "sort=0&" and the other row sends "sort=1&". Like the gender rows, each click
        // reloads and closes commonPop, here after 200 ms.
        TextView sort_unlimited_txt = popView.findViewById(R.id.sort_unlimited_txt);
        TextView sort_unlimited_judge_txt = popView.findViewById(R.id.sort_unlimited_judge_txt);
        TextView sort_newest_txt = popView.findViewById(R.id.sort_newest_txt);
        TextView sort_newest_judge_txt = popView.findViewById(R.id.sort_newest_judge_txt);
        RelativeLayout sortUnlimitedRl = popView.findViewById(R.id.sort_unlimited_rl);
        RelativeLayout sortNewestRl = popView.findViewById(R.id.sort_newest_rl);
        // 默认智能排序
        String sortString = sortTv.getText() + "";
        // The label text is the only record of the current sort; any label without "智能" marks the
        // newest row.
        if (sortString.contains("智能")) {
            sort_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            sort_unlimited_judge_txt.setVisibility(View.VISIBLE);
        } else {
            sort_newest_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            sort_newest_judge_txt.setVisibility(View.VISIBLE);
        }


        sortUnlimitedRl.setOnClickListener(view -> {
            sort_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            sort_unlimited_judge_txt.setVisibility(View.VISIBLE);
            sort_newest_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            sort_newest_judge_txt.setVisibility(View.INVISIBLE);
            sortTv.setText("智能排序");
            sortIndex = "sort=0&";
            loadMasters(requestUrl);
            handler.postDelayed(() -> {
                // 关闭弹窗
                commonPop.dismiss();
            }, 200);
            // Setting genderTime to 0 makes the gender tab's next tap open its dropdown.
            genderTime = 0;
        });
        sortNewestRl.setOnClickListener(view -> {
            sort_newest_txt.setTextColor(AppUtils.getColor2(R.color.colorBlue_main));
            sort_newest_judge_txt.setVisibility(View.VISIBLE);
            sort_unlimited_txt.setTextColor(AppUtils.getColor2(R.color.textColor_one_level));
            sort_unlimited_judge_txt.setVisibility(View.INVISIBLE);
            sortTv.setText("最新大神");
            sortIndex = "sort=1&";
            loadMasters(requestUrl);
            handler.postDelayed(() -> {
                // 关闭弹窗
                commonPop.dismiss();
            }, 200);
            genderTime = 0;
        });
    }

    /**
     * Each section that has data gets a three-column grid, and a click on an item sets that
     * category's fragment and reloads at once; a section without data has its layout hidden. A
     * category holds only its latest choice. The reset and complete buttons are wired at the end.
     */
    private void setupFilterLists() {
        // 等级列表
        if (ObjectUtils.isNotEmpty(levelList)) {
            levelsRV = filterRootView.findViewById(R.id.selectLevelRv);
            // 设置列表样式
            GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3);
            levelsRV.setLayoutManager(layoutManager);

            // 初始化列表数据适配器
            HomeGameInfoLevelAdapter mAdapter = new HomeGameInfoLevelAdapter(AppUtils.getAppContext(), R.layout.view_home_game_filter_item, levelList);
            // 设置数据适配器
            levelsRV.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new HomeGameInfoLevelAdapter.LevelClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A level id of 7 gives "game_level_id=7&", replacing any earlier level
                    // choice.
                    game_level_ids = "game_level_id="+levelList.get(position).get("game_level_id")+"&";
                    loadMasters(requestUrl);
                }
            });
        } else {
            filterRootView.findViewById(R.id.layout_level).setVisibility(View.GONE);
        }

        // 价格列表
        if (ObjectUtils.isNotEmpty(priceList)) {
            pricesRV = filterRootView.findViewById(R.id.selectPriceRv);
            // 关闭边界拉伸
            pricesRV.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // 设置列表样式
            GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3);
            pricesRV.setLayoutManager(layoutManager);

            // 初始化列表数据适配器
            HomeGameInfoPriceAdapter mAdapter = new HomeGameInfoPriceAdapter(AppUtils.getAppContext(), priceList);
            // 设置数据适配器
            pricesRV.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new HomeGameInfoPriceAdapter.PriceClickListener() {
                @Override
                public void onItemClick(int position) {
                    prices = "price="+priceList.get(position).get("price")+"&";
                    loadMasters(requestUrl);
                }
            });
        } else {
            filterRootView.findViewById(R.id.layout_price).setVisibility(View.GONE);
        }

        // 位置列表
        if (ObjectUtils.isNotEmpty(positionList)) {
            // 位置
            positionRV = filterRootView.findViewById(R.id.regionRv);
            // 关闭边界拉伸
            positionRV.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // 设置列表样式
            GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3);
            positionRV.setLayoutManager(layoutManager);

            // 初始化列表数据适配器
            HomeGameInfoPlaceAdapter mRegionAdapter = new HomeGameInfoPlaceAdapter(AppUtils.getAppContext(), positionList);
            // 设置数据适配器
            positionRV.setAdapter(mRegionAdapter);
            mRegionAdapter.setOnItemClickListener(new HomeGameInfoPlaceAdapter.PlaceClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Position, area and mode all use the repeated "attribute_info_id[]" key, so
                    // the three can be sent together. With position 3 and area 12 the query holds
                    // "attribute_info_id[]=3&attribute_info_id[]=12&", in the order loadMasters
                    // joins them.
                    position_ids = "attribute_info_id[]="+positionList.get(position).get("attribute_info_id")+"&";
                    loadMasters(requestUrl);
                }
            });
        } else {
            filterRootView.findViewById(R.id.layout_region).setVisibility(View.GONE);
        }

        // 大区列表
        if (ObjectUtils.isNotEmpty(areaList)) {
            // 大区
            areaRV = filterRootView.findViewById(R.id.placeRv);
            // 关闭边界拉伸
            areaRV.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // 设置列表样式
            GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3);
            areaRV.setLayoutManager(layoutManager);

            // 初始化列表数据适配器
            HomeGameInfoPlaceAdapter mPlaceAdapter = new HomeGameInfoPlaceAdapter(AppUtils.getAppContext(), areaList);
            // 设置数据适配器
            areaRV.setAdapter(mPlaceAdapter);
            mPlaceAdapter.setOnItemClickListener(new HomeGameInfoPlaceAdapter.PlaceClickListener() {
                @Override
                public void onItemClick(int positon) {
                    // Stored separately from position_ids, so choosing an area does not replace
                    // the chosen position.
                    area_ids = "attribute_info_id[]="+areaList.get(positon).get("attribute_info_id")+"&";
                    loadMasters(requestUrl);
                }
            });
        } else {
            filterRootView.findViewById(R.id.layout_place).setVisibility(View.GONE);
        }

        // 模式列表
        if (ObjectUtils.isNotEmpty(modeList)) {
            // 模式
            modeRV = filterRootView.findViewById(R.id.modingRv);
            // 关闭边界拉伸
            modeRV.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // 设置列表样式
            GridLayoutManager layoutManager = new GridLayoutManager(AppUtils.getAppContext(), 3);
            modeRV.setLayoutManager(layoutManager);

            // 初始化列表数据适配器
            HomeGameInfoPlaceAdapter mPlaceAdapter = new HomeGameInfoPlaceAdapter(AppUtils.getAppContext(), modeList);
            // 设置数据适配器
            modeRV.setAdapter(mPlaceAdapter);
            mPlaceAdapter.setOnItemClickListener(new HomeGameInfoPlaceAdapter.PlaceClickListener() {
                @Override
                public void onItemClick(int positon) {
                    // Uses the same array key as area and position; only the latest mode choice is
                    // kept.
                    mode_ids = "attribute_info_id[]="+modeList.get(positon).get("attribute_info_id")+"&";
                    loadMasters(requestUrl);
                }
            });
        } else {
            filterRootView.findViewById(R.id.layout_mode).setVisibility(View.GONE);
        }

        // 重置筛选条件
        TextView selectText = filterRootView.findViewById(R.id.reset_select);
        // 完成筛选
        TextView resetText = filterRootView.findViewById(R.id.complete_select);
        // The reset_select view clears every fragment and reloads, and the panel stays open.
        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearFilters();
                // 清空筛选参数后重新请求高手列表
                loadMasters(requestUrl);
            }
        });

        // The complete_select view reloads with the current fragments and closes the panel; its
        // dismiss listener then restores window alpha and the status bar.
        resetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 按当前筛选条件重新请求并关闭弹窗
                loadMasters(requestUrl);
                levelPop.dismiss();
            }
        });

    }

    /**
     * Changes the alpha of the whole top activity window: 0.5 while the level panel is open, 1.0
     * once it closes. FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ActivityStack.getInstance().getTopActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ActivityStack.getInstance().getTopActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ActivityStack.getInstance().getTopActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * Joins the fragments in a fixed order (sort, gender, level, price, position, area, mode) onto
     * the given URL. Example: requestUrl plus "sort=1&" and "price=30&" gives
     * "...master?sort=1&price=30&". On success it updates the paging fields, then maps each row
     * and sends message 2, or sends 3 for an empty page.
     */
    private void loadMasters(String url) {
        String filters = sortIndex + genderIndex + game_level_ids + prices + position_ids + area_ids + mode_ids;
        HttpClient.getInstance().get(url + filters, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response res) throws IOException {
                if (res.isSuccessful()) {
                    String json = new String(res.body().string().getBytes(), StandardCharsets.UTF_8);
                    HomeGameInfoMasterBean masterBean = new Gson().fromJson(json, HomeGameInfoMasterBean.class);
                    // 分页地址
                    next_page_url = masterBean.getLinks().getNext() + "";
                    // 当前页
                    current_page = masterBean.getMeta().getCurrent_page();
                    // 总页数
                    last_page = masterBean.getMeta().getLast_page();
                    // Only a first-page response creates a fresh list; any other page appends to
                    // the list already held.
                    if (current_page == 1){
                        masterList = new ArrayList<>();
                    }
                    // Paging fields are updated even when the page is empty, so load-more still
                    // follows current_page and last_page after message 3.
                    if (masterBean.getData().size()>0){
                        for (int i = 0; i < masterBean.getData().size(); i++) {
                            Map<String, Object> masterMap = new HashMap<String, Object>();
                            masterMap.put("avatar", masterBean.getData().get(i).getAvatar());
                            masterMap.put("id", masterBean.getData().get(i).getId());
                            masterMap.put("nickname", masterBean.getData().get(i).getNickname());
                            masterMap.put("no", masterBean.getData().get(i).getNo());
                            masterMap.put("user_game_id", masterBean.getData().get(i).getUser_game_id());
                            // Every row also carries the fragment's game_name along with the
                            // fields from the response.
                            masterMap.put("game_name", game_name);

                            masterMap.put("level_name", masterBean.getData().get(i).getLevel_name());
                            masterMap.put("order_count", masterBean.getData().get(i).getOrder_count());
                            masterMap.put("price", masterBean.getData().get(i).getPrice());
                            masterMap.put("unit", masterBean.getData().get(i).getUnit());
                            masterMap.put("city", masterBean.getData().get(i).getCity());
                            masterList.add(masterMap);
                        }
                        // 发送空的消息给Handler
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        handler.sendMessage(message);
                    }else {
                        // 发送空的消息给Handler
                        Message message = handler.obtainMessage();
                        message.what = 3;
                        handler.sendMessage(message);
                    }

                }
            }

            // Network failures do nothing here: no message is sent, so the list keeps whatever it
            // showed before.
            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }
}
