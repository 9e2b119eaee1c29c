/*
 * Binds a user's skills, from MySkillsBean, into data-bound rows. Each row shows the game icon,
 * name and level, a score passed through toStarLevel into scoreView's background, the order count,
 * and the price per unit. Tapping a row's skill layout opens HomeSkillActivity with that skill's
 * user_game_id. Any exception while binding, such as a missing game or score, is printed and stops
 * the rest of the row.
 */
package com.jalrerel.duoduo.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.DynaSkillItemBinding;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;
import app.ui.helper.ActivityNavigator;
import app.image.LevelBackgroundHelper;
import app.image.PriceFormatter;
import app.util.SharedPrefsHelper;
import app.screen.AppUtils;

/**
 * 动态个人技能
 */
public class DynaSkillAdapter extends BaseQuickAdapter<MySkillsBean.DataBean, BaseViewHolder> {

    public DynaSkillAdapter() {
        super(2131493019);
        String id= ""+ SharedPrefsHelper.getValue(AppUtils.getContext(),"id","");
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MySkillsBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            DynaSkillItemBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {
                Glide.with(AppUtils.getContext()).load(item.getGame().getIcon()).into(b.imageGameIcon);


                b.textGameName.setText(item.getGame().getGame_name());//游戏名字

                b.textGameLevel.setText(item.getGame_level().getLevel_name());//游戏段位

                //技能评分
                if(item.getOrder_score().equals("0")){
                    LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel("5"), b.scoreView);
                }else {
                    LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel(item.getOrder_score()), b.scoreView);
                }

                //接单数量
                b.textOrderCount.setText("接单量："+item.getOrder_count());

                //技能价格
                b.textPrice.setText(item.getPrice()+"币/"+item.getGame().getUnit());

                // The listener is replaced on each bind, so a recycled row always opens the skill
                // of its current item.
                b.layoutSkill.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The id is passed as a string; a null id would be sent as "null".
                    bundle.putString("user_game_id",""+item.getUser_game_id());
                    ActivityNavigator.start(AppUtils.getContext(), HomeSkillActivity.class,bundle);
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
