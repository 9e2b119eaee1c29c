package com.jalrerel.duoduo.adapter.found;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import g.f.a.b;
import g.f.a.n.q.d.k_2;
import g.f.a.r.h_2;

import java.util.Map;

/**
 * The only constructor is protected and passes layout id 0, so instances come from subclasses or
 * this package.
 */
public class FoundSongAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    @Override
    public void a(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            // Binds into item_found_room_* view ids, so any layout used with this adapter must
            // contain those views.
            b.d(AppUtils.getAppContext())
                    .a(item.get("avatar"))
                    .a(h_2.b(new k_2()).d(R.mipmap.user_icon))
                    .a((ImageView) holder.a(R.id.item_found_room_coverView));

            holder.a(R.id.item_found_room_roomNameView, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            holder.a(R.id.item_found_room_roomNameView, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.a(R.id.item_found_room_nickNameView, item.get("nickname") + "");
        }
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            holder.a(R.id.item_found_room_fireView, item.get("room_hot") + "");
        }
    }

    protected FoundSongAdapter() {
        super(0);
    }
}
