/*
 * Shows a two-column grid of rooms from one room category and opens the chat room a user taps.
 * onCreate binds the views, starts loadRooms and pushes the header below the status bar. loadRooms
 * fetches the list with the user's authorization and flattens each room into a map held in
 * roomList; on the UI thread it then builds the grid adapter and its click listener. A tap saves
 * the room's id, name and owner id to shared preferences and hands the id to enterRoom. enterRoom
 * uses the static FoundFragment.currentRoomId to decide whether an open chat room must be closed
 * first.
 */
package com.jalrerel.duoduo.ui.found.emotional;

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
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.floating.magnet.FloatingMagnetManager;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.ui.helper.RecyclerLayoutUtils;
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

public class EmotionalActivity extends BaseActivity {

    @BindView(R.id.rl_emo_fit_status)
    public RelativeLayout rlEmoFitStatus;
    @BindView(R.id.recycler_emo)
    public RecyclerView recyclerEmo;
    /**
     * One map per room with the keys room_cover_image, avatar, room_name, nickname, room_hot,
     * level, room_id and owner_id. It is replaced on each successful load and read by position
     * when an item is tapped.
     */
    public List<Map<String, Object>> roomList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotional);
        ButterKnife.bind(this);
        // The request is asynchronous, so the grid is filled later in its callback; fitStatusBar
        // runs without waiting for it.
        loadRooms();
        fitStatusBar();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar config = ImmersionBar.with(this);
        // Content is laid out under the status bar with light status bar text, which is why
        // fitStatusBar adds a top margin that keeps the header clear of the bar.
        config.fitsSystemWindows(false);
        config.statusBarDarkFont(false);
        config.init();
    }

    @OnClick(R.id.img_emo_back)
    public void onViewClicked() {
        // Back closes the top activity on the ActivityStack instead of calling finish on this
        // instance.
        ActivityStack.getInstance().finishTopActivity();
    }

    public final void fitStatusBar() {
        RelativeLayout.LayoutParams fitParam = (RelativeLayout.LayoutParams)
                rlEmoFitStatus.getLayoutParams();
        // The top margin equals the status bar height in pixels, so a 72 px bar moves the header
        // down 72 px; the other margins are set to 0.
        fitParam.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        rlEmoFitStatus.setLayoutParams(fitParam);
    }

    public final void loadRooms() {
        HttpClient.getInstance().getWithAuth("https://app.example/api/rooms?room_category_id=1",
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // A non-successful response does nothing: no grid is built and no toast is
                        // shown.
                        if (response.isSuccessful()) {
                            // The body is read once as a string, turned into bytes and decoded
                            // again as UTF-8 before it is validated and parsed.
                            String responseString = new String(Objects.requireNonNull(response.body())
                                    .string().getBytes(), StandardCharsets.UTF_8);
                            // Bodies that do not match CategoryRoomBean are dropped silently, so
                            // the grid stays empty.
                            if (JsonValidator.isValidJson(responseString, CategoryRoomBean.class)) {
                                CategoryRoomBean bean = new Gson().fromJson(responseString, CategoryRoomBean.class);
                                // A fresh list is built on every success, so reloading never
                                // duplicates rooms; an empty data array yields an empty grid.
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
                                // The layout manager, adapter and click listener are set inside
                                // AppUtils.runOnUiThread, because views may only be changed on the
                                // UI thread.
                                AppUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        RecyclerLayoutUtils.setGridLayout(recyclerEmo, 2);
                                        BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter = new FoundEmoAdapter(
                                               AppUtils.getAppContext(), R.layout.item_room_emotional, roomList);
                                        recyclerEmo.setAdapter(adapter);
                                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // Concatenating with an empty string turns a missing
                                                // value into the text null instead of throwing.
                                                // Example: room_id 12, room_name Cozy and owner_id 7
                                                // produce the saved room_info 12,Cozy,7.
                                                String id = "" + roomList.get(position).get("room_id");
                                                String name = "" + roomList.get(position).get("room_name");
                                                String ownerId = "" + roomList.get(position).get("owner_id");
                                                String roomInfo = id + "," + name + "," + ownerId;
                                                SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", roomInfo);
                                                enterRoom(id);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        // Any request failure shows a short toast on the UI thread and leaves the
                        // grid as it was.
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(AppUtils.getAppContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    public final void enterRoom(String id) {
        // Tapping the room already recorded as current only hides the floating magnet and opens
        // the chat room again. When currentRoomId is null, equals returns false and the other
        // branch runs.
        if (id.equals(FoundFragment.currentRoomId)) {
            FloatingMagnetManager.getInstance().hide();
        } else {
            if (ActivityStack.getInstance().isActivityOpen(ChatRoom2Activity.class)) {
                // Switching rooms closes every open ChatRoom2Activity and hides the floating
                // magnet before the new id becomes current, so the new room is not stacked on an
                // old one.
                ActivityStack.getInstance().finishActivitiesOf(ChatRoom2Activity.class);
                FloatingMagnetManager.getInstance().hide();
            }
            FoundFragment.currentRoomId = id;
        }
        // The intent is started from the top activity of ActivityStack and carries no extras; the
        // room id reaches the chat room only through FoundFragment.currentRoomId and the saved
        // room_info.
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatRoom2Activity.class);
        startActivity(intent);
    }
}
