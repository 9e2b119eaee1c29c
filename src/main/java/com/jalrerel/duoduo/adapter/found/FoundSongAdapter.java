/*
 * Binds a key-value map to a row using the room item's view ids: a circular avatar in the cover
 * slot, plus room name, nickname and heat. Each is set only when non-empty.
 */
package com.jalrerel.duoduo.adapter.found;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.Map;

public class FoundSongAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        // The avatar, not a room cover, fills the cover view, cropped to a circle with the user
        // icon as placeholder.
        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            Glide.with(AppUtils.getAppContext())
                    .load(item.get("avatar"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon))
                    .into((ImageView) holder.getView(R.id.item_found_room_coverView));
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            holder.setText(R.id.item_found_room_roomNameView, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.setText(R.id.item_found_room_nickNameView, item.get("nickname") + "");
        }
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            holder.setText(R.id.item_found_room_fireView, item.get("room_hot") + "");
        }
    }

    /**
     * Protected and takes no arguments; it passes layout id 0 to the base adapter and supplies no
     * initial data list.
     */
    protected FoundSongAdapter() {
        super(0);
    }
}
