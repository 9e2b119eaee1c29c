/*
 * Lists the rooms of one category, fixed by the id in the request query, in a two-column grid.
 * onCreate binds the views, starts loadRooms, and pushes the header below the status bar. On a
 * valid reply, loadRooms flattens each room into a map, then builds the grid on the UI thread.
 * Tapping a grid cell saves a comma-joined room record to shared preferences, then calls
 * enterRoom. A network failure shows a short toast. enterRoom treats FoundFragment.currentRoomId
 * the same way the search screen does.
 */
package com.jalrerel.duoduo.ui.found.song;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundEmoAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.CategoryRoomBean;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.activity.ActivityStack;
import app.floating.magnet.FloatingMagnetManager;
import app.util.SharedPrefsHelper;
import app.ui.helper.RecyclerLayoutUtils;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 点歌台页面
 */
public class SongActivity extends BaseActivity {

    /**
     * The fields are public so the generated SongActivity_ViewBinding can assign them during bind.
     */
    @BindView(R.id.recycler_song)
    public RecyclerView recyclerSong;
    @BindView(R.id.rl_song_fit_status)
    public RelativeLayout rlSongFitStatus;
    /**
     * Assigned on the HTTP callback thread, then read in the UI-thread runnable and by every grid
     * click through its position index.
     */
    public List<Map<String, Object>> roomList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song);
        ButterKnife.bind(this);

        loadRooms();

        applyStatusBarMargin();
    }

    @OnClick(R.id.iv_song_close)
    public void onViewClicked() {
        ActivityStack.getInstance().finishTopActivity();
    }

    /**
     * The top margin equals the status bar height. Example: a 72 px status bar gives
     * rlSongFitStatus a 72 px top margin. This is needed because initImmersionBar turns
     * fitsSystemWindows off, so content would otherwise sit under the status bar. The cast needs
     * the view's parent to be a RelativeLayout.
     */
    public final void applyStatusBarMargin() {
        RelativeLayout.LayoutParams tvLayoutParam = (RelativeLayout.LayoutParams) rlSongFitStatus.getLayoutParams();
        tvLayoutParam.setMargins(0,
                ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        rlSongFitStatus.setLayoutParams(tvLayoutParam);
    }

    public final void loadRooms() {
        String categoryUrl = "https://duoduo.apphw.com/api/rooms?room_category_id=2";
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.getWithAuth(categoryUrl, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response httpResponse) throws IOException {
                if (httpResponse.isSuccessful()) {
                    // The body can be read only once; requireNonNull throws if the response has no
                    // body.
                    String responseDataString = new String(Objects.requireNonNull(httpResponse.body())
                            .string().getBytes(), StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(responseDataString, CategoryRoomBean.class)) {
                        Gson gsonParser = new Gson();
                        CategoryRoomBean bean = gsonParser.fromJson(responseDataString, CategoryRoomBean.class);
                        // A new list is created on each load, replacing the previous one rather
                        // than appending to it.
                        roomList = new ArrayList<>();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("room_cover_image", bean.getData().get(i).getRoom_cover_image());
                            map.put("avatar", bean.getData().get(i).getOwner().getAvatar());
                            map.put("room_name", bean.getData().get(i).getRoom_name());
                            map.put("nickname", bean.getData().get(i).getOwner().getNickname());
                            map.put("room_hot", bean.getData().get(i).getRoom_hot());
                            map.put("level", bean.getData().get(i).getOwner().getLevel());
                            map.put("room_id", bean.getData().get(i).getRoom_id());
                            map.put("owner_id", bean.getData().get(i).getOwner().getId());
                            roomList.add(map);
                        }
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Two columns, so the rooms fill the grid two per row.
                                RecyclerLayoutUtils.setGridLayout(recyclerSong, 2);
                                BaseQuickAdapter adapter = new FoundEmoAdapter(AppUtils.getAppContext(),
                                        R.layout.room_grid_item, roomList);
                                recyclerSong.setAdapter(adapter);
                                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The `+ ""` turns each value into a string, and a missing
                                        // value becomes "null". Example: room 7 named "Music" with
                                        // owner 3 gives "7,Music,3"; a room name that itself
                                        // contains a comma adds extra fields.
                                        String room_id = roomList.get(position).get("room_id") + "";
                                        String room_name = roomList.get(position).get("room_name") + "";
                                        String owner_id = roomList.get(position).get("owner_id") + "";
                                        String room_info = room_id + "," + room_name + "," + owner_id;
                                        // The record is saved before enterRoom runs, so it is
                                        // already stored when the chat screen is started.
                                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", room_info);
                                        enterRoom(room_id);
                                    }
                                });
                            }
                        });

                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // The failure callback posts the toast through AppUtils.runOnUiThread rather than
                // showing it directly.
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppUtils.getAppContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Same rules as the search screen's enterRoom. A matching currentRoomId only hides the magnet;
     * a different id first closes any open ChatRoom2Activity, then records the new id.
     */
    public final void enterRoom(String room_id) {
        if (room_id.equals(FoundFragment.currentRoomId)){
            FloatingMagnetManager.getInstance().hide();
        } else {
            if (ActivityStack.getInstance().isActivityOpen(ChatRoom2Activity.class)) {
                ActivityStack.getInstance().finishActivitiesOf(ChatRoom2Activity.class);
                FloatingMagnetManager.getInstance().hide();
            }
            FoundFragment.currentRoomId = room_id;
        }

        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatRoom2Activity.class);
        startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Content draws under a status bar with light icons; applyStatusBarMargin offsets the
        // header to match.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }
}
