/*
 * Binds user cards from HomeGodInfoBean.DataBean: avatar, nickname, game name, fan and post
 * counts, and a follow button styled by the follow state. Tapping the card posts the user's id on
 * the LiveEventBus "other_id" channel and then opens OtherInfoActivity from the top activity.
 * Clicks on one child view are left to the host through BaseQuickAdapter's child-click listener.
 * Any exception while binding is caught and printed.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.HomeGadSkillItemBinding;
import com.jalrerel.duoduo.entry.HomeGodInfoBean;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityStack;
import app.screen.AppUtils;

public class HomeGadAdapter extends BaseQuickAdapter<HomeGodInfoBean.DataBean, BaseViewHolder> {
    /**
     * Holds the binding of the row bound most recently; every convert call overwrites it, so it
     * refers to a single row at a time.
     */
    public HomeGadSkillItemBinding binding;

    public HomeGadAdapter() {
        super(com.jalrerel.duoduo.R.layout.home_gad_skill_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable HomeGodInfoBean.DataBean godsDTO) {
        if (godsDTO == null) {
            return;
        }
        try {
            binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {

                Glide.with(AppUtils.getContext()).load(godsDTO.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.drawable.avatar_default).into(binding.ivAvatar);
                binding.tvNickname.setText(godsDTO.getNickname());
                binding.tvGameName.setText(godsDTO.getUser_game().getGame_name()+"");
                binding.tvFansCount.setText(""+godsDTO.getFans_count()+""+godsDTO.getPost_count());

                // A has_follow of 0 gets white text and one background; any other value gets grey
                // text and another background.
                if(godsDTO.getHas_follow()==0){
                    binding.tvFollow.setText("");
                    binding.tvFollow.setTextColor(mContext.getResources().getColor(com.hyphenate.chatuidemo.R.color.white));
                    binding.tvFollow.setBackgroundResource(2131231774);

                }else{
                    binding.tvFollow.setText("");
                    binding.tvFollow.setTextColor(mContext.getResources().getColor(com.jalrerel.duoduo.R.color.text_greay_color));
                    binding.tvFollow.setBackgroundResource(2131231766);

                }
                // Show the bottom view on the last item
                if (baseViewHolder.getAdapterPosition() == (getItemCount() - 1)) {
                    binding.viewBottom.setVisibility(View.VISIBLE);
                }


                binding.layoutItem.setOnClickListener(view -> {
                    //跳转个人主页
                    LiveEventBus.get("other_id").post(""+godsDTO.getId());
                    ActivityUtils.startActivity(new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class));
                });

                // Clicks on this child id go to the host's OnItemChildClickListener instead of
                // being handled here.
                baseViewHolder.addOnClickListener(new int[]{2131296822});


            }
        } catch (Exception e) {
            // A card missing its user_game or another field stops binding at that point and is
            // only logged.
            e.printStackTrace();
        }
    }

}
