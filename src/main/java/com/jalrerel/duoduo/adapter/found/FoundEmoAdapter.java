/*
 * Binds one room entry, given as a key-value map, to a row with a rounded cover, a round avatar,
 * room name, nickname, heat value and level badge. Each field is written only when its value is
 * non-empty, so a recycled row keeps the previous entry's image or text for any absent key.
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
import app.ui.helper.ViewBindings;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class FoundEmoAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * The context argument is not kept; only the item layout id and the data go to the base
     * adapter.
     */
    public FoundEmoAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("room_cover_image"))) {
            // Corners are rounded by 10 pixels and a thumbnail at 0.6 of the target size is
            // requested, with the colorBlack10 colour resource as placeholder.
            RequestBuilder coverRequest = Glide.with(AppUtils.getAppContext())
                    .load(item.get("room_cover_image"))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)));
            coverRequest.thumbnail(0.6f);
            ((RequestBuilder) coverRequest.placeholder(R.color.colorBlack10))
                    .into((ImageView) holder.getView(R.id.item_found_emo_coverView));
        }

        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            RequestBuilder avatarRequest = Glide.with(AppUtils.getAppContext()).load(item.get("avatar"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon));
            avatarRequest.thumbnail(0.6f);
            avatarRequest.into((ImageView) holder.getView(R.id.item_found_emo_avatarView));
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            // Values become text by appending an empty string, so an Integer 25 shows as 25 and a
            // Double 25.0 shows as 25.0.
            holder.setText(R.id.item_found_emo_roomName, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.setText(R.id.item_found_emo_nickName, item.get("nickname") + "");
        }
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            holder.setText(R.id.item_found_emo_fire, item.get("room_hot") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("level"))) {
            // The level is read through its text form, so an Integer 3 gives 3, while text that is
            // not a whole number, such as 3.0, throws NumberFormatException.
            ViewBindings.setLevelBackground(Integer.parseInt(item.get("level") + ""), holder.itemView.findViewById(R.id.item_found_emo_levelView));
        }

    }
}
