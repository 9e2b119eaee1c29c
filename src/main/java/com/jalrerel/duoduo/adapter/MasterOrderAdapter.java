/*
 * Binds each order map to one BaseQuickAdapter row: a circle-cropped avatar, creation time, game
 * name, quantity with unit, status text in two views and the total with a 币 suffix. One view is
 * registered for child clicks, so the host handles it through the adapter's child click callback.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class MasterOrderAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public MasterOrderAdapter(Context context, int layoutResId, List<Map<String, Object>> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {
        Glide.with(AppUtils.getContext())
                .load(item.get("avatar"))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) helper.getView(2131231758));
        helper.setText(2131231762, "" + item.get("created_at"));
        helper.setText(2131231757, "" + item.get("game_name"));
        // Quantity and unit are joined with an asterisk, so num 2 and unit 局 give "2*局"; an absent
        // key shows as the text null.
        helper.setText(2131231759, item.get("num") + "*" + item.get("unit"));
        helper.setText(2131231756, "" + item.get("status_name"));
        helper.setText(2131231760, item.get("order_total") +"币");
        helper.setText(2131231761, "" + item.get("status_name"));
        helper.addOnClickListener(new int[]{2131231763});
    }

}
