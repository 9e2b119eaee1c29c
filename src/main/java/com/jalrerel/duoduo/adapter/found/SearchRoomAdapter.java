/*
 * Binds one room search result, a key-value map, to a row with a circular cover, room name,
 * nickname and heat value, each written only when non-empty.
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

/**
 * 找房间
 * 搜索房间结果Adapter
 */
public class SearchRoomAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * Only the layout id and the data reach the base adapter; the context is not stored.
     */
    public SearchRoomAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("room_cover_image"))) {
            // The room cover is cropped to a circle and uses the user icon as placeholder while it
            // loads.
            Glide.with(AppUtils.getAppContext())
                    .load(item.get("room_cover_image"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon))
                    .into((ImageView) baseViewHolder.getView(R.id.item_find_room_coverView));
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            baseViewHolder.setText(R.id.item_find_room_roomNameView, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            baseViewHolder.setText(R.id.item_find_room_nickNameView, item.get("nickname") + "");
        }
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            // The heat value goes through string concatenation, so an Integer 350 shows as 350.
            // With no heat key, a recycled row keeps its previous text.
            baseViewHolder.setText(R.id.item_find_room_fireView, item.get("room_hot") + "");
        }
    }
}
