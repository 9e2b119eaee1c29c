// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player): only what the app calls.
package com.pili.pldroid.player;

import android.view.View;

/** A playback controller the video view hands its MediaPlayerControl to. */
public interface IMediaController {
    interface MediaPlayerControl {
        boolean isPlaying();

        long getDuration();

        long getCurrentPosition();
    }

    void setMediaPlayer(MediaPlayerControl player);

    void show(int timeout);

    void show();

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);
}
