/*
 * Shows the signed-in user's own profile page. initView3 looks up the views and wires the
 * collapsing header, builds the two tabs, and starts an authorized profile fetch. The fetch
 * callback parses a MineInfo and sends message 1 to the handler, which fills the banner, avatar
 * and text fields. The handler also stores the voice URLs that the voice button plays. mineInfo,
 * photoUrls, voiceUrls, mediaPlayer and playState are shared between the handler, the click
 * handlers and the banner callbacks, so they are only meaningful after that first message has been
 * handled.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.user.MineInfo;
import com.jalrerel.duoduo.ui.dynamics.AddDynamicActivity;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditActivity;
import com.jalrerel.duoduo.ui.mine.user.edit.UserInfoEditFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.R;
import com.rd.PageIndicatorView;
import com.youth.banner.Banner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Transformer;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.ImagePicker;
import app.image.RoundedGlideImageLoader;
import app.mine.user.AvatarClickListener;
import app.util.SharedPrefsHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.youth.banner.listener.OnBannerListener;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Response;
import okhttp3.Call;

/**
 * Acts as its own banner-click, tab-selection and view-click listener, so those callbacks below
 * are reached through this instance.
 */
public class UserInfoFragment extends BaseFragment implements OnBannerListener, TabLayout.BaseOnTabSelectedListener, View.OnClickListener {
    public Banner banner;
    public PageIndicatorView pageIndicator;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;


    public ImageView backButton, moreButton, avatarImage, voiceIcon;

    public AppBarLayout appBarLayout;

    public View rootView;
    public TextView toolbarTitle, signText, ageText, idText, zodiacText, locationText, professionText,
            levelText, nicknameText, addDynamicButton, editButton;
    public LinearLayout headerBar;
    public RelativeLayout voiceLayout;
    /**
     * Titles for the two tabs, in the same order as the fragments added to tabFragments.
     */
    public String[] tabTitles = {"动态", "技能"};
    public List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Last profile parsed from the server; null until the first successful fetch, and replaced on
     * each refetch.
     */
    public MineInfo mineInfo;
    public Toolbar toolbar;

    public MediaPlayer mediaPlayer;
    /**
     * Odd while a clip is meant to be playing and even while idle or paused; each tap on the voice
     * layout increments it, and completion or error resets it to 0.
     */
    public int playState = 0;
    /**
     * voiceUrls is assigned by the handler from the profile and is null until then; photoUrls
     * backs the banner items and extraPhotoUrls holds the photos passed to the gallery.
     */
    public List<String> voiceUrls, photoUrls = new ArrayList<>(), extraPhotoUrls = new ArrayList<>();
    public AnimationDrawable voiceAnimation;

    @Override
    public int getLayoutId() {
        return 2131493194;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        // initView must run before addListener, because addListener uses tabLayout, viewPager and
        // addDynamicButton found there; the profile fetch is asynchronous, so its data arrives
        // later through the handler.
        rootView = getRootView();
        initView();
        addListener();
        initMineInfo();
        initStatusBarHeight();
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        banner = rootView.findViewById(2131296424);
        pageIndicator = rootView.findViewById(2131298455);
        tabLayout = rootView.findViewById(2131298459);
        viewPager = rootView.findViewById(2131298472);
        toolbar = rootView.findViewById(2131298460);
        backButton = rootView.findViewById(2131298461);
        moreButton = rootView.findViewById(2131298462);
        toolbarTitle = rootView.findViewById(2131298463);
        avatarImage = rootView.findViewById(2131298399);

        // The more button stays hidden, although the offset listener still swaps its image.
        moreButton.setVisibility(View.GONE);

        // The toolbar title starts fully transparent because the header begins expanded; the
        // offset listener raises its alpha as the header collapses.
        toolbarTitle.setAlpha(0);
        headerBar = rootView.findViewById(2131298432);

        appBarLayout = rootView.findViewById(2131298430);

        ageText = rootView.findViewById(2131298402);
        signText = rootView.findViewById(2131298407);
        idText = rootView.findViewById(2131298403);
        zodiacText = rootView.findViewById(2131298408);
        locationText = rootView.findViewById(2131298400);
        professionText = rootView.findViewById(2131298406);
        levelText = rootView.findViewById(2131298362);
        nicknameText = rootView.findViewById(2131298404);

        voiceLayout = rootView.findViewById(2131298471);
        // voiceStateTxt is looked up but not stored in a field.
        TextView voiceStateTxt = rootView.findViewById(2131298470);
        voiceIcon = rootView.findViewById(2131298469);

        editButton = rootView.findViewById(2131298401);
        editButton.setOnClickListener(this);
        addDynamicButton = rootView.findViewById(2131298433);

        backButton.setOnClickListener(this);
        addDynamicButton.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);


        // 根据折叠程度切换标题栏透明度、图标和状态栏字体颜色
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // The visible fraction of the collapse is the scrolled distance divided by the header
            // height left after the 44 dp toolbar and the status bar. Example: an 800 px header,
            // 132 px for 44 dp and a 72 px status bar give a 596 px range, so offset -298 yields
            // alpha 0.5. The back button gets alpha + 0.5, so it is never below half opacity.
            float alpha = (float) -offset / Float.parseFloat("" + (appBarLayout.getHeight() - AppUtils.dp2px(44f) - ScreenUtils.getStatusBarHeight(AppUtils.getAppContext())));
            toolbarTitle.setAlpha(alpha);
            backButton.setAlpha(alpha + 0.5f);
            // At half collapse or more, the light toolbar look is used: dark status-bar text, dark
            // icons, and the header bar hidden. Below half, the light variants are used over the
            // header image.
            if (alpha >= 0.5f) {
                ImmersionBar statusBar = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                statusBar.statusBarDarkFont(true);
                statusBar.init();

                backButton.setImageResource(2131231434);
                moreButton.setImageResource(2131231432);

                headerBar.setAlpha(0);

            } else {
                ImmersionBar statusBar = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                statusBar.statusBarDarkFont(false);
                statusBar.init();

                backButton.setImageResource(R.drawable.ic_toolbar_back_white);
                moreButton.setImageResource(2131231433);

                headerBar.setAlpha(1);
            }
        });
    }

    /**
     * 初始化标签页与页面切换
     */
    public final void addListener() {
        // The fragment order must match tabTitles; position 0 is the dynamics tab, the only one
        // where the add-dynamic button is shown.
        tabFragments.add(new UserDynamicsTabFragment());
        tabFragments.add(new UserSkillTabFragment());
        // The cast holds because tabFragments is initialised as an ArrayList.
        tabLayout.setViewPager(viewPager, tabTitles, ActivityStack.getInstance().getTopActivity(), (ArrayList<Fragment>) tabFragments);
        tabLayout.setCurrentTab(0);
        addDynamicButton.setVisibility(View.VISIBLE);


        // The tab strip, the pager and onTabSelected each apply the same rule: the add-dynamic
        // button is visible and clickable only on position 0, so switching tabs by any of these
        // routes leaves the button consistent.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    addDynamicButton.setVisibility(View.VISIBLE);
                    addDynamicButton.setClickable(true);
                } else {
                    addDynamicButton.setVisibility(View.INVISIBLE);
                    addDynamicButton.setClickable(false);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page changes by swiping.
                tabLayout.setCurrentTab(position);
                if (position == 0) {
                    addDynamicButton.setVisibility(View.VISIBLE);
                    addDynamicButton.setClickable(true);
                } else {
                    addDynamicButton.setVisibility(View.INVISIBLE);
                    addDynamicButton.setClickable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化StatusBarHeight
     */
    public final void initStatusBarHeight() {
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar down by the status-bar height so it sits below the status bar; this
        // assumes the toolbar's parent is a CollapsingToolbarLayout, or the cast fails.
        params.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        toolbar.setLayoutParams(params);
    }

    /**
     * 刷新轮播图
     */
    public final void refreshBanner() {
        // With an auth video, banner item 0 is a still built from the video URL with a query
        // asking for a JPEG frame at offset 0, and the photos follow it. OnBannerClick(int) depends on this
        // layout.
        photoUrls.clear();
        if (!ObjectUtils.isEmpty2(mineInfo.getData().getAuth_video_path())) {
            String firstFrame = mineInfo.getData().getAuth_video_path() + "?vframe/jpg/offset/0";
            photoUrls.add(firstFrame);
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getPhotos())) {
                if (mineInfo.getData().getPhotos().size() > 0) {
                    List<String> photos = mineInfo.getData().getPhotos();
                    // The string built here is not stored or used.
                    String exceptFirframe = extraPhotoUrls.size() + "长度0";
                    photoUrls.addAll(photos);
                    // After copying, the model's own photo list is emptied, so from then on the
                    // photos exist only in photoUrls.
                    photos.clear();
                }
            }
            banner.setImages(photoUrls);
        } else if (ObjectUtils.isNotEmpty(mineInfo.getData().getPhotos())
                && mineInfo.getData().getPhotos().size() > 0) {
            // Here photoUrls becomes the model's list itself rather than a copy, so the clear() at
            // the top of the next refresh empties the model's photos too.
            photoUrls = mineInfo.getData().getPhotos();
            banner.setImages(photoUrls);
        } else {
            List<Integer> placeholderImages = new ArrayList<>();
            // With no video and no photos, one placeholder image is shown, chosen by the stored
            // is_master flag ("1" selects the first resource). photoUrls stays empty in this case,
            // so the indicator count becomes 0.
            String isMaster = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "is_master", "0");
            if (isMaster.equals("1")) {
                placeholderImages.add(0, 2131231549);
            } else {
                placeholderImages.add(0, 2131231570);
            }
            banner.setImages(placeholderImages);
        }
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new RoundedGlideImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setOnBannerListener(this);
        // The indicator count comes from photoUrls, so with a video it includes the still frame;
        // for example, one video and two photos give three dots.
        updateIndicatorCount();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the dot indicator on the same item as the banner page.
                pageIndicator.setSelection(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // start() is called after all banner settings are applied.
        banner.start();
    }

    public final void updateIndicatorCount() {
        // A null or empty photoUrls sets the count to 0.
        if (ObjectUtils.isNotEmpty(photoUrls)) {
            pageIndicator.setCount(photoUrls.size());
        } else {
            pageIndicator.setCount(0);
        }
    }

    /**
     * 开始语音动画
     */
    public final void readVoiceFile() {
        // The animation runs when a voice URL is present, as the one that onClick plays.
        if (voiceUrls.size() > 0) {
            // Only the first check of voiceUrls is made here; callers ensure it is non-null, since
            // onClick breaks out before this when the list is null or empty.
            voiceIcon.setBackground(getResources().getDrawable(2131231505));
            voiceIcon.setImageResource(2131230820);
            // The image just set must be an AnimationDrawable for this cast to succeed; the
            // reference is kept so stopReadVoiceFile can stop it.
            voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
            voiceAnimation.start();
        }
    }

    /**
     * 初始化个人信息
     */
    public final void initMineInfo() {
        // The response is handled on the HTTP client's callback, so the result is handed to the
        // handler instead of touching views here.
        String auth = AppUtils.getAuthorization();
        HttpClient.getInstance()
                .getWithAuth("https://app-backend.example/api/auth/me", auth, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // A non-successful response, an empty body, JSON that fails validation, or
                        // a network failure all leave mineInfo unchanged and send no message.
                        if (response.isSuccessful() && response.body() != null) {
                            String read = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(read, MineInfo.class)) {
                                mineInfo = new Gson().fromJson(read, MineInfo.class);

                                //发送消息 在handler中处理
                                Message msg = handler.obtainMessage();
                                // Message code 1 is the only one the handler acts on.
                                msg.what = 1;
                                handler.sendMessage(msg);
                            }
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                    }
                });
    }

    /**
     * The callback-only Handler constructor binds to the looper of the thread that creates the
     * fragment, which is where the view updates below run.
     */
    public Handler handler = new Handler(msg -> {
        if (msg.what == 1) {
            // Concatenating with "" turns a null gender into the text "null", which still counts
            // as non-empty in the check below.
            String gender = mineInfo.getData().getGender() + "";

            // voiceUrls is set before any view work, so the voice button can be used once this
            // message is handled.
            voiceUrls = mineInfo.getData().getVoice();
            //轮播
            refreshBanner();
            //头像
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getAvatar())) {
                // The avatar is cropped to a circle, and the same default image is used if loading
                // fails. The avatar click listener is attached only when an avatar URL exists.
                Glide.with(AppUtils.getAppContext()).load(mineInfo.getData().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(2131230888).into(avatarImage);
                avatarImage.setOnClickListener(new AvatarClickListener(UserInfoFragment.this));
            } else {
                Glide.with(AppUtils.getAppContext()).load(Integer.valueOf(2131230888)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
            }
            //性别
            if (ObjectUtils.isNotEmpty(gender)) ViewBindings.setFlagBackground(gender, ageText);
            //年龄
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getAge())) {
                // ageText carries both the gender background and the age number; a missing age
                // shows "0".
                ageText.setText(String.format(Locale.getDefault(), "%d", mineInfo.getData().getAge()));
            } else {
                ageText.setText("0");
            }
            //星座
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getZodiac())) {
                zodiacText.setText(String.format("%s", mineInfo.getData().getZodiac()));
                zodiacText.setVisibility(View.VISIBLE);
            } else {
                zodiacText.setVisibility(View.GONE);
            }
            //地址
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getCity())) {
                // Visibility depends only on city being present; province is formatted as given,
                // even if it is missing.
                locationText.setText(String.format("%s %s",
                        mineInfo.getData().getProvince(), mineInfo.getData().getCity()));
                locationText.setVisibility(View.VISIBLE);
            } else {
                locationText.setVisibility(View.GONE);
            }
            //职业
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getProfession())) {
                professionText.setText(String.format("%s", mineInfo.getData().getProfession()));
                professionText.setVisibility(View.VISIBLE);
            } else {
                professionText.setVisibility(View.GONE);
            }
            //等级
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getLevel()))
                ViewBindings.setLevelBackground(mineInfo.getData().getLevel(), levelText);
            //昵称
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getNickname())) {
                nicknameText.setText(mineInfo.getData().getNickname());
                toolbarTitle.setText(mineInfo.getData().getNickname());
            } else {
                // Without a nickname, both the header and the toolbar title fall back to 用户
                // followed by the user number.
                nicknameText.setText(String.format("用户%s", mineInfo.getData().getNo()));
                toolbarTitle.setText(String.format("用户%s", mineInfo.getData().getNo()));
            }

            if (ObjectUtils.isNotEmpty(mineInfo.getData().getNo())) {
                idText.setText(String.format("ID %s", mineInfo.getData().getNo()));
                idText.setVisibility(View.VISIBLE);
            } else {
                idText.setVisibility(View.GONE);
            }
            if (ObjectUtils.isNotEmpty(mineInfo.getData().getSign())) {
                signText.setText(mineInfo.getData().getSign());
                signText.setVisibility(View.VISIBLE);
            } else {
                signText.setVisibility(View.GONE);
            }
        }
        return false;
    });

    @Override
    public void onClick(View v) {
        // View ids are compared against fixed resource values, so these cases must match the ids
        // passed to findViewById in initView.
        switch (v.getId()) {
            case 2131298401:
                startActivity(new Intent(
                        ActivityStack.getInstance().getTopActivity(), UserInfoEditActivity.class));
                break;
            case 2131298461:
                ActivityStack.getInstance().finishTopActivity();
                break;
            case 2131298471:
                // With no voice URLs, the tap does nothing and playState is not incremented.
                if (voiceUrls == null || voiceUrls.isEmpty()) {
                    break;
                }
                // The loop body runs once, so only the first voice URL is ever played.
                for (int i = 0; i < 1; i++) {
                    String url = voiceUrls.get(i);
                    // Even playState starts a fresh player from the beginning, releasing any
                    // previous one; odd playState pauses. Example: first tap, 0, prepares and goes
                    // to 1; second tap, 1, pauses and goes to 2; third tap, 2, restarts the clip
                    // from the start.
                    if (playState % 2 == 0) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(url);
                            // The clip is prepared in the background and starts once ready,
                            // unless it was paused meanwhile.
                            mediaPlayer.setOnPreparedListener(mp -> {
                                if (playState % 2 == 1) {
                                    mp.start();
                                }
                            });
                            // On a playback error the player is reset, the animation stopped, the
                            // idle icon restored and playState set to 0, so the next tap starts
                            // over.
                            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                                mp.reset();
                                stopReadVoiceFile();
                                voiceIcon.setBackground(getResources().getDrawable(2131231507));
                                playState = 0;
                                return true;
                            });
                            // The preparation callback checks playState, which is incremented
                            // below, after this returns; by the time the player is ready the value
                            // is odd, so the clip starts.
                            mediaPlayer.prepareAsync();
                            // Completion stops the player and the animation, swaps the icon
                            // background and resets playState so the next tap starts again.
                            mediaPlayer.setOnCompletionListener(mp -> {
                                mediaPlayer.stop();
                                stopReadVoiceFile();
                                voiceIcon.setBackground(getResources().getDrawable(2131231507));
                                playState = 0;
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            // If the data source is rejected, the new player is released and the
                            // break leaves the loop before playState is incremented, so the next
                            // tap tries again.
                            mediaPlayer.release();
                            mediaPlayer = null;
                            break;
                        }
                        // The speaking animation starts right away, before the clip is ready.
                        readVoiceFile();
                    } else {
                        // A clip still preparing is not playing, so it is not paused here; the
                        // prepared callback then sees an even playState and does not start it.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        stopReadVoiceFile();
                    }
                    playState++;
                }
                break;

            case 2131298433:
                startActivity(new Intent(
                        ActivityStack.getInstance().getTopActivity(), AddDynamicActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 停止语音动画
     */
    public final void stopReadVoiceFile() {
        voiceAnimation.stop();
    }

    @Override
    public void OnBannerClick(int position) {
        //轮播处理
        if (ObjectUtils.isNotEmpty(mineInfo.getData().getAuth_video_path())) {
            // With an auth video, item 0 is the video still, and tapping it opens the video player
            // with the video URL under the videoUrl key.
            if (position == 0) {
                Bundle data = new Bundle();
                data.putString("videoUrl", mineInfo.getData().getAuth_video_path());
                ActivityNavigator.start(getActivity(), VideoPlayerAct.class, data);
            } else {
                extraPhotoUrls.clear();
                // The gallery is given photoUrls without item 0, and the index is shifted by one.
                // Example: banner position 2 opens gallery index 1, which is photoUrls.get(2).
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (i != 0) {
                        extraPhotoUrls.add(photoUrls.get(i));
                    }
                }
                ImagePicker.openGallery(extraPhotoUrls, position - 1);
            }
        } else {
            // Without a video, banner positions map directly onto photoUrls.
            ImagePicker.openGallery(photoUrls, position);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when the fragment is destroyed; pausing or leaving the
        // screen does not stop it.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A static flag on the edit screen triggers a refetch on return, so edited profile data is
        // redrawn through the same handler path.
        if (UserInfoEditFragment.userInfoChanged) {
            initMineInfo();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the selected tab and applies the same add-dynamic button rule as the
        // other two tab listeners.
        viewPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() == 0) {
            addDynamicButton.setVisibility(View.VISIBLE);
            addDynamicButton.setClickable(true);
        } else {
            addDynamicButton.setVisibility(View.INVISIBLE);
            addDynamicButton.setClickable(false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Returns the fragment's current profile, which is null until the first successful fetch.
     */
    public static MineInfo getMineInfo(UserInfoFragment fragment) {
        return fragment.mineInfo;
    }
}
