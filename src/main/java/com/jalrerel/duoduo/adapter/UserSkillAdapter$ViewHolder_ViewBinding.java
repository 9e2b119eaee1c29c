/*
 * Connects a UserSkillAdapter.ViewHolder to the seven views of a skill row: a plain view, the game
 * icon, and five text views for name, level, score, order count and price. The constructor looks
 * up each view by id and fails with the quoted field name if one is missing or has another type.
 * unbind sets them all back to null.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class UserSkillAdapter$ViewHolder_ViewBinding implements Unbinder {
  public UserSkillAdapter.ViewHolder target;

  @UiThread
  public UserSkillAdapter$ViewHolder_ViewBinding(UserSkillAdapter.ViewHolder target, View source) {
    this.target = target;

    // view is looked up without a type check because the holder declares it as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.game_heand = Utils.findRequiredViewAsType(source, R.id.game_heand, "field 'game_heand'", ImageView.class);
    target.game_name = Utils.findRequiredViewAsType(source, R.id.game_name, "field 'game_name'", TextView.class);
    target.game_leve = Utils.findRequiredViewAsType(source, R.id.game_leve, "field 'game_leve'", TextView.class);
    target.home_skill_order_score = Utils.findRequiredViewAsType(source, R.id.home_skill_order_score, "field 'home_skill_order_score'", TextView.class);
    target.skill_number = Utils.findRequiredViewAsType(source, R.id.skill_number, "field 'skill_number'", TextView.class);
    // The last lookup completes the holder, so every field is set before the adapter binds the
    // row.
    target.skill_money = Utils.findRequiredViewAsType(source, R.id.skill_money, "field 'skill_money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSkillAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.game_heand = null;
    target.game_name = null;
    target.game_leve = null;
    target.home_skill_order_score = null;
    target.skill_number = null;
    target.skill_money = null;
  }
}
