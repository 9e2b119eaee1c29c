/*
 * Plays one video whose URL arrives in the launching intent's extras, loops it when it ends, and
 * toggles pause and resume through taps on the duration text. onCreate inflates the data-binding
 * layout into binding and then calls initView, which every other method relies on because all of
 * them go through binding.videoView. The player is stopped in onDestroy, and ImmersionBar gives
 * the activity a white status bar.
 */
package com.jalrerel.duoduo.ui.mine.user;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.databinding.VideoPlayActBinding;
import com.hyphenate.chatuidemo.R;

import app.ui.helper.ObjectUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

public class VideoPlayerAct extends BaseActivity {

    public VideoPlayActBinding binding;

    public String videoUrl;

    /**
     * Counts taps on the duration text. Its parity picks pause or resume, so starting at 0 makes
     * the first tap pause.
     */
    public int clickCount = 0;

    public final void pausePlayer() {
        // The emptiness check skips the call when the video view is missing. startPlayer and
        // stopPlayer use the same guard.
        if (ObjectUtils.isNotEmpty(binding.videoView)) {
            binding.videoView.pause();
        }
    }

    public final void startPlayer() {
        if (ObjectUtils.isNotEmpty(binding.videoView)) {
            binding.videoView.start();
        }
    }

    public final void stopPlayer() {
        if (ObjectUtils.isNotEmpty(binding.videoView)) {
            binding.videoView.stopPlayback();
        }
    }

    public final void initView() {
        if (getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("videoUrl");
            binding.durationText.setClickable(true);
        } else {
            binding.durationText.setClickable(false);
        }

        binding.titlebar.title.setText("视频播放");
        binding.titlebar.back.setOnClickListener(view -> finish());

        // Glide loads the cover from the video URL with a fixed query suffix appended. The same
        // view is then passed to the video view as its buffering indicator.
        Glide.with(this).load(videoUrl + "?vframe/jpg/offset/0").into(binding.coverImage);

        binding.videoView.setBufferingIndicator(binding.coverImage);

        // 偶数次点击暂停，奇数次点击继续播放
        binding.durationText.setOnClickListener(view -> {
            if (clickCount % 2 == 0) {
                pausePlayer();
                binding.positionText.setVisibility(View.VISIBLE);
            } else {
                startPlayer();
                binding.positionText.setVisibility(View.GONE);
            }
            clickCount++;
        });
        // setOnClickListener makes a view clickable, so the clickable state chosen from the extras
        // is applied again after the listener is attached.
        binding.durationText.setClickable(getIntent().getExtras() != null);

        binding.videoView.setDisplayAspectRatio(1);

        binding.videoView.setVideoPath(videoUrl);
        binding.videoView.start();

        // 播放结束后重新播放
        binding.videoView.setOnCompletionListener(() -> {
            binding.videoView.start();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.video_play_act);

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped after the base class has handled destruction.
        stopPlayer();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.statusBarColor(R.color.white);
        statusBarConfig.init();
    }
}
