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
import g.f.a.b;
import g.f.a.n.q.d.k_2;
import g.f.a.n.q.d.x;

import java.util.List;
import java.util.Map;

/**
 * Builds a room card from a field map. Each field is bound only when it is non-empty, so a missing
 * key leaves the view as it was.
 */
public class FoundEmoAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public FoundEmoAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("room_cover_image"))) {
            // Cover and avatar requests both start from the application context, not from the
            // row's view.
            g.f.a.h_2 coverRequest = b.d(AppUtils.getAppContext())
                    .a(item.get("room_cover_image"))
                    .a(g.f.a.r.h_2.b(new x(10)));
            coverRequest.b(0.6f);
            ((g.f.a.h_2) coverRequest.d(R.color.colorBlack10))
                    .a((ImageView) holder.a(R.id.item_found_emo_coverView));
        }

        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            g.f.a.h_2 avatarRequest = b.d(AppUtils.getAppContext()).a(item.get("avatar"))
                    .a(g.f.a.r.h_2.b(new k_2()).d(R.mipmap.user_icon));
            avatarRequest.b(0.6f);
            avatarRequest.a((ImageView) holder.a(R.id.item_found_emo_avatarView));
        }

        if (ObjectUtils.isNotEmpty(item.get("room_name"))) {
            holder.a(R.id.item_found_emo_roomName, item.get("room_name") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.a(R.id.item_found_emo_nickName, item.get("nickname") + "");
        }
        if (ObjectUtils.isNotEmpty(item.get("room_hot"))) {
            holder.a(R.id.item_found_emo_fire, item.get("room_hot") + "");
        }

        if (ObjectUtils.isNotEmpty(item.get("level"))) {
            // The level must print as a plain integer, such as 5. A value printing as "5.0" makes
            // parseInt throw NumberFormatException.
            ViewBindings.setLevelBackground(Integer.parseInt(item.get("level") + ""), holder.itemView.findViewById(R.id.item_found_emo_levelView));
        }

    }
}
