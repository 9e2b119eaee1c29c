/*
 * Plays one post's video, shows its author, praise and comment counts, and handles praising,
 * commenting and deleting comments. initView takes the shared video list from the host activity's
 * intent and this fragment's index from its arguments. It then calls initViews, which starts
 * loadVideoDetail, then initPlayer and setupTouchListener. Network callbacks parse JSON and send a
 * message code to the handler, which writes to the views on the thread that built the fragment.
 * Fields such as commentMaps, videoDetail and praiseCount carry state between these steps, and
 * commentMaps and commentAdapter are only set once a comment load has produced rows.
 */
package com.jalrerel.duoduo.ui.home.video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.home.CommentAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.dynamic.DynamicsDetailBean;
import com.jalrerel.duoduo.entry.home.CommentBean;
import com.jalrerel.duoduo.ex.shinebutton.ShineButton;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jalrerel.duoduo.view.dialog.DeleteCommentDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityStack;
import app.home.video.VideoProgressTask;
import app.image2.ImageFileUtil;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.util.SharedPrefsHelper;
import app.util.click.ClickIntervalChecker;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;

import okhttp3.Response;
import okhttp3.Call;

public class VideoPlayFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it. onActivityResult sets it after a confirmed deletion,
     * and the comment popup's focus listener clears it once it has copied the saved count into the
     * view.
     */
    public static boolean commentNumChanged;
    @BindView(R.id.video_play)
    public RelativeLayout video_play;
    @BindView(R.id.video_progress)
    public ProgressBar video_progress;
    @BindView(R.id.video_pause)
    public TextView video_pause;
    public PLVideoTextureView videoView;
    /**
     * togglePlayback reads only the parity of this counter: even values pause and odd values
     * resume. onResume and onStop change playback without touching it.
     */
    public int playToggleCount = 0;
    /**
     * Row maps from the intent extra "tabLists". Their "post_id", "video" and "icon" keys are read
     * here.
     */
    public List<Map<String, Object>> videoList;
    /**
     * Index into videoList, wrapped in initView by the list size.
     */
    public int position;
    public TextView commentHeaderView, commentCountView, nicknameView, contentView, ageView, praiseCountView, commentEntryView;
    public RecyclerView commentList;
    public String authorization = AppUtils.getAuthorization();
    /**
     * Read once when the fragment is built, in string form. Comment rows whose "id" equals it can
     * be long-pressed to delete.
     */
    public String localUserId = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "");
    public ImageView avatarView, coverView;
    public PopupWindow popupWindow;
    public int commentTotal;
    /**
     * Coordinates of the latest down and move events, compared on release to measure how far the
     * finger travelled.
     */
    public float downX, downY, moveX, moveY;
    public long downTime;
    public ShineButton praiseButton;
    public CommentBean commentBean;
    public CommentAdapter commentAdapter;
    /**
     * Row whose delete dialog is open. onActivityResult removes the row at this index, so it must
     * still name the same row when the dialog returns.
     */
    public int deletePosition;
    public List<Map<String, Object>> commentMaps;
    public BasePopupView commentPopup;
    public String postId;
    public DynamicsDetailBean videoDetail;
    /**
     * Starts from the loaded detail and is then changed by one locally after each successful
     * praise request, never reloaded.
     */
    public int praiseCount;
    /**
     * Author id from the loaded detail. Until that arrives it stays 0, so an avatar tap compares
     * the local id with 0.
     */
    public int otherUserId;
    /**
     * Message codes: 0 means no comments, 1 means comments loaded, 2 means a comment was posted,
     * and 8 means the post detail was loaded.
     */
    public Handler handler = new Handler((msg) -> {
        // The server returned no comments. Only the header changes; the list and adapter keep
        // whatever they held.
        if (msg.what == 0) {
            commentHeaderView.setText(String.format("%s条评论", 0));
        }
        if (msg.what == 1) {
            // loadComments builds a new commentMaps list on each load, so a fresh layout manager
            // and adapter are bound to it here and the long-click listener is attached again.
            LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.VERTICAL, false);
            commentList.setLayoutManager(layoutManager);

            commentAdapter = new CommentAdapter(R.layout.item_comment, commentMaps, AppUtils.getAppContext());
            commentList.setAdapter(commentAdapter);
            commentAdapter.notifyDataSetChanged();
            commentHeaderView.setText(String.format("%s条评论", commentMaps.size()));
            commentAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                // The author is read from the row itself, so a row deleted since the last load
                // does not shift it. Only the comment's own author gets the delete dialog.
                String commentAuthorId = commentMaps.get(position).get("id") + "";
                String localUserId = this.localUserId;
                boolean equals = commentAuthorId.equals(localUserId);
                if (equals) {
                    openDeleteDialog(position);
                }
                return false;
            });
        }
        // The count is taken before loadComments runs. That reload is asynchronous and comes back
        // later as a code 1 message, which rebuilds the adapter and rewrites the header.
        if (msg.what == 2) {
            int commentCountToDisplay = ObjectUtils.isNotEmpty(commentMaps) ? commentMaps.size() : 0;
            ToastUtils.showToast("发表评论成功");
            popupWindow.dismiss();
            loadComments();
            refreshCommentList(commentMaps);
            commentHeaderView.setText(String.format("%s条评论", commentCountToDisplay));
            commentList.scrollToPosition(0);
        }
        if (msg.what == 8) {
            // Author id and praise count are kept in fields so that later avatar taps and praise
            // toggles can use them without another request.
            praiseCount = videoDetail.getData().getPraise_count();
            otherUserId = videoDetail.getData().getUser_id();
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getPraise_count())) {
                praiseCountView.setText(String.format(Locale.getDefault(), "%d", videoDetail.getData().getPraise_count()));
            } else {
                praiseCountView.setText("0");
            }

            if (ObjectUtils.isNotEmpty(videoDetail.getData().getUser().getAvatar())) {
                Glide.with(AppUtils.getAppContext())
                        .load(videoDetail.getData().getUser().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarView);
            } else {
                Glide.with(AppUtils.getAppContext())
                        .load(Integer.valueOf(R.drawable.icon))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarView);
            }
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getUser().getNickname())) {
                nicknameView.setText(videoDetail.getData().getUser().getNickname());
            } else {
                // With no nickname, the name shown is the "用户" prefix followed by the user's
                // number field.
                nicknameView.setText(String.format("用户%s", videoDetail.getData().getUser().getNo()));
            }
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getContent())) {
                contentView.setText(videoDetail.getData().getContent());
            } else {
                contentView.setText("~");
            }
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getUser().getAge())) {
                ageView.setText(String.format(Locale.getDefault(), "%d", videoDetail.getData().getUser().getAge()));
            } else {
                ageView.setText("0");
            }
            // Gender is compared as text: "2" picks the female badge and any other value the
            // default badge. If gender is empty, the layout's background stays.
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getUser().getGender())) {
                String gender = videoDetail.getData().getUser().getGender() + "";
                if (gender.equals("2")) {
                    ageView.setBackground(AppUtils.getDrawable(R.drawable.bg_age_female));
                } else {
                    ageView.setBackground(AppUtils.getDrawable(R.drawable.bg_age));
                }
            }
            if (ObjectUtils.isNotEmpty(videoDetail.getData().getComment_count())) {
                commentCountView.setText(String.format(Locale.getDefault(), "%d", videoDetail.getData().getComment_count()));
            } else {
                commentCountView.setText("0");
            }
            // Praise status is also compared as text. Only "1" checks the button, so a missing
            // status unchecks it.
            String praiseStatus = videoDetail.getData().getPraise_status() + "";
            LogHelper.logDebug("true" + praiseStatus);
            LogHelper.logDebug("true" + videoDetail.getData().getPraise_status());
            if (praiseStatus.equals("1")) {
                praiseButton.setChecked(true);
            } else {
                praiseButton.setChecked(false);
            }
        }
        return false;
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rootView = getRootView();
        // The whole list comes from the host activity's intent, so every fragment of that activity
        // reads the same list.
        videoList = (List<Map<String, Object>>) getActivity().getIntent().getSerializableExtra("tabLists");
        getArguments().getString("URL");
        // Example: POS 7 with 5 videos gives 7 % 5 = 2. An empty list would divide by zero here.
        position = getArguments().getInt("POS") % videoList.size();
        postId = videoList.get(position).get("post_id") + "";
        // initViews must run before initPlayer, because prepareVideoPath loads into coverView.
        // loadVideoDetail, started from initViews, relies on postId set just above.
        initViews();
        initPlayer();
        setupTouchListener();
    }

    /**
     * 弹出删除评论对话框
     */
    public final void openDeleteDialog(int position) {
        // Request code 11 on the target fragment makes the dialog's result come back through
        // onActivityResult. The dialog receives the row's comment id and the auth token.
        deletePosition = position;
        DeleteCommentDialog deleteCommentDialog = new DeleteCommentDialog();
        deleteCommentDialog.setTargetFragment(this, 11);
        Bundle bundle = new Bundle();
        bundle.putString("comment_id", commentMaps.get(position).get("comment_id") + "");
        bundle.putString("Authorization", authorization);
        deleteCommentDialog.setArguments(bundle);
        // The dialog is shown through the top activity's fragment manager, not this fragment's
        // child manager.
        deleteCommentDialog.show(ActivityStack.getInstance().getTopActivity().getSupportFragmentManager(), "deleteCommentDialog");
    }

    /**
     * The adapter is told the old range was removed and the new range inserted. A null argument
     * leaves both the list and the adapter unchanged.
     */
    public final void refreshCommentList(List<Map<String, Object>> newData) {
        if (newData != null) {
            int oldSize = commentMaps.size();
            commentMaps.clear();
            commentAdapter.notifyItemRangeRemoved(0, oldSize);
            commentMaps.addAll(newData);
            commentAdapter.notifyItemRangeInserted(0, newData.size());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11, from openDeleteDialog, with result 12 removes the stored row. Any other
        // pair is ignored.
        if (requestCode == 11 && resultCode == 12) {
            commentAdapter.notifyItemRemoved(deletePosition);
            commentMaps.remove(deletePosition);
            commentHeaderView.setText(String.format("%s条评论", commentMaps.size()));
            commentTotal--;
            // 标记评论数量已更改
            commentNumChanged = true;
        }
    }

    /**
     * Set by the player through the controller's setMediaPlayer. The info listener queries it for
     * play state and duration.
     */
    public IMediaController.MediaPlayerControl playerControl;
    public Timer progressTimer;

    public final void initPlayer() {
        videoView = rootView.findViewById(R.id.myVideoView);
        // A controller with no visible UI. Only setMediaPlayer does work, capturing the control
        // object for later use.
        videoView.setMediaController(new IMediaController() {
            @Override
            public void setMediaPlayer(MediaPlayerControl mediaPlayerControl) {

                playerControl = mediaPlayerControl;
            }

            @Override
            public void show(int i) {

            }

            @Override
            public void show() {

            }

            @Override
            public void hide() {

            }

            @Override
            public boolean isShowing() {
                return false;
            }

            @Override
            public void setEnabled(boolean b) {

            }

            @Override
            public void setAnchorView(View view) {

            }
        });

        videoView.setDisplayAspectRatio(1);
        videoView.setKeepScreenOn(true);
        // prepareVideoPath returns a cached local file when one exists. Otherwise it returns the
        // remote URL and starts a download for later plays.
        videoView.setVideoPath(prepareVideoPath());
        videoView.start();
        // On completion the path is prepared again but its result is not used, so start replays
        // the path already set. The call still redoes the cover and the cache check.
        videoView.setOnCompletionListener(() -> {
            prepareVideoPath();
            videoView.start();
        });
        videoView.setOnInfoListener((what, extra) -> {
            if (what == 3) {
                // A timer is only started while playing with progress below 100. Each qualifying
                // info event replaces the Timer, cancelling the previous one, so only the latest runs
                // until onDestroy.
                if (playerControl.isPlaying() && video_progress.getProgress() < 100) {
                    // 获取视频的总时长
                    long totalDuration = playerControl.getDuration();

                    // 创建定时器来更新进度
                    if (progressTimer != null) {
                        progressTimer.cancel();
                    }
                    progressTimer = new Timer();
                    // The task gets this fragment and the total duration. It first runs at once,
                    // then every 200 ms.
                    progressTimer.schedule(new VideoProgressTask(this, totalDuration), 0, 200);// 每200毫秒更新一次进度
                } else {
                    // 重置进度条
                    video_progress.setProgress(0);
                }
            }

        });
        videoView.setOnBufferingUpdateListener(percent -> {
        });
    }

    /**
     * 准备视频路径
     */
    public final String prepareVideoPath() {
        // Concatenating with "" turns a missing key into the text "null". A missing icon is
        // taken as "", so a post without an icon hides the cover below.
        String videoUrl = videoList.get(position).get("video") + "";
        Object icon = videoList.get(position).get("icon");
        String iconUrl = icon == null ? "" : icon + "";
        if (ObjectUtils.isNotEmpty(iconUrl)) {
            Glide.with(AppUtils.getAppContext())
                    .load(iconUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(coverView);
        } else {
            coverView.setVisibility(View.INVISIBLE);
        }
        // The cache name is the last path segment plus ".mp4". For example, ".../v/clip9" becomes
        // "clip9.mp4", and ".../v/a.mp4" becomes "a.mp4.mp4".
        String fileName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
        File localFile = new File(AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + fileName + ".mp4");
        // With a cached file, playback uses it. Otherwise the remote URL is returned unchanged
        // while ImageFileUtil saves it under the same name.
        if (localFile.exists()) {
            videoUrl = localFile.getAbsolutePath();
        } else {
            ImageFileUtil.downloadImage(videoUrl, AppUtils.getAppContext(), "/" + fileName + ".mp4");
        }
        return videoUrl;
    }


    @Override
    public void onClick(View view) {
        // Comment views open the popup and like views toggle praise. The avatar opens a profile,
        // the cover opens the skill screen only once the detail has loaded, and the video area
        // toggles playback.
        int id = view.getId();
        if (id == R.id.tv_comment_number || id == R.id.tv_comment) {
            showCommentPopup();
        } else if (id == R.id.ib_like || id == R.id.tv_like) {
            togglePraise();
        } else if (id == R.id.civ_head) {
            String userId = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "") + "";
            // The local user's own id opens their own profile. Any other author id is first posted
            // on the "other_id" bus so OtherInfoActivity can pick it up.
            if (userId.equals(otherUserId + "")) {
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), UserInfoActivity.class));
            } else {
                LiveEventBus.get("other_id").post(otherUserId + "");
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
            }
        } else if (id == R.id.iv_image && videoDetail != null) {
            // Posts user id and game id joined by a comma. For example, 42 and 7 become "42,7".
            LiveEventBus.get("user_game_id").post(videoDetail.getData().getUser_id() + "," + videoDetail.getData().getUser_game_id());
            Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
            ActivityStack.getInstance().getTopActivity().startActivity(intent);
        } else if (id == R.id.video_play) {
            togglePlayback();
        }
    }

    public final void togglePlayback() {

        // Trace: count 0 pauses and shows the pause icon, 1 resumes and hides it, and 2 pauses
        // again.
        if (playToggleCount % 2 == 0) {
            if (videoView.isPlaying()) {
                videoView.pause();
            }
            video_pause.setVisibility(View.VISIBLE);
        } else {
            videoView.start();
            video_pause.setVisibility(View.INVISIBLE);
        }
        playToggleCount++;
    }

    /**
     * 切换点赞状态的方法
     */
    public final void togglePraise() {
        // Taps that arrive within the checker's interval are dropped without any request.
        if (ClickIntervalChecker.isClickAllowed()) {
            String url = "https://video-app.example/api/post/" + videoList.get(position).get("post_id") + "/praise";
            // A PUT with no body to the post's praise endpoint. The button's checked state after
            // the tap decides the direction: with praiseCount 10, checked gives 11 and unchecked
            // gives 9. Failures change nothing.
            HttpClient.getInstance().putJson(url, authorization, null, new HttpClient.ResponseCallback() {
                @Override
                public void success(Call call, Response response) {
                    // The update is posted to the top activity's UI thread because it writes to
                    // views.
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                        if (praiseButton.isChecked()) {
                            SnackbarUtils.showSnackbarMessage("点赞成功");
                            praiseCountView.setText(String.format(Locale.getDefault(), "%d", praiseCount + 1));
                            praiseCount = praiseCount + 1;
                        } else {
                            SnackbarUtils.showSnackbarMessage("取消点赞");
                            praiseCount = praiseCount - 1;
                            praiseCountView.setText(String.format(Locale.getDefault(), "%d", praiseCount));
                        }
                    });
                }

                @Override
                public void failed(Call call, IOException e) {

                }
            });
        }
    }

    public final void initViews() {
        avatarView = rootView.findViewById(R.id.civ_head);
        nicknameView = rootView.findViewById(R.id.tv_name);
        contentView = rootView.findViewById(R.id.tv_part1);
        ageView = rootView.findViewById(R.id.tv_age);
        praiseButton = rootView.findViewById(R.id.ib_like);
        praiseCountView = rootView.findViewById(R.id.tv_like);
        commentEntryView = rootView.findViewById(R.id.tv_comment_number);
        commentCountView = rootView.findViewById(R.id.tv_comment);
        coverView = rootView.findViewById(R.id.iv_image);
        // The detail request starts before the click listeners are attached. It uses postId, which
        // initView set beforehand.
        loadVideoDetail();
        avatarView.setOnClickListener(this);
        commentEntryView.setOnClickListener(this);
        commentCountView.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
        praiseCountView.setOnClickListener(this);
        coverView.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops VideoProgressTask from running after the fragment is gone.
        videoView.stopPlayback();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback and hides the pause icon on every resume. onStop does the reverse.
        // Neither updates playToggleCount.
        videoView.start();
        video_pause.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        videoView.pause();
        video_pause.setVisibility(View.VISIBLE);
    }

    public View rootView;

    public final void loadComments() {
        // An authenticated GET of the post's comments. Each row map holds the keys the adapter
        // shows, plus "id" for the author check and "comment_id" for the delete dialog.
        HttpClient.getInstance().getWithAuth("https://video-app.example/api/post/" + postId + "/comment", authorization, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取响应体
                    String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    commentBean = new Gson().fromJson(jsonString, CommentBean.class);
                    // A non-empty list replaces commentMaps and sends code 1. An empty list sends
                    // code 0 and leaves commentMaps as it was. A failed or unsuccessful response
                    // does nothing.
                    if (commentBean.getData().size() > 0) {
                        // 清除之前的评论数据，避免重复显示
                        commentMaps = new ArrayList<>();
                        for (int i = 0; i < commentBean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("avatar", commentBean.getData().get(i).getUser().getAvatar());
                            map.put("nickname", commentBean.getData().get(i).getUser().getNickname());
                            map.put("created_at", commentBean.getData().get(i).getCreated_at());
                            map.put("content", commentBean.getData().get(i).getContent());
                            map.put("comment_id", commentBean.getData().get(i).getComment_id());
                            map.put("id", commentBean.getData().get(i).getUser().getId());
                            map.put("pid", commentBean.getData().get(i).getPid());
                            commentMaps.add(map);
                        }
                        Message message = handler.obtainMessage();
                        message.what = 1;
                        handler.sendMessage(message);
                    } else {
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


    public final void loadVideoDetail() {
        // An unauthenticated GET of the post. A successful parse stores videoDetail and sends code
        // 8 to fill the header views.
        HttpClient.getInstance().get("https://video-app.example/api/posts/" + postId, new HttpClient.ResponseCallback() {

            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // 获取响应体
                    String jsonString = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    videoDetail = new Gson().fromJson(jsonString, DynamicsDetailBean.class);
                    Message message = handler.obtainMessage();
                    message.what = 8;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }



    /**
     * 设置触摸监听器用于控制播放和暂停逻辑
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupTouchListener() {
        video_play.setOnClickListener(this);
        // Returning true on release consumes the gesture, so the click, and with it
        // togglePlayback, does not fire. Returning false lets the click through.
        video_play.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        downY = motionEvent.getY();
                        downTime = System.currentTimeMillis();
                        moveX = downX;
                        moveY = downY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = motionEvent.getX();
                        moveY = motionEvent.getY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 50 ms always falls through to the click. A press
                        // starts moveX and moveY at the down point, so a press with no move
                        // event measures 0 and also reaches the pause toggle.
                        float finalMoveY = moveY - downY;
                        float finalMoveX = moveX - downX;
                        // 按下超过50毫秒且滑动超过20像素时拦截，不触发点击
                        if (System.currentTimeMillis() - downTime <= 50) {
                            return false;
                        } else {
                            // Example: held 300 ms and moved 30 px vertically consumes the
                            // release, so there is no toggle. Held 300 ms and moved 5 px falls
                            // through to the click.
                            if (Math.abs(finalMoveX) > 20 || Math.abs(finalMoveY) > 20) {
                                return true;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    /**
     * 显示评论弹出窗口
     */
    public final void showCommentPopup() {
        // The popup is built for this post on the top activity and does not shift up for the
        // keyboard. commentPopup keeps a reference to it.
        XPopup.Builder builder = new XPopup.Builder(ActivityStack.getInstance().getTopActivity());
        builder.moveUpToKeyboard(false);
        CustomVideoCommentPopup popup = new CustomVideoCommentPopup(ActivityStack.getInstance().getTopActivity(), postId);
        builder.asCustom(popup);
        popup.show();
        commentPopup = popup;
        popup.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only when a deletion has set the flag does a focus change copy
                // "video_comment_num" from preferences into the count view. The flag is then
                // cleared so later focus changes leave the view alone.
                if (commentNumChanged) {
                    String newCommentNum = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "video_comment_num", "") + "";
                    commentCountView.setText(newCommentNum);
                    // 重置标志位，避免重复更新
                    commentNumChanged = false;
                }
            }
        });
    }
}
