/*
 * Bottom popup for asking to take a microphone seat in a room. onCreate binds the views and calls
 * refreshView, which shows the current user's avatar and nickname. refreshView also marks the
 * popup as already applied when the id stored under "user_id" matches an entry in applyUsers.
 * Tapping the apply text either shows a notice or posts the request, and dismisses the popup in
 * both cases. A successful reply stores the returned applicant id under that same key, which later
 * refreshView calls compare against, and passes the applicant list to the chat manager.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.BottomPopupView;

import app.util.SharedPrefsHelper;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;
import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomRoomSeatPopup extends BottomPopupView {
    @BindView(R.id.iv_pop_seat_avatar)
    public ImageView ivPopSeatAvatar;
    @BindView(R.id.tv_pop_seat_nick)
    public TextView tvPopSeatNick;
    @BindView(R.id.tv_pop_seat_apply)
    public TextView tvPopSeatApply;
    /**
     * Inserted into the request path; it stays empty when the one-argument constructor is used.
     */
    public String roomId = "";
    public boolean alreadyApplied = false;
    /**
     * Applicants already known for the room; the two-argument constructor replaces the empty
     * default with the caller's list. refreshView calls size() on it, so null is not accepted.
     */
    public List<RoomDetailsBean.DataBean.ApplyUserBean> applyUsers = new ArrayList<>();

    public CustomRoomSeatPopup(@NonNull Context context) {
        super(context);
    }

    public CustomRoomSeatPopup(@NonNull Context context, String roomId, List<RoomDetailsBean.DataBean.ApplyUserBean> applyUsers) {
        super(context);
        this.roomId = roomId;
        this.applyUsers = applyUsers;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding comes before refreshView, which writes to the bound views.
        ButterKnife.bind(this);
        refreshView();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_room_seat;
    }

    public void setLisenter(CustomRoomSeatPopup.SeatListener listener) {
    }

    @OnClick(R.id.tv_pop_seat_apply)
    public void onViewClicked() {
        // alreadyApplied is set by refreshView. When it is true, no request is sent. dismiss() is
        // called in both cases.
        if (alreadyApplied)
            SnackbarUtils.showSnackbarMessage("你已申请过上麦~");
        else
            sendSeatApply();
        dismiss();
    }

    public final void sendSeatApply() {
        // The request is an authorized POST with a null JSON body, and the path carries the room
        // id.
        HttpClient.getInstance().postJsonWithAuth("https://app.example/api/rooms/" + roomId + "/microphone", UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
            @Override
            public void success(Call call, Response response) {
                // The body is read before the status is checked so that the error branch can parse
                // it too.
                String json = ViewBindings.readResponseBody(response);
                if (response.isSuccessful()) {
                    if (JsonValidator.isValidJson(json, ApplySeatBean.class)) {
                        ApplySeatBean seatBean = new Gson().fromJson(json, ApplySeatBean.class);
                        AppUtils.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Only a message containing 成功 counts as success; the id saved is
                                // that of the first entry in the reply's apply_user list.
                                if (seatBean.getMessage().contains("成功")) {
                                    SnackbarUtils.showSnackbarMessage("申请成功，等待房主确认~");
                                    SharedPrefsHelper.saveValue(AppUtils.getAppContext(), "user_id", seatBean.getData().getApply_user().get(0).getId() + "");
                                    // The chat manager is reached through a static field of
                                    // ChatRoom2Activity.
                                    ChatRoom2Activity.chatManager.sendApplyMicMessage(seatBean.getData().getApply_user());
                                }
                            }
                        });
                    }
                } else {
                    // A body that is not JSON, or that has no "message" key, throws JSONException,
                    // which is printed and reported to the user.
                    try {
                        JSONObject exceptionBody = new JSONObject(json);
                        String message = exceptionBody.get("message").toString();
                        // Only error messages containing 已 produce a notice; any other error
                        // message is dropped without feedback.
                        if (message.contains("已")) {
                            AppUtils.getMainHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    SnackbarUtils.showSnackbarMessage("你已申请过~");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AppUtils.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                SnackbarUtils.showSnackbarMessage("申请失败，请稍后重试~");
                            }
                        });
                    }
                }
            }

            @Override
            public void failed(Call call, IOException ioexp) {
                AppUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        SnackbarUtils.showSnackbarMessage("申请失败，请稍后重试~");
                    }
                });
            }
        });
    }

    /**
     * Example: with "42" stored under user_id and applicants with ids 7 and 42, the second
     * comparison matches, alreadyApplied becomes true and the button text changes. Ids are
     * compared as strings, and the loop does not stop at the first match.
     */
    public final void refreshView() {
        String userAvatar = UserPrefs.getAvatar();
        String userNick = UserPrefs.getNickname();
        ViewBindings.loadImage(userAvatar, ivPopSeatAvatar);
        tvPopSeatNick.setText(userNick);

        if (applyUsers.size() > 0) {
            String id = "" + SharedPrefsHelper.getValue(AppUtils.getAppContext(), "user_id", "");
            for (int i = 0; i < applyUsers.size(); i++) {
                if ((applyUsers.get(i).getId() + "").equals(id)) {
                    alreadyApplied = true;
                    tvPopSeatApply.setText("你已申请上麦，请等待房主确认哦~");
                    tvPopSeatApply.setTextColor(AppUtils.getColor(R.color.white));
                }
            }
        }
    }

    public interface SeatListener {
    }
}
