/*
 * Binds each home recommendation row from a server map: avatar, nickname, optional content, a
 * praise toggle, an optional game offer that opens HomeSkillActivity, and a GIF preview sized by
 * the video's aspect ratio. Praise clicks go to RecommendPraiseClickListener, which receives this
 * adapter, the holder, the hand view and a one-element count array. PraiseToggleTask later reaches
 * the adapter's handler through getHandler.
 */
package com.jalrerel.duoduo.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.home.skill.HomeSkillActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.activity.ActivityStack;
import app.image2.ImageFileUtil;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import app.ui.helper.ObjectUtils;
import app.ui.helper.RandomDrawables;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class HomeRecommendAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    public GifImageView gifView;
    public ViewGroup.LayoutParams itemLayoutParams;
    public float videoWidth;
    public float videoHeight;

    //点赞相关
    public List<Integer> postIds = new ArrayList<>();
    /**
     * Authorization value read once when the adapter is built and handed out through getToken.
     */
    public String token = AppUtils.getAuthorization();
    /**
     * Bound to the looper of the thread that builds the adapter. The callback returning false does
     * not stop posted runnables, and PraiseToggleTask schedules its 400 ms work here.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    public HomeRecommendAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        //设置头像
        Glide.with(AppUtils.getAppContext()).load(item.get("avatar")).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_item_home_recommend_img));
        //设置昵称
        holder.setText(R.id.tv_item_home_recommend_name, "" + item.get("nickname"));
        // Empty content hides the text view. The visible branch sets VISIBLE again because a
        // recycled holder may still be GONE from an earlier row.
        if (ObjectUtils.isNotEmpty(item.get("content"))) {
            holder.setText(R.id.tv_item_home_recommend_text, (String) item.get("content"));
            holder.getView(R.id.tv_item_home_recommend_text).setVisibility(View.VISIBLE);
        } else {
            TextView tv_content = holder.getView(R.id.tv_item_home_recommend_text);
            tv_content.setTextColor(AppUtils.getColor2(com.hyphenate.easeui.R.color.textColor_two_level));
            tv_content.setVisibility(View.GONE);
            tv_content.setTextSize(13);
        }
        // post_id must be an Integer or the cast throws. An entry is appended on every bind,
        // including a rebind of a row already seen.
        postIds.add((int) item.get("post_id"));
        //若存在点赞数添加监听
        if (ObjectUtils.isNotEmpty(item.get("praise_count"))) {
            // Only a praise_status whose text is "1" marks the hand selected; a missing key gives
            // "null" and leaves it unselected.
            String PraiseStatus = "" + item.get("praise_status");
            TextView praiseView = holder.itemView.findViewById(R.id.tv_item_home_recommend_hand);
            if (PraiseStatus.equals("1")) {
                praiseView.setSelected(true);
            } else {
                praiseView.setSelected(false);
            }
            holder.setText(R.id.tv_item_home_recommend_praise, "" + item.get("praise_count"));
            // praise_count must be an Integer. Wrapping it in a one-element array lets the click
            // listener and the delayed tasks change the count after convert returns.
            final int int_praiseCount = (int) item.get("praise_count");
            int[] praiseCount = {int_praiseCount};
            RelativeLayout praiseLayout = holder.itemView.findViewById(R.id.rl_item_home_recommend_praise);
            praiseLayout.setOnClickListener(new RecommendPraiseClickListener(this, holder, praiseView, praiseCount));
        }

        RelativeLayout relativeLayout_game = holder.itemView.findViewById(R.id.rl_item_home_recommend_gameInfo);
        if (ObjectUtils.isNotEmpty(item.get("game_name"))) {
            relativeLayout_game.setVisibility(View.VISIBLE);
            //设置邀约玩家
            holder.setText(R.id.tv_item_home_recommend_gameName, (String) item.get("game_name"));//游戏名称
            String part_unit = "" + item.get("unit");
            // Worked case: price 10 with unit "币" shows "10币"; with unit "局" it shows "10币/局",
            // with the coin mark added before the slash.
            if (part_unit.contains("币")) {//是否含币
                holder.setText(R.id.tv_item_home_recommend_gameMony, "" + item.get("price") + item.get("unit"));
            } else {//币/单位
                holder.setText(R.id.tv_item_home_recommend_gameMony, item.get("price") + "币/" + item.get("unit"));
            }
            //跳转游戏玩家信息
            relativeLayout_game.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts id and user_game_id joined by a comma under the user_game_id key, then
                    // starts HomeSkillActivity from the top activity held by ActivityStack.
                    LiveEventBus.get("user_game_id").post(item.get("id") + "," + item.get("user_game_id"));
                    Intent intent = new Intent(ActivityStack.getInstance().getTopActivity(), HomeSkillActivity.class);
                    ActivityStack.getInstance().getTopActivity().startActivity(intent);
                }
            });
        } else {
            relativeLayout_game.setVisibility(View.GONE);
        }

        //在此处设置视频动图
        //先获取视频尺寸
        String width = "" + item.get("video_width");
        String height = "" + item.get("video_height");
        // Drops everything from the first dot before parsing, so the value is truncated rather
        // than rounded: "720.9" becomes 720. A missing key yields "null", which Float.parseFloat
        // rejects with NumberFormatException.
        if (width.contains(".")) {
            videoWidth = Float.parseFloat(width.substring(0, width.indexOf(".")));
        } else {
            videoWidth = Float.parseFloat(width);
        }
        if (height.contains(".")) {
            videoHeight = Float.parseFloat(height.substring(0, height.indexOf(".")));
        } else {
            videoHeight = Float.parseFloat(height);
        }
        //获取动图控件
        gifView = holder.itemView.findViewById(R.id.iv_item_home_recommend_img_img);
        itemLayoutParams = gifView.getLayoutParams();
        // Half the screen width after removing dp2px(34). For example, a 1080 px screen where
        // dp2px(34) is 102 gives (1080 - 102) / 2 = 489 by integer division.
        itemLayoutParams.width = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(17 * 2))/2;
        //按比例计算高度，四舍五入
        itemLayoutParams.height = (int) (videoHeight / videoWidth * itemLayoutParams.width + 0.5);
        // Short previews are raised to at least dp2px(150), so a NaN result cast to 0 also ends up
        // at this floor.
        if (itemLayoutParams.height < AppUtils.dp2px(150)) {
            itemLayoutParams.height = AppUtils.dp2px(150);
        }
        ActivityStack.getInstance().getTopActivity().runOnUiThread(() -> {
                //设置item高度
                gifView.setLayoutParams(itemLayoutParams);
        });

        //设置gif
        String selectUrl = String.valueOf(item.get("video"));
        // The cache name is the last path segment of the video URL. With no slash, lastIndexOf
        // gives -1 and the whole string is used.
        String fileName = selectUrl.substring(selectUrl.lastIndexOf("/") + 1);
        File file = new File(AppUtils.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + fileName);
        // A local file in the external Pictures directory is used first. Otherwise the network GIF
        // is shown and saved under the same name, so later binds use the local branch.
        if (file.exists()) {//如果有缓存获取本地缓存
            AppUtils.runOnUiThread(() -> {
                RequestBuilder requestBuilder = Glide.with(AppUtils.getAppContext())
                        .load(file)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestBuilder placeholder = (RequestBuilder) requestBuilder.placeholder(RandomDrawables.randomDrawableId(7));
                placeholder.into(gifView);
            });
        } else {//没缓存网络获取
            String gifUrl = item.get("video") + "/gif";
            AppUtils.runOnUiThread(() -> {
                RequestBuilder requestBuilder = Glide.with(AppUtils.getAppContext())
                        .load(gifUrl)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                RequestBuilder placeholder = (RequestBuilder) requestBuilder.placeholder(RandomDrawables.randomDrawableId(7));
                placeholder.into(gifView);
            });
            //将gif存入本地
            ImageFileUtil.downloadImage(gifUrl, AppUtils.getAppContext(), "/" + fileName);
        }
        //为条目添加监听
        holder.addOnClickListener(R.id.cv_item_home_recommend);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    public static List getPostIds(HomeRecommendAdapter adapter) {
        return adapter.postIds;
    }

    public static String getToken(HomeRecommendAdapter adapter) {
        return adapter.token;
    }

    public static Handler getHandler(HomeRecommendAdapter adapter) {
        return adapter.handler;
    }
}
