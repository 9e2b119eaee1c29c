/*
 * Fills skill cards from maps with the skill image, game name, level, order count and price, and
 * shows an order button on cards whose id differs from the stored user id. Clicking that button
 * opens OrderConfirmActivity for a logged-in user and the login screen otherwise. BaseQuickAdapter
 * supplies the view holders and calls convert once per item it binds.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.MainActivity;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.home.skill.OrderConfirmActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.util.SharedPrefsHelper;
import app.ui.helper.LoginHelper;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Map;

public class MineSkillAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public MineSkillAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Map<String, Object> item) {
        // The image loads center-cropped, with a thumbnail requested at 0.6 of full size and wzym2
        // shown as the placeholder.
        RequestBuilder request = Glide.with(AppUtils.getAppContext())
                .load(item.get("skill_image"))
                .centerCrop();
        request.thumbnail(0.6F);
        ((RequestBuilder) request.placeholder(R.drawable.wzym2))
                .into((ImageView) baseViewHolder.getView(R.id.skill_img));

        // An empty game_name clears the text rather than leaving the view unset.
        if (ObjectUtils.isNotEmpty(item.get("game_name"))) {
            baseViewHolder.setText(R.id.game_name, "" + item.get("game_name"));
        } else {
            baseViewHolder.setText(R.id.game_name, "");
        }

        // An empty level_name hides the level view with GONE, so it takes no space.
        if (ObjectUtils.isNotEmpty(item.get("level_name"))) {
            baseViewHolder.setText(R.id.game_level, "" + item.get("level_name"));
            baseViewHolder.getView(R.id.game_level).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.game_level).setVisibility(View.GONE);
        }

        // When order_count is empty, no text is set on order_num.
        if (ObjectUtils.isNotEmpty(item.get("order_count"))) {
            baseViewHolder.setText(R.id.order_num, String.format("接单量：%s", item.get("order_count")));
        }

        // A price is shown only when both price and unit are present. A unit that already contains
        // 币 is appended as is, so price 10 with unit 币 gives "10币". Otherwise 币/ is inserted, so
        // unit 局 gives "10币/局".
        if (ObjectUtils.isNotEmpty(item.get("price")) &&
                ObjectUtils.isNotEmpty(item.get("unit"))) {
            String unit = "" + item.get("unit");
            if (unit.contains("币")) {
                baseViewHolder.setText(R.id.order_price, String.format("%s%s", item.get("price"), unit));
            } else {
                baseViewHolder.setText(R.id.order_price, String.format("%s币/%s", item.get("price"), unit));
            }
        }

        ///技能列表里面无法给自己下单
        Object id = SharedPrefsHelper.getValue(AppUtils.getAppContext(), "id", "0");
        // The stored id defaults to "0" and becomes text by concatenation. The test uses
        // String.equals against the map value, so it matches only when that value is a String with
        // the same text, and the button shows on every other card.
        if (!(id + "").equals(item.get("id"))) {
            TextView textNo = baseViewHolder.itemView.findViewById(R.id.text_no);
            textNo.setVisibility(View.VISIBLE);

            textNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // user_id and user_game_id are passed as strings, and a missing key throws
                    // NullPointerException on toString.
                    if (MainActivity.loggedIn) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", item.get("id").toString());
                        bundle.putString("user_game_id", item.get("user_game_id").toString());
                        ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), OrderConfirmActivity.class, bundle);
                    } else {
                        LoginHelper.startLoginActivity();
                    }
                }
            });

        } else {
            // On the user's own card the order button is hidden.
            baseViewHolder.itemView.findViewById(R.id.text_no).setVisibility(View.GONE);
        }
    }
}
