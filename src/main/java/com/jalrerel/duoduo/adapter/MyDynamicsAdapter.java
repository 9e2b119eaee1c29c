/*
 * Binds each post map in a feed to a row: author avatar, name, an age badge styled by gender, an
 * optional game card with price, text content, time, comment and praise counts, a praise button,
 * an image grid and an optional video preview. Images go to the nested ImageAdapter, which sizes
 * each picture for a single image or a three-column grid and gives it an ImageClickListener; that
 * listener reads the browser settings in this adapter's fields through the static getters. The
 * praise button posts to the post's praise endpoint and hands PraiseCallback the adapter, the
 * button, a one-element array with the praise count and the count text view.
 */
package com.jalrerel.duoduo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import g.app.core.callback.PraiseCallback;
import g.app.core.loader.ViewerImageLoader;
import app.ui.helper.ObjectUtils;
import app.net.http.HttpClient;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyDynamicsAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * Settings for the image browser opened from the grid; ImageClickListener reads them through
     * the static getters below.
     */
    public ImageBrowserConfig.TransformType transformStyle = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorStyle = ImageBrowserConfig.IndicatorType.Indicator_Number;
    public ImageBrowserConfig.ScreenOrientationType screenOrientation = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    public ImageEngine imageLoader = new ViewerImageLoader();
    /**
     * ImageClickListener passes this value as the browser's open animation and
     * selectedIndicatorColor as its exit animation.
     */
    public int normalIndicatorColor = 2130772009;
    public int selectedIndicatorColor = 2130772010;

    public MyDynamicsAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> items) {
        super(layoutResId, items);
    }

    public static int getSelectedIndicatorColor(MyDynamicsAdapter adapter) {
        return adapter.selectedIndicatorColor;
    }

    public static int getNormalIndicatorColor(MyDynamicsAdapter adapter) {
        return adapter.normalIndicatorColor;
    }

    public static ImageEngine getImageLoader(MyDynamicsAdapter adapter) {
        return adapter.imageLoader;
    }

    public static ImageBrowserConfig.ScreenOrientationType getScreenOrientation(MyDynamicsAdapter adapter) {
        return adapter.screenOrientation;
    }

    public static ImageBrowserConfig.IndicatorType getIndicatorStyle(MyDynamicsAdapter adapter) {
        return adapter.indicatorStyle;
    }

    public static ImageBrowserConfig.TransformType getTransformStyle(MyDynamicsAdapter adapter) {
        return adapter.transformStyle;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {
        // Absent avatar, nickname, age, game_name, price and unit become empty strings so the
        // checks below take the fallback branch; gender and created_at are concatenated directly,
        // so an absent key gives the text null.
        String userImage = item.get("avatar") == null ? "" : "" + item.get("avatar");
        String userName = item.get("nickname") == null ? "" : "" + item.get("nickname");
        String listSex = "" + item.get("gender");
        String listOld = item.get("age") == null ? "" : "" + item.get("age");
        List listImage = (List) item.get("images");
        // These four counts are cast straight to int, so each key must hold an Integer; an absent
        // one throws.
        int listCommentCount = (int) item.get("comment_count");
        int listPostId = (int) item.get("post_id");
        int listPraiseCount = (int) item.get("praise_count");
        int listPraiseStatus = (int) item.get("praise_status");
        String createTime = "" + item.get("created_at");
        String gameName = item.get("game_name") == null ? "" : "" + item.get("game_name");
        String gamePrice = item.get("price") == null ? "" : "" + item.get("price");
        String gameUnit = item.get("unit") == null ? "" : "" + item.get("unit");
        if (ObjectUtils.isNotEmpty(userImage)) {
            Glide.with(AppUtils.getContext()).load(userImage).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(2131231090));
        } else {
            // With no avatar a drawable resource is loaded instead, circle-cropped like a real
            // avatar.
            Glide.with(AppUtils.getContext()).load(Integer.valueOf(2131165351)).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) helper.getView(2131231090));
        }
        if (ObjectUtils.isNotEmpty(userName)) {
            helper.setText(2131231095, userName);
        } else {
            helper.setText(2131231095, 2131689655);
        }
        if (ObjectUtils.isNotEmpty(listOld)) {
            helper.setText(2131231089, listOld);
        } else {
            // With no age the badge shows 0.
            helper.setText(2131231089, "0");
        }
        if (ObjectUtils.isNotEmpty(listSex)) {
            // Gender "1" gets one badge background and any other value the other; the badge is the
            // same view that shows the age.
            if (listSex.equals("1")) {
                helper.itemView.findViewById(2131231089)
                        .setBackground(AppUtils.getDrawable(2131165784));
            } else {
                helper.itemView.findViewById(2131231089)
                        .setBackground(AppUtils.getDrawable(2131165785));
            }
        }

        // The game card shows only when name, price and unit are all present; a unit that already
        // holds 币 is appended as is, so price 20 with unit "币/局" gives "20币/局", while unit "局"
        // gives "20币/局" through the second format.
        if (ObjectUtils.isNotEmpty(gameName) && ObjectUtils.isNotEmpty(gamePrice) && ObjectUtils.isNotEmpty(gameUnit)) {
            helper.itemView.findViewById(2131231093).setVisibility(View.VISIBLE);
            helper.setText(2131231094, gameName);
            if (gameUnit.contains("币")) {
                helper.setText(2131231097, String.format("%s%s", gamePrice, gameUnit));
            } else {
                helper.setText(2131231097, String.format("%s币/%s", gamePrice, gameUnit));
            }

        } else {
            helper.itemView.findViewById(2131231093).setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(item.get("content"))) {
            helper.itemView.findViewById(2131231092).setVisibility(View.VISIBLE);
            helper.setText(2131231092, String.format("%s", item.get("content")));
        } else {
            helper.itemView.findViewById(2131231092).setVisibility(View.GONE);
        }
        if (ObjectUtils.isNotEmpty(createTime)) {
            helper.setText(2131231098, createTime);
        } else {
            helper.setText(2131231098, "");
        }

        // A count of zero shows the label 评论 instead of a number; praise below works the same way
        // with 点赞.
        if (ObjectUtils.isNotEmpty(listCommentCount) && listCommentCount != 0) {
            helper.setText(2131232522, String.format(Locale.getDefault(), "%d", listCommentCount));
        } else {
            helper.setText(2131232522, "评论");
        }
        if (ObjectUtils.isNotEmpty(listPraiseCount) && listPraiseCount != 0) {
            helper.setText(2131232524, String.format(Locale.getDefault(), "%d", listPraiseCount));
        } else {
            helper.setText(2131232524, "点赞");
        }

        TextView praise_img = helper.itemView.findViewById(2131232527);
        TextView praise_tv = helper.itemView.findViewById(2131232524);

        // Status 0 clears and 1 sets the praise button's selected state; any other value leaves
        // whatever a recycled row had.
        if (ObjectUtils.isNotEmpty(listPraiseStatus)) {
            if (listPraiseStatus == 0) {
                praise_img.setSelected(false);
            } else if (listPraiseStatus == 1) {
                praise_img.setSelected(true);
            }
        }

        // A one-element array lets the click handler and PraiseCallback share one count that can
        // be changed after binding.
        int[] praiseCount = {(int) item.get("praise_count")};
        int finalListPostId = listPostId;
        praise_img.setOnClickListener(v -> {
            // Posts with no body; the post id is fixed at bind time.
            HttpClient.getInstance().postJsonWithAuth("https://backend.example/api/post/" + finalListPostId + "/praise", AppUtils.getAuthorization(), null, new PraiseCallback(this, praise_img, praiseCount, praise_tv));
        });
        //九宫格图片
        RecyclerView recycler_img = helper.itemView.findViewById(2131231088);
        // When images is absent or empty, the grid's adapter is cleared so a recycled row shows no
        // images.
        if (ObjectUtils.isNotEmpty(listImage)) {
            // One image uses a horizontal linear list; more images use a three-column grid that
            // does not scroll vertically.
            if (listImage.size() == 1) {
                recycler_img.setLayoutManager(new LinearLayoutManager(AppUtils.getContext(), LinearLayoutManager.HORIZONTAL, false));
                recycler_img.setAdapter(new ImageAdapter(listImage, 2131427428));
            } else {
                for (int i = 0; i < listImage.size(); i++) {
                    recycler_img.setLayoutManager(new GridLayoutManager(AppUtils.getContext(), 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    recycler_img.setAdapter(new ImageAdapter(listImage, 2131427428));
                }
            }
        } else {
            recycler_img.setAdapter(null);
        }

        if (ObjectUtils.isNotEmpty(item.get("video"))) {
            String width, height;
            // Without both dimensions the frame defaults to half of 230dp wide and 230dp high, a
            // portrait shape.
            if (ObjectUtils.isNotEmpty(item.get("video_width")) && ObjectUtils.isNotEmpty(item.get("video_height"))) {
                width = "" + item.get("video_width");
                height = "" + item.get("video_height");
            } else {
                width = "" + AppUtils.dp2px(230.0F) / 2;
                height = "" + AppUtils.dp2px(230.0F);
            }
            float videoWidth, videoHeight;
            // Anything after a decimal point is cut off before parsing, so "720.5" becomes 720.
            if (width.contains(".")) {
                int index = width.indexOf(".");
                videoWidth = Float.parseFloat(width.substring(0, index));
            } else {
                videoWidth = Float.parseFloat(width);
            }
            if (height.contains(".")) {
                int index = height.indexOf(".");
                videoHeight = Float.parseFloat(height.substring(0, index));
            } else {
                videoHeight = Float.parseFloat(height);
            }

            ImageView dynamic_video = helper.itemView.findViewById(2131232525);
            ViewGroup.LayoutParams params = dynamic_video.getLayoutParams();

            // A portrait video gets a height of 230dp and a width from its ratio: if 230dp is
            // 690px, a 540x960 video gets 540/960 × 690.5 ≈ 388px wide.
            if (videoHeight > videoWidth) {
                params.height = AppUtils.dp2px(230.0F);
                params.width = (int) (((videoWidth / videoHeight) * (params.height + 0.5)));
            } else {
                // A landscape or square video keeps its own width when narrower than the screen
                // less 40dp, otherwise takes that width; on a 1080px screen where 40dp is 120px,
                // 1280x720 becomes 960 wide and 720/1280 × 960.5 ≈ 540 high.
                if (videoWidth < ScreenUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(40.0F)) {
                    params.width = (int) videoWidth;
                    params.height = (int) ((videoHeight / videoWidth) * (params.width + 0.5));
                } else {
                    //横屏的视频设置为屏幕宽度
                    params.width = ScreenUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(40.0F);
                    params.height = (int) ((videoHeight / videoWidth) * (params.width + 0.5));
                }
            }

            dynamic_video.setLayoutParams(params);
            // Glide's frame option takes microseconds, so the preview is the frame at one second.
            Glide.with(AppUtils.getContext())
                    .load(item.get("video"))
                    .apply(new RequestOptions().frame(1000000L).centerCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(dynamic_video);
            dynamic_video.setVisibility(View.VISIBLE);
            // A second view is shown and hidden together with the video preview.
            helper.itemView.findViewById(2131232526).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(2131232525).setVisibility(View.GONE);
            helper.itemView.findViewById(2131232526).setVisibility(View.GONE);
        }

    }

    //九宫格图片Adapter
    public class ImageAdapter extends EasyAdapter<Object> {
        /**
         * Set on each bind, so it reflects the last bound cell; ImageClickListener passes it to
         * the browser to hide the indicator.
         */
        public boolean isSingleImage = false;
        public List<String> imageUrls;
        // enclosing adapter, read by ImageClickListener
        public final MyDynamicsAdapter outerAdapter = MyDynamicsAdapter.this;

        public ImageAdapter(List<?> data, int layoutRid) {
            super((List<Object>) data, layoutRid);
            // The same list serves as the cell data and as the URL list handed to the browser, so
            // its entries must be strings.
            this.imageUrls = (List<String>) data;
        }

        @Override
        public void bind(@NonNull ViewHolder holder, @NonNull Object model, int position) {
            final RoundCornerImageView itemImageView = (RoundCornerImageView) holder.getView(2131231472);
            // A single image is three fifths of the screen wide with its height taken from the
            // picture; in a grid each cell is a third of the screen width less 36dp, e.g. (1080 -
            // 108) / 3 = 324px when 36dp is 108px.
            if (imageUrls.size() == 1) {
                itemImageView.setAdjustViewBounds(true);
                itemImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams layoutParams = itemImageView.getLayoutParams();
                layoutParams.width = (3 * ScreenUtils.getScreenWidth(AppUtils.getContext())) / 5;
                itemImageView.setLayoutParams(layoutParams);
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(itemImageView).load(model);
                thumbnailRequest.thumbnail(0.7f);
                thumbnailRequest.apply(new RequestOptions().placeholder(com.hyphenate.easeui.R.drawable.chat_photo)).into(itemImageView);
                isSingleImage = true;
            } else {
                ViewGroup.LayoutParams layoutParams = itemImageView.getLayoutParams();
                layoutParams.height = (ScreenUtils.getScreenWidth(AppUtils.getContext()) - AppUtils.dp2px(36.0F)) / 3;
                itemImageView.setLayoutParams(layoutParams);
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(itemImageView).load(model);
                thumbnailRequest.thumbnail(0.7f);
                thumbnailRequest.apply(new RequestOptions().placeholder(com.hyphenate.easeui.R.drawable.chat_photo)).into(itemImageView);
                isSingleImage = false;
            }
            // Each cell gets its own listener holding this adapter, the cell position and the
            // view.
            itemImageView.setOnClickListener(new ImageClickListener(this, position, itemImageView));
        }
    }
}
