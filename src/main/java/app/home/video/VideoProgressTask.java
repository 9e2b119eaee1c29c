/*
 * Timer task that copies the video player's current position onto the fragment's progress bar, as
 * a fraction of the fixed duration given at construction.
 */
package app.home.video;

import android.widget.ProgressBar;

import com.jalrerel.duoduo.ui.home.video.VideoPlayFragment;

import java.util.TimerTask;

public class VideoProgressTask extends TimerTask {
    public final VideoPlayFragment fragment;
    public final long duration;

    public VideoProgressTask(VideoPlayFragment fragment, long duration){
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public void run() {
        long currentPosition = fragment.playerControl.getCurrentPosition();
        ProgressBar progressBar = fragment.video_progress;
        if(progressBar != null && duration > 0) {
            // Progress is in thousandths. At 30000 ms of a 120000 ms video, 30000*1000/120000
            // gives 250. The multiplication is done in long before the cast to int.
            progressBar.setProgress((int) ((currentPosition * 1000 / duration)));
        }
    }
}
