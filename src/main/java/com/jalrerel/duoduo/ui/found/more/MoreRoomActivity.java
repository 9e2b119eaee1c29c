/*
 * Shows a two-column grid of rooms fetched from the server and lets the user enter one. onCreate
 * binds the views, sets the title and starts loadRooms. The HTTP callback turns each room into a
 * map, stores the list in roomList and, on the UI thread, installs FoundEmoAdapter with a
 * MoreRoomClickListener that reaches this screen only through MoreRoomHandler. Entering a room
 * goes through joinRoom, which reads and writes the static FoundFragment.currentRoomId and may
 * close an open ChatRoom2Activity before starting a new one. The static getRoomList and
 * joinRoomFor give outside code the loaded list and the joinRoom entry point.
 */
package com.jalrerel.duoduo.ui.found.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundEmoAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.FoundRoomBean;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.found.more.listener.MoreRoomClickListener;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.LogHelper;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.activity.ActivityStack;
import app.floating.magnet.FloatingMagnetManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

public class MoreRoomActivity extends BaseActivity {

    @BindView(R.id.content_title)
    public TextView contentTitle;
    @BindView(R.id.recycler_found_more_room)
    public RecyclerView recyclerFoundMoreRoom;

    /**
     * Null until the first successful load, then replaced by a new list on each one; getRoomList
     * hands out this same reference.
     */
    public List<Map<String, Object>> roomList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; initView in turn needs contentTitle to be bound already.
        setContentView(2131492939);
        ButterKnife.bind(this);

        initView();

        // Returns at once; the grid fills in later from the HTTP callback.
        loadRooms();
    }

    /**
     * The request carries the authorization header. On a failed response or JSON that fails
     * validation, nothing is shown and the grid stays as it was. An IOException shows a toast.
     */
    public final void loadRooms() {
        HttpClient.getInstance().getWithAuth("https://service.example/api/rooms/",
                AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) {
                        if (response.isSuccessful()) {
                            String json = ViewBindings.readResponseBody(response);
                            if (JsonValidator.isValidJson(json, FoundRoomBean.class)) {
                                FoundRoomBean foundRoomBean = new Gson().fromJson(json, FoundRoomBean.class);

                                // A new list each time, so a reload never appends to the old
                                // rooms, and an empty data list gives an empty grid. Every entry
                                // is expected to carry an owner, because its avatar, nickname,
                                // level and id are read with no null check.
                                roomList = new ArrayList<>();
                                for (int i = 0; i < foundRoomBean.getData().size(); i++) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("room_cover_image", foundRoomBean.getData().get(i).getRoom_cover_image());
                                    map.put("room_name", foundRoomBean.getData().get(i).getRoom_name());
                                    map.put("avatar", foundRoomBean.getData().get(i).getOwner().getAvatar());
                                    map.put("nickname", foundRoomBean.getData().get(i).getOwner().getNickname());
                                    map.put("level", foundRoomBean.getData().get(i).getOwner().getLevel());
                                    map.put("room_hot", foundRoomBean.getData().get(i).getRoom_hot());
                                    map.put("room_id", foundRoomBean.getData().get(i).getRoom_id());
                                    map.put("owner_id", foundRoomBean.getData().get(i).getOwner().getId());
                                    roomList.add(map);
                                }

                                LogHelper.logInfo(roomList.toString());

                                // The maps are built in the callback itself, but everything that
                                // touches views is posted through runOnUiThread.
                                AppUtils.runOnUiThread(() -> {
                                    // The layout manager is set before the adapter, with a span
                                    // count of 2: ten rooms fill five rows of two.
                                    RecyclerLayoutUtils.setGridLayout(recyclerFoundMoreRoom, 2);

                                    // 实例化adapter
                                    BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter =
                                            new FoundEmoAdapter(AppUtils.getAppContext(), 2131493351, roomList);
                                    recyclerFoundMoreRoom.setAdapter(adapter);

                                    // A new adapter and listener are created on every successful
                                    // load; the listener gets this activity only through the
                                    // handler.
                                    adapter.setOnItemClickListener(new MoreRoomClickListener(new MoreRoomHandler(MoreRoomActivity.this)));
                                });
                            }
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        // Posted to the UI thread like the grid update; the grid keeps whatever it
                        // showed before.
                        AppUtils.runOnUiThread(() -> Toast.makeText(AppUtils.getAppContext(), "加载失败，请检查网络", Toast.LENGTH_SHORT).show());
                    }
                });
    }

    /**
     * roomId must be non-null, as equals is called on it. Example: with currentRoomId "7", joining
     * "7" only hides the floating view and reopens the chat screen; joining "9" first finishes any
     * open ChatRoom2Activity and hides the floating view, then stores "9".
     */
    public final void joinRoom(String roomId) {
        if (roomId.equals(FoundFragment.currentRoomId)) {
            FloatingMagnetManager.getInstance().hide();
        } else {
            // leave the currently open chat room before entering another one
            if (ActivityStack.getInstance().isActivityOpen(ChatRoom2Activity.class)) {
                ActivityStack.getInstance().finishActivitiesOf(ChatRoom2Activity.class);
                FloatingMagnetManager.getInstance().hide();
            }
            // The new id is stored only after any old chat room has been finished.
            FoundFragment.currentRoomId = roomId;
        }

        // Runs in both branches. The intent carries no extras, so the chosen room is left only in
        // the static FoundFragment.currentRoomId; the context is the topmost activity from
        // ActivityStack, not this one.
        startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), ChatRoom2Activity.class));
    }

    public final void initView() {
        contentTitle.setText("更多");
    }

    @OnClick(2131296408)
    public void onViewClicked() {
        // Finishes the topmost activity in ActivityStack rather than calling finish() on this one.
        ActivityStack.getInstance().finishTopActivity();
    }

    @Override
    public void initImmersionBar() {
        // super runs first; the settings below take effect on init(), laying content out below the
        // status bar and giving the bar dark text on the given colour.
        super.initImmersionBar();
        ImmersionBar config = ImmersionBar.with(this);
        config.fitsSystemWindows(true);
        config.statusBarColor(2131099759);
        config.statusBarDarkFont(true);
        config.init();
    }

    /**
     * Returns the live list, not a copy, and null before the first successful load.
     */
    public static List<Map<String, Object>> getRoomList(MoreRoomActivity activity) {
        return activity.roomList;
    }

    /**
     * Enters the room through the activity's joinRoom; for the grid's click listener.
     */
    public static void joinRoomFor(MoreRoomActivity activity, String roomId) {
        activity.joinRoom(roomId);
    }

    /**
     * The more-rooms screen, as handed to the grid's click listener.
     */
    public static class MoreRoomHandler {
        /**
         * Holds a strong reference to the activity for as long as the listener keeps this handler.
         */
        public final MoreRoomActivity activity;

        public MoreRoomHandler(MoreRoomActivity activity) {
            this.activity = activity;
        }
    }
}
