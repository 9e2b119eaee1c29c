/*
 * Lists a user's skills, one row per entry in skills, showing the game's icon, name and level, a
 * star score, the order count and the price per unit. A tap on a row opens HomeSkillActivity for
 * that skill's user_game_id. setSkills replaces the list and redraws every row. The activity given
 * to the constructor is used only to inflate rows.
 */
package com.jalrerel.duoduo.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.entry.user.MySkillsBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.LevelBackgroundHelper;
import app.image.PriceFormatter;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

import java.util.List;

/**
 *
 * 用户个人技能
 * */
public class UserSkillAdapter extends RecyclerView.Adapter<UserSkillAdapter.ViewHolder> {

  public Activity  activity;

  public void setSkills(List<MySkillsBean.DataBean> skills) {
    this.skills = skills;
    notifyDataSetChanged();
  }

  /**
   * Read by getItemCount without a null check, so it must hold a list before the RecyclerView asks
   * for the count.
   */
  public List<MySkillsBean.DataBean> skills ;

  public UserSkillAdapter(Activity activity, List<MySkillsBean.DataBean> skills){
    this.activity = activity ;
    this.skills = skills ;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.user_skill_item, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    // Any exception while binding, such as from a null game or score, is printed, and the row
    // keeps whatever was set before it.
    try {
      if (skills !=null && skills.size() > 0){

        // Only the first row shows the view field, and every later row hides it.
        if (position!=0){
          holder.view.setVisibility(View.GONE);
        }else{
          holder.view.setVisibility(View.VISIBLE);
        }

        // The icon loads with the context from AppUtils rather than the activity field.
        Glide.with(AppUtils.getContext())
                .load(skills.get(position).getGame().getIcon())
                .into(holder.game_heand);
        holder.game_name.setText(skills.get(position).getGame().getGame_name());

        // With no game level the level text is hidden. With a level but an empty name, the text
        // is cleared.
        if (ObjectUtils.isNotEmpty(skills.get(position).getGame_level()) ){
          holder.game_leve.setVisibility(View.VISIBLE);
          if (ObjectUtils.isNotEmpty(skills.get(position).getGame_level().getLevel_name())){
            holder.game_leve.setText(skills.get(position).getGame_level().getLevel_name());
          }else{
            holder.game_leve.setText("");
          }
        }else{
          holder.game_leve.setVisibility(View.INVISIBLE);
        }

        // 评分为 0 时按 5 分显示
        if (skills.get(position).getOrder_score().equals("0")){
          // Only the exact string 0 takes this branch. A score such as 0.0 or 4.5 is passed
          // unchanged to toStarLevel.
          LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel("5"),holder.home_skill_order_score);
        }else {
          LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel(skills.get(position).getOrder_score()),holder.home_skill_order_score);
        }
        // Example: an order count of 12 shows 接单量：12.
        holder.skill_number.setText("接单量："+skills.get(position).getOrder_count());
        // The price and the game's unit are joined by 币/, so price 10 and unit u read 10币/u.
        holder.skill_money.setText(skills.get(position).getPrice()+"币/"+ skills.get(position).getGame().getUnit());
        // The listener reads skills at the position captured when the row was bound. It starts
        // from the activity that ActivityStack reports on top, not from the activity field.
        holder.itemView.setOnClickListener(v -> {
          Bundle bundle = new Bundle();
          bundle.putString("user_game_id",skills.get(position).getUser_game_id()+"");
          ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class, bundle);
        });
      }
    }catch (Exception e){
      e.printStackTrace();
    }

  }

  @Override
  public int getItemCount() {
    return skills.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.game_heand)
    public ImageView game_heand;
    @BindView(R.id.game_name)
    public TextView game_name;
    @BindView(R.id.game_leve)
    public TextView game_leve;
    @BindView(R.id.home_skill_order_score)
    public TextView home_skill_order_score;
    @BindView(R.id.skill_number)
    public TextView skill_number;
    @BindView(R.id.skill_money)
    public TextView skill_money;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }


}
