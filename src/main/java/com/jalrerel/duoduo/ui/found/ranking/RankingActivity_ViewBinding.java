/*
 * Connects RankingActivity to its layout. The constructor fills all sixteen view fields: the
 * avatar, nickname, age, level and gift views for each of the three podium places, plus the
 * ranking list. It also attaches a debounced click handler on the back view that calls
 * onViewClicked, and unbind clears the same fields and that listener.
 */
package com.jalrerel.duoduo.ui.found.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  public RankingActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View backView;

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so the layout must contain all sixteen; the quoted text names the field in that error.
    target.ivRankingAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_ranking_avatar_one, "field 'ivRankingAvatarOne'", ImageView.class);
    target.tvRankingNickOne = Utils.findRequiredViewAsType(source, R.id.tv_ranking_nick_one, "field 'tvRankingNickOne'", TextView.class);
    target.tvRankingAgeOne = Utils.findRequiredViewAsType(source, R.id.tv_ranking_age_one, "field 'tvRankingAgeOne'", TextView.class);
    target.tvRankingLevelOne = Utils.findRequiredViewAsType(source, R.id.tv_ranking_level_one, "field 'tvRankingLevelOne'", TextView.class);
    target.tvRankingGiftOne = Utils.findRequiredViewAsType(source, R.id.tv_ranking_gift_one, "field 'tvRankingGiftOne'", TextView.class);
    target.ivRankingAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_ranking_avatar_two, "field 'ivRankingAvatarTwo'", ImageView.class);
    target.tvRankingNickTwo = Utils.findRequiredViewAsType(source, R.id.tv_ranking_nick_two, "field 'tvRankingNickTwo'", TextView.class);
    target.tvRankingAgeTwo = Utils.findRequiredViewAsType(source, R.id.tv_ranking_age_two, "field 'tvRankingAgeTwo'", TextView.class);
    target.tvRankingLevelTwo = Utils.findRequiredViewAsType(source, R.id.tv_ranking_level_two, "field 'tvRankingLevelTwo'", TextView.class);
    target.tvRankingGiftTwo = Utils.findRequiredViewAsType(source, R.id.tv_ranking_gift_two, "field 'tvRankingGiftTwo'", TextView.class);
    target.ivRankingAvatarThree = Utils.findRequiredViewAsType(source, R.id.iv_ranking_avatar_three, "field 'ivRankingAvatarThree'", ImageView.class);
    target.tvRankingNickThree = Utils.findRequiredViewAsType(source, R.id.tv_ranking_nick_three, "field 'tvRankingNickThree'", TextView.class);
    target.tvRankingAgeThree = Utils.findRequiredViewAsType(source, R.id.tv_ranking_age_three, "field 'tvRankingAgeThree'", TextView.class);
    target.tvRankingLevelThree = Utils.findRequiredViewAsType(source, R.id.tv_ranking_level_three, "field 'tvRankingLevelThree'", TextView.class);
    target.tvRankingGiftThree = Utils.findRequiredViewAsType(source, R.id.tv_ranking_gift_three, "field 'tvRankingGiftThree'", TextView.class);
    target.rvRanking = Utils.findRequiredViewAsType(source, R.id.rv_ranking, "field 'rvRanking'", RecyclerView.class);
    // The back view is looked up by id only for its click, with no field in the activity to
    // receive it.
    view = Utils.findRequiredView(source, 2131297117, "method 'onViewClicked'");
    backView = view;
    // Debounced, so a rapid double tap calls onViewClicked, and with it finishTopActivity, only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; after this the bind and reset methods in
    // RankingActivity find null fields.
    target.ivRankingAvatarOne = null;
    target.tvRankingNickOne = null;
    target.tvRankingAgeOne = null;
    target.tvRankingLevelOne = null;
    target.tvRankingGiftOne = null;
    target.ivRankingAvatarTwo = null;
    target.tvRankingNickTwo = null;
    target.tvRankingAgeTwo = null;
    target.tvRankingLevelTwo = null;
    target.tvRankingGiftTwo = null;
    target.ivRankingAvatarThree = null;
    target.tvRankingNickThree = null;
    target.tvRankingAgeThree = null;
    target.tvRankingLevelThree = null;
    target.tvRankingGiftThree = null;
    target.rvRanking = null;

    // The listener is removed before the reference is dropped, because backView is the only handle
    // to that view here.
    backView.setOnClickListener(null);
    backView = null;
  }
}
