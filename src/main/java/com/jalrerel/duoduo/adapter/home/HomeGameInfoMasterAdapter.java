/*
 * Binds one user card from a map and opens that user's skill screen on tap. convert fills in the
 * avatar, name, level name, order count, price per unit and city, and writes a fallback for every
 * empty field, so a recycled card never shows stale data. On tap, the card publishes the row's id
 * and user_game_id as one comma-joined string on the LiveEventBus channel "user_game_id". It then
 * starts HomeSkillActivity from the activity on top of ActivityStack. The Intent carries no
 * extras, so the ids travel only through that channel.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.activity.ActivityStack;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.List;
import java.util.Map;

/**
 * @describe 大神显示
 */
public class HomeGameInfoMasterAdapter extends BaseQuickAdapter<Map<String,Object>, BaseViewHolder> {




    public HomeGameInfoMasterAdapter(Context context, int layoutResId, @Nullable List<Map<String,Object>> data) {
        // BaseQuickAdapter holds the layout id and the list and calls convert for each bound card.
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String,Object> item) {

        // 加载图标
        ImageView icon =  helper.itemView.findViewById(R.id.item_home_game_info_master_head);

        if(ObjectUtils.isNotEmpty(item.get("avatar"))) {
            Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into(icon);
        }else {
            Glide.with(AppUtils.getAppContext()).load( R.drawable.io_head).apply(RequestOptions
                    .bitmapTransform(new CircleCrop()))
                    .into(icon);
        }

        // 加载名称
        if(ObjectUtils.isNotEmpty(item.get("nickname"))) {
            helper.setText(R.id.item_home_game_info_master_name, "" + item.get("nickname"));
        }else{
            // Without a nickname the name is "用户" plus the no field; e.g. no 1001 gives "用户1001".
            helper.setText(R.id.item_home_game_info_master_name, "用户" + item.get("no"));
        }

        if(ObjectUtils.isNotEmpty(item.get("level_name"))) {
            helper.setText(R.id.item_home_game_info_master_assess, "" + item.get("level_name"));
        }else{
            // Blank level names, places and prices are set to an empty string rather than skipped,
            // so text from the card's previous binding is cleared.
            helper.setText(R.id.item_home_game_info_master_assess, "");
        }

        if(ObjectUtils.isNotEmpty(item.get("order_count"))) {
            helper.setText(R.id.item_home_game_info_master_order, "接单量："+item.get("order_count"));
        }else{
            // A missing order count shows "接单量：0" rather than leaving the label blank.
            helper.setText(R.id.item_home_game_info_master_order, "接单量："+"0");

        }

        // The price shows only when both price and unit exist; e.g. price 20 and unit "局" give
        // "20币/局". If either is missing the field is blanked.
        if(ObjectUtils.isNotEmpty(item.get("price"))&&ObjectUtils.isNotEmpty(item.get("unit"))){

            helper.setText(R.id.item_home_game_info_master_price, ""+item.get("price")+"币/"+item.get("unit"));
        }else{
            helper.setText(R.id.item_home_game_info_master_price, "");

        }
        if(ObjectUtils.isNotEmpty(item.get("city"))) {
            helper.setText(R.id.item_home_game_info_master_place, "" + item.get("city"));
        }else{
            helper.setText(R.id.item_home_game_info_master_place, "");
        }

        // 点击事件
        RelativeLayout RLParentView = helper.itemView.findViewById(R.id.item_home_game_info_master_root);
        // The listener is reattached on every bind and captures this row's map, so a tap always
        // uses the item last bound to the card.
        RLParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转
                LiveEventBus.get("user_game_id").post(""+item.get("id") +","+ item.get("user_game_id"));
                // The top activity from ActivityStack serves as the Intent's context because the
                // adapter keeps no Context of its own.
                Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                ActivityStack.getInstance().getTopActivity().startActivity(intent);
            }
        });

    }


}
