/*
 * Shows one post's detail screen: author card, text, image banner or plain header, an optional
 * game skill card and the comment list, with follow, like, comment, jump-to-skill and delete
 * actions. The post id arrives as a sticky LiveEventBus value and the skill-page ids as a sticky
 * EventBus MessageEvent; each resume re-reads the login state and reloads the post. Network
 * callbacks parse JSON with Gson into the shared fields (detail, skill, comments, commentItems,
 * followIds, replyTarget) and then send a message to handler, which binds the views: 1 after the
 * post loads, 2 after the skill loads, 3 after comments load, 4 after a comment is posted. Most
 * click actions dereference detail, so they depend on the post having loaded first.
 */
package com.jalrerel.duoduo.ui.home.dynamic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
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
import com.jalrerel.duoduo.adapter.home.HomeDynamicDetailCommentAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.GameSkillBean;
import com.jalrerel.duoduo.entry.MessageEvent;
import com.jalrerel.duoduo.entry.dynamic.DynamicsDetailBean;
import com.jalrerel.duoduo.entry.home.CommentBean;
import com.jalrerel.duoduo.entry.user.FollowsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.jalrerel.duoduo.view.popup.CustomEditTextBottomPopup;
import com.jalrerel.duoduo.view.popup.CustomOptionsBottomPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.easeui.R;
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
import app.util.click.ClickIntervalChecker;
import app.event.DebouncedClickListener;
import app.image.ImagePicker;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.screen.StatusBarUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;
import app.ui.helper.LayoutUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;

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

/**
 * 动态详情页
 */
public class DynamicDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Static flag read when the options popup is dismissed; only the value 1 leads to the delete
     * confirmation, and the starting -1 triggers nothing here.
     */
    public static int menuAction = -1;
    @BindView(R.id.home_dd_appBarLayout)
    public AppBarLayout home_dd_appBarLayout;
    @BindView(R.id.home_dd_coordinator)
    public CoordinatorLayout home_dd_coordinator;
    @BindView(R.id.home_dd_head)
    public ImageView home_dd_head;
    @BindView(R.id.home_dd_nick)
    public TextView home_dd_nick;
    @BindView(R.id.home_dd_age)
    public TextView home_dd_age;
    @BindView(R.id.home_dd_content)
    public TextView home_dd_content;
    @BindView(R.id.home_dd_city)
    public TextView home_dd_city;
    @BindView(R.id.home_dd_time)
    public TextView home_dd_time;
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
    @BindView(R.id.home_dd_follow)
    public TextView home_dd_follow;
    @BindView(R.id.home_dd_like)
    public TextView home_dd_like;
    @BindView(R.id.home_dd_comment_add)
    public TextView home_dd_comment_add;
    @BindView(R.id.home_dd_toolbar)
    public Toolbar home_dd_toolbar;
    @BindView(R.id.home_dd_options)
    public ImageView home_dd_options;
    @BindView(R.id.home_dd_toolbar_title)
    public TextView home_dd_toolbar_title;
    @BindView(R.id.home_dd_toolbar_head)
    public RoundCornerImageView home_dd_toolbar_head;
    @BindView(R.id.home_dd_toolbar_age)
    public TextView home_dd_toolbar_age;
    @BindView(R.id.home_dd_back)
    public ImageView home_dd_back;
    @BindView(R.id.home_dynamic_detail_banner)
    public Banner home_dynamic_detail_banner;
    @BindView(R.id.home_dd_recycler)
    public RecyclerView home_dd_recycler;
    @BindView(R.id.home_dd_time_div)
    public TextView home_dd_time_div;
    @BindView(R.id.home_dd_time_ll)
    public LinearLayout home_dd_time_ll;
    @BindView(R.id.home_dd_scroll)
    public NestedScrollView home_dd_scroll;
    @BindView(R.id.home_dd_tool_follow)
    public TextView home_dd_tool_follow;
    @BindView(R.id.rel_user_info)
    public RelativeLayout rel_user_info;
    public View contentView;
    /**
     * Parsed post; set by loadDetail and read by the binding methods, the click actions and follow
     * checks, so it is null until the first successful load.
     */
    public DynamicsDetailBean detail;
    /**
     * Filled by the sticky "post_id" observer in initView3 and used in every post, comment, like
     * and delete request path.
     */
    public String postId;
    /**
     * Both values are read when the fragment is built and again on each resume, so a login or
     * logout made elsewhere is picked up when this screen returns. deletePost reads the
     * authorization afresh.
     */
    public String token = AppUtils.getAuthorization();
    public String userId = UserPrefs.getId();
    /**
     * Parsed skill response from loadGameInfo; bindGameInfo reads its game icon, so message 2 must
     * follow a successful skill load.
     */
    public GameSkillBean skill;
    /**
     * Image urls of the post; a non-empty list selects the banner header, an empty or missing one
     * the plain header.
     */
    public List<String> bannerImages;
    /**
     * One map per comment, built by loadComments and handed to the adapter; updateComments
     * replaces its contents in place so the adapter keeps the same list.
     */
    public List<Map<String, Object>> commentItems;
    /**
     * Whole parsed comment response; the long-click handler looks up entries by adapter position
     * in it, so it must stay in step with commentItems.
     */
    public CommentBean comments;
    public HomeDynamicDetailCommentAdapter commentAdapter;
    /**
     * Ids of the users the logged-in user follows, kept as strings so they can be compared with ""
     * + an id.
     */
    public List<String> followIds;
    /**
     * Supplies the pid sent with a new comment.
     */
    public CommentBean.DataBean replyTarget;
    public String commentText;
    /**
     * Bundle from the last sticky MessageEvent; followGameUser reads its "id" entry, so it needs
     * an event to have been posted.
     */
    public Bundle bundle;
    /**
     * Kept so setupAppBarListener can remove the previous listener before adding a new one.
     */
    private AppBarLayout.OnOffsetChangedListener appBarListener;
    /**
     * Created with the looper of the thread that builds the fragment; network callbacks send
     * messages here so that view work runs on that thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 1: the post has loaded into detail.
            if (message.what == 1) {
                if (MainActivity.loggedIn) {
                    // The author id is turned into a string to compare with the stored login id;
                    // the author sees no follow buttons, anyone else no options menu.
                    if (("" + detail.getData().getUser().getId()).equals(userId)) {
                        home_dd_follow.setVisibility(View.GONE);
                        home_dd_tool_follow.setVisibility(View.GONE);
                    } else {
                        home_dd_options.setVisibility(View.GONE);
                    }
                } else {
                    // Logged-out users never see the options menu.
                    home_dd_options.setVisibility(View.GONE);
                }
                bindUserInfo();
                if (MainActivity.loggedIn) {
                    // The follow list needs the login token, so it is only fetched when logged in.
                    loadFollows();
                }
                bannerImages = detail.getData().getImages();
                // With images the banner and the scroll-driven toolbar fade are set up; without
                // them a fixed, fully opaque toolbar is shown instead.
                if (ObjectUtils.isNotEmpty(bannerImages)) {
                    setupBanner();
                    setupAppBarListener();
                } else {
                    showHeaderWithoutBanner();
                }
                // The skill card is only fetched when the author's is_master reads "1"; any other
                // value, including null, hides it.
                if (("" + detail.getData().getUser().getIs_master()).equals("1")) {
                    loadGameInfo();
                } else {
                    home_dd_game_info.setVisibility(View.GONE);
                }
            }
            // Message 2: the skill response has been parsed into skill.
            if (message.what == 2) {
                home_dd_game_info.setVisibility(View.VISIBLE);
                bindGameInfo();
            }
            // Message 3: commentItems has been rebuilt; a fresh layout manager and adapter are
            // attached each time.
            if (message.what == 3) {
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(AppUtils.getAppContext(),
                        RecyclerView.VERTICAL, false);
                home_dd_recycler.setLayoutManager(layoutManager);
                commentAdapter = new HomeDynamicDetailCommentAdapter(2131493220, commentItems,
                        AppUtils.getAppContext());
                home_dd_recycler.setAdapter(commentAdapter);
                commentAdapter.notifyDataSetChanged();
                commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter
                        .OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter adapter,
                                                   View view, int position) {
                        // Compares the commenter's id with the logged-in id by position in
                        // comments, which matches the order commentItems was built in.
                        if (("" + comments.getData().get(position).getUser().getId()).equals(userId)) {
                            // 自己的评论暂不处理
                        }
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            }
            // Message 4: a comment was posted, so the list is fetched again and scrolled back to
            // the top.
            if (message.what == 4) {
                loadComments();
                home_dd_recycler.scrollToPosition(0);
            }
            // Returning false lets the Handler continue to its own handleMessage after this
            // callback.
            return false;
        }
    });

    @Override
    public int getLayoutId() {

        // Layout inflated by the base fragment before initView3 runs.
        return R.layout.home_dynamic_detail_fragment;
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        contentView = getRootView();
        // Light status-bar icons suit the image banner at the top of the screen before any
        // scrolling.
        ImmersionBar statusBar = ImmersionBar.with(this, true);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
        // Registering here makes EventBus replay the latest sticky MessageEvent into
        // onMessageEvent.
        EventBus.getDefault().register(this);
        // observeSticky hands over the last posted post id as well as later ones, tied to this
        // fragment's lifecycle.
        LiveEventBus.get("post_id", String.class).observeSticky(this,
                event -> postId = event);
        LogHelper.logInfo("post_id---" + postId);
        // Comments are fetched once here; the post itself is fetched in onResume.
        loadComments();
        home_dd_comment_add.setOnClickListener(this);
        // Follow and like go through a debounced listener so repeated taps do not send repeated
        // toggle requests; logged-out taps open the login screen.
        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (MainActivity.loggedIn) {
                    switch (v.getId()) {
                        case R.id.home_dd_follow:
                        case R.id.home_dd_tool_follow:
                            followUser();
                            break;
                        case R.id.home_dd_like:
                            likePost();
                            break;
                    }
                } else {
                    LoginHelper.startLoginActivity();
                }
            }
        };
        home_dd_follow.setOnClickListener(listener);
        home_dd_tool_follow.setOnClickListener(listener);
        home_dd_like.setOnClickListener(listener);
        // Looked up by the same id as the bound home_dd_game_info field.
        RelativeLayout home_dd_game_info_r = contentView.findViewById(R.id.home_dd_game_info);
        home_dd_game_info_r.setOnClickListener(this);
        home_dd_back.setOnClickListener(this);
        home_dd_options.setOnClickListener(this);
        // Must run after the views are bound, since it casts their layout params.
        adjustToolbarPadding();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_dd_game_info:
                // The user and game ids travel on LiveEventBus "user_game_id" for the skill page, and
                // in a sticky MessageEvent for this fragment, rather than in the Intent.
                Bundle bundle = new Bundle();
                // Ids go in as strings; with user id 12 and game id 34 the skill page receives
                // "12,34" on "user_game_id".
                bundle.putString("id", "" + detail.getData().getUser_id());
                bundle.putString("user_game_id", "" + detail.getData().getUser_game_id());
                MessageEvent event = new MessageEvent(bundle);
                EventBus.getDefault().postSticky(event);
                LiveEventBus.get("user_game_id").post(detail.getData().getUser_id() + "," + detail.getData().getUser_game_id());
                // Started from the top activity of the app's activity stack rather than from this
                // fragment's host.
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
                break;
            case R.id.home_dd_follow:
                if (MainActivity.loggedIn) {
                    followGameUser();
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
            // Writing a comment needs login; otherwise the login screen opens.
            case R.id.home_dd_comment_add:
                if (MainActivity.loggedIn) {
                    showCommentPopup();
                } else {
                    LoginHelper.startLoginActivity();
                }
                break;
            case R.id.home_dd_back:
                // Closes whichever activity is on top of the stack, which is the host of this
                // fragment while it is showing.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.home_dd_options:
                showOptionsPopup();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * POSTING runs the handler on the poster's thread; sticky = true delivers the last event at
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMessageEvent(MessageEvent messageEvent) {
        //接收bundle
        bundle = messageEvent.bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading login state here lets a login made on another screen take effect on return.
        token = AppUtils.getAuthorization();
        userId = UserPrefs.getId();
        // Reloads the post on every resume, so the header, follow state and skill card are
        // re-bound each time.
        loadDetail();
    }

    /**
     * The comment text is read when the popup closes; nothing is sent if it is empty.
     */
    public final void showCommentPopup() {
        final CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(ActivityStack.getInstance().getTopActivity());
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.autoOpenSoftInput(true);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss() {
                commentText = popup.getComment();
                if (commentText.length() > 0) {
                    // ConcurrentSkipListMap keeps the keys in sorted order, so the body is built
                    // as content, pid, post_id, reply_user_id.
                    Map<String, String> params = new ConcurrentSkipListMap<>();
                    // replyTarget is set by loadComments on any successful response; before that
                    // the comment goes out with pid 0.
                    params.put("pid", "" + (replyTarget == null ? 0 : replyTarget.getPid()));
                    params.put("post_id", "" + postId);
                    // reply_user_id carries the logged-in user's own id.
                    params.put("reply_user_id", userId);
                    params.put("content", commentText);
                    // A 2xx answer triggers message 4 to reload comments; any other status or an
                    // IO failure shows a toast on the UI thread.
                    HttpClient.getInstance().postJsonWithAuth("https://service.example/api/post/" + postId + "/comment", token, params, new HttpClient.ResponseCallback() {
                        @Override
                        public void failed(Call call, IOException e) {
                            ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表评论失败"));
                        }

                        @Override
                        public void success(Call call, Response response) {
                            if (response.isSuccessful()) {
                                Message message = handler.obtainMessage();
                                message.what = 4;
                                handler.sendMessage(message);
                            } else {
                                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("发表评论失败"));
                            }
                        }
                    });
                }
            }

            @Override
            public void beforeShow() {

            }
        });
        // The popup is attached to the builder's settings before show, so the soft-input and
        // dismiss callback apply.
        builder.asCustom(popup);
        popup.show();
    }

    /**
     * Pushes the title row below the status bar and grows the toolbar by the same height; on a 3x
     * screen with a 72px status bar the toolbar becomes 72 + 132 = 204px.
     */
    public final void adjustToolbarPadding() {
        RelativeLayout titleLayout = contentView.findViewById(2131297206);
        // The casts need the title row to sit in the CoordinatorLayout and the toolbar in the
        // CollapsingToolbarLayout, or a ClassCastException follows.
        CoordinatorLayout.LayoutParams titleParam = (CoordinatorLayout.LayoutParams) titleLayout.getLayoutParams();
        titleParam.topMargin = ScreenUtils.getStatusBarHeight(AppUtils.getAppContext());
        titleLayout.setLayoutParams(titleParam);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) home_dd_toolbar.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()) + AppUtils.dp2px(44.0F);
        home_dd_toolbar.setLayoutParams(params);

    }

    /**
     * Needs both skill and detail: the icon comes from the skill response, every other field from
     * the post's user_game.
     */
    public final void bindGameInfo() {
        Glide.with(AppUtils.getAppContext())
                .load(skill.getData().getGame().getIcon())
                .override(300, 300)
                .centerCrop()
                .into(home_dd_game_pic);
        home_dd_game_name.setText(detail.getData().getUser_game().getGame_name());
        if (ObjectUtils.isNotEmpty(detail.getData().getUser_game().getLevel_name())) {
            home_dd_game_level.setText(String.format("%s", detail.getData().getUser_game().getLevel_name()));
        } else {
            // Alpha 0 hides the level but keeps its space, unlike GONE, so the row layout does not
            // shift.
            home_dd_game_level.setAlpha(0.0f);
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getUser_game().getPrice())) {
            // %d needs an integer price; price 20 with unit "/h" shows "20/h".
            home_dd_game_price.setText(String.format(Locale.getDefault(), "%d%s", detail.getData().getUser_game().getPrice(), detail.getData().getUser_game().getUnit()));
        } else {
            home_dd_game_price.setAlpha(0.0f);
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getUser_game().getOrder_count())) {
            // An empty order count falls back to a zero count in the same wording.
            home_dd_game_order.setText(String.format(Locale.getDefault(), "接单%d次", detail.getData().getUser_game().getOrder_count()));
        } else {
            home_dd_game_order.setText("接单0次");
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getOrder_score())) {
            // The score is followed by a literal ".0", so a score of 4 reads "评分：4.0".
            home_dd_game_score.setText(String.format(Locale.getDefault(), "评分：%s.0", detail.getData().getOrder_score()));
        } else {
            home_dd_game_score.setText("评分：0.0");
        }
    }

    /**
     * Fills the author card and the toolbar copy of it; the toolbar avatar is only loaded when the
     * author has one.
     */
    public final void bindUserInfo() {
        if (ObjectUtils.isNotEmpty(detail.getData().getUser().getAvatar())) {
            Glide.with(AppUtils.getAppContext()).load(detail.getData().getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(home_dd_head);
            Glide.with(AppUtils.getAppContext()).load(detail.getData().getUser().getAvatar()).centerCrop().into(home_dd_toolbar_head);
        } else {
            // Without an avatar only the header gets the placeholder; the toolbar avatar keeps
            // whatever it showed before.
            Glide.with(AppUtils.getAppContext()).load(AppUtils.getDrawable2(2131230888)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(home_dd_head);
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getUser().getNickname())) {
            home_dd_nick.setText(detail.getData().getUser().getNickname());
        } else {
            // Falls back to the user number, so user number 1001 shows "用户1001".
            home_dd_nick.setText(String.format("用户%s", detail.getData().getUser().getNo()));
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getUser().getAge())) {
            home_dd_age.setText(String.format(Locale.getDefault(), "%d", detail.getData().getUser().getAge()));
            home_dd_toolbar_age.setText(String.format(Locale.getDefault(), "%d", detail.getData().getUser().getAge()));
        } else {
            home_dd_age.setText("0");
            home_dd_toolbar_age.setText("0");
        }
        // Gender "1" picks one age badge and any other non-empty value the other; an empty gender
        // leaves the background unchanged.
        if (ObjectUtils.isNotEmpty(detail.getData().getUser().getGender())) {
            if (("" + detail.getData().getUser().getGender()).equals("1")) {
                home_dd_age.setBackground(AppUtils.getDrawable2(2131231414));
                home_dd_toolbar_age.setBackground(AppUtils.getDrawable2(2131231414));
            } else {
                home_dd_age.setBackground(AppUtils.getDrawable2(2131231415));
                home_dd_toolbar_age.setBackground(AppUtils.getDrawable2(2131231415));
            }
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getContent())) {
            home_dd_content.setText(detail.getData().getContent());
        } else {
            home_dd_content.setVisibility(View.GONE);
        }
        // Either a missing city or a missing time hides the divider between them.
        if (ObjectUtils.isNotEmpty(detail.getData().getCity())) {
            home_dd_city.setText(detail.getData().getCity());
        } else {
            home_dd_time_div.setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(detail.getData().getCreated_at())) {
            home_dd_time.setText(detail.getData().getCreated_at());
        } else {
            home_dd_time_div.setVisibility(View.GONE);
        }
        // Only praise_status 1 marks the like button selected; any other value or none clears it.
        if (ObjectUtils.isNotEmpty(detail.getData().getPraise_status())){
            LogHelper.logDebug("getPraise_status" + detail.getData().getPraise_status());
            if (detail.getData().getPraise_status() == 1) {
                home_dd_like.setSelected(true);
            } else {
                home_dd_like.setSelected(false);
            }
        }else {
            home_dd_like.setSelected(false);
        }
    }

    /**
     * An IO failure leaves the card as it was; a non-2xx answer hides it on the handler's thread.
     */
    public final void loadGameInfo() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/master/games/" + detail.getData().getUser_game_id(), token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonGames;
                    // Body read and parsed on the callback thread; only the view update goes
                    // through message 2.
                    jsonGames = ViewBindings.readResponseBody(response);
                    skill = new Gson().fromJson(jsonGames, GameSkillBean.class);
                    Message message = handler.obtainMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                } else {
                    handler.post(() -> home_dd_game_info.setVisibility(View.GONE));
                }
            }
        });
    }

    /**
     * Fetches the logged-in user's follow list and marks both follow buttons when the post author
     * is in it.
     */
    public final void loadFollows() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/follows", token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body string is turned into bytes and decoded again as UTF-8 before
                    // parsing.
                    String jsonFollow = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson parser = new Gson();
                    FollowsBean follows = parser.fromJson(jsonFollow, FollowsBean.class);
                    followIds = new ArrayList<>();
                    for (int i = 0; i < follows.getData().size(); i++) {
                        followIds.add("" + follows.getData().get(i).getId());
                    }
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This local userId is the post author's id, not the logged-in user's
                            // id held in the field.
                            String userId = "" + detail.getData().getUser_id();
                            if (followIds.contains(userId)) {
                                home_dd_follow.setSelected(true);
                                home_dd_tool_follow.setSelected(true);
                            } else {
                                home_dd_follow.setSelected(false);
                                home_dd_tool_follow.setSelected(false);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Fetches the post's comments, flattens them into commentItems and asks the handler to rebuild
     * the list.
     */
    public final void loadComments() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/post/" + postId + "/comment", token, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jsonComments = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    Gson parserComment = new Gson();
                    comments = parserComment.fromJson(jsonComments, CommentBean.class);
                    // The same JSON is parsed a second time as a single DataBean; Gson maps only
                    // matching top-level keys, so replyTarget gets whatever pid the response
                    // carries at that level.
                    replyTarget = parserComment.fromJson(jsonComments, CommentBean.DataBean.class);
                    // An empty list sends message 0, which the handler has no branch for, so the
                    // list on screen stays as it was.
                    if (comments.getData().size() > 0) {
                        commentItems = new ArrayList<>();
                        for (int i = 0; i < comments.getData().size(); i++) {
                            Map<String, Object> commentItem = new HashMap<>();
                            commentItem.put("avatar", comments.getData().get(i).getUser().getAvatar());
                            commentItem.put("nickname", comments.getData().get(i).getUser().getNickname());
                            commentItem.put("created_at", comments.getData().get(i).getCreated_at());
                            commentItem.put("content", comments.getData().get(i).getContent());
                            commentItem.put("comment_id", comments.getData().get(i).getComment_id());
                            // "id" holds the commenter's user id, not the comment id.
                            commentItem.put("id", comments.getData().get(i).getUser().getId());
                            commentItem.put("pid", comments.getData().get(i).getPid());
                            commentItems.add(commentItem);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 3;
                        handler.sendMessage(message);
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 0;
                        handler.sendMessage(message);
                    }
                }
            }
        });
    }

    public final void setupAppBarListener() {
        // Each resume reloads the post and calls this again; removing the old listener keeps only
        // one active.
        if (appBarListener != null) {
            home_dd_appBarLayout.removeOnOffsetChangedListener(appBarListener);
        }
        appBarListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse ratio: with an 900px app bar and 64dp = 192px, the range is 708px, so
                // an offset of -354 gives 0.5 and -708 gives 1.
                float offsetRate = -verticalOffset /
                        Float.parseFloat("" + (home_dd_appBarLayout.getHeight() - AppUtils.dp2px(64.0F)));
                // First half: white icons over the banner fade from 1 at ratio 0 to 0 at ratio
                // 0.5, and the title stays hidden.
                if (offsetRate <= 0.5) {
                    ImmersionBar statusBar = ImmersionBar.with(
                            ActivityStack.getInstance().getTopActivity());
                    statusBar.statusBarDarkFont(false);
                    statusBar.init();
                    home_dd_back.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_toolbar_back_white));
                    home_dd_options.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_options_white));
                    home_dd_back.setAlpha(1f - offsetRate / 0.5f);
                    home_dd_options.setAlpha(1f - offsetRate / 0.5f);
                    home_dd_toolbar_title.setAlpha(0f);
                } else {
                    ImmersionBar statusBar = ImmersionBar.with(
                            ActivityStack.getInstance().getTopActivity());
                    statusBar.statusBarDarkFont(true);
                    statusBar.init();
                    home_dd_back.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_toolbar_back_normal));
                    home_dd_options.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_options_normal));
                    // Second half: dark icons and the title fade in, from (2 - 1) / 3 = 0.33 at
                    // ratio 0.5 to (4 - 1) / 3 = 1 at ratio 1.
                    home_dd_back.setAlpha((offsetRate / 0.25f - 1f )/3);
                    home_dd_options.setAlpha((offsetRate / 0.25f - 1f )/3);
                    home_dd_toolbar_title.setAlpha((offsetRate / 0.25f - 1f )/3);
                }
                // The toolbar background follows the ratio directly.
                home_dd_toolbar.setAlpha(offsetRate);
            }
        };
        home_dd_appBarLayout.addOnOffsetChangedListener(appBarListener);
    }

    public final void showHeaderWithoutBanner() {
        // 隐藏Banner并配置AppBar
        home_dynamic_detail_banner.setVisibility(View.GONE);
        // Resets the app bar offset via the shared layout helper before switching to the plain
        // header.
        LayoutUtils.resetAppBarOffset(home_dd_appBarLayout, true);

        // 设置返回按钮和选项按钮
        home_dd_back.setVisibility(View.VISIBLE);
        // No banner sits behind the toolbar, so dark icons are shown at full opacity with the
        // title visible.
        home_dd_back.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_toolbar_back_normal));
        home_dd_options.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_options_normal));
        home_dd_back.setAlpha(1f);
        home_dd_options.setAlpha(1f);
        home_dd_toolbar_title.setAlpha(1f);
        // Dark status-bar icons to match the light plain header.
        StatusBarUtils.setLightStatusBar(true);
        // Makes the user info block visible in the plain header layout.
        rel_user_info.setVisibility(View.VISIBLE);
    }

    /**
     * The number passed to setBannerStyle is handed to the banner library unchanged.
     */
    public final void setupBanner() {
        home_dynamic_detail_banner.setBannerStyle(2);
        home_dynamic_detail_banner.setImageLoader(new BannerImageLoader());
        home_dynamic_detail_banner.setImages(bannerImages);
        home_dynamic_detail_banner.setBannerAnimation(Transformer.Default);
        // Images only move on swipe; tapping one opens the gallery at that image's position in
        // bannerImages.
        home_dynamic_detail_banner.isAutoPlay(false);
        home_dynamic_detail_banner.setIndicatorGravity(Gravity.END);
        home_dynamic_detail_banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                ImagePicker.openGallery(bannerImages,position);
            }

        });
        // start must come after the setters so the banner renders with these images and settings.
        home_dynamic_detail_banner.start();
    }

    /**
     * The post is fetched without the auth token; only a 2xx answer sends message 1, so failures
     * leave the previous detail in place.
     */
    public final void loadDetail() {
        HttpClient.getInstance().get("https://service.example/api/posts/" + postId, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json;
                    json = ViewBindings.readResponseBody(response);
                    Gson parser = new Gson();
                    detail = parser.fromJson(json, DynamicsDetailBean.class);
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Needs bundle from a sticky MessageEvent; the target id is its "id" entry.
     */
    public final void followGameUser() {
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/users/" + bundle.getString("id") + "/follows", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {

            }

            @Override
            public void success(Call call, Response response) {
                LogHelper.logDebug(response.message());
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // The same request follows and unfollows here: the button flips from its
                        // current selected state, and only home_dd_follow changes.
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
        });
    }

    /**
     * Toggles following of the post's author and, on success, flips both the header and the
     * toolbar follow buttons together.
     */
    public final void followUser() {
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/users/" + detail.getData().getUser().getId() + "/follows", token, null, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                // IO failures show a retry toast; a non-2xx answer changes nothing and shows
                // nothing.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> ToastUtils.showToast("关注失败，请稍后重试~"));
            }

            @Override
            public void success(Call call, Response response) {
                LogHelper.logDebug(response.message());
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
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
        });
    }

    public final void likePost() {
        // The count is held in a one-element array so the UI-thread lambda can change it.
        int[] praiseCount = {detail.getData().getPraise_count()};
        // The request is only sent when ClickIntervalChecker allows this click.
        if (ClickIntervalChecker.isClickAllowed()) {
            HttpClient.getInstance().putJson("https://service.example/api/post/" + postId + "/praise", token, null, new HttpClient.ResponseCallback() {
                @Override
                public void failed(Call call, IOException e) {

                }

                @Override
                public void success(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        // The selected state is flipped from its current value, and the count in
                        // the array moves by one in the same direction.
                        if (home_dd_like.isSelected()) {
                            home_dd_like.setSelected(false);
                            ToastUtils.showToast("取消点赞");
                            praiseCount[0] = praiseCount[0] - 1;
                        } else {
                            home_dd_like.setSelected(true);
                            ToastUtils.showToast("点赞成功");
                            praiseCount[0] = praiseCount[0] + 1;
                        }
                    });
                }
            });
        }
    }

    /**
     * Confirm dialog with an empty title; pressing confirm calls deletePost, cancel does nothing.
     */
    public final void showDeleteDialog() {
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
        builder.asConfirm("", "确定删除此动态吗？", "取消", "确定", this::deletePost, null, false).bindLayout(2131492983).show();
    }

    public final void deletePost() {
        // On a 2xx answer the top activity is closed, taking this screen away; any failure shows a
        // retry snackbar.
        HttpClient.getInstance().deleteWithAuth("https://service.example/api/posts/" + postId, UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
            @Override
            public void failed(Call call, IOException e) {
                SnackbarUtils.showSnackbar("删除失败，请稍后重试~");
            }

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    LogHelper.logInfo(ViewBindings.readResponseBody(response));
                    ActivityStack.getInstance().finishTopActivity();
                } else {
                    SnackbarUtils.showSnackbar("删除失败，请稍后重试~");
                }
            }
        });
    }

    public final void showOptionsPopup() {
        // 创建弹窗构建器
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        // No text field needs the keyboard in the options popup.
        builder.autoOpenSoftInput(false);

        // 设置弹窗消失监听器，menuAction 为 1 时弹出删除确认框
        builder.setPopupCallback(new XPopupCallback() {
            @Override
            public boolean onBackPressed() {
                // Returning false leaves back-press handling to the popup's defaults.
                return false;
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onCreated() {

            }

            @Override
            public void onDismiss() {
                if (menuAction == 1) {
                    showDeleteDialog();
                }
            }

            @Override
            public void beforeShow() {

            }
        });

        // 创建自定义选项弹窗
        BasePopupView popup = new CustomOptionsBottomPopup(ActivityStack.getInstance().getTopActivity());
        // Builder settings, including the dismiss callback that reads menuAction, are attached
        // before show.
        builder.asCustom(popup);

        // 显示弹窗
        popup.show();
    }

    /**
     * Adapter the banner uses to draw its images.
     */
    public class BannerImageLoader implements ImageLoaderInterface {

        @Override
        public View createImageView(Context context) {
            return null;
        }

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            // path is one entry of bannerImages, loaded into the view the banner supplies for that
            // slot.
            Glide.with(context).load(path).into((ImageView) imageView);
        }
    }

    /**
     * Replaces the shown comments in place; null input is ignored, and commentItems and
     * commentAdapter must already exist from message 3.
     */
    public final void updateComments(List<Map<String, Object>> newComments) {
        if (newComments != null) {
            int oldSize = commentItems.size();
            commentItems.clear();
            // Notifies removal of the old range before inserting the new one; with 5 old and 3 new
            // comments, positions 0 to 4 are removed and 0 to 2 inserted.
            commentAdapter.notifyItemRangeRemoved(0, oldSize);
            commentItems.addAll(newComments);
            commentAdapter.notifyItemRangeInserted(0, newComments.size());
        }
    }

}
