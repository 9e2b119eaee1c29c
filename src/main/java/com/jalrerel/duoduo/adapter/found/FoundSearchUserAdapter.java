/*
 * Binds one user from search results, a key-value map, to a row with a circular avatar and
 * nickname, each set only when non-empty.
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

public class FoundSearchUserAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public FoundSearchUserAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            // The avatar is cropped to a circle, with the user icon as placeholder while it loads.
            Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.user_icon)).into((ImageView) baseViewHolder.getView(R.id.item_found_search_user_avatarView));
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            baseViewHolder.setText(R.id.item_found_search_user_nameView, item.get("nickname") + "");
            // Marking the name view selected turns on its selected-state styling; a TextView with
            // marquee ellipsizing only scrolls while it is selected or focused.
            baseViewHolder.getView(R.id.item_found_search_user_nameView).setSelected(true);
        }
    }
}
