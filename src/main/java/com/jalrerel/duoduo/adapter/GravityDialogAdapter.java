/*
 * Fills grid cells from GravityTagUtil items: each cell loads the item's icon with Glide, shows
 * its game name, and shows or hides an overlay view by the item's choose flag. Errors while
 * binding are caught and printed.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.databinding.GridviewDialogItemBinding;
import com.jalrerel.duoduo.entry.GravityTagUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.bumptech.glide.Glide;

public class GravityDialogAdapter extends BaseQuickAdapter<GravityTagUtil, BaseViewHolder> {
    public GravityDialogAdapter() {
        super(R.layout.gridview_dialog_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable GravityTagUtil bean) {
        if (bean == null) {
            return;
        }

        try {
            GridviewDialogItemBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
            if (binding != null) {
                Glide.with(mContext).load(bean.getIcon()).into(binding.imageView);
                binding.textView.setText(bean.getGame_name());
                // A choose value of "1" hides the overlay and any other value shows it. A null
                // flag makes equals throw, which the catch below swallows, leaving the overlay as
                // it was.
                if (bean.getChoose().equals("1")) {
                    binding.view.setVisibility(View.GONE);
                } else {
                    binding.view.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
