/*
 * Shows one post in detail: its author, text, images, the author's game-skill card and its
 * comments, and lets a logged-in user comment, follow, like or delete. The post id arrives through
 * the sticky LiveEventBus key "post_id", and each onResume reloads the post. Network callbacks
 * parse JSON with Gson into the shared fields and then send a numbered message to `handler`: 1
 * binds the post, 2 the skill card, 3 the comment list, and 4 reloads comments after a new one is
 * posted. `postId` must be set before any request is built, and `detailBean` must be loaded before
 * follow, like, game-card clicks or skill loading use it.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.home.HomeDynamicDetailCommentAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.MessageEvent;
import com.jalrerel.duoduo.entry.dynamic.DynamicsDetailBean;
import com.jalrerel.duoduo.entry.home.CommentBean;
import com.jalrerel.duoduo.entry.master.MasterSkillDetailBean;
import com.jalrerel.duoduo.entry.user.FollowsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.jalrerel.duoduo.view.popup.CustomEditTextBottomPopup;
import com.jalrerel.duoduo.view.popup.CustomOptionsBottomPopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.gson.Gson;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;

import app.activity.ActivityStack;
import app.event.DebouncedClickListener;
import app.image.ImagePicker;
import app.util.click.ClickIntervalChecker;
import app.ui.helper.LayoutUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.screen.StatusBarUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Response;
import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class HomeDynamicDetailFragment extends BaseFragment implements View.OnClickListener {

    public View rootView;

    @BindView(R.id.home_dd_back)
    public ImageView home_dd_back;

    @BindView(R.id.home_dd_options)
    public ImageView home_dd_options;

    @BindView(R.id.home_dd_appBarLayout)
    public AppBarLayout home_dd_appBarLayout;

    @BindView(R.id.home_dynamic_detail_banner)
    public Banner home_dynamic_detail_banner;

    @BindView(R.id.home_dd_coordinator)
    public CoordinatorLayout home_dd_coordinator;

    @BindView(R.id.home_dd_scroll)
    public NestedScrollView home_dd_scroll;

    @BindView(R.id.home_dd_recycler)
    public RecyclerView home_dd_recycler;

    @BindView(R.id.home_dd_head)
    public ImageView home_dd_head;
    @BindView(R.id.home_dd_nick)
    public TextView home_dd_nick;
    @BindView(R.id.home_dd_age)
    public TextView home_dd_age;
    @BindView(R.id.home_dd_follow)
    public TextView home_dd_follow;
    @BindView(R.id.home_dd_tool_follow)
    public TextView home_dd_tool_follow;
    @BindView(R.id.home_dd_content)
    public TextView home_dd_content;
    @BindView(R.id.home_dd_time)
    public TextView home_dd_time;
    @BindView(R.id.home_dd_city)
    public TextView home_dd_city;
    @BindView(R.id.home_dd_time_div)
    public TextView home_dd_time_div;
    @BindView(R.id.home_dd_time_ll)
    public LinearLayout home_dd_time_ll;
    @BindView(R.id.home_dd_like)
    public TextView home_dd_like;
    @BindView(R.id.home_dd_comment_add)
    public TextView home_dd_comment_add;

    @BindView(R.id.home_dd_game_info)
    public RelativeLayout home_dd_game_info;
    @BindView(R.id.home_dd_game_pic)
    public RoundCornerImageView home_dd_game_pic;
    @BindView(R.id.home_dd_game_name)
    public TextView home_dd_game_name;

    @BindView(R.id.home_dd_game_level)
    public TextView home_dd_game_level;
    @BindView(R.id.home_dd_game_price)
    public TextView home_dd_game_price;
    @BindView(R.id.home_dd_game_order)
    public TextView home_dd_game_order;
    @BindView(R.id.home_dd_game_score)
    public TextView home_dd_game_score;

    @BindView(R.id.rel_user_info)
    public RelativeLayout rel_user_info;

    // 顶部工具栏
    @BindView(R.id.home_dd_toolbar)
    public Toolbar home_dd_toolbar;

    @BindView(R.id.home_dd_toolbar_head)
    public RoundCornerImageView home_dd_toolbar_head;

    @BindView(R.id.home_dd_toolbar_title)
    public TextView home_dd_toolbar_title;

    @BindView(R.id.home_dd_toolbar_age)
    public TextView home_dd_toolbar_age;

    /**
     * Read when the fragment is created and again on each resume, so a login or logout made
     * elsewhere is picked up when this screen returns.
     */
    public String userId = UserPrefs.getId();

    public DynamicsDetailBean detailBean;

    /**
     * Static, so one value is shared by every instance of this fragment; the options popup's
     * dismiss callback acts only on value 1, which opens the delete confirmation.
     */
    public static int popupAction = -1;

    /**
     * Authorization token sent with most requests; like `userId`, it is read at construction and
     * read again in onResume.
     */
    public String token = AppUtils.getAuthorization();

    /**
     * Image URLs of the post, handed both to the banner and to the gallery opener together with
     * the tapped position.
     */
    public List<String> bannerImages;
    /**
     * Filled by the sticky `MessageEvent` subscriber; `followBundleUser` reads the user id from
     * its "id" key.
     */
    public Bundle messageBundle;

    public String postId;

    /**
     * Ids of the users the current user follows, stored as strings so they can be compared with
     * the post author's id turned into a string.
     */
    public List<String> followIds;

    public CommentBean commentBean;

    /**
     * Parsed from the same comment JSON as `commentBean`; its pid becomes the parent id of a new
     * comment, or 0 while it is null.
     */
    public CommentBean.DataBean commentData;

    /**
     * Rows backing the comment adapter, one map per comment with keys avatar, nickname,
     * created_at, content, comment_id, id and pid.
     */
    public List<Map<String, Object>> commentMaps;

    public HomeDynamicDetailCommentAdapter commentAdapter;

    public String commentContent;

    public MasterSkillDetailBean skillDetail;

    /**
     * Kept so a repeated `setupScrollListeners` call, which happens after each resume reloads a
     * post with images, removes the old listener before adding a new one.
     */
    private AppBarLayout.OnOffsetChangedListener offsetListener;

    /**
     * Created without an explicit Looper, so it uses the looper of the thread that constructs the
     * fragment, and every branch below runs there; network callbacks hand results over through
     * this handler instead of touching views themselves.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 基础信息
            if (msg.what == 1) {
                // 隐藏对应关注按钮
                if (MainActivity.loggedIn) {
                    // The ids are compared as strings by appending "" to the author id. The author
                    // of the post cannot follow themself, so both follow buttons are hidden;
                    // anyone else loses the options button that leads to deletion.
                    if ((detailBean.getData().getUser().getId() + "").equals(userId)) {
                        home_dd_follow.setVisibility(View.GONE);
                        home_dd_tool_follow.setVisibility(View.GONE);
                    } else {
                        home_dd_options.setVisibility(View.GONE);
                    }
                } else {
                    // A logged-out viewer never sees the options button either.
                    home_dd_options.setVisibility(View.GONE);
                }
                bindUserInfo();
                // 加载关注信息
                if (MainActivity.loggedIn) {
                    // The follow list is only loaded for a logged-in user, because the request
                    // needs that user's token.
                    loadFollowList();
                }
                // 动态图片
                bannerImages = detailBean.getData().getImages();
                // Images present: the banner fills the header and the scroll listeners fade the
                // toolbar in. No images: the banner is dropped and the toolbar is shown fully at
                // once.
                if (ObjectUtils.isNotEmpty(bannerImages)) {
                    // 加载banner图
                    setupBanner();
                    // 滑动监听
                    setupScrollListeners();
                } else {
                    // 调整顶部布局
                    showToolbarView();
                }

                // 更新游戏信息
                if ((detailBean.getData().getUser().getIs_master() + "").equals("1")) {
                    // Only an author whose is_master value is "1" has a skill card; its data is
                    // loaded in a second request that answers with message 2.
                    loadGameSkill();
                } else {
                    home_dd_game_info.setVisibility(View.GONE);
                }
            }
            // 游戏详情
            if (msg.what == 2) {
                // The card may have been hidden earlier when the author was not a master, so it is
                // made visible again before binding.
                home_dd_game_info.setVisibility(View.VISIBLE);
                bindGameInfo();
            }
            // 评论信息
            if (msg.what == 3) {
                // 评论列表
                LinearLayoutManager manager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
                // Each message 3 builds a fresh layout manager and adapter over the current
                // `commentMaps` list.
                home_dd_recycler.setLayoutManager(manager);
                commentAdapter = new HomeDynamicDetailCommentAdapter(2131493220, commentMaps, AppUtils.getAppContext());
                home_dd_recycler.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();

                // 评论长按
                commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                    // Compares the pressed comment's author with the current user. Returning false
                    // leaves the long press unconsumed.
                    if ((commentBean.getData().get(position).getUser().getId() + "").equals(userId)) {

                    }
                    return false;
                });
            }
            // 刷新评论列表
            if (msg.what == 4) {
                // Starts an asynchronous reload, which later sends message 3 and rebuilds the
                // adapter from the fresh list.
                loadComments();
                // A copy is passed because `updateCommentList` clears `commentMaps` before adding
                // the argument's rows; passing the same list would empty it and then add nothing.
                updateCommentList(commentMaps == null ? null : new ArrayList<>(commentMaps));
                // Scrolls back to the first row so the refreshed list is seen from the top.
                home_dd_recycler.scrollToPosition(0);
            }

            // Returning false lets Handler's own handleMessage run as well after this callback.
            return false;
        }
    });

    /**
     * Opens a bottom text-input popup over the top activity, and posts the typed comment once the
     * popup is dismissed.
     */
    public final void showCommentPopup() {
        CustomEditTextBottomPopup commentPopup = new CustomEditTextBottomPopup(ActivityStack.getInstance().getTopActivity());
        final XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
        // The soft keyboard opens together with the popup, so the user can type at once.
        popupBuilder.autoOpenSoftInput(true);
        popupBuilder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                // The text is read only on dismiss; an empty string sends nothing, so closing the
                // popup without typing is a no-op.
                commentContent = commentPopup.getComment();
                // 单独评论
                if (commentContent.length() > 0) {
                    // A sorted map, so the request fields are always sent in key order.
                    final Map<String, String> params = new ConcurrentSkipListMap<>();
                    params.put("pid", (commentData == null ? 0 : commentData.getPid()) + "");
                    params.put("post_id", postId + "");
                    // The current user is sent as reply_user_id; the text and the post id complete
                    // the body.
                    params.put("reply_user_id", userId);
                    params.put("content", commentContent);
                    HttpClient.getInstance().postJsonWithAuth("https://service.example/api/post/" + postId + "/comment", token, params, new HttpClient.ResponseCallback() {
                        @Override
                        public void success(Call call, Response response) {
                            // On success, message 4 refreshes the list. Any other status shows the
                            // same failure toast as a network error.
                            if (response.isSuccessful()) {
                                Message message = handler.obtainMessage();
                                message.what = 4;
                                handler.sendMessage(message);

                            } else {
                                // The toast is wrapped in runOnUiThread of the top activity so it
                                // is shown on the main thread.
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表评论失败"));
                            }
                        }

                        @Override
                        public void failed(Call call, IOException e) {
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表评论失败"));
                        }
                    });
                }
            }

            @Override
            public void beforeShow() {
            }
        });
        // asCustom applies the builder's settings, including the keyboard flag and the dismiss
        // callback, to the popup, so it has to run before show().
        popupBuilder.asCustom(commentPopup);
        commentPopup.show();
    }

    /**
     * 监听AppBar和ScrollList的滑动
     */
    public final void setupScrollListeners() {
        // AppBarLayout滑动监听
        if (offsetListener != null) {
            // Fades the toolbar as the app bar collapses and shows the author's mini header once
            // the content has scrolled far enough.
            home_dd_appBarLayout.removeOnOffsetChangedListener(offsetListener);
        }
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Dividing its negation by the bar height minus 64dp gives alpha from 0 to 1. Example:
        // height 800px, 64dp = 192px, offset -304 gives 304 / 608 = 0.5.
        offsetListener = new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 滑动时顶部toolbar渐变
                float alpha = (float) -verticalOffset / Float.parseFloat(home_dd_appBarLayout.getHeight() - AppUtils.dp2px(64) + "");
                // The lower half keeps light icons and a light status bar font and fades the icons
                // out: at alpha 0.25 they are drawn at 1 - 0.5 = 0.5.
                if (alpha <= 0.5) {
                    ImmersionBar statusBar = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                    statusBar.statusBarDarkFont(false);
                    statusBar.init();
                    home_dd_back.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_toolbar_back_white));
                    home_dd_options.setImageDrawable(AppUtils.getDrawable2(2131231433));
                    home_dd_back.setAlpha(1 - 2 * alpha);
                    home_dd_options.setAlpha(1 - 2 * alpha);
                    home_dd_toolbar_title.setAlpha(0);
                } else {
                    ImmersionBar statusBar = ImmersionBar.with(ActivityStack.getInstance().getTopActivity());
                    statusBar.statusBarDarkFont(true);
                    statusBar.init();
                    // The upper half swaps in dark icons and a dark status bar font.
                    home_dd_back.setImageDrawable(AppUtils.getDrawable2(2131231434));
                    home_dd_options.setImageDrawable(AppUtils.getDrawable2(2131231432));
                    // (4α - 1) / 3 maps alpha 0.5 to 1/3 and alpha 1 to 1, so the dark icons and
                    // the title fade in over the second half.
                    home_dd_back.setAlpha((4 * alpha - 1) / 3);
                    home_dd_options.setAlpha((4 * alpha - 1) / 3);
                    home_dd_toolbar_title.setAlpha((4 * alpha - 1) / 3);
                }
                // The toolbar background itself follows alpha linearly across the whole range.
                home_dd_toolbar.setAlpha(alpha);
            }
        };
        home_dd_appBarLayout.addOnOffsetChangedListener(offsetListener);

        // NestedScrollView滑动监听
        home_dd_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At a scroll of 55dp or more the author's avatar, name, age and follow button
                // become fully visible in the toolbar and the status bar switches to light mode;
                // below that they are fully transparent again.
                if (scrollY >= AppUtils.dp2px(55)) {
                    // 用户对应元素
                    home_dd_toolbar_head.setAlpha(1);
                    home_dd_toolbar_title.setAlpha(1);
                    home_dd_tool_follow.setAlpha(1);
                    home_dd_toolbar_age.setAlpha(1);
                    // 状态栏
                    StatusBarUtils.setLightStatusBar(true);
                } else {
                    // 用户对应元素
                    home_dd_toolbar_head.setAlpha(0);
                    home_dd_toolbar_title.setAlpha(0);
                    home_dd_tool_follow.setAlpha(0);
                    home_dd_toolbar_age.setAlpha(0);
                    StatusBarUtils.setLightStatusBar(false);
                }

            }
        });

    }

    /**
     * 删除动态消息
     */
    public final void deletePost() {
        // Sends an authorized DELETE for the post. On success it logs the body and closes the top
        // activity; on a failed status or a network error it shows a retry snackbar.
        HttpClient.getInstance().deleteWithAuth("https://service.example/api/posts/" + postId, UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    LogHelper.logInfo(json);
                    ActivityStack.getInstance().finishTopActivity();
                } else {
                    SnackbarUtils.showSnackbar("删除失败，请稍后重试~");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbar("删除失败，请稍后重试~");
            }
        });
    }

    /**
     * 关注用户
     */
    public final void followPostUser() {
        // Sends a follow request for the post's author, and on success flips the local state of
        // both follow buttons.
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/users/" + detailBean.getData().getUser().getId() + "/follows", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                LogHelper.logDebug(response.message());
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // Which toast appears depends only on the current selected state of
                        // `home_dd_follow`; both buttons are set to the new state so they stay in
                        // sync.
                        if (home_dd_follow.isSelected()) {
                            home_dd_follow.setSelected(false);
                            home_dd_tool_follow.setSelected(false);
                            ToastUtils.showToast("取消关注");
                        } else {
                            home_dd_follow.setSelected(true);
                            home_dd_tool_follow.setSelected(true);
                            ToastUtils.showToast("关注成功");
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // Network errors show a toast, while a non-success status gives no feedback and
                // leaves both buttons as they are.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("关注失败，请稍后重试~"));
            }
        });
    }

    /**
     * 关注事件中传入的用户
     */
    public final void followBundleUser() {
        // Like `followPostUser`, but the target id comes from the sticky event bundle and only
        // `home_dd_follow` is toggled; network errors are silent.
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/users/" + messageBundle.getString("id") + "/follows", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                LogHelper.logDebug(response.message());
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        if (home_dd_follow.isSelected()) {
                            home_dd_follow.setSelected(false);
                            ToastUtils.showToast("取消关注");
                        } else {
                            home_dd_follow.setSelected(true);
                            ToastUtils.showToast("关注成功");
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
     * Toggles the like on the post through a PUT request.
     */
    public final void praisePost() {
        // A one-element array, because a variable captured by the lambda must be effectively final
        // while the count still has to change; it starts from the praise count of the loaded post.
        int[] post_count = {detailBean.getData().getPraise_count()};
        if (ClickIntervalChecker.isClickAllowed()) {
            HttpClient.getInstance().putJson("https://service.example/api/post/" + postId + "/praise", token, null, new HttpClient.ResponseCallback() {
                @Override
                public void success(Call call, Response response) {
                    // The like state flips only when the server accepts the request.
                    // The whole request is skipped when ClickIntervalChecker refuses the click.
                    if (response.isSuccessful()) ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        if (home_dd_like.isSelected()) {
                            home_dd_like.setSelected(false);
                            ToastUtils.showToast("取消点赞");
                            post_count[0] = post_count[0] - 1;
                        } else {
                            home_dd_like.setSelected(true);
                            ToastUtils.showToast("点赞成功");
                            post_count[0] = post_count[0] + 1;
                        }
                    });

                }

                @Override
                public void failed(Call call, IOException e) {
                }
            });
        }
    }

    /**
     * Sets up the status bar, the event subscriptions and the click handlers. Comments are
     * requested here, and the post itself is requested in onResume.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        rootView = getRootView();
        // The status bar starts with light font to match the light icons drawn over the expanded
        // banner.
        ImmersionBar statusBar = ImmersionBar.with(this, true);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        // 注册事件监听
        EventBus.getDefault().register(this);

        // observeSticky also delivers the last value posted under "post_id", so the id set before
        // this screen opened reaches `postId` once the observer is active.
        LiveEventBus.get("post_id", String.class).observeSticky(this, event -> {
            postId = event;
        });
        LogHelper.logInfo("post_id---" + postId);
        // 加载评论
        loadComments();
        // 添加评论
        home_dd_comment_add.setOnClickListener(this);
        // 关注用户、点赞动态
        DebouncedClickListener debouncedClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Follow and like both need a logged-in user; otherwise the login screen is
                // opened. The debounced listener filters out repeated taps before these requests
                // are made.
                if (MainActivity.loggedIn) {
                    switch (v.getId()) {
                        case R.id.home_dd_follow:
                        case R.id.home_dd_tool_follow:
                            followPostUser();
                            break;
                        case R.id.home_dd_like:
                            praisePost();
                            break;
                    }
                } else {
                    LoginHelper.startLoginActivity();
                }

            }
        };

        home_dd_follow.setOnClickListener(debouncedClickListener);
        home_dd_tool_follow.setOnClickListener(debouncedClickListener);
        home_dd_like.setOnClickListener(debouncedClickListener);

        // 游戏详情跳转
        RelativeLayout home_dd_game_info = rootView.findViewById(R.id.home_dd_game_info);
        // The card opens the author's skill screen through onClick.
        home_dd_game_info.setOnClickListener(this);

        // 返回、弹出
        home_dd_back.setOnClickListener(this);
        home_dd_options.setOnClickListener(this);

        // 调整顶部间距
        adjustToolbarMargin();
    }

    /**
     * Pushes the top bar below the status bar and makes the toolbar tall enough to cover both.
     */
    public final void adjustToolbarMargin() {
        // 调整顶部bar的位置
        RelativeLayout appbar = rootView.findViewById(2131297206);
        // The cast requires this bar's parent to be a CoordinatorLayout; any other parent would
        // throw a ClassCastException here.
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight(AppUtils.getAppContext());
        appbar.setLayoutParams(params);

        // 调整工具栏高度
        CollapsingToolbarLayout.LayoutParams params2 = (CollapsingToolbarLayout.LayoutParams) home_dd_toolbar.getLayoutParams();
        // Status bar height plus 44dp, e.g. a 72px status bar at density 3 gives 72 + 132 = 204px.
        params2.height = ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()) + AppUtils.dp2px(44);
        home_dd_toolbar.setLayoutParams(params2);

    }

    /**
     * Supplies the layout that the base fragment inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return 2131493142;
    }

    @Override
    public void onClick(View v) {
        // Handles the comment, game card, back and options buttons; follow and like go through the
        // debounced listener set in initView.
        switch (v.getId()) {
            // 添加评论
            case R.id.home_dd_comment_add:
                if (MainActivity.loggedIn) {
                    showCommentPopup();
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
            // 关注
            case R.id.home_dd_follow:
                if (MainActivity.loggedIn) {
                    followBundleUser();
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
            // 游戏详情
            case R.id.home_dd_game_info:
                // The author's user_id and user_game_id are passed as strings.
                Bundle bundle = new Bundle();
                bundle.putString("id", detailBean.getData().getUser_id() + "");
                bundle.putString("user_game_id", detailBean.getData().getUser_game_id() + "");
                MessageEvent event = new MessageEvent(bundle);
                // Posted sticky, so a subscriber that registers later still receives it. Because
                // this fragment is still registered, its own onMessageEvent also receives the
                // event and replaces `messageBundle` with this bundle.
                EventBus.getDefault().postSticky(event);
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
                break;
            // 返回
            case R.id.home_dd_back:
                // Back closes the top activity on the activity stack rather than only this
                // fragment.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            // 选项
            case R.id.home_dd_options:
                // The options menu is reachable only for the post's author, since message 1 hides
                // the button for everyone else.
                showOptionsPopup();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView; the check skips unregistering when no
        // registration took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Sticky with POSTING mode: on registration EventBus at once delivers the last posted
     * `MessageEvent` on the calling thread, and later events arrive on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent event) {
        messageBundle = event.bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user and token are read again before each reload, so a login made on another screen
        // affects the follow state and the buttons that message 1 shows.
        userId = UserPrefs.getId();
        token = AppUtils.getAuthorization();
        // Each resume reloads the post, which runs the whole message 1 chain again: binding,
        // follow list, banner and skill card.
        loadPostDetail();
    }

    /**
     * 绑定用户基本信息
     */
    public final void bindUserInfo() {
        // The avatar is round-cropped for the header and center-cropped for the toolbar; without
        // an avatar only the header gets the default image.
        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getAvatar())) {
            Glide.with(AppUtils.getAppContext()).load(detailBean.getData().getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(home_dd_head);
            Glide.with(AppUtils.getAppContext()).load(detailBean.getData().getUser().getAvatar()).centerCrop().into(home_dd_toolbar_head);
        } else {
            Glide.with(AppUtils.getAppContext()).load(AppUtils.getDrawable2(2131230888)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(home_dd_head);
        }
        // 设置用户昵称
        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getNickname())) {
            home_dd_nick.setText(detailBean.getData().getUser().getNickname());
        } else {
            // Without a nickname the name is "用户" followed by the user's number.
            home_dd_nick.setText(String.format("用户%s", detailBean.getData().getUser().getNo()));
        }
        // 设置用户年龄
        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getAge())) {
            // The "%d" format needs getAge to return an integer type; a missing age shows "0" in
            // both places.
            home_dd_age.setText(String.format(Locale.getDefault(), "%d", detailBean.getData().getUser().getAge()));
            home_dd_toolbar_age.setText(String.format(Locale.getDefault(), "%d", detailBean.getData().getUser().getAge()));
        } else {
            home_dd_age.setText("0");
            home_dd_toolbar_age.setText("0");
        }
        // 按照用户性别更新背景
        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser().getGender())) {
            // Gender "1" picks one age-badge background and any other value the other; a missing
            // gender leaves the badge background unchanged.
            if ((detailBean.getData().getUser().getGender() + "").equals("1")) {
                home_dd_age.setBackground(AppUtils.getDrawable2(2131231414));
                home_dd_toolbar_age.setBackground(AppUtils.getDrawable2(2131231414));
            } else {
                home_dd_age.setBackground(AppUtils.getDrawable2(2131231415));
                home_dd_toolbar_age.setBackground(AppUtils.getDrawable2(2131231415));
            }
        }
        // 设置动态基本信息
        if (ObjectUtils.isNotEmpty(detailBean.getData().getContent())) {
            // The text view is hidden when the post has no text, so no empty line is left behind.
            home_dd_content.setText(detailBean.getData().getContent());
        } else {
            home_dd_content.setVisibility(View.GONE);
        }
        // 地点信息
        if (ObjectUtils.isNotEmpty(detailBean.getData().getCity())) {
            home_dd_city.setText(detailBean.getData().getCity());
        } else {
            // A missing city or a missing time hides the divider between them.
            home_dd_time_div.setVisibility(View.GONE);
        }
        // 时间信息
        if (ObjectUtils.isNotEmpty(detailBean.getData().getCreated_at())) {
            home_dd_time.setText(detailBean.getData().getCreated_at());
        } else {
            home_dd_time_div.setVisibility(View.GONE);
        }
        // 点赞
        if (ObjectUtils.isNotEmpty(detailBean.getData().getPraise_status())) {
            LogHelper.logDebug("getPraise_status" + detailBean.getData().getPraise_status());
            // Only a praise status of exactly 1 shows the like button as liked; null or any other
            // value shows it unliked.
            if (detailBean.getData().getPraise_status() == 1) {
                home_dd_like.setSelected(true);
            } else {
                home_dd_like.setSelected(false);
            }
        } else {
            home_dd_like.setSelected(false);
        }

    }

    /**
     * The cover image comes from the skill response, while every text on the card comes from the
     * user_game part of the post; `skillDetail` must therefore be loaded, which message 2 ensures.
     */
    public final void bindGameInfo() {
        Glide.with(AppUtils.getAppContext()).load(skillDetail.getData().getGame().getCover()).override(300, 300).centerCrop().into(home_dd_game_pic);
        home_dd_game_name.setText(detailBean.getData().getUser_game().getGame_name());

        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser_game().getLevel_name())) {
            home_dd_game_level.setText(String.format("%s", detailBean.getData().getUser_game().getLevel_name()));
        } else {
            // Alpha 0 hides the level and keeps its space, so the other card items keep their
            // positions.
            home_dd_game_level.setAlpha(0f);
        }
        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser_game().getPrice())) {
            // Price and unit are joined without a space, e.g. price 20 with unit "元/局" gives
            // "20元/局".
            home_dd_game_price.setText(String.format(Locale.getDefault(), "%d%s", detailBean.getData().getUser_game().getPrice(), detailBean.getData().getUser_game().getUnit()));
        } else {
            home_dd_game_price.setAlpha(0f);
        }

        if (ObjectUtils.isNotEmpty(detailBean.getData().getUser_game().getOrder_count())) {
            // e.g. 12 orders give "接单12次", and a missing count gives "接单0次".
            home_dd_game_order.setText(String.format(Locale.getDefault(), "接单%d次", detailBean.getData().getUser_game().getOrder_count()));
        } else {
            home_dd_game_order.setText("接单0次");
        }

        if (ObjectUtils.isNotEmpty(detailBean.getData().getOrder_score())) {
            // A ".0" is appended to the score, e.g. a score of 4 shows "评分：4.0".
            home_dd_game_score.setText(String.format(Locale.getDefault(), "评分：%s.0", detailBean.getData().getOrder_score()));
        } else {
            home_dd_game_score.setText("评分：0.0");
        }
    }

    /**
     * 加载动态详情
     */
    public final void loadPostDetail() {
        // Unauthenticated GET of the post; on success it parses the post into `detailBean` and
        // sends message 1. Failures change nothing on screen.
        HttpClient.getInstance().get("https://service.example/api/posts/" + postId, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    // Parsing runs on the callback thread, and only the message is handed to the
                    // handler, which does all view work.
                    detailBean = new Gson().fromJson(json, DynamicsDetailBean.class);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * 获取指定用户当前游戏详情
     */
    public final void loadGameSkill() {
        // Loads the author's game skill by the post's user_game_id.
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + detailBean.getData().getUser_game_id(), token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    skillDetail = new Gson().fromJson(json, MasterSkillDetailBean.class);

                    Message message = handler.obtainMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    // A failed status hides the card; handler.post runs the change on the
                    // handler's thread.
                    handler.post(() -> {
                        home_dd_game_info.setVisibility(View.GONE);
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

    /**
     * 加载评论信息
     */
    public final void loadComments() {
        // Loads the post's comments, flattens them into `commentMaps` and sends message 3 so the
        // list is rebuilt.
        HttpClient.getInstance().getWithAuth("https://service.example/api/post/" + postId + "/comment", token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // On Android the default charset is UTF-8, so turning the body into bytes and
                    // back as UTF-8 returns the same text.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

                    commentBean = new Gson().fromJson(json, CommentBean.class);
                    // The same JSON is parsed a second time as a single DataBean; only its pid is
                    // later used when a new comment is posted.
                    commentData = new Gson().fromJson(json, CommentBean.DataBean.class);
                    // 查询评论列表对应数字
                    int size = commentBean.getData().size();
                    // With no comments, message 0 is sent. It matches none of the handler's
                    // branches, so the list already on screen stays unchanged.
                    if (size > 0) {
                        commentMaps = new ArrayList<>();
                        // Each comment becomes one map that holds only the fields the adapter
                        // needs, with the author's id stored under "id".
                        for (int i = 0; i < commentBean.getData().size(); i++) {
                            Map<String, Object> commentMap = new HashMap<>();
                            commentMap.put("avatar", commentBean.getData().get(i).getUser().getAvatar());
                            commentMap.put("nickname", commentBean.getData().get(i).getUser().getNickname());
                            commentMap.put("created_at", commentBean.getData().get(i).getCreated_at());
                            commentMap.put("content", commentBean.getData().get(i).getContent());
                            commentMap.put("comment_id", commentBean.getData().get(i).getComment_id());
                            commentMap.put("id", commentBean.getData().get(i).getUser().getId());
                            commentMap.put("pid", commentBean.getData().get(i).getPid());
                            commentMaps.add(commentMap);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 3;
                        handler.sendMessage(message);
                    } else {
                        // 没有评论信息的场合下
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }


    /**
     * Configures the header banner from `bannerImages` and starts it; start() comes last so all
     * settings are in place before the banner renders.
     */
    public final void setupBanner() {
        //设置banner样式
        home_dynamic_detail_banner.setBannerStyle(2);
        //设置图片加载器
        home_dynamic_detail_banner.setImageLoader(new BannerImageLoader());
        //设置图片网址或地址的集合
        home_dynamic_detail_banner.setImages(bannerImages);
        home_dynamic_detail_banner.setBannerAnimation(Transformer.Default);
        // Autoplay is off, so the images change only when the user swipes.
        home_dynamic_detail_banner.isAutoPlay(false);
        home_dynamic_detail_banner.setIndicatorGravity(Gravity.END);
        // 打开对应位置的图片
        home_dynamic_detail_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Tapping an image opens the full image list at the tapped index.
                ImagePicker.openGallery(bannerImages, position);
            }
        });
        home_dynamic_detail_banner.start();
    }

    /**
     * 调整动态顶部布局
     */
    public final void showToolbarView() {
        // 调整显示内容及对应观感
        home_dynamic_detail_banner.setVisibility(View.GONE);
        // Used when the post has no images: the banner is hidden, and since no scroll listeners
        // are installed on this path, the toolbar stays in its collapsed look.
        LayoutUtils.resetAppBarOffset(home_dd_appBarLayout, true);
        home_dd_back.setVisibility(View.VISIBLE);
        // Dark icons at full opacity and a light status bar are the same settings the scroll
        // listener applies when the bar is fully collapsed.
        home_dd_back.setImageDrawable(AppUtils.getDrawable2(2131231434));
        home_dd_options.setImageDrawable(AppUtils.getDrawable2(2131231432));
        home_dd_back.setAlpha(1);
        home_dd_options.setAlpha(1);
        home_dd_toolbar_title.setAlpha(1);
        StatusBarUtils.setLightStatusBar(true);
        // The user info row is made visible for the layout without images.
        rel_user_info.setVisibility(View.VISIBLE);
    }


    /**
     * Banner图片加载类
     */
    public class BannerImageLoader implements ImageLoaderInterface {
        /**
         * Glide loads each banner path, a URL from `bannerImages`, into the view the banner
         * supplies.
         */
        @Override
        public void displayImage(Context context, Object path, View imageView) {
            Glide.with(context).load(path).into((ImageView) imageView);
        }

        @Override
        public View createImageView(Context context) {
            return null;
        }
    }

    /**
     * 更新评论列表
     */
    public final void updateCommentList(List<Map<String, Object>> commentList) {
        // Swaps the adapter rows for `commentList` in place. A null list is ignored, and
        // `commentMaps` and `commentAdapter` must already exist, which means message 3 has been
        // handled.
        if (commentList != null) {
            // The old size is saved before clear() so the removal notice covers the rows that
            // existed: 3 old and 5 new rows give a removal of 0..3 and an insertion of 0..5.
            int size = commentMaps.size();
            commentMaps.clear();
            // 清空已有
            commentAdapter.notifyItemRangeRemoved(0, size);
            // 加入新的评论
            commentMaps.addAll(commentList);
            commentAdapter.notifyItemRangeInserted(0, commentList.size());
        }
    }

    /**
     * 加载弹出菜单
     */
    public final void showOptionsPopup() {
        // Opens the options bottom popup over the top activity, and acts on the choice only after
        // it is dismissed.
        final XPopup.Builder popupBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        popupBuilder.autoOpenSoftInput(false);
        popupBuilder.setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated() {
            }

            @Override
            public void beforeShow() {
            }

            @Override
            public boolean onBackPressed() {
                return false;
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                // `popupAction` holds the chosen option; 1 opens the delete confirmation, and
                // every other value does nothing.
                switch (popupAction) {
                    case 1:
                        showDeleteDialog();
                        break;
                    default:
                        break;
                }
            }
        });

        // The popup is built from the top activity, the same one the builder uses, and asCustom
        // attaches the callback before show().
        BasePopupView options = new CustomOptionsBottomPopup(ActivityStack.getInstance().getTopActivity());
        popupBuilder.asCustom(options);
        options.show();
    }

    /**
     * 弹出确认框
     */
    public final void showDeleteDialog() {
        // Asks for confirmation with a custom layout and a bottom scroll-and-fade animation; only
        // the confirm button calls deletePost, and cancel has no action.
        final XPopup.Builder popup = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        popup.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
        popup.asConfirm("", "确定删除此动态吗？", "取消", "确定", () -> deletePost(), null, false)
                .bindLayout(2131492983)
                .show();
    }

    /**
     * 加载关注列表
     */
    public final void loadFollowList() {
        // Fetches the users the current user follows and sets both follow buttons to show whether
        // the post's author is among them.
        HttpClient.getInstance().getWithAuth("https://service.example/api/follows", token, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Decoded the same way as the comment response; the follow ids are collected
                    // as strings on the callback thread.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    FollowsBean followsBean = new Gson().fromJson(json, FollowsBean.class);
                    followIds = new ArrayList<>();
                    for (int i = 0; i < followsBean.getData().size(); i++) {
                        followIds.add(followsBean.getData().get(i).getId() + "");
                    }
                    // 检查当前用户与列表对应
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 修改对应关注状态
                            final String currentUserId = detailBean.getData().getUser_id() + "";
                            // The post's user_id is turned into a string so it compares with the
                            // stored ids; both buttons are set together so they always agree.
                            if (followIds.contains(currentUserId)) {
                                // 修改为已关注状态
                                home_dd_follow.setSelected(true);
                                home_dd_tool_follow.setSelected(true);
                            } else {
                                // 修改为未关注状态
                                home_dd_follow.setSelected(false);
                                home_dd_tool_follow.setSelected(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }

}
