/*
 * Supplies the image picker's presenter. It loads thumbnails with Glide and builds a UI
 * configuration with black backgrounds and custom item, title bar and preview views. It also shows
 * a progress dialog and toast tips. None of the four intercept hooks acts, and each returns false.
 * overMaxCountTip formats its message and routes it through tip, which shows a short toast on the
 * application context.
 */
package app.picker.config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalrerel.duoduo.ex.presenter.CustomPickerItemView;
import com.jalrerel.duoduo.ex.presenter.WXPreviewControllerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.ArrayList;

public class PickerConfigImpl implements IPickerPresenter {
    @Override
    public void displayImage(final View view, final ImageItem path, int width, boolean format32bit) {
        // The item's Uri is used when present, and its path string otherwise.
        Object image = path.getUri() != null ? path.getUri() : path.path;
        // When format32bit is true, the image decodes as RGB_565 and is resized to width by width.
        // Otherwise it decodes as ARGB_8888 with Integer.MIN_VALUE, Glide's original-size value,
        // so no resize happens. view must be an ImageView or the cast throws.
        Glide.with(view.getContext())
                .load(image)
                .apply(new RequestOptions()
                        .format(format32bit ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                .override(format32bit ? width : Integer.MIN_VALUE)
                .into((ImageView) view);
    }

    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // A new config and a new provider are built on every call, so nothing here is shared
        // between picker screens.
        PickerUiConfig uiConfig = new PickerUiConfig();
        uiConfig.setThemeColor(Color.parseColor("#1CA0FF"));
        uiConfig.setShowStatusBar(true);
        uiConfig.setStatusBarColor(Color.parseColor("#F5F5F5"));
        uiConfig.setPickerBackgroundColor(Color.BLACK);
        uiConfig.setSingleCropBackgroundColor(Color.BLACK);
        uiConfig.setPreviewBackgroundColor(Color.BLACK);
        uiConfig.setFolderListOpenDirection(2);
        uiConfig.setFolderListOpenMaxMargin(0);
        uiConfig.setCropViewBackgroundColor(Color.BLACK);
        // The margin is set to 0 first and replaced only when a context is given, so a null context keeps
        // 0.
        if (context != null)
            uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp(context, 100.0f));
        //自定义选择器各部分的视图
        uiConfig.setPickerUiProvider(new PickerUiProvider() {
            @Override
            public PickerItemView getItemView(Context context) {
                // Each grid item is a CustomPickerItemView on a dark gray background.
                PickerItemView view = new CustomPickerItemView(context);
                view.setBackgroundColor(Color.parseColor("#303030"));
                return view;
            }

            @Override
            public PickerControllerView getTitleBar(Context context) {
                // The cast relies on super.getTitleBar returning a WXTitleBar; any other type throws
                // ClassCastException here.
                WXTitleBar titleBar = (WXTitleBar) super.getTitleBar(context);
                // The complete button gets no background drawables and two text colors, the second
                // of them translucent.
                titleBar.setCompleteText("完成");
                titleBar.setCompleteBackground((Drawable) null, (Drawable) null);
                titleBar.setCompleteTextColor(Color.parseColor("#333333"), Color.parseColor("#66666666"));
                titleBar.centerTitle();
                titleBar.setShowArrow(true);
                titleBar.setCanToggleFolderList(true);
                titleBar.setBackIconID(2131231434);
                return titleBar;
            }

            @Override
            public PickerFolderItemView getFolderItemView(Context context) {
                // Folder items, single-crop controls and the bottom bar keep the defaults from
                // PickerUiProvider.
                return super.getFolderItemView(context);
            }

            @Override
            public PreviewControllerView getPreviewControllerView(Context context) {
                // The preview uses WXPreviewControllerView in place of the default controller.
                return new WXPreviewControllerView(context);
            }

            @Override
            public SingleCropControllerView getSingleCropControllerView(Context context) {
                return super.getSingleCropControllerView(context);
            }

            @Override
            public PickerControllerView getBottomBar(Context context) {
                return super.getBottomBar(context);
            }
        });
        return uiConfig;
    }

    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, ICameraExecutor option) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectImages, BaseSelectConfig option) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectImages) {
        return false;
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // The message is fixed Chinese text around maxCount, so 9 gives 最多选择9个文件, and it is shown
        // through tip.
        tip(context, "最多选择" + maxCount + "个文件");
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> allImages, ArrayList<ImageItem> selectedImages, BaseSelectConfig option, PickerItemAdapter adapter, boolean needCrop, @Nullable IReloadExecutor listener) {
        return false;
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, ProgressSceneEnum type) {
        // The crop scene shows the cropping message, and every other scene, including a null type,
        // shows the loading message.
        return ProgressDialog.show(activity, null, type == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public void tip(Context context, String tip) {
        // A null context shows nothing. Otherwise the toast uses the application context, so any
        // Context works here.
        if (context == null)
            return;
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }
}
