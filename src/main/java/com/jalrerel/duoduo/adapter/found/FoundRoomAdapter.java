/*
 * Binds one room entry, a key-value map, to a row with a circular cover, room name, nickname and
 * heat value, writing each only when its value is non-empty.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class FoundRoomAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {

    public FoundRoomAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        // The cover is cropped to a circle, with the default image as placeholder. With no cover
        // key, the view keeps whatever image a recycled row last had.
        if (ObjectUtils.isNotEmpty(item.get("room_cover_image"))) {
            Glide.with(AppUtils.getAppContext())
                    .load(item.get("room_cover_image"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.img_default))
                    .into((ImageView) holder.getView(R.id.item_found_room_coverView));
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            holder.setText(R.id.item_found_room_roomNameView, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.setText(R.id.item_found_room_nickNameView, item.get("nickname") + "");
        }
        // Heat is shown through string concatenation, so an Integer 120 shows as 120 and a Double
        // 120.0 as 120.0.
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            holder.setText(R.id.item_found_room_fireView, item.get("room_hot") + "");
        }
    }
}
