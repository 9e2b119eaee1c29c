/*
 * Butter Knife binding for CustomRoomRankingPopup. The constructor resolves nineteen required
 * views by id from source and assigns them straight into the popup's public fields. unbind() sets
 * every one of those fields back to null and drops the reference to the popup. Construction has to
 * finish before the popup's onCreate code touches any bound view, and unbind may run only once.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrerel.duoduo.R;

public class CustomRoomRankingPopup_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind(), which is how a repeated call is detected.
     */
    public CustomRoomRankingPopup target;

    /**
     * Must run on the UI thread, per the annotation. Each lookup fails with an exception quoting
     * the given field description when the id is missing from source or the view is not of the
     * requested class.
     */
    @UiThread
    public CustomRoomRankingPopup_ViewBinding(CustomRoomRankingPopup target, View source) {
        this.target = target;

        // The five views of each podium slot are resolved in the order avatar, nickname, age,
        // level, gift, for slots one to three.
        target.ivPopRankingAvatarOne = Utils.findRequiredViewAsType(source, R.id.iv_pop_ranking_avatar_one, "field 'ivPopRankingAvatarOne'", ImageView.class);
        target.tvPopRankingNickOne = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_nick_one, "field 'tvPopRankingNickOne'", TextView.class);
        target.tvPopRankingAgeOne = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_age_one, "field 'tvPopRankingAgeOne'", TextView.class);
        target.tvPopRankingLevelOne = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_level_one, "field 'tvPopRankingLevelOne'", TextView.class);
        target.tvPopRankingGiftOne = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_gift_one, "field 'tvPopRankingGiftOne'", TextView.class);
        target.ivPopRankingAvatarTwo = Utils.findRequiredViewAsType(source, R.id.iv_pop_ranking_avatar_two, "field 'ivPopRankingAvatarTwo'", ImageView.class);
        target.tvPopRankingNickTwo = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_nick_two, "field 'tvPopRankingNickTwo'", TextView.class);
        target.tvPopRankingAgeTwo = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_age_two, "field 'tvPopRankingAgeTwo'", TextView.class);
        target.tvPopRankingLevelTwo = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_level_two, "field 'tvPopRankingLevelTwo'", TextView.class);
        target.tvPopRankingGiftTwo = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_gift_two, "field 'tvPopRankingGiftTwo'", TextView.class);
        target.ivPopRankingAvatarThree = Utils.findRequiredViewAsType(source, R.id.iv_pop_ranking_avatar_three, "field 'ivPopRankingAvatarThree'", ImageView.class);
        target.tvPopRankingNickThree = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_nick_three, "field 'tvPopRankingNickThree'", TextView.class);
        target.tvPopRankingAgeThree = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_age_three, "field 'tvPopRankingAgeThree'", TextView.class);
        target.tvPopRankingLevelThree = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_level_three, "field 'tvPopRankingLevelThree'", TextView.class);
        target.tvPopRankingGiftThree = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_gift_three, "field 'tvPopRankingGiftThree'", TextView.class);
        // The list, the two layouts and the consume text are resolved the same way.
        target.rvPopRoomRanking = Utils.findRequiredViewAsType(source, R.id.rv_pop_room_ranking, "field 'rvPopRoomRanking'", RecyclerView.class);
        target.rlPopRankingEmpty = Utils.findRequiredViewAsType(source, R.id.rl_pop_ranking_empty, "field 'rlPopRankingEmpty'", RelativeLayout.class);
        target.rlPopRankingContainer = Utils.findRequiredViewAsType(source, R.id.rl_pop_ranking_container, "field 'rlPopRankingContainer'", RelativeLayout.class);
        target.tvPopRankingConsume = Utils.findRequiredViewAsType(source, R.id.tv_pop_ranking_consume, "field 'tvPopRankingConsume'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomRoomRankingPopup target = this.target;
        // Throwing here makes a second call fail loudly instead of writing null into a popup that
        // was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen fields are cleared, matching the constructor one for one, so the popup
        // holds no views after unbinding.
        target.ivPopRankingAvatarOne = null;
        target.tvPopRankingNickOne = null;
        target.tvPopRankingAgeOne = null;
        target.tvPopRankingLevelOne = null;
        target.tvPopRankingGiftOne = null;
        target.ivPopRankingAvatarTwo = null;
        target.tvPopRankingNickTwo = null;
        target.tvPopRankingAgeTwo = null;
        target.tvPopRankingLevelTwo = null;
        target.tvPopRankingGiftTwo = null;
        target.ivPopRankingAvatarThree = null;
        target.tvPopRankingNickThree = null;
        target.tvPopRankingAgeThree = null;
        target.tvPopRankingLevelThree = null;
        target.tvPopRankingGiftThree = null;
        target.rvPopRoomRanking = null;
        target.rlPopRankingEmpty = null;
        target.rlPopRankingContainer = null;
        target.tvPopRankingConsume = null;
    }
}
