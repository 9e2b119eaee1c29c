/*
 * Builds a discovery screen: on startup it fetches an advertisement list and a recommended-room
 * list over HTTP, flattens each JSON reply into lists of string-keyed maps, and hands them to the
 * banner and the room RecyclerView on the UI thread. The network callbacks run off the UI thread,
 * so the fields ads and rooms are written there and read later by the click handlers. Tapping a
 * room or the host button stores a comma-joined room record in shared preferences and then calls
 * joinChatRoom. That method uses the static currentRoomId to decide whether the open chat room is
 * reused or closed first. The other buttons each open their own screen.
 */
package com.jalrerel.duoduo.ui.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import app.activity.ActivityStack;
import com.jalrerel.duoduo.adapter.found.FoundRoomAdapter;
import com.jalrerel.duoduo.base.BaseFragment;
import com.jalrerel.duoduo.entry.found.FoundRoomBean;
import com.jalrerel.duoduo.entry.found.RoomAdBean;
import app.floating.magnet.FloatingMagnetManager;
import app.image.GlideImageLoader;
import com.jalrerel.duoduo.ui.found.ad.RoomAdActivity;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.found.emotional.EmotionalActivity;
import com.jalrerel.duoduo.ui.found.host.HostActivity;
import com.jalrerel.duoduo.ui.found.more.MoreRoomActivity;
import com.jalrerel.duoduo.ui.found.ranking.RankingActivity;
import com.jalrerel.duoduo.ui.found.search.SearchRoomActivity;
import com.jalrerel.duoduo.ui.found.song.SongActivity;
import app.util.SharedPrefsHelper;
import app.ui.helper.ActivityNavigator;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Response;
import okhttp3.Call;

public class FoundFragment extends BaseFragment {

    /**
     * Each map holds only the keys written by getRoomAds (image, jump_url) or getHotRoomList
     * (cover, name, nickname, hot, room and owner ids); both lists stay null until their request
     * succeeds.
     */
    public List<Map<String, Object>> ads, rooms;
    /**
     * Static, so it outlives this fragment; it holds the id of the room last entered through
     * joinChatRoom and starts empty, so the first join with a non-empty id takes the switch path.
     */
    public static String currentRoomId = "";

    @BindView(R.id.banner_ad)
    public Banner bannerAd;
    @BindView(R.id.recycler_found_room)
    public RecyclerView recyclerFoundRoom;
    @BindView(R.id.tv_found_host)
    public TextView tvFoundHost;
    /**
     * The user's own room id, read from preferences in initView; whether it is empty decides what
     * the host button does.
     */
    public String roomId;


    /**
     * 状态栏边距
     */
    public final void setMarginStatusBar() {
        // The layout_found view is cast to TextView and its params to RelativeLayout params, so
        // the layout must use those types or the casts throw ClassCastException.
        TextView viewLayout = (TextView) getRootView().findViewById(R.id.layout_found);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewLayout.getLayoutParams();
        // The top margin equals the status bar height, which pushes the header below the status
        // bar.
        layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(AppUtils.getAppContext()), 0, 0);
        viewLayout.setLayoutParams(layoutParams);
    }

    /**
     * 处理广告条
     */
    public final void setupAdBanner() {
        List<String> images = new ArrayList<>(); // 图片
        // The image list keeps the same order as ads, so a banner click position indexes straight
        // back into ads.
        for (int i = 0; i < ads.size(); i++) {
            // Concatenating with "" turns a null image into the text "null" rather than throwing.
            images.add("" + ads.get(i).get("image"));
        }
        bannerAd.setImages(images); // 设置图片集合
        bannerAd.setIndicatorGravity(6);
        bannerAd.setImageLoader(new GlideImageLoader());
        bannerAd.setBannerAnimation(Transformer.Default);
        // Pages advance every 4000 ms, i.e. every 4 seconds, while autoplay is on.
        bannerAd.setDelayTime(4000);
        bannerAd.isAutoPlay(true);
        bannerAd.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // String.valueOf yields "null" if jump_url was missing, and that text is passed on
                // as the extra.
                String jumpUrl = String.valueOf(ads.get(position).get("jump_url")); // 页面跳转地址
                ActivityNavigator.startActivityWithExtra(RoomAdActivity.class, jumpUrl + ""); // 进入页面
            }
        });
        bannerAd.start();
    }

    /**
     * 获取房间广告
     */
    public final void getRoomAds() {
        // Only a 2xx response whose body passes JsonValidator for RoomAdBean is parsed; a network
        // failure is ignored and the banner stays unset.
        HttpClient.getInstance().get("https://api.example/api/room/advertisements", new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String json = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(json, RoomAdBean.class)) {
                        RoomAdBean roomAdBean = new Gson().fromJson(json, RoomAdBean.class);
                        // A new list is built and assigned on each call rather than appended to.
                        ads = new ArrayList<>(); /* 房间广告 */
                        for (int i = 0; i < roomAdBean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("image", roomAdBean.getData().get(i).getImage()); // 图片
                            map.put("jump_url", roomAdBean.getData().get(i).getJump_url()); // 跳转地址
                            ads.add(map);
                        }
                        // An empty ad list never reaches setupAdBanner, so the banner is only
                        // configured when there is at least one image.
                        if (ObjectUtils.isNotEmpty(ads)) {
                            // The callback is off the UI thread, and banner views must be changed
                            // on the UI thread.
                            AppUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setupAdBanner(); /* 处理广告条 */
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {

            }
        });
    }

    /**
     * 获取推荐房间列表
     */
    public final void getHotRoomList() {
        // Sends the authorization value with the request; unlike getRoomAds, a network failure
        // here shows a toast.
        HttpClient.getInstance().getWithAuth("https://api.example/api/rooms?is_recommend=1", AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Objects.requireNonNull throws NullPointerException if response.body() returns
                    // null.
                    String json = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);
                    if (JsonValidator.isValidJson(json, FoundRoomBean.class)) {
                        FoundRoomBean foundRoomBean = new Gson().fromJson(json, FoundRoomBean.class);
                        // Each response replaces rooms wholesale; the item click handler reads
                        // this same list by position, so it has to match the adapter's data.
                        rooms = new ArrayList<>(); // 房间信息
                        for (int i = 0; i < foundRoomBean.getData().size(); i++) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("room_cover_image", foundRoomBean.getData().get(i).getRoom_cover_image()); // 房间封面图片
                            map.put("room_name", foundRoomBean.getData().get(i).getRoom_name()); // 房间标题
                            // Every entry needs a non-null owner, otherwise the loop throws
                            // NullPointerException inside the callback and no list is shown.
                            map.put("nickname", foundRoomBean.getData().get(i).getOwner().getNickname()); // 房主名称
                            map.put("room_hot", foundRoomBean.getData().get(i).getRoom_hot()); // 人气值
                            map.put("room_id", foundRoomBean.getData().get(i).getRoom_id()); // 房间id
                            // owner_id comes from the room's user_id field, not from the owner
                            // object.
                            map.put("owner_id", foundRoomBean.getData().get(i).getUser_id()); // 房主id
                            rooms.add(map);
                        }
                        AppUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The layout manager and a fresh adapter are set on every
                                // successful load, so a later load replaces the list contents
                                // instead of adding to them.
                                RecyclerLayoutUtils.setVerticalLayout(recyclerFoundRoom);
                                FoundRoomAdapter foundRoomAdapter = new FoundRoomAdapter(AppUtils.getAppContext(), R.layout.item_home_room, rooms); // 设置适配器
                                recyclerFoundRoom.setAdapter(foundRoomAdapter); // 设置适配器
                                foundRoomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // 条目点击监听事件
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        String roomId = "" + rooms.get(position).get("room_id");
                                        String roomName = "" + rooms.get(position).get("room_name");
                                        String ownerId = "" + rooms.get(position).get("owner_id");
                                        /* 保存进入的房间信息 */
                                        SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", "" + roomId + "," + roomName + "," + ownerId);
                                        joinChatRoom(roomId); /* 加入聊天室 */
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                AppUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AppUtils.getAppContext(), "房间列表加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs first so the header is already offset when the data arrives.
        setMarginStatusBar(); /* 状态栏边距 */
        // Both requests return later on their own threads; their order of completion does not
        // matter because they write separate fields and views.
        getHotRoomList(); /* 获取房间列表 */
        getRoomAds(); /* 房间广告 */
        // Read once here, so a room id saved later is not picked up until the view is initialized
        // again.
        roomId = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "room_id", "");
        if (ObjectUtils.isNotEmpty(roomId)) {
            tvFoundHost.setText("我的房间");
        } else {
            tvFoundHost.setText("申请主播");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found;
    }

    /**
     * All six views are routed to this one method, and the switch picks the target screen by view
     * id.
     */
    @OnClick({R.id.iv_found_search, R.id.tv_found_emotional, R.id.iv_found_song, R.id.tv_found_host, R.id.tv_found_rankings, R.id.tv_found_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_found_search: // 搜索房间
                // Each intent uses the top activity from ActivityStack as its context.
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SearchRoomActivity.class));
                break;
            case R.id.tv_found_emotional: // 情感电台
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), EmotionalActivity.class));
                break;
            case R.id.tv_found_rankings: // 房间排行榜
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), RankingActivity.class));
                break;
            case R.id.iv_found_song: // 点歌
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), SongActivity.class));
                break;
            case R.id.tv_found_host: // 申请主播
                // With an own room, the record is rebuilt from the saved room_name and owner_id in
                // the same comma format the room list uses, then the room is joined; without one
                // the host application screen opens.
                if (ObjectUtils.isNotEmpty(roomId)) {
                    String roomName = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "room_name", "");
                    String ownerId = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "owner_id", "");
                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "room_info", "" + roomId + "," + roomName + "," + ownerId);
                    joinChatRoom(roomId);
                } else {
                    startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), HostActivity.class));
                }
                break;
            case R.id.tv_found_more: // 更多
                startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), MoreRoomActivity.class));
                break;
        }
    }

    /**
     * 加入聊天室
     */
    public final void joinChatRoom(String roomId) {
        // Re-entering the current room only hides the floating widget before reopening the chat
        // screen; a different id closes any open ChatRoom2Activity through ActivityStack and
        // records the new id.
        if (roomId.equals(currentRoomId)) {
            FloatingMagnetManager.getInstance().hide();
        } else {
            // 切换房间时先关闭已打开的聊天室
            if (ActivityStack.getInstance().isActivityOpen(ChatRoom2Activity.class)) {
                ActivityStack.getInstance().finishActivitiesOf(ChatRoom2Activity.class);
                FloatingMagnetManager.getInstance().hide();
            }
            // Updated even when no chat room was open, so the next call with the same id takes the
            // reuse path.
            currentRoomId = roomId;
        }
        // Reached on both paths, after currentRoomId has been settled.
        startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), ChatRoom2Activity.class));
    }
}
