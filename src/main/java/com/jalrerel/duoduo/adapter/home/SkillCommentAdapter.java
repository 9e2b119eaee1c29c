/*
 * Binds a skill comment row: avatar or default head, nickname, a star background chosen by score,
 * content, and a creation time shortened for the current year. Each optional field is set only
 * when present, so a missing one keeps whatever the recycled view showed before.
 */
package com.jalrerel.duoduo.adapter.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.screen.AppUtils;
import app.ui.helper.ObjectUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SkillCommentAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

  public SkillCommentAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, Map<String, Object> map) {

    if (ObjectUtils.isNotEmpty(map.get("avatar"))) {
      Glide.with(AppUtils.getAppContext()).load(map.get("avatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_item_list_skill_comment_head));
    }else {
      // The default head is loaded as a Drawable and circle-cropped with Glide's circleCrop
      // option.
      Glide.with(AppUtils.getAppContext())
              .load(AppUtils.getDrawable2(R.drawable.icon_default_headpic))
              .circleCrop()
              .into((ImageView) holder.getView(R.id.iv_item_list_skill_comment_head));
    }

    if (ObjectUtils.isNotEmpty(map.get("nickname"))) {
      holder.setText(R.id.tv_item_list_skill_comment_name,map.get("nickname")+"");
    }

    if (ObjectUtils.isNotEmpty(map.get("score"))) {
      // The match is on the score's text form. Double 3.5 gives "3.5" and Integer 3 gives "3", and
      // both match, but Double 3.0 gives "3.0", which has no case, so the background stays
      // unchanged.
      String score = map.get("score") + "";
      switch (score){
        case "0.5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_0_5));
          break;
        case "1" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_1));
          break;
        case "1.5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_1_5));
          break;
        case "2" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_2));
          break;
        case "2.5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_2_5));
          break;
        case "3" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_3));
          break;
        case "3.5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_3_5));
          break;
        case "4" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_4));
          break;
        case "4.5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_4_5));
          break;
        case "5" :
          holder.itemView.findViewById(R.id.rl_item_list_skill_comment_score).setBackground(AppUtils.getDrawable2(R.drawable.icon_comment_star_5));
          break;
      }
    }

    if (ObjectUtils.isNotEmpty(map.get("content"))) {
      holder.setText(R.id.tv_item_list_skill_comment_content,map.get("content")+"");
    }


    if (ObjectUtils.isNotEmpty(map.get("created_at"))) {
      String time = map.get("created_at") + "";
      //实例化SimpleDateFormat类，yyyy-MM-dd " + "HH:mm:ss"意思：年+月+日+时分秒。不同日期的格式请更换yyyy-MM-dd等参数
      SimpleDateFormat formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      // Declared outside the try so the formatting below can use the parsed value.
      Date datetime = null;
      try {
        datetime = formatDateTime.parse(time);
      } catch (ParseException e) {
        e.printStackTrace();
        holder.setText(R.id.tv_item_list_skill_comment_time, time);
        return;
      }

      // HH is the 0-23 hour, so midnight prints as 00:xx.
      SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd | HH:mm",Locale.getDefault());
      SimpleDateFormat shortFormat = new SimpleDateFormat("MM-dd | HH:mm",Locale.getDefault());
      // The year test compares the raw string's first four characters with Calendar's current
      // year. A match drops the year from the output; any other value keeps it.
      if ((Calendar.getInstance().get(Calendar.YEAR)+"").equals(time.substring(0, 4))) {
        holder.setText(R.id.tv_item_list_skill_comment_time, shortFormat.format(datetime)+"");
      }else {
        holder.setText(R.id.tv_item_list_skill_comment_time, fullFormat.format(datetime)+"");
      }
    }

  }

}
