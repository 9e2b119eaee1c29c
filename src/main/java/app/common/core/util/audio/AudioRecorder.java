package app.common.core.util.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

import app.screen.AppUtils;

/**
 * Records the microphone to an AMR file in the app's cache ("voice/<millis>.amr"), from
 * startRecording to stopRecording, and reports the file when it stops.
 */
public class AudioRecorder {

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }

    public MediaRecorder mediaRecorder;
    public String filePath;
    public long startTime;
    public OnAudioStatusUpdateListener listener;

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * A recorder that cannot start (no microphone, no permission) leaves nothing recorded.
     */
    public void startRecording() {
        File dir = new File(AppUtils.getAppContext().getCacheDir(), "voice");
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        startTime = System.currentTimeMillis();
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(filePath);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Returns the length of the recording in whole seconds (0 when nothing was recorded) and
     * reports the file to the listener.
     */
    public Long stopRecording() {
        if (mediaRecorder == null) {
            return 0L;
        }
        long seconds = (System.currentTimeMillis() - startTime) / 1000;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException ignored) {
            // stop() throws when the recording is too short to hold any data
        }
        mediaRecorder.release();
        mediaRecorder = null;
        if (listener != null) {
            listener.onStop(filePath);
        }
        return seconds;
    }
}
