// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player): only what the app calls.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;

/**
 * A video view that decodes and draws nothing. Every video lasts the same time: the system
 * property "pldroid.duration" in ms, default 15000. start() with a path set plays on the main
 * looper clock (SystemClock.uptimeMillis): the first start after setVideoPath or stopPlayback
 * reports buffering 100 and MEDIA_INFO_VIDEO_RENDERING_START and hides the buffering indicator;
 * getCurrentPosition advances with the clock; at the end it reports completion. A start after
 * completion plays again from 0.
 */
public class PLVideoTextureView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private String path;
    private boolean playing;
    private boolean rendering;
    private long position;
    private long startUptime;
    private View bufferingIndicator;
    private PLOnInfoListener onInfoListener;
    private PLOnCompletionListener onCompletionListener;
    private PLOnBufferingUpdateListener onBufferingUpdateListener;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        stopPlayback();
        this.path = path;
    }

    public void start() {
        if (path == null || playing) {
            return;
        }
        long duration = getDuration();
        if (position >= duration) {
            position = 0;
        }
        playing = true;
        startUptime = SystemClock.uptimeMillis();
        if (!rendering) {
            rendering = true;
            mainHandler.post(() -> {
                if (bufferingIndicator != null) {
                    bufferingIndicator.setVisibility(View.GONE);
                }
                if (onBufferingUpdateListener != null) {
                    onBufferingUpdateListener.onBufferingUpdate(100);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
        mainHandler.postDelayed(completion, duration - position);
    }

    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
            mainHandler.removeCallbacks(completion);
        }
    }

    public void stopPlayback() {
        mainHandler.removeCallbacks(completion);
        playing = false;
        rendering = false;
        position = 0;
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.VISIBLE);
        }
    }

    private void complete() {
        position = getDuration();
        playing = false;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return path == null ? 0 : Long.getLong("pldroid.duration", 15000L);
    }

    public long getCurrentPosition() {
        if (!playing) {
            return position;
        }
        return Math.min(getDuration(), position + SystemClock.uptimeMillis() - startUptime);
    }

    /** Nothing is drawn, so the aspect ratio changes nothing. */
    public void setDisplayAspectRatio(int ratio) {
    }

    public void disableSplitMode() {
    }

    /** The view shows while nothing renders: until the first start, and again after stopPlayback. */
    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
        if (view != null) {
            view.setVisibility(rendering ? View.GONE : View.VISIBLE);
        }
    }

    public void setMediaController(IMediaController controller) {
        controller.setMediaPlayer(new IMediaController.MediaPlayerControl() {
            @Override
            public boolean isPlaying() {
                return PLVideoTextureView.this.isPlaying();
            }

            @Override
            public long getDuration() {
                return PLVideoTextureView.this.getDuration();
            }

            @Override
            public long getCurrentPosition() {
                return PLVideoTextureView.this.getCurrentPosition();
            }
        });
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }
}
