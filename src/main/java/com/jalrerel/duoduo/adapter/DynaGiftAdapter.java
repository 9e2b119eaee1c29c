/*
 * Binds gift entries from DynaGiftBean into a data-bound row. Each row gets a background picked by
 * gift type, the gift image, the gift's name and price, and one child view registered for clicks.
 * Exceptions, such as a null type, are printed and stop the rest of the row.
 */
package com.jalrerel.duoduo.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalrerel.duoduo.databinding.DynaGiftIremBinding;
import com.jalrerel.duoduo.entry.DynaGiftBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.R;

import com.bumptech.glide.Glide;
import app.screen.AppUtils;

/**
 * 礼物列表
 */
public class DynaGiftAdapter extends BaseQuickAdapter<DynaGiftBean.DataBean, BaseViewHolder> {

    public DynaGiftAdapter() {
        super(2131493018);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable DynaGiftBean.DataBean item) {
        if (item == null) {
            return;
        }

        try {
            DynaGiftIremBinding b = DataBindingUtil.bind(baseViewHolder.itemView);
            if (b != null) {
                // Only type "2" gets the first background; any other value, e.g. "1", gets the
                // second. A null type throws here before anything else is bound.
                if(item.getType().equals("2")){
                    b.layoutRoot.setBackgroundResource(2131231010);
                }else {
                    b.layoutRoot.setBackgroundResource(2131231008);
                }

                // A failed gift image load falls back to the default avatar drawable.
                Glide.with(AppUtils.getContext()).load(item.getCover_image_path())
                        .error(R.drawable.avatar_default)
                        .into(b.imageGift);

                //礼物名字
                b.textPrice.setText(item.getGift_name());

                //礼物价格
                b.textName.setText(item.getPrice());

                // Clicks on this child view reach the adapter's OnItemChildClickListener.
                baseViewHolder.addOnClickListener(2131298753);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
