/*
 * Shows the room's seats: a circular avatar when the seat has one, and a name line that falls back
 * to a prompt when no nickname is set. seatState, set by the constructor, picks which prompt
 * appears.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.found.RoomDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 上麦Adapter
 */
public class RoomSeatAdapter extends BaseQuickAdapter<RoomDetailsBean.DataBean.OnlineUserBean, BaseViewHolder> {

    /**
     * Compared with "1" on every bind, so it must not be null.
     */
    public String seatState;

    public RoomSeatAdapter(Context context,int layoutResId,@Nullable List<RoomDetailsBean.DataBean.OnlineUserBean> data,String seat) {
        super(layoutResId, data);
        seatState = seat;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RoomDetailsBean.DataBean.OnlineUserBean onlineUserBean) {
        TextView seat = baseViewHolder.itemView.findViewById(R.id.item_found_room_seat_seatName);
        RelativeLayout seatIconLayout = baseViewHolder.itemView.findViewById(R.id.item_found_room_seat_selectedLayout);

        if (ObjectUtils.isNotEmpty(onlineUserBean.getAvatar())) {
            seatIconLayout.setVisibility(View.VISIBLE);
            // The avatar is cropped to a circle, with the user icon as placeholder while loading.
            Glide.with(AppUtils.getAppContext()).load(onlineUserBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon)).into((ImageView) baseViewHolder.getView(R.id.item_found_room_seat_avatarView));
        }else {
            // INVISIBLE, not GONE, hides the avatar frame but keeps its space, so empty and taken
            // seats stay the same size.
            seatIconLayout.setVisibility(View.INVISIBLE);
        }


        // With state "1" an empty seat reads 等待上麦 (waiting for someone to take the mic); any other
        // state gives 申请上麦 (apply for the mic). A non-empty nickname is shown in both cases.
        if (seatState.equals("1")) {
            if (ObjectUtils.isNotEmpty(onlineUserBean.getNickname())) {
                baseViewHolder.setText(R.id.item_found_room_seat_nameView, onlineUserBean.getNickname());
            }else {
                baseViewHolder.setText(R.id.item_found_room_seat_nameView, "等待上麦");
            }
        }else {
            if (ObjectUtils.isNotEmpty(onlineUserBean.getNickname())) {
                baseViewHolder.setText(R.id.item_found_room_seat_nameView, onlineUserBean.getNickname());
            }else {
                baseViewHolder.setText(R.id.item_found_room_seat_nameView, "申请上麦");
            }
        }
    }
}
