/*
 * Binds one ranking entry, a key-value map, to a row with avatar, nickname, age over a
 * gender-based background, level badge, total and rank number. Each field is set only when its
 * value is non-empty. The rank adds the layout position to 4 before converting to text, so
 * position 2 shows 6, not 24.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.ui.helper.ViewBindings;

import java.util.List;
import java.util.Map;

public class FoundRankingAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public FoundRankingAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
            ViewBindings.loadImage(item.get("avatar"), holder.getView(R.id.item_found_ranking_avatarView));
        }

        if (ObjectUtils.isNotEmpty(item.get("nickname"))) {
            holder.setText(R.id.item_found_ranking_nicknameView, item.get("nickname") + "");

        }

        if (ObjectUtils.isNotEmpty(item.get("age"))) {
            holder.setText(R.id.item_found_ranking_ageText, item.get("age") + "");

        }

        if (ObjectUtils.isNotEmpty(item.get("gender"))) {
            // The gender flag is applied to the age text view itself, so age and gender share one
            // badge.
            ViewBindings.setFlagBackground(item.get("gender") + "", holder.getView(R.id.item_found_ranking_ageText));
        }

        if (ObjectUtils.isNotEmpty(item.get("level"))) {
            // The level goes through its text form; text that is not a whole number, such as 3.0,
            // throws NumberFormatException.
            ViewBindings.setLevelBackground(Integer.parseInt(item.get("level") + ""), holder.getView(R.id.item_found_ranking_levelView));
        }

        if (ObjectUtils.isNotEmpty(item.get("total"))) {
            holder.setText(R.id.item_found_ranking_totalText, item.get("total") + "");
        }

        // Ranks start at 4 in this list
        holder.setText(R.id.item_found_ranking_numberText, holder.getLayoutPosition() + 4 + "");
    }
}
