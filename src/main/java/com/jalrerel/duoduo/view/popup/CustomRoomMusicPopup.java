/*
 * Bottom popup that lists songs fetched page by page over HTTP and plays, pauses and highlights
 * one of them. onCreate binds the views and requests the first page. On the UI thread, page 1
 * creates the adapter and restores the saved song, while later pages only append rows. Playback
 * goes through the player shared by ChatRoom2Activity.chatManager. Row highlights live in
 * MusicAdapter's static checkedStates and selectedStates lists, which currentIndex must stay
 * inside. Dismissing saves the current song for restorePlayerState to read on the next first page.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.music.MusicAdapter;
import com.jalrerel.duoduo.entry.found.MusicBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.helper.RotateAnimationUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.json.JsonValidator;
import app.music.MusicItemClickListener;
import app.util.SharedPrefsHelper;
import com.google.gson.Gson;
import okhttp3.Response;
import okhttp3.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomRoomMusicPopup extends BottomPopupView {

    @BindView(R.id.rv_music_list)
    public RecyclerView rvMusicList;
    @BindView(R.id.iv_music_icon)
    public ImageView ivMusicIcon;
    @BindView(R.id.iv_music_control)
    public ImageView ivMusicControl;
    @BindView(R.id.tv_music_song_name)
    public TextView tvMusicSongName;
    @BindView(R.id.tv_music_singer)
    public TextView tvMusicSinger;
    @BindView(R.id.sr_music)
    public SmartRefreshLayout srMusic;  //刷新布局

    /**
     * Each entry is a map with keys song_name, songer, url and is_play; currentIndex points into
     * it.
     */
    public List<Map<String, Object>> musicList; //数据集合
    public MusicAdapter musicAdapter;//适配器

    public String musicUrl;//当前播放URL
    @BindView(R.id.tv_no_data)
    public TextView tvNoData;

    /**
     * Indexes musicList and both MusicAdapter state lists, so it must stay below all three sizes.
     */
    public int currentIndex = 0;//当前索引
    /**
     * Set from each response's meta; load-more fetches nextPageUrl only while currentPage is below
     * lastPage.
     */
    public int currentPage;
    public int lastPage;
    public String nextPageUrl;
    public String songsApiUrl = "https://music.example/api/songs";
    /**
     * Starts at 0, which onViewClicked treats like 2: an even value means not playing, so a tap
     * starts playback.
     */
    public int playState = 0; // 1：播放  2：暂停

    @Override
    public void onCreate() {
        // Views are bound first because setupRefresh and the load callback use them.
        super.onCreate();
        ButterKnife.bind(this);
        musicList = new ArrayList<>();
        musicList = new ArrayList<>();
        // The request is asynchronous; the list and adapter are filled later on the UI thread.
        loadSongPage(songsApiUrl);
        LogHelper.logInfo("运行android版本---" + Build.VERSION.SDK_INT);
        // 注册上拉加载的监听
        setupRefresh();
    }

    public CustomRoomMusicPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_room_music_list;
    }


    /**
     * playState's parity picks the action: 0 or 2 start the song at currentIndex, and 1 pauses it.
     * An empty list plays nothing and shows a message.
     */
    @OnClick({R.id.iv_music_control})
    public void onViewClicked() {
        if (musicList.size() > 0) {
            if (playState % 2 == 0) {
                // Clears any earlier animation on the icon before startPlayback starts the
                // rotation again.
                ivMusicIcon.setAnimation(null);
                startPlayback();
                markCurrentPlaying();
            } else {
                pausePlayback();
                markCurrentPaused();
            }
        } else {
            SnackbarUtils.showSnackbarMessage("没有可播放的音乐~");
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Nothing is saved for an empty list, so an earlier saved song stays in place. The index
        // is saved with its song's name and singer, so restorePlayerState can check the index
        // against the list it loads.
        if (musicList.size() > 0) {
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "url", musicUrl);
            // Adding "" turns the map value into a String; a null value becomes the text "null".
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "song_name", musicList.get(currentIndex).get("song_name") + "");
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "songer", musicList.get(currentIndex).get("songer") + "");
            SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "musicIndex", currentIndex);
        }
    }

    /**
     * Called only from the first-page path with a non-empty musicList, so the fallback index below
     * is never negative.
     */
    public final void restorePlayerState() {
        String songName = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "song_name", "") + "";
        // A non-empty saved song name, with a saved index inside the loaded list, is the sign that
        // a usable saved state exists. The other keys are then trusted as written by onDismiss().
        if (ObjectUtils.isNotEmpty(songName)
                && Integer.parseInt(SharedPrefsHelper.getValue(AppUtils.getAppContext(), "musicIndex", 0) + "") < musicList.size()) {
            // Example: saved index 3 with 20 loaded songs restores song 3, while a saved index of
            // 25 with 20 songs falls to the default branch. The url comes from preferences, not
            // from musicList.
            currentIndex = Integer.parseInt(SharedPrefsHelper.getValue(AppUtils.getAppContext(), "musicIndex", 0) + "");
            musicUrl = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "url", "") + "";
            String singer = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "songer", "") + "";
            // is_play only chooses whether the row is drawn as playing (pause icon, rotation,
            // playState 1) or as paused (playState 2); the player is not called here.
            boolean isPlay = Boolean.parseBoolean(SharedPrefsHelper.getValue(AppUtils.getAppContext(), "is_play", false) + "");
            tvMusicSinger.setText(singer);
            tvMusicSongName.setText(songName);
            if (isPlay) {
                RotateAnimationUtils.startRotation(ivMusicIcon, 2000, -1, 20,
                        true);
                ivMusicControl.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_video_orange_pause_radius));//播放
                playState = 1;
                markCurrentPlaying();
            } else {
                ivMusicControl.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_video_orange_original_radius));//暂停
                RotateAnimationUtils.stopRotation(ivMusicIcon);
                playState = 2;
                markCurrentPaused();
            }
        } else {
            // With nothing usable saved, the entry at index 9 is shown, or the last one of a shorter
            // list.
            currentIndex = Math.min(9, musicList.size() - 1);
            // Example: a list of 5 gives min(9, 4) = 4, and a list of 30 gives 9. playState is
            // left as it was, so with its initial 0 the next tap plays this song.
            musicUrl = musicList.get(currentIndex).get("url") + "";
            tvMusicSinger.setText(String.format("%s", musicList.get(currentIndex).get("songer")));
            tvMusicSongName.setText(String.format("%s", musicList.get(currentIndex).get("song_name")));

        }
    }

    /**
     * Sets playState to 1, which onViewClicked reads as playing, then hands musicUrl to the player
     * shared through ChatRoom2Activity.chatManager.
     */
    public final void startPlayback() {
        RotateAnimationUtils.startRotation(ivMusicIcon, 2000, -1, 20,
                true);
        ivMusicControl.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_video_orange_pause_radius));
        playState = 1;
        ChatRoom2Activity.chatManager.getPlayer().play(musicUrl);
    }

    /**
     * Each pull-up waits 1000 ms on the main handler. It then loads the next page or, past the
     * last page, shows the no-data text. finishLoadMore runs in both cases, so the footer stops
     * loading.
     */
    public final void setupRefresh() {
        srMusic.setOnLoadMoreListener(refreshLayout -> {
            AppUtils.getMainHandler().postDelayed(() -> {
                if (currentPage < lastPage) {
                    loadSongPage(nextPageUrl);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishLoadMore();
            }, 1000);
        });
    }

    /**
     * Sets playState to 2, so the next tap starts playback again.
     */
    public final void pausePlayback() {
        ivMusicControl.setImageDrawable(AppUtils.getDrawable2(R.drawable.ic_video_orange_original_radius));//暂停
        RotateAnimationUtils.stopRotation(ivMusicIcon);
        playState = 2;
        ChatRoom2Activity.chatManager.getPlayer().pause();
    }

    /**
     * Clears every flag in both static lists, then sets both to true at currentIndex; set throws
     * if currentIndex is not below each list's size. notifyDataSetChanged redraws every row.
     */
    public final void markCurrentPlaying() {
        //突出显示当前播放
        for (int i = 0; i < MusicAdapter.checkedStates.size(); i++) {
            MusicAdapter.checkedStates.set(i, false);
        }
        for (int i = 0; i < MusicAdapter.selectedStates.size(); i++) {
            MusicAdapter.selectedStates.set(i, false);
        }
        MusicAdapter.checkedStates.set(currentIndex, true);
        MusicAdapter.selectedStates.set(currentIndex, true);
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Same reset as markCurrentPlaying, but the current row ends up selected and not checked,
     * which is how a paused song is shown.
     */
    public final void markCurrentPaused() {
        //突出显示当前播放
        for (int i = 0; i < MusicAdapter.checkedStates.size(); i++) {
            MusicAdapter.checkedStates.set(i, false);
        }
        for (int i = 0; i < MusicAdapter.selectedStates.size(); i++) {
            MusicAdapter.selectedStates.set(i, false);
        }
        MusicAdapter.checkedStates.set(currentIndex, false);
        MusicAdapter.selectedStates.set(currentIndex, true);
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * The response is parsed and pageItems is built in the callback; only the posted block touches
     * views and musicList. An unsuccessful response, or a body rejected by JsonValidator, changes
     * nothing on screen, not even the no-data text.
     */
    public final void loadSongPage(String url) {
        HttpClient.getInstance().get(url, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String res = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(res, MusicBean.class)) {
                        MusicBean music = new Gson().fromJson(res, MusicBean.class);
                        nextPageUrl = music.getLinks().getNext() + "";
                        currentPage = music.getMeta().getCurrent_page();
                        lastPage = music.getMeta().getLast_page();
                        // Captured so the posted block acts on this response's page number, even
                        // if another response changes currentPage first.
                        final int page = currentPage;
                        List<Map<String, Object>> pageItems = new ArrayList<>();
                        for (int i = 0; i < music.getData().size(); i++) {
                            Map<String, Object> mapMusic = new HashMap<>();
                            mapMusic.put("song_name", music.getData().get(i).getSong_name());
                            mapMusic.put("songer", music.getData().get(i).getSonger());
                            mapMusic.put("url", music.getData().get(i).getUrl());
                            mapMusic.put("is_play", false);
                            pageItems.add(mapMusic);
                        }
                        // Views and musicList are touched only inside this block, which runs on the UI thread.
                        AppUtils.runOnUiThread(() -> {
                            // Page 1 starts a fresh list instead of appending.
                            if (page == 1) {
                                musicList = new ArrayList<>();
                            }
                            musicList.addAll(pageItems);
                            // Adds one false flag per new row to both static lists, so an index
                            // among the new rows stays inside them. The return skips building the
                            // adapter and restoring the saved song.
                            if (page > 1 && musicAdapter != null) {
                                // A later page only adds rows: the list keeps its adapter, its
                                // scroll position and the song picked on it.
                                for (int i = 0; i < pageItems.size(); i++) {
                                    MusicAdapter.selectedStates.add(false);
                                    MusicAdapter.checkedStates.add(false);
                                }
                                musicAdapter.notifyDataSetChanged();
                                return;
                            }
                            // A first page, or a later page that arrives before any adapter
                            // exists, builds the adapter here; an empty result shows the no-data
                            // text instead.
                            if (musicList.size() > 0) {
                                RecyclerLayoutUtils.setVerticalLayout(rvMusicList);
                                // The first page builds the adapter and restores the saved song.
                                musicAdapter = new MusicAdapter(AppUtils.getAppContext(), R.layout.item_custom_room_music, musicList);//接入数据适配器到音乐展示列表中
                                rvMusicList.setAdapter(musicAdapter);//接入适配器到音乐展示列表中
                                //2.恢复上次播放状态
                                if (ObjectUtils.isNotEmpty(musicList)) {
                                    restorePlayerState();
                                }
                                //3.列表点击事件
                                musicAdapter.setItemClickListener(new MusicItemClickListener(new Holder(CustomRoomMusicPopup.this)));
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(() -> {
                    // The no-data text appears only when nothing has loaded yet; songs already
                    // listed stay, and the snackbar reports the failure either way.
                    if (musicList.size() == 0) {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    SnackbarUtils.showSnackbarMessage("音乐加载失败~");
                });
            }
        });
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    /**
     * Plays the song at currentIndex and highlights its row; for a tap on a row.
     */
    public void startPlaybackFor() {
        // Same steps as a tap on the control while not playing, but without checking playState or
        // the list size.
        ivMusicIcon.setAnimation(null);
        startPlayback();
        markCurrentPlaying();
    }

    /**
     * The popup, as handed to the song list's click listener.
     */
    public static class Holder {
        public final CustomRoomMusicPopup popup;

        public Holder(CustomRoomMusicPopup popup) {
            this.popup = popup;
        }
    }
}
