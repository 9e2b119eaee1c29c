/*
 * Binds a searched game as a square, circle-cropped icon with its name, and reports card taps
 * through BaseQuickAdapter's child-click callback.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;
import app.screen.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class SearchGameAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

  public SearchGameAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, Map<String, Object> map) {

    //设置图片大小
    ImageView img = holder.itemView.findViewById(R.id.iv_item_gm_recommend_img);
    // The cast requires the icon's parent to be a LinearLayout; any other parent throws
    // ClassCastException.
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
    // Five icons share the screen width after removing dp2px(88). A 1080 px screen with dp2px(88)
    // of 264 gives (1080 - 264) / 5 = 163 px per side by integer division.
    layoutParams.width = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(22*4))/5;
    layoutParams.height = layoutParams.width;
    img.setLayoutParams(layoutParams);

    Glide.with(AppUtils.getAppContext()).load(map.get("icon")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_item_gm_recommend_img));
    // game_name must be a String or null; any other type throws ClassCastException.
    holder.setText(R.id.tv_item_gm_recommend_name,(String) map.get("game_name"));
    holder.addOnClickListener(R.id.cv_item_gm_recommend);
  }



}
