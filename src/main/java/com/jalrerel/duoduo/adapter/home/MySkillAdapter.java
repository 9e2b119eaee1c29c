/*
 * Binds a skill row with its game name and, when a status is present, an order-taking label whose
 * text and colour depend on that status. Card taps are reported through BaseQuickAdapter's
 * child-click callback.
 */
package com.jalrerel.duoduo.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MySkillAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public MySkillAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        // A missing game_name shows as "null".
        holder.setText(R.id.tv_item_list_my_skill_name, item.get("game_name") + "");

        if (ObjectUtils.isNotEmpty(item.get("status"))) {
            TextView tv_status = holder.itemView.findViewById(R.id.tv_item_list_my_skill_status);
            // Objects.equals matches only an Integer 1, so a Double 1.0 or the String "1" gets the
            // not-taking label. An empty status leaves text and colour as the recycled view had
            // them.
            if (Objects.equals(item.get("status"), 1)) {
                holder.setText(R.id.tv_item_list_my_skill_status, "接单中");
                tv_status.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.colorBlue_main));
            } else {
                holder.setText(R.id.tv_item_list_my_skill_status, "未接单");
                tv_status.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.textColor_two_level));
            }

        }
        holder.addOnClickListener(R.id.cv_item_list_my_skill);

    }
}
