/*
 * Shows album photo URLs as fixed-width tiles. Each bind sizes the tile root to a quarter of the
 * screen width and loads the URL with Glide. Taps and long presses on the image are registered as
 * child-view events, so the owner receives them through BaseQuickAdapter's item-child listeners.
 */
package com.jalrerel.duoduo.adapter.mine;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;

import app.screen.AppUtils;

import java.util.List;

// 相册
public class PhotoPortraitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final Activity activity;

    public PhotoPortraitAdapter(Activity activity, int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Converts density-independent pixels to pixels using the activity's display metrics.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        ViewGroup.LayoutParams params = helper.getView(R.id.ll_item_root).getLayoutParams();
        // The screen width less 24 raw pixels is divided by four. For example, 1080px gives
        // (1080-0-24)/4 = 264px per tile; dpToPx(0) adds nothing.
        params.width = (width - dpToPx(0) - 24) / 4;
        helper.getView(R.id.ll_item_root).setLayoutParams(params);
        Glide.with(AppUtils.getAppContext())
                .load(item)
                .into(((ImageView) helper.getView(R.id.iv_photo_portrait_item)));
        helper.addOnClickListener(new int[]{R.id.iv_photo_portrait_item});
        helper.addOnLongClickListener(R.id.iv_photo_portrait_item);
    }
}
