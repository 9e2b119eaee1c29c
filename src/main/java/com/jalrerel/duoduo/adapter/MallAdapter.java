/*
 * Lists mall decorations. Each row shows the cover image in one of two image views chosen by the
 * decoration category, shows the decoration name, and on tap opens a detail screen chosen by the
 * same category. Errors while binding are caught and printed.
 */
package com.jalrerel.duoduo.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.MallHeandItemBinding;
import com.jalrerel.duoduo.entry.MallBean;
import com.jalrerel.duoduo.ui.mine.dress.HeandDetailMallAct;
import com.jalrerel.duoduo.ui.mine.dress.HomeEffectDetailAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import app.ui.helper.ActivityNavigator;
import app.screen.AppUtils;

public class MallAdapter extends BaseQuickAdapter<MallBean.DataBean, BaseViewHolder> {
    public MallAdapter() {
        super(com.jalrerel.duoduo.R.layout.mall_heand_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable MallBean.DataBean bean) {
        if (bean == null) {
            return;
        }

        try {
            MallHeandItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                // A "home_effects" category loads the cover into the trailing image view and hides
                // the leading one; any other category does the reverse. A null category makes
                // equals throw, and the catch below stops the row from being filled.
                if(bean.getDecoration_category().equals("home_effects")){
                    Glide.with(AppUtils.getContext()).load(bean.getCover_image_path()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.drawable.avatar_default).into(binding.trailingImageView);
                    binding.leadingImageView.setVisibility(View.GONE);
                    binding.trailingImageView.setVisibility(View.VISIBLE);


                }else{
                    // Both branches set the visibility of both views, so a reused row never shows
                    // two covers.
                    binding.trailingImageView.setVisibility(View.GONE);
                    binding.leadingImageView.setVisibility(View.VISIBLE);
                    Glide.with(AppUtils.getContext()).load(bean.getCover_image_path()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.drawable.avatar_default).into(binding.leadingImageView);
                }

                binding.textView.setText(bean.getDecoration_name());
                binding.constraintLayout.setOnClickListener(view->{
                    Bundle bundle = new Bundle();
                    // The decoration id is passed as a string under "mallId". The type key pairs
                    // "allHome" with HomeEffectDetailAct and "allHeand" with HeandDetailMallAct.
                    bundle.putString("mallId",""+bean.getDecoration_id());
                    // The category is read again from the same bean when the click happens, so the
                    // screen chosen matches the image view used at bind time.
                    if(bean.getDecoration_category().equals("home_effects")){
                        bundle.putString("type","allHome");
                        // Started from mContext, the adapter's own context, unlike adapters here
                        // that use the top activity.
                        ActivityNavigator.startActivity(mContext, HomeEffectDetailAct.class,bundle);
                    }else{
                        bundle.putString("type","allHeand");
                        ActivityNavigator.startActivity(mContext, HeandDetailMallAct.class,bundle);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
