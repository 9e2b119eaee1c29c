/*
 * Binds order-message rows from maps, each showing an icon, title, game name, price line, order
 * number, start date and creation time. Most fields are written only when present. The title falls
 * back to status_name, and the creation time is always formatted.
 */
package com.jalrerel.duoduo.adapter.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.date.DateUtils;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MessageOrderAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    public MessageOrderAdapter(Context context, int layout, @Nullable List<Map<String, Object>> data) {
        super(layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {
        // When the icon is absent, the image view is not touched.
        if (ObjectUtils.isNotEmpty(item.get("icon"))){
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(AppUtils.getAppContext())
                    .load(item.get("icon"))
                    .centerCrop();
            drawableRequestBuilder.into((ImageView) helper.getView(R.id.msg_image));
        }
        if (ObjectUtils.isNotEmpty(item.get("describe"))){
            helper.setText(R.id.order_title,item.get("describe")+"");
        } else {
            // Without a describe value the status name is shown, and a missing status name shows
            // the text "null".
            helper.setText(R.id.order_title,item.get("status_name")+"");
        }

        if (ObjectUtils.isNotEmpty(item.get("game_name"))){
            helper.setText(R.id.msg_content,item.get("game_name")+"");
        }


        if (ObjectUtils.isNotEmpty(item.get("unit_price"))){
            String original =""+item.get("unit");
            // A unit that contains a slash is shown as given: unit_price 20, unit "币/h" and num 2
            // give "20币/h x 2". Otherwise the coin word and a slash are inserted, so unit "h"
            // gives the same text.
            if (original.contains("/")) {
                helper.setText(R.id.tv_price, "" + item.get("unit_price") + item.get("unit") + " x " + item.get("num"));
            } else {
                helper.setText(R.id.tv_price, item.get("unit_price") + "币/" + item.get("unit") + " x " + item.get("num"));
            }
        }
        if (ObjectUtils.isNotEmpty(item.get("no"))){
            helper.setText(R.id.msg_replay,item.get("no")+"");
        }
        if (ObjectUtils.isNotEmpty(item.get("start_date"))){
            try {
                // start_date must match yyyy-MM-dd HH:mm:ss. Text that does not parse raises
                // ParseException, which is printed, and the date view is left unchanged.
                helper.setText(R.id.msg_date, DateUtils.formatRelativeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.getDefault()).parse(item.get("start_date")+"")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Always written, so a missing created_at is formatted from the string "null".
        helper.setText(R.id.status, DateUtils.formatRelativeCn(item.get("created_at")+""));
    }
}
