/*
 * Shows another user's profile with a photo and video banner, profile fields, follow, chat and
 * report actions, and two content tabs. initView takes the target id from sticky LiveEventBus
 * events, wires the views and tabs, and calls loadUserInfo. Its response is parsed on the network
 * callback into the shared userInfo field, then handed to dataHandler, which fills the views and
 * the banner. Each onResume while logged in refreshes the token and calls loadFollows to set the
 * follow button's state. The handler, banner loader and banner clicks all read userInfo, so they
 * depend on a finished profile load.
 */
package com.jalrerel.duoduo.ui.home.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.FollowsBean;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.mine.user.VideoPlayerAct;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chatuidemo.DemoApplication;
import com.hyphenate.chatuidemo.R;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.hyphenate.chatuidemo.utils.HxPreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rd.PageIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoaderInterface;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.listener.OnBannerListener;
import com.google.gson.Gson;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.ImagePicker;
import app.util.SharedPrefsHelper;
import app.ui.helper.FollowButtonUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 聊天个人资料
 */
public class OtherInfoFragment extends BaseFragment implements OnBannerListener, TabLayout.BaseOnTabSelectedListener, View.OnClickListener {

    @BindView(R.id.other_center_avatar)
    ImageView otherCenterAvatar;
    @BindView(R.id.other_center_city)
    TextView otherCenterCity;
    @BindView(R.id.other_center_gender)
    TextView otherCenterGender;
    @BindView(R.id.other_center_id)
    TextView otherCenterId;
    @BindView(R.id.other_center_nick)
    TextView otherCenterNick;
    @BindView(R.id.other_center_profession)
    TextView otherCenterProfession;
    @BindView(R.id.other_center_sign)
    TextView otherCenterSign;
    @BindView(R.id.other_center_zodiac)
    TextView otherCenterZodiac;
    @BindView(R.id.tv_other_center_level)
    TextView tvOtherCenterLevel;

    /**
     * Target user's id: set by the sticky LiveEventBus observers in initView, then used in the
     * profile URL, the chat intent, the follow toggle, the cache key and the followed-list lookup.
     */
    private String userId;
    private String nickname;
    private String avatarUrl;
    private String sign;
    private Banner bannerView;
    private List<String> imageUrls;
    private PageIndicatorView indicatorView;
    private TextView chatButton;
    private TextView followButton;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private ImageView backButton;
    private ImageView reportButton;
    private TextView titleView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Parsed profile response, written by loadUserInfo's callback and read without null checks by
     * the handler, BannerImageLoader and OnBannerClick.
     */
    private MineInfo userInfo;

    /**
     * The token is read when the fragment is constructed and read again on every resume, so later
     * logins are picked up by this instance.
     */
    private String token = AppUtils.getAuthorization();
    /**
     * Ids of users the current account follows, stored as strings so they can be compared with
     * userId; replaced with a fresh list on each successful follows response.
     */
    private List<String> followedIds;
    /**
     * Banner sources. When an auth video exists, index 0 is the video's first-frame URL and the
     * photos follow; otherwise this may be the profile's own photo list, or stay empty when only a
     * placeholder drawable is shown.
     */
    private List<String> mediaList = new ArrayList<>();

    /**
     * Created without an explicit Looper, so messages run on the looper of the thread that
     * constructs the fragment. That is what moves the profile data off the HTTP callback and onto
     * the thread that owns the views. Only what == 1 (profile loaded) is handled, and returning
     * false lets the Handler's own handleMessage run afterwards.
     */
    private Handler dataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    avatarUrl = userInfo.getData().getAvatar();
                    // Concatenating with "" turns any gender value, null included, into a string,
                    // so only "1" selects the male badge and every other value selects the female
                    // one.
                    String gender = userInfo.getData().getGender() + "";

                    nickname = userInfo.getData().getNickname();
                    imageUrls = userInfo.getData().getVoice();
                    sign = userInfo.getData().getSign();

                    // banner
                    setupBanner();
                    // With an avatar, the image is shown cropped to a circle and a tap opens it
                    // alone in the gallery viewer; without one, the default avatar drawable is
                    // shown instead.
                    if (avatarUrl != null) {
                        Glide.with(AppUtils.getContext()).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.drawable.new_icon_video_avatar).into(otherCenterAvatar);
                        otherCenterAvatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ImagePicker.openGallery(Collections.singletonList(avatarUrl),
                                        0);
                            }
                        });
                    } else {
                        Glide.with(AppUtils.getContext()).load(R.drawable.new_icon_video_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(otherCenterAvatar);
                    }
                    if (gender.equals("1")) {
                        otherCenterGender.setBackground(AppUtils.getDrawable(R.drawable.new_bg_male));
                    } else {
                        otherCenterGender.setBackground(AppUtils.getDrawable(R.drawable.new_bg_female));
                    }
                    // The header name and the collapsed-toolbar title always match; without a
                    // nickname both fall back to "用户" plus the user number, for example number
                    // 1024 gives "用户1024".
                    if (nickname != null) {
                        otherCenterNick.setText(nickname);
                        titleView.setText(nickname);
                    } else {
                        otherCenterNick.setText(String.format("用户%s", userInfo.getData().getNo()));
                        titleView.setText(String.format("用户%s", userInfo.getData().getNo()));
                    }
                    if (ObjectUtils.isNotEmpty(userInfo.getData().getAge())) {
                        // The age is drawn inside the gender badge, so that badge shows both the
                        // gender background and the age, or "0" when no age is present.
                        otherCenterGender.setText(String.format("%d", userInfo.getData().getAge()));
                    } else {
                        otherCenterGender.setText("0");
                    }
                    // Each optional field below is either filled in or hidden with GONE, so
                    // missing values leave no empty rows.
                    if (ObjectUtils.isNotEmpty(userInfo.getData().getSign())) {
                        otherCenterSign.setText(String.format("%s", userInfo.getData().getSign()));
                    } else {
                        otherCenterSign.setVisibility(View.GONE);
                    }
                    if (ObjectUtils.isNotEmpty(userInfo.getData().getNo())) {
                        otherCenterId.setText(String.format("ID %s", userInfo.getData().getNo()));
                    } else {
                        otherCenterId.setVisibility(View.GONE);
                    }
                    if (ObjectUtils.isNotEmpty(userInfo.getData().getZodiac())) {
                        otherCenterZodiac.setText(String.format("%s", userInfo.getData().getZodiac()));
                    } else {
                        otherCenterZodiac.setVisibility(View.GONE);
                    }

                    if (ObjectUtils.isNotEmpty(userInfo.getData().getCity())) {
                        // Visibility depends only on the city, and the text joins province and
                        // city with a space.
                        otherCenterCity.setText(String.format("%s %s", userInfo.getData().getProvince(), userInfo.getData().getCity()));
                    } else {
                        otherCenterCity.setVisibility(View.GONE);
                    }

                    if (ObjectUtils.isNotEmpty(userInfo.getData().getProfession())) {
                        otherCenterProfession.setText(String.format("%s", userInfo.getData().getProfession()));
                    } else {
                        otherCenterProfession.setVisibility(View.GONE);
                    }

                    // Without a level, tvOtherCenterLevel keeps whatever its layout defines.
                    if (ObjectUtils.isNotEmpty(userInfo.getData().getLevel())) {
                        ViewBindings.setLevelBackground(userInfo.getData().getLevel(),
                                tvOtherCenterLevel);
                    }
                    // Caches "nickname,avatar,no" as one comma-joined string keyed by userId in
                    // HxPreferencesUtils; concatenation writes any null part as the text "null".
                    HxPreferencesUtils.put(DemoApplication.getAppContext(), userId,
                            userInfo.getData().getNickname() + "," + userInfo.getData().getAvatar() + "," + userInfo.getData().getNo());
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_chat_user_info;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Banner loader whose placeholder depends on the viewed user's is_master flag: "1" shows the
     * master background and any other value shows the default one while the image loads.
     */
    public class BannerImageLoader implements ImageLoaderInterface {

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            if ((userInfo.getData().getIs_master() + "").equals("1")) {
                Glide.with(context).load(path).placeholder(R.drawable.bg_banner_master).into((ImageView) imageView);
            } else {
                Glide.with(context).load(path).placeholder(R.drawable.bg_banner_default).into((ImageView) imageView);
            }
        }

        @Override
        public View createImageView(Context context) {
            return null;
        }

    }

    /**
     * Buffer reused for each banner click on a non-video slide; it is cleared before refilling so
     * earlier clicks do not pile up.
     */
    private List<String> detailPhotos = new ArrayList<>();

    @Override
    public void OnBannerClick(int position) {
        if (ObjectUtils.isNotEmpty(userInfo.getData().getAuth_video_path())) {
            if (position == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", userInfo.getData().getAuth_video_path());
                ActivityNavigator.startActivity(getActivity(), VideoPlayerAct.class, bundle);
            } else {
                detailPhotos.clear();
                for (int i = 0; i < mediaList.size(); i++) {
                    if (i != 0) {
                        detailPhotos.add(mediaList.get(i));
                    }
                }
                ImagePicker.openGallery(detailPhotos, position - 1);
            }
        } else {
            ImagePicker.openGallery(mediaList, position);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        View view = getRootView();
        bannerView = view.findViewById(R.id.bannerView);
        indicatorView= view.findViewById(R.id.indicator_view);
        // Sticky observation delivers the most recently posted "other_id" value as well as later
        // ones; empty values are ignored so an existing id is not erased.
        LiveEventBus.get("other_id", String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String str) {
                if (ObjectUtils.isNotEmpty(str)) {
                    userId = str;
                }
            }
        });

        // The chat screen's channel is subscribed only when userId is still empty at this point,
        // making it a second source for the id.
        if (ObjectUtils.isEmpty(userId)) {
            LiveEventBus.get(ChatFragment.TAG, String.class).observeSticky(this, new Observer<String>() {
                @Override
                public void onChanged(@Nullable String str) {
                    if (ObjectUtils.isNotEmpty(str)) {
                        userId = str;
                    }
                }
            });
        }
        appBarLayout = view.findViewById(R.id.appBarLayout);
        toolbar = view.findViewById(R.id.toolbar);
        backButton = view.findViewById(R.id.back_button);
        reportButton = view.findViewById(R.id.report_button);
        titleView = view.findViewById(R.id.title_text);
        // The title starts invisible; the offset listener below drives its alpha from then on.
        titleView.setAlpha(0.0f);

        backButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);

        RelativeLayout rl_other_center_top = view.findViewById(R.id.rl_other_center_top);
        RelativeLayout rl_other_center_top_title = view.findViewById(R.id.rl_other_center_top_title);
        TextView other_center_top_nick = view.findViewById(R.id.other_center_top_nick);
        ImageView other_center_top_avatar = view.findViewById(R.id.other_center_top_avatar);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        // Fades the toolbar in as the header collapses and swaps the icon and status-bar styles
        // halfway through.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // t = -offset / (appBar height - 44dp - status bar height). verticalOffset is 0
                // when fully expanded and grows more negative while collapsing, so t runs from 0
                // at full expansion to 1 over that range. For example, a 600px range at offset
                // -300 gives t = 0.5. Float.parseFloat of the concatenated int only converts it so
                // the division is done in float.
                float topMath = -verticalOffset / Float.parseFloat(
                        (OtherInfoFragment.this.appBarLayout.getHeight() - AppUtils.dp2px(44.0F) - ScreenUtils.getStatusBarHeight(AppUtils.getContext())) + "");

                LogHelper.logInfo(topMath + "");
                toolbar.setAlpha(topMath);
                // 阈值
                if (topMath >= 0.5f) {
                    // From t = 0.5 upward the dark icons fade in along (4t - 1) / 3: t = 0.5 gives
                    // about 0.33 and t = 1 gives 1.
                    topMath = (topMath * 4 - 1) / 3;
                    ImmersionBar statusBarConfig = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                    statusBarConfig.statusBarDarkFont(true);
                    statusBarConfig.init();
                    backButton.setImageResource(R.drawable.ic_toolbar_back_dark);
                    reportButton.setImageResource(R.drawable.more_dark);
                    backButton.setAlpha(topMath);
                    reportButton.setAlpha(topMath);
                    titleView.setAlpha(topMath);
                } else {
                    // Below t = 0.5 the white icons fade out along 1 - 3t: t = 0 gives 1 and t =
                    // 0.2 gives 0.4, reaching 0 at t ≈ 0.33.
                    topMath = 1 - (topMath * 3);
                    ImmersionBar statusBarConfig = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                    statusBarConfig.statusBarDarkFont(false);
                    statusBarConfig.init();
                    backButton.setImageResource(com.hyphenate.easeui.R.drawable.ic_toolbar_back_white);
                    reportButton.setImageResource(R.drawable.more_default);
                    backButton.setAlpha(topMath);
                    reportButton.setAlpha(topMath);
                    titleView.setAlpha(topMath);
                }
            }
        });

        chatButton = view.findViewById(R.id.chat_button);
        followButton = view.findViewById(R.id.follow_button);
        chatButton.setOnClickListener(this);
        followButton.setOnClickListener(this);

        // Tabs are set up before the profile request starts, and the toolbar margin is adjusted
        // last.
        initTabs();

        loadUserInfo();

        adjustToolbarMargin();
    }

    /**
     * Pushes the toolbar below the status bar by giving it a top margin equal to the status bar
     * height. The cast needs the toolbar's parent to be a CollapsingToolbarLayout.
     */
    private void adjustToolbarMargin() {
        // 获取Toolbar的布局参数
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();

        // 设置顶部边距为状态栏高度
        params.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getContext()), 0, 0);

        // 应用新的布局参数
        toolbar.setLayoutParams(params);
    }

    /**
     * Chooses the banner content in three cases: auth video (frame then photos), photos only, or a
     * single placeholder drawable. It then configures the banner with no autoplay and a page
     * listener that drives the indicator.
     */
    private void setupBanner() {

        if (!ObjectUtils.isEmpty(userInfo.getData().getAuth_video_path())) {
            String firstFramePath = userInfo.getData().getAuth_video_path() + "?vframe/jpg/offset/0"; // 拼接获取视频第一帧的URL
            // mediaList is only appended to here, never reset, so the frame and photos are added
            // after anything it already holds.
            mediaList.add(firstFramePath);
            if (ObjectUtils.isNotEmpty(userInfo.getData().getPhotos()) && (userInfo.getData().getPhotos().size() > 0)) {
                List<String> photos = userInfo.getData().getPhotos();
                mediaList.addAll(photos);
                // After the photos are copied, the profile's own photo list is cleared, so
                // getPhotos() is empty from then on.
                photos.clear();
            }
            bannerView.setImages(mediaList);

        } else if (ObjectUtils.isNotEmpty(userInfo.getData().getPhotos()) && (userInfo.getData().getPhotos().size() > 0)) {
            // In this branch mediaList becomes the profile's photo list itself rather than a copy.
            mediaList = userInfo.getData().getPhotos();
            bannerView.setImages(mediaList);
        } else {
            // Fallback banner of one drawable resource id, picked by the logged-in account's
            // stored is_master flag (default "0"), not by the viewed user's. mediaList is not
            // touched, so the indicator count stays as mediaList gives it.
            List<Object> list = new ArrayList<>();
            if ((SharedPrefsHelper.getValue(AppUtils.getContext(), "is_master",
                    "0") + "").equals("1")) {
                list.add(0, R.drawable.bg_banner_master);
            } else {
                list.add(0, R.drawable.bg_banner_default);
            }
            bannerView.setImages(list);
        }

        bannerView.setBannerStyle(6);
        // 自定义图片加载器
        bannerView.setImageLoader(new BannerImageLoader());
        // 设置banner动画效果
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.isAutoPlay(false);
        bannerView.setBannerStyle(0);
        // 点击监听
        bannerView.setOnBannerListener(this);
        // Sets the indicator's dot count before the page listener starts syncing the selected dot.
        updateIndicator();
        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 启动banner
        bannerView.start();
    }

    private void updateIndicator() {
        // Dot count equals the number of mediaList entries, and 0 when the list is empty or null.
        if (ObjectUtils.isNotEmpty(mediaList)) {
            indicatorView.setCount(mediaList.size());
        } else {
            indicatorView.setCount(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Follow state is loaded only for a logged-in user; otherwise the follow button keeps its
        // layout appearance.
        if (MainActivity.loggedIn) {
            token = AppUtils.getAuthorization();
            loadFollows();
        }
    }

    private void followUser() {
        // Toggling and its request are left to FollowButtonUtils, which receives the button and
        // the target id.
        FollowButtonUtils.toggleFollowStyleOne(followButton, userId);
    }


    /**
     * Titles and fragments are matched by index, so "动态" goes with OtherDynamicsTabFragment and
     * "技能" with OtherSkillTabFragment; both lists must keep the same order and length.
     */
    private String[] tabTitles = {"动态", "技能"};
    private List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Binds the two fragments to the pager through SlidingTabLayout and starts on the first tab.
     * The pager listener keeps the highlighted tab in line when the user swipes.
     */
    private void initTabs() {
        tabFragments.add(new OtherDynamicsTabFragment());
        tabFragments.add(new OtherSkillTabFragment());

        // 绑定Fragment
        tabLayout.setViewPager(viewPager, tabTitles, ActivityStack.getInstance().getTopActivity(),
                (ArrayList<Fragment>) tabFragments);
        // 设置初始选中的Tab
        tabLayout.setCurrentTab(0);
        // 监听Tab切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chat_button:

                // message
                if (MainActivity.loggedIn) {
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(),
                            ChatActivity.class);

                    // 传递数据
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    LoginHelper.startLoginActivity();
                }

                break;
            case R.id.follow_button:
                if (MainActivity.loggedIn) {
                    followUser();
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
            case R.id.back_button:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.report_button:
                if (MainActivity.loggedIn) {
                    Intent intent = new Intent(new Intent(ActivityStack.getInstance().getTopActivity(),
                            ReportActivity.class));
                    startActivity(intent);
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
        }
    }

    /**
     * Requests the current account's followed list and marks the follow button as followed when
     * userId appears in it. Failed calls, non-success responses and bodies that do not validate as
     * FollowsBean are dropped, leaving the button unchanged.
     */
    private void loadFollows() {
        HttpClient.getInstance().getWithAuth("https://api.social.example/api/follows"
                , token, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            // 请求成功，解析响应数据
                            String jsonResponse = ViewBindings.readResponseBody(response);
                            // The body is checked against FollowsBean before Gson parsing, so a
                            // body that does not fit ends the callback without touching the UI.
                            if (!JsonValidator.isValidJson(jsonResponse, FollowsBean.class)) {
                                return;
                            }
                            FollowsBean followsBean = new Gson().fromJson(jsonResponse,
                                    FollowsBean.class);

                            // 重新创建列表
                            followedIds = new ArrayList<>();
                            for (int i = 0; i < followsBean.getData().size(); i++) {
                                // 添加用户ID到 followedIds 列表
                                followedIds.add(followsBean.getData().get(i).getId() + "");
                            }

                            // The button update is posted to the top activity's UI thread because
                            // the views are changed from within the HTTP callback. Selected state,
                            // text, color and background are set together for each state.
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                                if (followedIds.contains(userId)) {
                                    // 已关注状态
                                    followButton.setSelected(true);
                                    followButton.setText("已关注");
                                    followButton.setTextColor(AppUtils.getColor(R.color.color_999999));
                                    followButton.setBackground(AppUtils.getDrawable(R.drawable.new_followed_background));
                                } else {
                                    // 未关注状态
                                    followButton.setSelected(false);
                                    followButton.setText("+ 关注");
                                    followButton.setTextColor(AppUtils.getColor(R.color.color_FF53A3));
                                    followButton.setBackground(AppUtils.getDrawable(R.drawable.new_temp_follow_background));
                                }
                            });

                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                    }
                });
    }

    /**
     * Requests the target profile with the current token and hands the parsed result to
     * dataHandler as message 1. On a failed call or a non-success response nothing is posted, so
     * the views keep their layout defaults.
     */
    private void loadUserInfo() {
        HttpClient.getInstance().getWithAuth("https://api.social.example/api/users/" + userId, token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 请求成功，解析响应数据
                    String jsonResponse = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    // userInfo is written on the callback thread, before the message is sent, so
                    // the handler reads the new value.
                    userInfo = new Gson().fromJson(jsonResponse, MineInfo.class);
                    Message message = dataHandler.obtainMessage();
                    message.what = 1;
                    dataHandler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

}
