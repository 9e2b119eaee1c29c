/*
 * Renders a feed of posts, each held as a string-keyed map, into list rows. convert reads the map
 * and fills the avatar, name, age badge, game price, text, time, address and counts, then builds
 * an image grid and a video thumbnail and wires up the clicks. Images go through setImageList into
 * the inner ImageAdapter, whose taps open a full-screen MNImageBrowser set up from the fields
 * filled in the constructor. A tap on the praise control passes the post id, two views and a
 * one-element count array to PraiseClickListener. A tap on the row opens the post's detail screen,
 * or hands video posts to DouYinVideoLoader.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.home.dynamic.DynamicDetailActivity;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityStack;
import app.ui.helper.ActivityNavigator;
import app.image.PhotoLoader;
import app.ui.helper.DouYinVideoLoader;
import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import app.screen.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyDynamicsAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {
    /**
     * Settings for the image browser opened from ImageAdapter; they are set once in the
     * constructor and read on every image tap.
     */
    private int openAnimResId, exitAnimResId;
    private ImageEngine imageLoader;
    private ImageBrowserConfig.TransformType transformMode;
    private ImageBrowserConfig.IndicatorType indicatorMode;
    private ImageBrowserConfig.ScreenOrientationType orientation;

    /**
     * context is not stored; the browser uses a PhotoLoader engine, a number indicator, and the
     * default transform and screen orientation.
     */
    public MyDynamicsAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
        imageLoader = new PhotoLoader();
        transformMode = ImageBrowserConfig.TransformType.Transform_Default;
        indicatorMode = ImageBrowserConfig.IndicatorType.Indicator_Number;
        orientation = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;

        // Literal resource ids passed to the browser as its activity open and exit animations.
        openAnimResId = 2130772009;
        exitAnimResId = 2130772010;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {
        // Concatenating with "" means these strings are never null; a missing gender yields the
        // text "null", while a missing avatar, nickname or age gives "".
        String avatar = item.get("avatar") == null ? "" : item.get("avatar") + "";
        String nickname = item.get("nickname") == null ? "" : item.get("nickname") + "";
        String gender = item.get("gender") + "";
        String age = item.get("age") == null ? "" : item.get("age") + "";
        // These casts need each key present with a List or Integer value: a missing count, id,
        // praise count or status unboxes null and throws NullPointerException, and any other type
        // throws ClassCastException.
        List<String> images = (List<String>) item.get("images");
        int count = (int) item.get("comment_count");
        int postId = (int) item.get("post_id");
        int praiseCount = (int) item.get("praise_count");
        int praiseStatus = (int) item.get("praise_status");
        // created_at and address are not null-checked, so a missing key shows the word null rather
        // than reaching the empty-text branches below.
        String createdAt = item.get("created_at") + "";
        String address = item.get("address") + "";
        String gameName = item.get("game_name") == null ? "" : item.get("game_name") + "";
        String price = item.get("price") == null ? "" : item.get("price") + "";
        String unit = item.get("unit") == null ? "" : item.get("unit") + "";
        if (ObjectUtils.isNotEmpty(avatar)) {
            Glide.with(AppUtils.getAppContext())
                    .load(avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) helper.getView(R.id.iv_avatar_item)));
        } else {
            Glide.with(AppUtils.getAppContext())
                    .load(Integer.valueOf(R.drawable.data_seal_black))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(((ImageView) helper.getView(R.id.iv_avatar_item)));
        }

        if (ObjectUtils.isNotEmpty(nickname)) {
            helper.setText(R.id.tv_nickname_item, nickname);
        } else {
            // An empty nickname falls back to the string resource string_male.
            helper.setText(R.id.tv_nickname_item, R.string.string_male);
        }

        if (ObjectUtils.isNotEmpty(age)) {
            helper.setText(R.id.tv_age_item, age);
        } else {
            helper.setText(R.id.tv_age_item, "0");
        }

        // Gender "1" puts the male gradient behind the age badge; any other non-empty value,
        // including the text null from a missing key, puts the female gradient there.
        if (ObjectUtils.isNotEmpty(gender)) {
            if (gender.equals("1")) {
                helper.itemView.findViewById(R.id.tv_age_item)
                        .setBackground(AppUtils.getDrawable2(R.drawable.shape_male_gradient));
            } else {
                helper.itemView.findViewById(R.id.tv_age_item)
                        .setBackground(AppUtils.getDrawable2(R.drawable.shape_female_gradient));
            }
        }

        // The game strip is shown only when the name, price and unit are all non-empty; otherwise
        // it is removed from the layout with GONE.
        if (ObjectUtils.isNotEmpty(gameName) && ObjectUtils.isNotEmpty(price) && ObjectUtils.isNotEmpty(unit)) {
            helper.itemView.findViewById(R.id.ll_game_item).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_game_name_item, gameName);
            // A unit that already contains 币 is appended as it is, so price 10 with unit 币/局 gives
            // 10币/局; unit 局 gets 币/ inserted and also gives 10币/局.
            if (unit.contains("币")) {
                helper.setText(R.id.tv_price_item, String.format("%s%s", price, unit));
            } else {
                helper.setText(R.id.tv_price_item, String.format("%s币/%s", price, unit));
            }
        } else {
            helper.itemView.findViewById(R.id.ll_game_item).setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(item.get("content"))) {
            helper.itemView.findViewById(R.id.tv_center_item).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_center_item, String.format("%s", item.get("content")));
        } else {
            helper.itemView.findViewById(R.id.tv_center_item).setVisibility(View.GONE);
        }

        if (ObjectUtils.isNotEmpty(createdAt)) {
            helper.setText(R.id.tv_updated_item, createdAt);
        } else {
            helper.setText(R.id.tv_updated_item, "");
        }

        if (ObjectUtils.isNotEmpty(address)) {
            helper.setText(R.id.tv_address_item, address);
        } else {
            helper.setText(R.id.tv_address_item, "");
        }

        // A zero count shows the label 评论 (comment) instead of a number; 12 shows as 12, formatted
        // in the default locale.
        if (ObjectUtils.isNotEmpty(count) && count != 0) {
            helper.setText(R.id.tv_comment_count_item, String.format(Locale.getDefault(), "%d", count));
        } else {
            helper.setText(R.id.tv_comment_count_item, "评论");
        }

        if (ObjectUtils.isNotEmpty(praiseCount) && praiseCount != 0) {
            helper.setText(R.id.tv_praise_count_item, String.format(Locale.getDefault(), "%d", praiseCount));
        } else {
            helper.setText(R.id.tv_praise_count_item, "点赞");
        }

        TextView praiseView = helper.itemView.findViewById(R.id.iv_praise_item);
        TextView countView = helper.itemView.findViewById(R.id.tv_praise_count_item);
        // Status 0 clears the selected state and 1 sets it; any other value leaves the selected
        // state the recycled view already had.
        if (ObjectUtils.isNotEmpty(praiseStatus)) {
            if (praiseStatus == 0) {
                praiseView.setSelected(false);
            } else if (praiseStatus == 1) {
                praiseView.setSelected(true);
            }
        }
        // A one-element array, so PraiseClickListener and the runnable it leads to can change the
        // count in place across taps. It starts from praise_count and is created anew on each
        // bind.
        int[] praiseCountRef = new int[]{(int) item.get("praise_count")};
        praiseView.setOnClickListener(new PraiseClickListener(postId, praiseView, praiseCountRef, countView));

        RecyclerView imageListView = helper.itemView.findViewById(R.id.rv_IntraOrali_item);
        if (ObjectUtils.isNotEmpty(images)) {
            setImageList(images, imageListView);
        } else {
            // Removing the adapter stops a recycled row from showing the images of an earlier
            // post.
            imageListView.setAdapter(null);
        }

        if (ObjectUtils.isNotEmpty(item.get("video"))) {
            String widthText;
            String heightText;
            if (ObjectUtils.isNotEmpty(item.get("video_width")) && ObjectUtils.isNotEmpty(item.get("video_height"))) {
                widthText = item.get("video_width") + "";
                heightText = item.get("video_height") + "";
            } else {
                // 缺少视频尺寸时使用默认大小
                widthText = AppUtils.dp2px(230.0F) / 2 + "";
                heightText = AppUtils.dp2px(230.0F) + "";
            }
            // Text is cut at its first dot before parsing, so "720.0" becomes 720 and sizes are
            // whole pixels.
            float width;
            if (widthText.contains(".")) {
                width = Float.parseFloat(widthText.substring(0, widthText.indexOf(".")));
            } else {
                width = Float.parseFloat(widthText);
            }
            float height;
            if (heightText.contains(".")) {
                height = Float.parseFloat(heightText.substring(0, heightText.indexOf(".")));
            } else {
                height = Float.parseFloat(heightText);
            }

            RoundCornerImageView thumbnailView = helper.itemView.findViewById(R.id.iv_thumbnail_item);

            ViewGroup.LayoutParams params = thumbnailView.getLayoutParams();
            // Portrait: the height is fixed at 230dp and the width is scaled to it. For example,
            // 540x960 at 690px height gives width 540/960*690.5 ≈ 388.
            if (height > width) {
                params.height = AppUtils.dp2px(230.0F);
                params.width = (int) (width / height * (params.height + 0.5));
            } else if (width < ScreenUtils.getScreenWidthFromWm(AppUtils.getAppContext()) - AppUtils.dp2px(40.0F)) {
                params.width = (int) width;
                params.height = (int) (height / width * (params.width + 0.5));
            } else {
                // Wider landscape is capped to the screen less 40dp. For example, 1920x1080 on a
                // 960px cap gives height 1080/1920*960.5 ≈ 540.
                params.width = ScreenUtils.getScreenWidthFromWm(AppUtils.getAppContext()) - AppUtils.dp2px(40.0F);
                params.height = (int) (height / width * (params.width + 0.5));
            }
            thumbnailView.setLayoutParams(params);

            // Glide's frame time is in microseconds, so the thumbnail is the frame at one second,
            // centre-cropped into the box sized above.
            Glide.with(AppUtils.getAppContext())
                    .load(item.get("video"))
                    .apply(new RequestOptions().frame(1000000L).centerCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(thumbnailView);
            thumbnailView.setVisibility(View.VISIBLE);
            helper.itemView.findViewById(R.id.iv_play_item).setVisibility(View.VISIBLE);
        } else {
            helper.itemView.findViewById(R.id.iv_thumbnail_item).setVisibility(View.GONE);
            helper.itemView.findViewById(R.id.iv_play_item).setVisibility(View.GONE);
        }

        // The id is read from the map at tap time. Posts without video send it on the bus key
        // post_id and then open DynamicDetailActivity from the top activity with no intent extra;
        // video posts pass it to DouYinVideoLoader instead.
        helper.getView(R.id.ll_item_root).setOnClickListener(view -> {
            String postIdText = item.get("post_id") + "";
            if (ObjectUtils.isEmpty(item.get("video"))) {
                LiveEventBus.get("post_id").post(postIdText);
                ActivityNavigator.startActivity(ActivityStack.getInstance().getTopActivity(), DynamicDetailActivity.class);
            } else {
                DouYinVideoLoader.loadDouYinVideos(postIdText);
            }
        });
    }

    /**
     * A single image gets a horizontal linear layout; two or more get a three-column grid. Both
     * use ImageAdapter on the same list.
     */
    private void setImageList(List<String> images, RecyclerView imageListView) {
        if (images.size() == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(AppUtils.getAppContext(), LinearLayoutManager.HORIZONTAL, false);
            imageListView.setLayoutManager(manager);
            ImageAdapter imageAdapter = new ImageAdapter(images, R.layout.layout_intra_oral_item);
            imageListView.setAdapter(imageAdapter);
        } else {
            for (int i = 0; i < images.size(); i++) {
                // Vertical scrolling is turned off so the grid does not scroll on its own inside
                // the feed row.
                GridLayoutManager manager = new GridLayoutManager(AppUtils.getAppContext(), 3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                imageListView.setLayoutManager(manager);
                ImageAdapter adapter = new ImageAdapter(images, R.layout.layout_intra_oral_item);
                imageListView.setAdapter(adapter);
            }
        }
    }

    /**
     * Binds one image URL per cell and opens a full-screen browser on tap. Sizing depends on
     * whether the post has exactly one image.
     */
    public class ImageAdapter extends EasyAdapter<Object> {
        /**
         * Written on each bind and read when an image is tapped, so it controls whether the
         * browser hides its page indicator.
         */
        private boolean isSingle = false;
        List<String> images;

        public ImageAdapter(List<?> items, int layoutRes) {
            super(items, layoutRes);
            images = (List<String>) items;
        }

        @Override
        public void bind(@NonNull ViewHolder holder, @NonNull Object item, int position) {
            RoundCornerImageView imageView = holder.getView(R.id.iv_intra_oral_item);
            // A lone image takes three fifths of the screen width, with the height following from
            // adjustViewBounds.
            if (images.size() == 1) {
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = ScreenUtils.getScreenWidth(AppUtils.getAppContext()) * 3 / 5;
                imageView.setLayoutParams(params);

                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(item);
                requestBuilder.thumbnail(0.7f);
                requestBuilder.apply(new RequestOptions().placeholder(R.drawable.ic_loading_bg_item)).into(imageView);
                isSingle = true;
            } else {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Grid cells are a third of the screen width less 36dp tall. For example, 1080px
                // at density 3 gives (1080-108)/3 = 324px.
                params.height = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(36.0F)) / 3;
                imageView.setLayoutParams(params);
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).load(item);
                requestBuilder.thumbnail(0.7f);
                requestBuilder.apply(new RequestOptions().placeholder(R.drawable.ic_loading_bg_item)).into(imageView);

                isSingle = false;
            }

            // The browser opens over the current top activity, starts at this cell's position and
            // animates from the tapped view.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MNImageBrowser imageIndicatorBuilder = MNImageBrowser.with(ActivityStack.getInstance().getTopActivity());
                    imageIndicatorBuilder.setTransformType(transformMode);
                    imageIndicatorBuilder.setIndicatorType(indicatorMode);
                    imageIndicatorBuilder.setIndicatorHide(isSingle);
                    imageIndicatorBuilder.setCurrentPosition(position);
                    // The browser receives its own ArrayList built from the adapter's images.
                    imageIndicatorBuilder.setImageList(new ArrayList<String>(images));
                    imageIndicatorBuilder.setScreenOrientationType(orientation);
                    imageIndicatorBuilder.setImageEngine(imageLoader);
                    imageIndicatorBuilder.setActivityOpenAnime(openAnimResId);
                    imageIndicatorBuilder.setActivityExitAnime(exitAnimResId);
                    imageIndicatorBuilder.setFullScreenMode(true);
                    imageIndicatorBuilder.setOpenPullDownFragmentFinish(true);
                    imageIndicatorBuilder.setOnLongClickListener(new OnLongClickListener() {
                        @Override
                        public void onLongClick(FragmentActivity activity, ImageView iv, int position, String bmpUrl) {

                        }
                    });
                    imageIndicatorBuilder.show(imageView);
                }
            });
        }
    }
}
