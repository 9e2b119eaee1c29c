/*
 * Shows a horizontal pager of media URLs taken from the application-wide list, starting at the
 * index passed in the intent extras. Below it, a thumbnail strip highlights whichever page is
 * selected. Pages whose URL contains "video" play on selection and loop when they finish. Tapping
 * the pause view alternates between pause and resume, and scrolling disables that tap. playAt
 * stores the current item's player, toggle and info views in shared fields, which the click
 * handler, pause, resume and release then use. initListeners depends on playAt having set
 * toggleButton.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.ShapAdapter;
import com.jalrerel.duoduo.adapter.UserIVideoImageAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.base.BaseApplication;
import com.jalrerel.duoduo.databinding.VideoImageRecyclerviewActBinding;
import com.jalrerel.duoduo.utils.douyin.PagerLayoutManager;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import app.activity.ActivityStack;
import app.support.core.util.listener.ViewPagerListener;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.ui.helper.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class VideoImageRecyclerviewAct extends BaseActivity implements View.OnClickListener {
    public PLVideoTextureView videoView;
    public TextView toggleButton;
    public TextView infoText;
    public VideoImageRecyclerviewActBinding binding;
    /**
     * Index of the selected page: starts from the "position" extra and is updated on each page
     * selection.
     */
    public int position = 0;
    public List<String> mediaUrls = new ArrayList<>();
    /**
     * Tap counter for the pause toggle; its parity selects the action, and it is reset to 0 while
     * scrolling is slow.
     */
    public int clickTimes = 0;
    public UserIVideoImageAdapter imageAdapter;
    public PagerLayoutManager pagerLayoutManager;
    public ShapAdapter thumbnailAdapter;

    public final void playAt(int position) {

        // getChildAt indexes the views currently attached to the RecyclerView, not adapter
        // positions, so callers pass 0 for the first attached child.
        View itemView = binding.secondRecyclerView.getChildAt(position);
        videoView = itemView.findViewById(R.id.mp_video);
        toggleButton = itemView.findViewById(R.id.video_pause);
        infoText = itemView.findViewById(R.id.info);
        videoView.setDisplayAspectRatio(1);
        videoView.disableSplitMode();
        videoView.setKeepScreenOn(true);
        videoView.start();
        // Restarting on completion makes the video loop.
        videoView.setOnCompletionListener(()->videoView.start());
    }

    /**
     * Stops the player of the released item and fades its cover image back to full opacity. This
     * also leaves videoView pointing at that item until playAt runs again.
     */
    public final void showCoverAt(int position) {

        View itemView = binding.secondRecyclerView.getChildAt(position);
        videoView = itemView.findViewById(R.id.mp_video);
        ImageView cover = itemView.findViewById(R.id.thumbImageView);
        videoView.stopPlayback();
        cover.animate().alpha(1).start();
    }


    public final void initView() {
        //获取开始滚动的索引
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
        }
        //初始化数据
        if (BaseApplication.getInstance().getMediaUrls() != null) {
            // The application-wide list is used only when it is non-null and non-empty; otherwise
            // mediaUrls stays an empty list.
            if (BaseApplication.getInstance().getMediaUrls().size() > 0)
                mediaUrls = BaseApplication.getInstance().getMediaUrls();
        }

        binding.back.setOnClickListener(v -> finish());

        imageAdapter = new UserIVideoImageAdapter(this, mediaUrls);
        pagerLayoutManager = new PagerLayoutManager(AppUtils.getContext(), OrientationHelper.HORIZONTAL);
        binding.secondRecyclerView.setLayoutManager(pagerLayoutManager);
        binding.secondRecyclerView.setAdapter(imageAdapter);
        binding.secondRecyclerView.scrollToPosition(position);

        pagerLayoutManager.setOnViewPagerListener(new ViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                playAt(0);
                // Runs after playAt(0) because initListeners attaches the click listener to the
                // toggleButton that playAt just looked up.
                initListeners();
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
                // The released page is taken as attached child 0 when moving forward and as child
                // 1 when moving back.
                showCoverAt(isNext?0:1);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                VideoImageRecyclerviewAct.this.position=position;
                // Non-video pages get no player lookup; only the thumbnail highlight is updated
                // for them.
                if (mediaUrls.get(position).contains("video")){
                    playAt(0);
                    initListeners();
                }
                // thumbnailAdapter is read when a page is selected, so assigning it further down
                // in initView is enough.
                thumbnailAdapter.updateItems(mediaUrls,VideoImageRecyclerviewAct.this.position);
            }
        });

        //初始化缩略图的数据
        thumbnailAdapter = new ShapAdapter(this, mediaUrls, position);
        //新建一个viewpagerlayoutmanager
        pagerLayoutManager = new PagerLayoutManager(AppUtils.getContext(), OrientationHelper.HORIZONTAL);
        binding.recyclerView.setLayoutManager(pagerLayoutManager);
        binding.recyclerView.setAdapter(thumbnailAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.video_pause:
                // Even counts pause and odd counts resume: the first tap (0) pauses and shows the
                // info text, the second (1) resumes and hides it.
                if (clickTimes % 2 == 0) {
                    pausePlayback();
                    infoText.setVisibility(View.VISIBLE);
                } else {
                    resumePlayback();
                    infoText.setVisibility(View.GONE);
                }
                clickTimes++;
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_image_recyclerview_act);
        // binding must be assigned before initView, because initView reads its views.
        initView();
        // Runs after setContentView so that findViewById can locate the content layout.
        applyTopMargin();
    }

    public final void pausePlayback() {
        // These three methods act only when ObjectUtils.isNotEmpty accepts videoView, that is,
        // after a player view has been looked up.
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.pause();
        }
    }

    public final void resumePlayback() {
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public final void releasePlayer() {
        if (ObjectUtils.isNotEmpty(videoView)) {
            videoView.stopPlayback();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        toggleButton.setOnClickListener(this);
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A scroll step larger than 4 px on either axis disables the toggle. For example,
                // dx = 10 makes it unclickable, while dx = 2 and dy = 0 re-enable it and reset the
                // counter.
                if (Math.abs(dx) > 4 || Math.abs(dy) > 4) {
                    toggleButton.setClickable(false);
                } else {
                    toggleButton.setClickable(true);
                    clickTimes = 0;
                }
            }
        });
    }

    public final void applyTopMargin() {
        RelativeLayout titleLayout = findViewById(R.id.content);
        // The cast requires the content view's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Pushes the content down by the status bar height, since initImmersionBar turns off
        // fitsSystemWindows and the layout draws under the status bar.
        int topMargin = ScreenUtils.getStatusBarHeight(AppUtils.getContext());
        layoutParams.setMargins(0, topMargin, 0, 0);
        titleLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.init();
    }
}
