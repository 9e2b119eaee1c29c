/*
 * Lists pending seat requests for the room owner and lets each one be accepted. onCreate binds
 * applyUsers to a SeatApplyListAdapter and sets the empty label. A tap on any child view of a row
 * calls agree for that row's user. On a valid reply, agree sends the new seat lists to the room,
 * then removes the user from applyUsers and refreshes the list and the label on the UI thread.
 */
package com.jalrerel.duoduo.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.found.SeatApplyListAdapter;
import com.jalrerel.duoduo.entry.found.ApplySeatBean;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;
import com.lxj.xpopup.core.BottomPopupView;

import app.json.JsonValidator;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.toast.SnackbarUtils;
import app.ui.helper.RecyclerLayoutUtils;
import app.ui.helper.UserPrefs;
import app.ui.helper.ViewBindings;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The room owner's list of users who asked for a seat. Agreeing puts the user on the mic (PUT
 * api/rooms/{id}/microphone/user/{userId}) and tells the room the new seats ("mic" message).
 */
public class CustomSeatApplyListPopup extends BottomPopupView {
    /**
     * This same list object is passed to the adapter, and agree removes accepted users from it
     * before it notifies the adapter.
     */
    public final List<RoomDetailsBean.DataBean.ApplyUserBean> applyUsers;
    public SeatApplyListAdapter adapter;
    public TextView emptyView;

    public CustomSeatApplyListPopup(@NonNull Context context, List<RoomDetailsBean.DataBean.ApplyUserBean> applyUsers) {
        super(context);
        this.applyUsers = applyUsers;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_found_seat_apply_list;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView list = findViewById(R.id.rv_pop_seat_apply_list);
        emptyView = findViewById(R.id.tv_pop_seat_apply_empty);
        RecyclerLayoutUtils.setVerticalLayout(list);
        adapter = new SeatApplyListAdapter(getContext(), R.layout.recycler_seat_apply_list_item, applyUsers);
        list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                // Any child click in a row accepts that row's user; the position is used as an
                // index into applyUsers.
                agree(applyUsers.get(position));
            }
        });
        showEmpty();
    }

    /**
     * Needs emptyView, so it may be called only after onCreate; the label shows when no requests
     * remain, for example after the last one is accepted.
     */
    public final void showEmpty() {
        emptyView.setVisibility(applyUsers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void agree(RoomDetailsBean.DataBean.ApplyUserBean user) {
        // Sent with the stored authorization and no form body; the room comes from the static
        // ChatRoom2Activity.roomId.
        HttpClient.getInstance().putForm("https://app.example/api/rooms/" + ChatRoom2Activity.roomId + "/microphone/user/" + user.getId(),
                UserPrefs.getAuthorization(), null, new HttpClient.ResponseCallback() {
                    @Override
                    public void success(Call call, Response response) {
                        String json = ViewBindings.readResponseBody(response);
                        // A non-2xx status, or a body that does not validate as ApplySeatBean,
                        // shows the retry snackbar and leaves the user in the list.
                        if (response.isSuccessful() && JsonValidator.isValidJson(json, ApplySeatBean.class)) {
                            ApplySeatBean seats = new Gson().fromJson(json, ApplySeatBean.class);
                            // The seat message, the list change and the label update run on the UI
                            // thread; the room is told the online and applying users as the server
                            // returned them.
                            AppUtils.runOnUiThread(() -> {
                                ChatRoom2Activity.chatManager.sendAgreeMicMessage(seats.getData().getOnline_user(), seats.getData().getApply_user());
                                applyUsers.remove(user);
                                adapter.notifyDataSetChanged();
                                showEmpty();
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
