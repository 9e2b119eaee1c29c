/*
 * Lets the user record a short voice clip by holding a button, play it back, discard it and save
 * it to their profile. The hold, play, delete and save controls are wired up only after the
 * microphone permission is fully granted. Timers on background threads post ticks to a main-thread
 * handler so the status text updates while recording or playing. Saving runs three chained network
 * calls: fetch an upload token, upload the file under a key built from the user id and a
 * timestamp, then write the matching file URL to the profile and close the activity.
 */
package com.jalrerel.duoduo.ui.mine.user.edit;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.login.UploadTokenBean;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import app.util.SharedPrefsHelper;
import app.activity.ActivityStack;
import app.ui.helper.LogHelper;
import app.ui.helper.ObjectUtils;
import app.common.core.util.audio.AudioRecorder;
import app.net.http.HttpClient;
import app.date.DateUtils;
import app.toast.SnackbarUtils;
import app.toast.ToastUtils;
import app.screen.AppUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.Call;
import okhttp3.Response;

/**
 * View fields are assigned by the generated binding class, so they must stay non-private for it to
 * reach them.
 */
public class UserInfoEditVoiceFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.back_title)
    public ImageView back_title;
    @BindView(R.id.content_title)
    public TextView content_title;
    @BindView(R.id.other_title)
    public TextView other_title;
    @BindView(R.id.user_info_edit_voice_press)
    public ImageView user_info_edit_voice_press;
    @BindView(R.id.user_info_edit_voice_border)
    public ImageView user_info_edit_voice_border;
    @BindView(R.id.user_info_edit_voice_time)
    public TextView user_info_edit_voice_time;
    @BindView(R.id.user_info_edit_voice_play)
    public ImageView user_info_edit_voice_play;
    @BindView(R.id.rl_user_info_edit_voice_play)
    public RelativeLayout rl_user_info_edit_voice_play;
    @BindView(R.id.rl_user_info_edit_voice_record)
    public RelativeLayout rl_user_info_edit_voice_record;
    @BindView(R.id.user_info_edit_voice_del)
    public TextView user_info_edit_voice_del;

    /**
     * Only the microphone is requested, and every entry must be granted before initRecorder runs.
     */
    public String[] permissions = {"android.permission.RECORD_AUDIO"};

    /**
     * Built anew for each playback start and released and nulled in onStop; null also makes the
     * handler skip the playback text.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Shared by the recording and playback tick loops; each start replaces it with a new Timer and
     * each stop cancels whichever one is current.
     */
    public Timer timer;
    public TimerTask progressTask;
    public AudioRecorder recorder;
    /**
     * Clip length returned by the recorder when the press ends, shown in the play prompt.
     */
    public Long recordSeconds;
    public ObjectAnimator rotateAnimator;
    /**
     * Local file to play and upload, set by the recorder's stop callback or taken from the
     * launching intent's voice_path extra.
     */
    public String voicePath;
    /**
     * Written by the token callback immediately before uploadVoice reads it.
     */
    public String uploadToken;
    /**
     * Read from shared preferences once when the fragment is built; it forms part of both the
     * upload key and the stored URL.
     */
    public String userId = "" + SharedPrefsHelper.getValue(AppUtils.getContext(), "id", "");
    /**
     * Holds the single public URL at index 0, rebuilt on each upload and read by saveVoicePath.
     */
    public List<String> voiceUrls;

    public String  authToken= AppUtils.getAuthorization();


    /**
     * Bound to the looper of the thread that constructs the fragment, so timer threads post here
     * instead of touching views. what 1 carries elapsed recording seconds in obj; what 2 reads the
     * playback position from the player itself.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // obj is the boxed long from the recording tick, printed as whole seconds.
                user_info_edit_voice_time.setText(String.format("正在录音 %ss", msg.obj.toString()));
            }
            if (msg.what ==2 && mediaPlayer != null){
                // Position in whole seconds plus one, so 0 to 999 ms shows 1 and 1500 ms shows 2.
                user_info_edit_voice_time.setText(String.format(Locale.getDefault(),"正在播放 %ds", mediaPlayer.getCurrentPosition()/1000+1));
            }
            // Returning false passes the message on to the handler's own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    /**
     * Asks for the microphone through the top activity; full grant sets up recording, while a
     * permanent or ordinary denial sends the user to the app's permission settings.
     */
    public final void requestPermission() {
        XXPermissions permissionRequest = XXPermissions.with(ActivityStack.getInstance().getTopActivity());
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> granted, boolean all) {

                // On a partial grant initRecorder is skipped, so the hold, play, delete and save
                // controls get no listeners.
                if (all) {
                    initRecorder();
                } else {
                    ToastUtils.showToast("获取权限成功，部分权限未正常授予");
                }
            }

            @Override
            public void noPermission(List<String> denied, boolean quick) {
                if (quick) {
                    SnackbarUtils.showSnackbarMessage("被永久拒绝授权，请手动授予权限");
                    //如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());

                } else {
                    SnackbarUtils.showSnackbarMessage("获取权限失败");
                    openPermissionSettings();
                }
            }
        });

    }

    public final void openPermissionSettings() {
        XXPermissions.gotoPermissionSettings(ActivityStack.getInstance().getTopActivity());

    }

    /**
     * Creates the recorder, hooks the hold-to-record gesture and the play, delete and save clicks,
     * and starts the save button dimmed at half alpha, which onClick treats as disabled. If the
     * launching intent carries a voice_path, the screen opens in play mode for that file.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initRecorder() {
        recorder = new AudioRecorder();
        recorder.setOnAudioStatusUpdateListener(new AudioRecorder.OnAudioStatusUpdateListener() {
            @Override
            public void onStop(String filePath) {
                // The recorder reports the finished file here; onClick and uploadVoice both read
                // it from voicePath.
                voicePath = filePath;
            }

            @Override
            public void onUpdate(double db, long time) {

            }
        });
        // Must run before the touch listener is set so rotateAnimator exists on the first press.
        initRotateAnimator();
        user_info_edit_voice_press.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        user_info_edit_voice_border.setVisibility(View.VISIBLE);

                        rotateAnimator.start();

                        // Captured per press; each tick shows whole seconds since then plus one,
                        // so the tick at 0 ms shows 1 and one at 2300 ms shows 3.
                        long start = System.currentTimeMillis();
                        timer = new Timer();
                        progressTask = new TimerTask() {
                            @Override
                            public void run() {
                                long offset = (System.currentTimeMillis() - start) / 1000 + 1;
                                Message msg = handler.obtainMessage();
                                msg.what = 1;
                                msg.obj = offset;
                                handler.sendMessage(msg);
                            }
                        };
                        // First tick fires at once, then every second, on the timer's own thread.
                        timer.schedule(progressTask, 0, 1000);
                        recorder.startRecording();
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    // Cancel is treated like release so an interrupted gesture still stops the
                    // recorder and switches to play mode.
                    case MotionEvent.ACTION_UP: {
                        rotateAnimator.cancel();
                        user_info_edit_voice_border.setVisibility(View.GONE);
                        timer.cancel();



                        // stopRecording returns the clip length for the prompt; the file path
                        // arrives separately through onStop.
                        recordSeconds = recorder.stopRecording();
                        user_info_edit_voice_time.setText(String.format("点击播放 %s'' ",recordSeconds.toString()));
                        rl_user_info_edit_voice_record.setVisibility(View.GONE);
                        rl_user_info_edit_voice_play.setVisibility(View.VISIBLE);
                        user_info_edit_voice_play.setImageResource(R.drawable.audio_play);
                        user_info_edit_voice_del.setVisibility(View.VISIBLE);
                        //保存按钮恢复为可用状态
                        other_title.setAlpha(1f);
                        break;
                    }
                    default: {
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the rest of the gesture such
                // as ACTION_UP coming to this listener.
                return true;
            }
        });
        user_info_edit_voice_play.setOnClickListener(this);
        user_info_edit_voice_del.setOnClickListener(this);
        other_title.setOnClickListener(this);
        // Alpha doubles as the save button's enabled flag: 0.5 means nothing new to save, and 1 is
        // set when a recording ends.
        other_title.setAlpha(0.5f);
        // The extra is read from the hosting activity's intent, found as the top of the activity
        // stack.
        Intent intent = ActivityStack.getInstance().getTopActivity().getIntent();
        String path = intent.getStringExtra("voice_path");
        if (ObjectUtils.isNotEmpty(path)) {
            //如果有录音需要播放需要的处理
            voicePath = path;
            rl_user_info_edit_voice_play.setVisibility(View.VISIBLE);
            rl_user_info_edit_voice_record.setVisibility(View.GONE);
            user_info_edit_voice_del.setVisibility(View.VISIBLE);
            user_info_edit_voice_play.setImageResource(R.drawable.audio_play);
            user_info_edit_voice_time.setText("点击播放录音");

        }

    }

    /**
     * Spins the border from 0 to 359 degrees every 2 seconds at a steady rate; a repeat count of
     * -1 means it repeats until cancelled.
     */
    public final void initRotateAnimator() {

        rotateAnimator = ObjectAnimator.ofFloat(user_info_edit_voice_border,
                "rotation", 0.0f, 359.0f);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(-1);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimator.setInterpolator(interpolator);
    }

    /**
     * Play toggle: even means the next tap starts playback, odd means it stops. Each tap adds one
     * at the end, and natural completion also adds one so the next tap starts again.
     */
    public int playStep = 0;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_title:
                ActivityStack.getInstance().getTopActivity().finish();
                break;
            case R.id.other_title:
                // An exact float compare holds because alpha is only ever set to 1f or 0.5f in
                // this class.
                if (other_title.getAlpha() == 1f) {
                    File file = new File(voicePath);
                    // Save proceeds only if the file still exists on disk; otherwise the same
                    // prompt as for no recording is shown.
                    if (file.exists()) {
                        requestUploadToken();
                    } else {
                        ToastUtils.showToast("请先录制声音~");
                    }
                } else {
                    ToastUtils.showToast("请先录制声音~");
                }

                break;
            case R.id.user_info_edit_voice_del:
                // Returns to record mode, stops any playback and its tick timer, resets the toggle
                // to play and dims save again. voicePath keeps the old file until a new recording
                // replaces it.
                rl_user_info_edit_voice_record.setVisibility(View.VISIBLE);
                rl_user_info_edit_voice_play.setVisibility(View.GONE);
                user_info_edit_voice_del.setVisibility(View.GONE);
                user_info_edit_voice_time.setText("请按住录音");
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    timer.cancel();
                }
                playStep = 0;
                other_title.setAlpha(0.5f);
                break;
            case R.id.user_info_edit_voice_play:
                if (playStep % 2 == 0) {
                    // Each start builds a new player from voicePath. A prepare failure puts the
                    // icon back and keeps the toggle on play.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = new MediaPlayer();
                    user_info_edit_voice_play.setImageResource(R.drawable.audio_playing);
                    try {
                        mediaPlayer.setDataSource(voicePath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        // The tick timer starts only if playback actually began; its first tick at
                        // 500 ms shows 1 and the one at 1500 ms shows 2.
                        if (mediaPlayer.isPlaying()) {
                            timer = new Timer();
                            progressTask = new TimerTask() {
                                @Override
                                public void run() {
                                    Message msg = handler.obtainMessage();
                                    msg.what = 2;
                                    handler.sendMessage(msg);
                                }
                            };
                            timer.schedule(progressTask, 500, 1000);
                            // On natural end playStep is advanced to even, so the next tap builds
                            // a fresh player.
                            mediaPlayer.setOnCompletionListener(mediaPlayer1 -> {
                                mediaPlayer.stop();
                                timer.cancel();
                                playStep++;
                                ToastUtils.showToast("播放完毕");
                                user_info_edit_voice_time.setText("已播放完毕");
                                user_info_edit_voice_play.setImageResource(R.drawable.audio_play);

                            });
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Offsets the increment after the branch: from 0 this goes to -1 and back
                        // to 0 below.
                        playStep--;
                        user_info_edit_voice_play.setImageResource(R.drawable.audio_play);
                        ToastUtils.showToast("播放失败");
                    }

                } else {
                    // The player is stopped but kept; the next start releases it before building a
                    // new one.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        timer.cancel();
                    }
                    user_info_edit_voice_play.setImageResource(R.drawable.audio_play);
                    user_info_edit_voice_time.setText("已停止播放");
                }
                // Advances the toggle after either branch: 0 to 1 after a start, 1 to 2 after a
                // stop.
                playStep++;
                break;
            default:
                break;
        }
    }

    /**
     * 请求上传录音的七牛 token
     */
    public final void requestUploadToken() {
        // Posts type=videos with the auth header; on a successful response it parses the token and
        // chains straight into uploadVoice from the callback. Any failure shows a retry toast and
        // ends the chain.
        Map<String, String> params = new ConcurrentSkipListMap<>();
        params.put("type", "videos");
        HttpClient.getInstance().postJsonWithAuth("https://service.example/api/auth/upload/token", authToken, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The response body can be consumed only once, so it is read into a string
                    // here before parsing.
                    String json = new String((Objects.requireNonNull(response.body())).string().getBytes(), StandardCharsets.UTF_8);
                    UploadTokenBean uploadTokenBean = new Gson().fromJson(json, UploadTokenBean.class);
                    // Stored on the fragment, where uploadVoice reads it as the token parameter.
                    uploadToken = uploadTokenBean.getData().getUpload_token();
                    uploadVoice();
                } else {
                    ToastUtils.showToast("上传失败，请稍后重试~");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ToastUtils.showToast("上传失败，请稍后重试~");
            }
        });
    }

    /**
     * Uploads voicePath as one multipart file with the token and a key, and on success stores the
     * URL in the profile. Key and public URL share the path app/voice/<userId>/<stamp>.amr, so
     * user 42 at stamp T gives key app/voice/42/T.amr and a URL ending in the same path.
     */
    public final void uploadVoice() {
        voiceUrls = new ArrayList<>();
        Map<String, String> tokenParams = new ConcurrentSkipListMap<>();

        // The upload helper takes parallel arrays: voices[i] is sent under the form field
        // fieldNames[i].
        File[] voices = new File[1];
        String[] fieldNames = new String[1];
        voices[0] = new File(voicePath);

        fieldNames[0] = "file";

        // One stamp feeds both the key and the URL so they always name the same object.
        String timeDate = DateUtils.currentStamp();

        tokenParams.put("token", uploadToken);
        tokenParams.put("key", "app/voice/" + userId + "/" + timeDate + ".amr");
        voiceUrls.add(0, "http://file.service.example/app/voice/" + userId + "/" + timeDate + ".amr");
        LogHelper.logDebug("" + voiceUrls.get(0));

        // Uploads directly to the storage host; only a successful response moves on to the profile
        // update.
        HttpClient.getInstance().uploadFiles("https://up-z0.qiniup.com/", voices, fieldNames, tokenParams, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    saveVoicePath();
                    LogHelper.logDebug("上传成功");
                } else {
                    ToastUtils.showToast("上传失败，请稍后重试~");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ToastUtils.showToast("上传失败，请稍后重试~");
            }
        });

    }

    /**
     * Sends the URL at voiceUrls index 0 as voice_path to the profile endpoint. On success it
     * switches to the UI thread to confirm and close the top activity, since the callback arrives
     * off the main thread.
     */
    public final void saveVoicePath(){
        ConcurrentSkipListMap<String, String> params = new ConcurrentSkipListMap<>();
        params.put("voice_path", voiceUrls.get(0));
        HttpClient.getInstance().putJson("https://service.example/api/me", authToken, params, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                if (response.isSuccessful()) {
                    ActivityStack.getInstance().getTopActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SnackbarUtils.showSnackbarMessage("上传录音成功~");
                            ActivityStack.getInstance().getTopActivity().finish();
                        }
                    });

                } else {
                    ToastUtils.showToast("上传失败，请稍后重试~");
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                ToastUtils.showToast("上传失败，请稍后重试~");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the native player when the screen leaves view and nulls it so the tick handler
        // skips playback text. The playback tick timer is cancelled if a clip is playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                timer.cancel();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void initView3(Bundle savedInstanceState) {
        content_title.setText("录制声音");
        other_title.setText("保存");
        other_title.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.colorBlue_main));
        back_title.setOnClickListener(this);
        requestPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info_edit_voice;
    }


}
