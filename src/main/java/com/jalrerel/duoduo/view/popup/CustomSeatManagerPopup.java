/*
 * Shows a user's card in a chat room, with a profile button and, for the room owner, a button that
 * takes that user off the mic. onCreate parses the seat_info preference into userId, roomId and
 * nickname, and openProfile and takeOffMic read those fields. takeOffMic calls the server and, on
 * a valid reply, sends the new seat lists to the room through ChatRoom2Activity.chatManager before
 * it closes.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.jalrerel.duoduo.ui.mine.user.UserInfoActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;

import app.activity.ActivityStack;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.util.SharedPrefsHelper;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The card of a user tapped in the room, read from the "seat_info" pref ("userId,roomId,nickname").
 * Anyone can open the user's profile; the room owner can also take a seated user off the mic.
 */
public class CustomSeatManagerPopup extends BottomPopupView {
    public String userId = "";
    public String roomId = "";
    public String nickname = "";

    public CustomSeatManagerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_found_seat_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Appending ",," and splitting with limit -1 guarantees at least three entries: "" becomes
        // three empty strings, and "42,7" gives an empty nickname. A nickname with a comma is cut
        // at it, so "42,7,a,b" gives "a".
        String[] seatInfo = (SharedPrefsHelper.getValue(AppUtils.getAppContext(), "seat_info", "") + ",,").split(",", -1);
        userId = seatInfo[0];
        roomId = seatInfo[1];
        nickname = seatInfo[2];
        TextView nickView = findViewById(R.id.tv_pop_seat_manager_nick);
        nickView.setText(nickname);
        findViewById(R.id.tv_pop_seat_manager_home).setOnClickListener(v -> openProfile());
        View down = findViewById(R.id.tv_pop_seat_manager_down);
        String me = UserPrefs.getId();
        boolean owner = me.equals(ChatRoom2Activity.ownerId);
        // The take-off button shows only to the room owner, and only on another user's card, so
        // the owner can't take themselves off from here.
        down.setVisibility(owner && !userId.equals(me) ? View.VISIBLE : View.GONE);
        down.setOnClickListener(v -> takeOffMic());
    }

    public final void openProfile() {
        // The user's own card opens their own info screen; for anyone else the id is posted on the
        // "other_id" LiveEventBus channel, not put in the Intent, before OtherInfoActivity starts.
        if (UserPrefs.getId().equals(userId)) {
            ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), UserInfoActivity.class));
        } else {
            LiveEventBus.get("other_id").post(userId);
            ActivityStack.getInstance().getTopActivity().startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
        }
        dismiss();
    }

    /**
     * The owner takes the user off the mic (the same DELETE as leaving it) and tells the room the
     * new seats.
     */
    public final void takeOffMic() {
        // Uses the roomId from the preference, not ChatRoom2Activity.roomId, with the stored
        // authorization and no body.
        HttpClient.getInstance().deleteWithAuth("https://chat-service.example/api/rooms/" + roomId + "/microphone/user/" + userId,
                UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) {
                        String json = ViewBindings.readResponseBody(response);
                        if (response.isSuccessful() && JsonValidator.isValidJson(json, ApplySeatBean.class)) {
                            ApplySeatBean seats = new Gson().fromJson(json, ApplySeatBean.class);
                            AppUtils.runOnUiThread(() -> {
                                // The first argument is passed empty, and userId names the user
                                // taken off, along with the online and applying users as returned.
                                // The popup closes only here, so after a failure it stays open
                                // behind the snackbar.
                                ChatRoom2Activity.chatManager.sendDeleteMicMessage("", userId, seats.getData().getOnline_user(), seats.getData().getApply_user());
                                dismiss();
                            });
                        } else {
                            AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~"));
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        AppUtils.runOnUiThread(() -> SnackbarUtils.showSnackbarMessage("操作失败，请稍后重试~"));
                    }
                });
    }
}
