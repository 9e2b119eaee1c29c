/*
 * Binds a searched user row: circle-cropped avatar or a default head, nickname, age on a
 * gender-coloured badge, ID, fan count and a formatted update time. Tapping the row posts the user
 * id under the other_id event key and then opens OtherInfoActivity from the top activity.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.home.other.OtherInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chatuidemo.ui.ChatFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.activity.ActivityStack;
import app.date.DateUtils;
import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Map;

public class SearchUserAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

  public SearchUserAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
    // An empty avatar falls back to the bundled default head picture, which is still
    // circle-cropped.
    if (ObjectUtils.isNotEmpty(item.get("avatar"))) {
      Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_item_list_search_user_head));
    }else {
      Glide.with(AppUtils.getAppContext()).load(R.drawable.icon_default_headpic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_item_list_search_user_head));
    }
    // nickname and updated_at are cast to String, so a non-String value throws ClassCastException.
    // The other fields go through string concatenation and show "null" when missing.
    holder.setText(R.id.tv_item_list_search_user_name, (String) item.get("nickname"));
    holder.setText(R.id.tv_item_list_search_user_age, item.get("age") + "");
    holder.setText(R.id.tv_item_list_search_user_id, "ID：" + item.get("no"));
    holder.setText(R.id.tv_item_list_search_user_fans, "粉丝数：" + item.get("fans_count"));
    String gender = item.get("gender") + "";

    TextView age = holder.itemView.findViewById(R.id.tv_item_list_search_user_age);
    // Only a gender whose text is "1" gets the male badge. Every other value, including a missing
    // key, gets the female one.
    if (gender.equals("1")) {
      age.setBackground(AppUtils.getDrawable2(R.drawable.icon_gender_age_male));
    }else {
      age.setBackground(AppUtils.getDrawable2(R.drawable.icon_gender_age_female));
    }

    holder.setText(R.id.tv_item_list_search_user_reply, DateUtils.normalizeGmtDate((String) item.get("updated_at")));
    LinearLayout llHome = holder.itemView.findViewById(R.id.ll_item_list_search_user);
    // The tap is handled directly on the row layout rather than through BaseQuickAdapter's
    // child-click callback, and the id is posted before the activity starts.
    llHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        LiveEventBus.get("other_id").post(item.get("id") + "");
        Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), OtherInfoActivity.class);
        ActivityStack.getInstance().getTopActivity().startActivity(intent);
      }
    });

  }

}
