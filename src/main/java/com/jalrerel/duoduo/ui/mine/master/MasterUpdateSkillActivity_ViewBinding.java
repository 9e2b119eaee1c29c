/*
 * Wires the master skill-editing screen's views into a MasterUpdateSkillActivity. The constructor
 * finds each required view under source, casts it into the activity's fields, and routes clicks to
 * the activity's single onViewClicked(View). Clicks come from the back button, the skill image,
 * the level, price, server and place rows, and one more id. Views that received listeners are also
 * kept in this object's own fields, so unbind can detach those listeners after it has nulled the
 * activity's fields. Construction must come before unbind, and unbind may run only once per
 * instance.
 */
package com.jalrerel.duoduo.ui.mine.master;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;

public class MasterUpdateSkillActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it back to null to mark this binding as used
   * up.
   */
  public MasterUpdateSkillActivity target;

  /**
   * Kept apart from target.backTitle so the listener can still be removed after unbind has cleared
   * the activity's field.
   */
  public View backTitleView;

  public View skillClickView;

  public View updateSkillImageView;

  public View updateSkillPlaceLlView;

  public View updateSkillLevelLlView;

  /**
   * Must run on the UI thread. source is the root whose descendants hold every id below. A missing
   * id or a wrong view type fails the whole binding, and the quoted field description appears in
   * the error.
   */
  @UiThread
  public MasterUpdateSkillActivity_ViewBinding(final MasterUpdateSkillActivity target,
                                               View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here, unlike the plain lookups, because the raw View is also
    // needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back_title, "field 'backTitle' and method 'onViewClicked'");
    target.backTitle = Utils.castView(view, R.id.back_title, "field 'backTitle'", ImageView.class);
    backTitleView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one tap calls onViewClicked once. The clicked view is passed through so the
    // activity can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_skill_image, "field 'updateSkillImage' and method 'onViewClicked'");
    target.updateSkillImage = Utils.castView(view, R.id.update_skill_image, "field 'updateSkillImage'", RoundCornerImageView.class);
    updateSkillImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updateSkillExplain = Utils.findRequiredViewAsType(source, R.id.update_skill_explain, "field 'updateSkillExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_skill_level_ll, "field 'updateSkillLevelLl' and method 'onViewClicked'");
    target.updateSkillLevelLl = Utils.castView(view, R.id.update_skill_level_ll, "field 'updateSkillLevelLl'", LinearLayout.class);
    updateSkillLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_skill_price_ll, "field 'updateSkillPriceLl' and method 'onViewClicked'");
    target.updateSkillPriceLl = Utils.castView(view, R.id.update_skill_price_ll, "field 'updateSkillPriceLl'", LinearLayout.class);
    updateSkillPriceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_skill_server_ll, "field 'updateSkillServerLl' and method 'onViewClicked'");
    target.updateSkillServerLl = Utils.castView(view, R.id.update_skill_server_ll, "field 'updateSkillServerLl'", LinearLayout.class);
    updateSkillServerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_skill_place_ll, "field 'updateSkillPlaceLl' and method 'onViewClicked'");
    target.updateSkillPlaceLl = Utils.castView(view, R.id.update_skill_place_ll, "field 'updateSkillPlaceLl'", LinearLayout.class);
    updateSkillPlaceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These display views get no listener, so unbind only nulls them on the activity.
    target.updateSkillLevel = Utils.findRequiredViewAsType(source, R.id.update_skill_level, "field 'updateSkillLevel'", TextView.class);
    target.updateSkillPrice = Utils.findRequiredViewAsType(source, R.id.update_skill_price, "field 'updateSkillPrice'", TextView.class);
    target.updateSkillServer = Utils.findRequiredViewAsType(source, R.id.update_skill_server, "field 'updateSkillServer'", TextView.class);
    target.updateSkillPlace = Utils.findRequiredViewAsType(source, R.id.update_skill_place, "field 'updateSkillPlace'", TextView.class);
    target.game_dq = Utils.findRequiredViewAsType(source, R.id.game_dq, "field 'game_dq'", TextView.class);
    target.game_wz = Utils.findRequiredViewAsType(source, R.id.game_wz, "field 'game_wz'", TextView.class);
    // This id is bound for clicks only: no activity field receives it, and skillClickView is its
    // only reference here.
    view = Utils.findRequiredView(source, 2131298382, "method 'onViewClicked'");
    skillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  public View updateSkillPriceLlView;

  public View updateSkillServerLlView;

  @Override
  @CallSuper
  public void unbind() {
    MasterUpdateSkillActivity target = this.target;
    // A second unbind finds target already null and throws, rather than touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTitle = null;
    target.contentTitle = null;
    target.updateSkillImage = null;
    target.updateSkillExplain = null;
    target.updateSkillLevelLl = null;
    target.updateSkillPriceLl = null;
    target.updateSkillServerLl = null;
    target.updateSkillPlaceLl = null;
    target.updateSkillLevel = null;
    target.updateSkillPrice = null;
    target.updateSkillServer = null;
    target.updateSkillPlace = null;
    target.game_dq = null;
    target.game_wz = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners, each of which captures the activity.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    updateSkillImageView.setOnClickListener(null);
    updateSkillImageView = null;
    updateSkillLevelLlView.setOnClickListener(null);
    updateSkillLevelLlView = null;
    updateSkillPriceLlView.setOnClickListener(null);
    updateSkillPriceLlView = null;
    updateSkillServerLlView.setOnClickListener(null);
    updateSkillServerLlView = null;
    updateSkillPlaceLlView.setOnClickListener(null);
    updateSkillPlaceLlView = null;
    skillClickView.setOnClickListener(null);
    skillClickView = null;
  }
}
