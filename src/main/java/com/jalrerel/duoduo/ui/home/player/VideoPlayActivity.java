/*
 * Plays a vertically paged list of short videos that was saved in shared preferences, starting at
 * a saved position. onCreate reads the list and the position, builds the URL list for the adapter
 * and sets up MyLayoutManager. The manager's callbacks drive playback. A selection copies that
 * page's ids and praise count into fields, then binds and starts its player. A release stops a
 * player and fades its cover back in. The widget fields always point at the most recently bound
 * page, so clicks, praise and comment updates act on that page. Changed counts are written into
 * the list entry at pageIndex, and the list is saved again.
 */
package com.jalrerel.duoduo.ui.home.player;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.ex.shinebutton.ShineButton;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.ui.home.video.CustomVideoCommentPopup;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.ui.report.ReportActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import app.activity.ActivityStack;
import app.home.callback.ToggleCallback;
import app.util.SharedPrefsHelper;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.ui.helper.UserPrefs;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 短视频上下滑动播放页面
 */
public class VideoPlayActivity extends BaseActivity implements View.OnClickListener {

    /** 是否点赞状态改变 */
    public static boolean praiseChanged = false;
    /** 是否评论状态改变 */
    public static boolean commentChanged = false;

    /** 播放暂停按钮按下次数 */
    public int clickCount = 0;
    /** 视频列表的内容适配器 */
    public ListVideoAdapter videoAdapter;
    /** 视频列表 */
    public RecyclerView recyclerView;
    /** 视频控件 */
    public PLVideoTextureView videoView;
    /** 头像图像控件 */
    public ImageView avatarView;
    /** 评论文本控件 */
    public TextView commentButton;
    /** 评论数字文本控件 */
    public TextView commentCountView;
    /** 播放按钮 */
    public TextView playButton;
    /** 暂停图标 */
    public TextView pauseIcon;
    /** 点赞按钮 */
    public ShineButton praiseButton;
    /** 点赞数字文本控件 */
    public TextView praiseCountView;
    /** 布局管理器 */
    public MyLayoutManager layoutManager;
    /** 当前播放器状态：-1 未开始，1 播放中，2 页面暂停，3 已停止，4 手动暂停 */
    public int playState = -1;
    /** 进度控制器 */
    public Timer progressTimer;
    /** 视频列表链接集合 */
    public List<String> videoUrls;
    /** 当前点击播放的视频位置 */
    public int position;
    /** 当前播放的列表索引 */
    public int pageIndex = -1;
    /** 当前播放的视频ID */
    public String postId;
    /** 当前播放的技能ID */
    public String userGameId;
    /** 当前播放的用户ID */
    public String userId;
    /** 点赞数量 */
    public int praiseCount;
    /** 技能图标 */
    public ImageView skillButton;
    /** 视频列表数据 */
    public List<Map<String, Object>> videoList;
    /** 视频评论弹出框 */
    public BasePopupView commentPopup;

    /**
     * 初始化翻页监听器
     */
    public final void initListener() {
        // MyLayoutManager calls the (boolean, int) form when a child detaches and the (int,
        // boolean) form when a page is selected.
        layoutManager.setOnViewPagerListener(new ToggleCallback() {
            @Override
            public void onItemStateChanged(boolean isNext, int position) {
                LogHelper.logDebug("释放位置:" + position + " 下一页:" + isNext);
                // Index 0 is used after a forward scroll and index 1 after a backward one.
                preparePage(isNext ? 0 : 1);
            }

            @Override
            public void onItemStateChanged(int position, boolean isLastItem) {
                LogHelper.logDebug("选择位置:" + position + " 下一页:" + isLastItem);
                pageIndex = position;
                // Values become strings through concatenation, so a missing key yields the text
                // null instead of throwing.
                postId = videoList.get(position).get("post_id") + "";
                userId = videoList.get(position).get("id") + "";
                userGameId = videoList.get(position).get("user_game_id") + "";
                // praise_count must hold text that Integer.parseInt accepts, or a
                // NumberFormatException is thrown here.
                praiseCount = Integer.parseInt(videoList.get(position).get("praise_count") + "");
                // Binds and starts the child at index 0 among the attached views.
                bindPage(0);
                // 监听滑动以控制播放按钮是否可点击
                initScrollListener();
            }
        });
    }

    /**
     * 初始化组件
     */
    public final void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.report_button).setOnClickListener(this);
        // The adapter and the layout manager get the same starting position. The manager uses it
        // to report the first selection when that child attaches.
        videoAdapter = new ListVideoAdapter(AppUtils.getAppContext(), videoUrls, position);
        layoutManager = new MyLayoutManager(AppUtils.getAppContext(), RecyclerView.VERTICAL, false, position);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);
        // scrollToPosition only requests a layout, so the listener registered just below is in
        // place before the target child attaches.
        recyclerView.scrollToPosition(position);
        // 监听滑动事件
        initListener();
    }

    /**
     * 按钮单击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // Finishes the activity on top of ActivityStack.
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.report_button:
                Intent reportIntent = new Intent(ActivityStack.getInstance().getTopActivity(), ReportActivity.class);
                startActivity(reportIntent);
                break;
            case R.id.comment_button:
            case R.id.comment_count:
                showCommentPopup();
                break;
            case R.id.praise_button:
                praise();
                break;
            case R.id.iv_skill:
                // Posts the user and skill ids as one comma-joined string, for example "12,34",
                // before the skill screen opens.
                LiveEventBus.get("user_game_id").post(userId + "," + userGameId);
                Intent skillIntent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(skillIntent);
                break;
            case R.id.iv_avatar:
                // If the video belongs to the logged-in user, their own profile opens. Otherwise
                // the uploader's id is posted on other_id before OtherInfoActivity opens.
                if (UserPrefs.getId().equals("" + userId)) {
                    Intent userIntent = new Intent(ActivityStack.getInstance().getTopActivity(), UserInfoActivity.class);
                    ActivityStack.getInstance().getTopActivity().startActivity(userIntent);
                } else {
                    LiveEventBus.get("other_id").post("" + userId);
                    Intent otherIntent = new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class);
                    ActivityStack.getInstance().getTopActivity().startActivity(otherIntent);
                }
                break;
            case R.id.img_play:
                // An even count pauses and an odd count resumes, so the first tap pauses and the
                // second resumes.
                if (clickCount % 2 == 0) {
                    pauseVideo();
                    pauseIcon.setVisibility(View.VISIBLE);
                } else {
                    resumeVideo();
                    pauseIcon.setVisibility(View.GONE);
                }
                clickCount += 1;
                break;
        }
    }

    /**
     * 显示评论弹窗
     */
    public final void showCommentPopup() {
        XPopup.Builder commentBuilder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        commentBuilder.moveUpToKeyboard(false);
        commentBuilder.enableDrag(false);
        // The popup is bound to the postId of the page shown when it opens.
        CustomVideoCommentPopup dialog = new CustomVideoCommentPopup(ActivityStack.getInstance().getTopActivity(), postId);
        commentBuilder.asCustom(dialog);
        dialog.show();
        commentPopup = dialog;
        dialog.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When commentChanged is set, the stored video_comment_num replaces both the
                // displayed count and the list entry at pageIndex. The list is then saved, and the
                // flag is cleared so the sync runs once per change.
                if (commentChanged) {
                    String commentCount = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "video_comment_num", "");
                    commentCountView.setText(commentCount);
                    commentChanged = false;
                    videoList.get(pageIndex).put("comment_count", commentCount);
                    SharedPrefsHelper.saveListToPrefs(AppUtils.getAppContext(), "video_list_info", videoList);
                }
            }
        });
    }

    /**
     * 创建单击播放事件
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initScrollListener() {
        // Registers clicks again on the current page's play button, because bindPage replaced
        // playButton.
        playButton.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A movement of more than 4 pixels on either axis counts as a real scroll and
                // disables taps on play. A smaller one enables taps again and resets clickCount,
                // so the next tap pauses.
                if (Math.abs(dx) > 4 || Math.abs(dy) > 4) {
                    playButton.setClickable(false);
                } else {
                    playButton.setClickable(true);
                    clickCount = 0;
                }
            }
        });
    }

    /**
     * 读取视频列表并初始化页面
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_list);
        // 获取视频列表数据
        videoList = SharedPrefsHelper.loadListFromPrefs(AppUtils.getAppContext(), "video_list_info");
        // 获取当前播放视频位置
        position = (int) SharedPrefsHelper.getValue(AppUtils.getAppContext(), "video_list_position", 0);
        LogHelper.logInfo(videoList.get(0).get("post_id") + "--------");
        postId = "" + videoList.get(position).get("post_id");
        videoUrls = new ArrayList<>();
        // videoUrls keeps the same order as videoList, so adapter positions and list indices
        // match.
        for (int i = 0; i < videoList.size(); i++) {
            videoUrls.add("" + videoList.get(i).get("video"));
        }
        initView();
        // 为状态栏留出顶部空间
        applyStatusBarPadding();
    }

    /**
     * 设置状态栏
     */
    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVideo();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.pause();
        }
        // A manual pause (state 4) is kept. onResume restarts only from state 2, so returning to
        // the screen does not undo the user's pause.
        if (playState != 4) {
            playState = 2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotEmpty(videoView) && playState != -1 && playState == 2) {
            videoView.start();
        }
    }

    /**
     * 暂停播放
     */
    public final void pauseVideo() {
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.pause();
            playState = 4;
        }
    }

    /**
     * 恢复播放
     */
    public final void resumeVideo() {
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.start();
            playState = 1;
        }
    }

    /**
     * 释放播放资源
     */
    public final void stopVideo() {
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.stopPlayback();
            playState = 3;
        }
    }

    /**
     * 停止指定页的播放并显示封面
     */
    public final void preparePage(int position) {
        // getChildAt counts only the views currently attached to the RecyclerView, so the argument
        // is a child index, not an adapter position.
        View currentItemView = recyclerView.getChildAt(position);
        videoView = currentItemView.findViewById(R.id.video_view);
        ImageView img_cover = currentItemView.findViewById(R.id.img_cover);
        // videoView keeps pointing at this stopped player until the next bindPage replaces it.
        videoView.stopPlayback();
        // Fades the cover image back to full opacity over the stopped video.
        img_cover.animate()
                .alpha(1)
                .start();
    }

    /**
     * 绑定当前页控件并开始播放
     */
    public final void bindPage(int position) {
        // Every widget field is pointed at this page's views, so later clicks, praise and comment
        // updates act on the page that is playing.
        View currentItemView = recyclerView.getChildAt(position);
        videoView = currentItemView.findViewById(R.id.video_view);
        playButton = currentItemView.findViewById(R.id.img_play);
        ProgressBar progressBar = currentItemView.findViewById(R.id.video_progress_bar);
        pauseIcon = currentItemView.findViewById(R.id.img_pause);
        avatarView = currentItemView.findViewById(R.id.iv_avatar);
        praiseButton = currentItemView.findViewById(R.id.praise_button);
        praiseCountView = currentItemView.findViewById(R.id.praise_count);
        commentButton = currentItemView.findViewById(R.id.comment_button);
        commentCountView = currentItemView.findViewById(R.id.comment_count);
        skillButton = currentItemView.findViewById(R.id.iv_skill);
        avatarView.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
        skillButton.setOnClickListener(this);
        videoView.setDisplayAspectRatio(1);
        videoView.disableSplitMode();
        videoView.setKeepScreenOn(true);
        videoView.start();
        playState = 1;
        videoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // 视频开始渲染
                if (what == 3) {
                    // The progress timer starts only while the video is playing and the progress
                    // is under 100. Otherwise the bar is reset to 0.
                    if (videoView.isPlaying() && progressBar.getProgress() < 100) {
                        final long duration = videoView.getDuration();  // 获得视频文件的时长
                        // Any earlier timer is cancelled, so only one timer updates the bar.
                        if (progressTimer != null) {
                            progressTimer.cancel();
                        }
                        progressTimer = new Timer();
                        // The task runs immediately and then every 200 ms.
                        progressTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                long position = videoView.getCurrentPosition();
                                if (progressBar != null && duration > 0) {
                                    // Progress is elapsed time in thousandths of the duration. For
                                    // example, 5000 ms of 20000 ms gives 250. The check duration >
                                    // 0 prevents a division by zero.
                                    progressBar.setProgress((int) (position * 1000L / duration));
                                }
                            }
                        }, 0, 200);
                    } else {
                        progressBar.setProgress(0);
                    }
                }
            }
        });
        // Restarting on completion makes each video loop.
        videoView.setOnCompletionListener(() -> videoView.start());
    }

    /**
     * 设置不占屏的状态栏
     */
    public final void applyStatusBarPadding() {
        RelativeLayout infoLayout = findViewById(R.id.ll_info);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
        // Moves the info layout down by the status bar height so it clears the status bar.
        param.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        infoLayout.setLayoutParams(param);
    }

    /**
     * 点赞或取消点赞，成功后同步本地列表数据
     */
    public final void praise() {
        // PUT request with no body to the post's praise endpoint. The shown code uses the same
        // call to add and to remove a praise.
        HttpClient.getInstance().putJson("https://videoapp.example/api/post/" + postId + "/praise", AppUtils.getAuthorization(), null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // Views and the list are updated inside runOnUiThread of the top activity.
                ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                    // The button's checked state when the response arrives decides the direction.
                    // With praiseCount 7, checked gives 8 and status "1", and unchecked gives 6
                    // and status "0".
                    if (praiseButton.isChecked()) {
                        praiseCountView.setText(String.format(Locale.getDefault(), "%d", praiseCount + 1));
                        praiseCount = praiseCount + 1;
                        videoList.get(pageIndex).put("praise_count", praiseCount);
                        videoList.get(pageIndex).put("praise_status", "1");
                    } else {
                        praiseCount = praiseCount - 1;
                        praiseCountView.setText(String.format(Locale.getDefault(), "%d", praiseCount));
                        videoList.get(pageIndex).put("praise_count", praiseCount);
                        videoList.get(pageIndex).put("praise_status", "0");
                    }
                    // The updated list is saved back under video_list_info, and the static
                    // praiseChanged flag is raised.
                    SharedPrefsHelper.saveListToPrefs(AppUtils.getAppContext(), "video_list_info", videoList);
                    praiseChanged = true;
                });
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });
    }
}
