/*
 * Search screen for users and rooms. Pressing the keyboard's search action calls searchRooms,
 * which sends an authorized GET with the encoded keyword. On a valid reply it splits the result
 * into a horizontal user list and a vertical room list, and hides either section when it is empty.
 * Each list's click listener gets a SearchRoomHandler that wraps this activity, and openRoomFrom
 * is a static route to enterRoom. enterRoom reads and writes FoundFragment.currentRoomId to decide
 * whether an open chat room is closed before ChatRoom2Activity starts. Cancel hides the keyboard
 * and finishes the top activity.
 */
package com.jalrerel.duoduo.ui.found.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.FoundSearchUserAdapter;
import com.jalrerel.duoduo.adapter.found.SearchRoomAdapter;
import com.jalrerel.duoduo.base.BaseActivity;
import com.jalrerel.duoduo.entry.found.FoundSearchBean;
import com.jalrerel.duoduo.ui.found.FoundFragment;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.activity.ActivityStack;
import app.floating.magnet.FloatingMagnetManager;
import app.found.search.listener.SearchRoomClickListener;
import app.found.search.listener.SearchUserClickListener;
import app.ui.helper.KeyboardUtil;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.ViewBindings;
import app.net.http.HttpClient;
import app.json.JsonValidator;
import app.screen.AppUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;

/**
 * 搜索页面
 */
public class SearchRoomActivity extends BaseActivity {

    /**
     * The bound view fields are public so SearchRoomActivity_ViewBinding can assign them directly
     * during ButterKnife.bind; they stay null until then and again after unbind.
     */
    @BindView(R.id.actv_found_search_page)
    public AutoCompleteTextView actvFoundSearchPage;
    @BindView(R.id.rv_found_search_user)
    public RecyclerView rvFoundSearchUser;
    @BindView(R.id.ll_found_search_user)
    public LinearLayout llFoundSearchUser;
    @BindView(R.id.rv_found_search_room)
    public RecyclerView rvFoundSearchRoom;
    @BindView(R.id.ll_found_search_room)
    public LinearLayout llFoundSearchRoom;
    @BindView(R.id.tv_search_room_cancel)
    public TextView tvSearchRoomCancel;
    /**
     * Both lists are replaced on the UI thread after each valid search. The new adapters receive
     * these same list objects.
     */
    public List<Map<String, Object>> userList;
    public List<Map<String, Object>> roomList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_room);
        // Binding must come after setContentView, because the lookups search the inflated layout;
        // the keyboard and listener calls below need the bound field.
        ButterKnife.bind(this);

        // The keyboard opens at once, so the user can type without tapping the field first.
        KeyboardUtil.showKeyboard(actvFoundSearchPage);

        // Only the IME search action starts a query, and returning true consumes it; any other
        // action returns false so the view keeps its default handling. Example: typing "rock" and
        // pressing search hides the keyboard, then calls searchRooms("rock"); an empty field
        // searches for "".
        actvFoundSearchPage.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideKeyboard(actvFoundSearchPage);
                searchRooms(String.valueOf(actvFoundSearchPage.getText()));
                return true;
            }
            return false;
        });
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.CLLL)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.tv_search_room_cancel})
    public void onViewClicked(View view) {
        // The switch handles only the cancel id, the one view this method is bound to.
        switch (view.getId()) {
            case R.id.tv_search_room_cancel:
                // The keyboard is hidden before the screen is finished, while the cancel view is
                // still attached.
                KeyboardUtil.hideKeyboard(tvSearchRoomCancel);
                ActivityStack.getInstance().finishTopActivity();
                break;
        }
    }

    /**
     * Requires a non-null room_id, because equals is called on it. Example: with currentRoomId
     * "12", choosing "12" only hides the floating magnet and reopens the chat screen. Choosing
     * "15" closes any open ChatRoom2Activity, hides the magnet, and records "15".
     */
    public final void enterRoom(String room_id) {
        if (room_id.equals(FoundFragment.currentRoomId)) {
            FloatingMagnetManager.getInstance().hide();
        } else {
            if (ActivityStack.getInstance().isActivityOpen(ChatRoom2Activity.class)) {
                ActivityStack.getInstance().finishActivitiesOf(ChatRoom2Activity.class);
                FloatingMagnetManager.getInstance().hide();
            }
            FoundFragment.currentRoomId = room_id;
        }

        // The intent carries no extras, so the chosen room is recorded only in
        // FoundFragment.currentRoomId above. The top activity serves as the intent's context.
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), ChatRoom2Activity.class);
        startActivity(intent);
    }

    public final void searchRooms(String search_key_word) {
        // Uri.encode percent-encodes the keyword, so "a b" becomes "a%20b". A "&" or "=" typed by
        // the user stays inside the keyword value instead of adding query parameters.
        String url = "https://duoduo.apphw.com/api/room/search?keyword=" + Uri.encode(search_key_word);
        // View changes are not made in this callback; they are posted through
        // AppUtils.runOnUiThread further down.
        HttpClient.getInstance().getWithAuth(url, AppUtils.getAuthorization(), new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // Nothing on screen changes unless response.isSuccessful() holds and the body validates
                // against FoundSearchBean.
                if (response.isSuccessful()) {
                    String responseDataString = ViewBindings.readResponseBody(response);
                    if (JsonValidator.isValidJson(responseDataString, FoundSearchBean.class)) {
                        Gson gsonParser = new Gson();
                        FoundSearchBean bean = gsonParser.fromJson(responseDataString, FoundSearchBean.class);
                        // Lists are built into local variables and only assigned to the fields on
                        // the UI thread. Their map keys are what the adapters and click listeners
                        // receive.
                        List<Map<String, Object>> users = new ArrayList<>();
                        List<Map<String, Object>> rooms = new ArrayList<>();
                        Map<String, Object> userMap;
                        Map<String, Object> roomMap;
                        for (int i = 0; i < bean.getUsers().size(); i++) {
                            userMap = new HashMap<>();
                            userMap.put("avatar", bean.getUsers().get(i).getAvatar());
                            userMap.put("id", bean.getUsers().get(i).getId());
                            userMap.put("nickname", bean.getUsers().get(i).getNickname());
                            users.add(userMap);
                        }
                        for (int j = 0; j < bean.getData().size(); j++) {
                            roomMap = new HashMap<>();
                            roomMap.put("room_cover_image", bean.getData().get(j).getRoom_cover_image());
                            roomMap.put("room_id", bean.getData().get(j).getRoom_id());
                            roomMap.put("room_name", bean.getData().get(j).getRoom_name());
                            roomMap.put("room_hot", bean.getData().get(j).getRoom_hot());
                            // Each room's owner is read for its nickname and id, so every room
                            // entry needs an owner object. A null owner throws here, and no list
                            // is shown for that search.
                            roomMap.put("nickname", bean.getData().get(j).getOwner().getNickname());
                            roomMap.put("owner_id", bean.getData().get(j).getOwner().getId());
                            rooms.add(roomMap);
                        }
                        // Example: a reply with 0 users and 3 rooms hides the user section and
                        // shows the room section with three rows.
                        AppUtils.runOnUiThread(() -> {
                            userList = users;
                            roomList = rooms;
                            if (userList.size() > 0) {
                                LinearLayoutManager layout2 = new LinearLayoutManager(AppUtils.getAppContext(),
                                        LinearLayoutManager.HORIZONTAL, false);
                                rvFoundSearchUser.setLayoutManager(layout2);
                                // A fresh adapter is built per search rather than reusing one, so
                                // the old results are dropped along with the old list.
                                BaseQuickAdapter userAdapter = new FoundSearchUserAdapter(AppUtils.getAppContext(), R.layout
                                        .item_search_user, userList);
                                rvFoundSearchUser.setAdapter(userAdapter);
                                llFoundSearchUser.setVisibility(View.VISIBLE);
                                // Each search gives the listener a new SearchRoomHandler; it holds
                                // a strong reference to this activity for as long as the adapter
                                // keeps the listener.
                                userAdapter.setOnItemClickListener(new SearchUserClickListener(new SearchRoomHandler(SearchRoomActivity.this)));
                            } else {
                                llFoundSearchUser.setVisibility(View.GONE);
                            }

                            if (roomList.size() > 0) {
                                // Unlike the horizontal user row, room results are laid out
                                // vertically through RecyclerLayoutUtils.
                                RecyclerLayoutUtils.setVerticalLayout(rvFoundSearchRoom);
                                BaseQuickAdapter roomAdapter = new SearchRoomAdapter(AppUtils.getAppContext(), R.layout.item_search_room, roomList);
                                rvFoundSearchRoom.setAdapter(roomAdapter);
                                llFoundSearchRoom.setVisibility(View.VISIBLE);
                                roomAdapter.setOnItemClickListener(new SearchRoomClickListener(new SearchRoomHandler(SearchRoomActivity.this)));
                            } else {
                                llFoundSearchRoom.setVisibility(View.GONE);
                            }

                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Opens the room through the activity's enterRoom; for the list click listeners.
     */
    public static void openRoomFrom(SearchRoomActivity activity, String roomId) {
        // Delegates straight to enterRoom, so the same currentRoomId rules apply; activity must be
        // non-null.
        activity.enterRoom(roomId);
    }

    /**
     * The search screen, as handed to the click listeners of its result lists.
     */
    public static class SearchRoomHandler {
        /**
         * The field is final and public, so a listener can reach the activity, and through it
         * openRoomFrom or enterRoom.
         */
        public final SearchRoomActivity activity;

        public SearchRoomHandler(SearchRoomActivity activity) {
            this.activity = activity;
        }
    }
}
