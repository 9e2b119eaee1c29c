/*
 * Renders HomeGameInfoMasterBean.DataBean entries as cards: avatar frame and avatar, nickname,
 * level label, gender and age badge, level badge, star score, order count, and price with unit.
 * Most fields are set only when non-empty. The level label and score views are hidden when their
 * value is missing, and the avatar frame is cleared in that case. Tapping a card puts the entry's
 * user_game_id into a Bundle and opens HomeSkillActivity from the top activity. Exceptions while
 * binding are caught and printed.
 */
package com.jalrerel.duoduo.adapter;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.HomeGameListItemBinding;
import com.jalrerel.duoduo.entry.home.HomeGameInfoMasterBean;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.LevelBackgroundHelper;
import app.image.PriceFormatter;
import app.util.SharedPrefsHelper;
import app.ui.helper.ViewBindings;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;

public class HomeGameListAdapter extends BaseQuickAdapter<HomeGameInfoMasterBean.DataBean, BaseViewHolder> {

    public HomeGameListAdapter() {
        super(com.jalrerel.duoduo.R.layout.home_game_list_item);
        String token = "" + SharedPrefsHelper.getValue(AppUtils.getContext(), "", "");

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable HomeGameInfoMasterBean.DataBean gameBean) {
        if (gameBean == null) {
            return;
        }

        try {
            HomeGameListItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                // Decorations, frame and cover path are each checked before the next is read, so
                // an entry without decorations takes the else branch.
                if (ObjectUtils.isNotEmpty(gameBean.getValid_decorations())&&ObjectUtils.isNotEmpty(gameBean.getValid_decorations().getAvatar_frame())&&ObjectUtils.isNotEmpty(gameBean.getValid_decorations().getAvatar_frame().getCover_image_path())) {
                    Glide.with(AppUtils.getContext()).load(gameBean.getValid_decorations().getAvatar_frame().getCover_image_path())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatarFrame);

                } else {
                    // Cancelling the Glide request and removing the drawable keeps a recycled row
                    // from showing a frame loaded for another entry.
                    Glide.with(AppUtils.getContext()).clear(binding.ivAvatarFrame);
                    binding.ivAvatarFrame.setImageDrawable(null);
                }
                if (ObjectUtils.isNotEmpty(gameBean.getAvatar())) {
                    Glide.with(AppUtils.getContext()).load(gameBean.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.drawable.avatar_default).into(binding.ivAvatar);

                }
                if (ObjectUtils.isNotEmpty(gameBean.getNickname())) {
                    binding. tvNickname.setText( gameBean.getNickname());
                }
                // The level label is shown only with a non-empty name and hidden otherwise, so a
                // reused row cannot keep another entry's label.
                if (ObjectUtils.isNotEmpty(gameBean.getLevel_name())) {
                    binding.tvLevelName.setText(gameBean.getLevel_name());
                    binding.tvLevelName.setVisibility(View.VISIBLE);

                }else{
                    binding.tvLevelName.setVisibility(View.GONE);
                }

                // Gender is turned into a string first, so a numeric or text value compares the
                // same way: "1" gets the man background, "0" the women background, and any other
                // value also falls back to the man background.
                if (ObjectUtils.isNotEmpty(gameBean.getGender())) {
                    String sex=""+gameBean.getGender();
                    if(sex.equals("1")){
                            binding.tvGenderAge.setBackground(AppUtils.getDrawable(com.jalrerel.duoduo.R.drawable.item_sex_man));
                    }else if(sex.equals("0")){
                        binding.tvGenderAge.setBackground(AppUtils.getDrawable(com.jalrerel.duoduo.R.drawable.item_sex_women));
                    }else{
                        binding.tvGenderAge.setBackground(AppUtils.getDrawable(com.jalrerel.duoduo.R.drawable.item_sex_man));
                    }
                }
                binding.tvGenderAge.setTypeface(Typeface.createFromAsset(mContext.getAssets(),""));
                if(ObjectUtils.isNotEmpty(""+gameBean.getAge())){
                    binding.tvGenderAge.setText(""+gameBean.getAge());
                }else{
                    binding.tvGenderAge.setText("0");
                }

                // The level badge's background is set by ViewBindings.setLevelBackground only when
                // a level is present.
                if (ObjectUtils.isNotEmpty(gameBean.getLeve())) {
                    ViewBindings.setLevelBackground(gameBean.getLeve(),binding.tvLevel);
                }

                if (ObjectUtils.isNotEmpty(gameBean.getOrder_score())) {
                   binding.ivScore.setVisibility(View.VISIBLE);
                   // A score of "0" is displayed as five stars through toStarLevel("5"). Any other
                   // score, for example "4", is passed to toStarLevel as it is.
                   if(gameBean.getOrder_score().equals("0")){
                       LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel("5"), binding.ivScore);
                   }else{
                       LevelBackgroundHelper.getInstance().setLevelTextBackground(PriceFormatter.getInstance().toStarLevel(gameBean.getOrder_score()), binding.ivScore);
                   }

                }else{
                    // Without a score the star view is hidden entirely.
                    binding.ivScore.setVisibility(View.GONE);
                }
                if (ObjectUtils.isNotEmpty(""+gameBean.getOrder_count())) {
                    binding.tvOrderCount.setText(""+gameBean.getOrder_count());
                }else{
                    binding.tvOrderCount.setText("");
                }

                if(ObjectUtils.isNotEmpty(gameBean.getPrice())){
                    // Price and unit are joined with nothing in between, so a price of 30 with a
                    // unit of "/h" shows "30/h".
                    binding.tvPrice.setText(gameBean.getPrice()+""+gameBean.getUnit());

                }
                binding. layoutItem.setOnClickListener(view->{

                    Bundle bundle = new Bundle();
                    // user_game_id is passed as a string under the key "user_game_id".
                    bundle.putString("user_game_id",""+gameBean.getUser_game_id());
                    // The activity is opened from ActivityStack's top activity, not from the
                    // adapter's context.
                    ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class, bundle);
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
