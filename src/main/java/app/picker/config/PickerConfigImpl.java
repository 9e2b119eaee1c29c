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
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.base.PreviewControllerView;
import com.ypx.imagepicker.views.base.SingleCropControllerView;
import com.ypx.imagepicker.views.wx.WXTitleBar;

import g.h0.a.g.a;
import g.h0.a.h.g_2;

import java.util.ArrayList;

/**
 * Picker configuration covering image loading, UI colours and views, and prompt texts. Every
 * intercept hook returns false.
 */
public class PickerConfigImpl implements a {
    @Override
    public void displayImage(final View view, final ImageItem path, int width, boolean format32bit) {
        // A non-null Uri takes priority over the raw path, so an item with both loads through the
        // Uri.
        Object image = path.getUri() != null ? path.getUri() : path.path;
        g.f.a.b.d(view.getContext())
                .a(image)
                .a(new g.f.a.r.h_2()
                        .a(format32bit ? g.f.a.n.b.PREFER_RGB_565 : g.f.a.n.b.PREFER_ARGB_8888))
                .c(format32bit ? width : Integer.MIN_VALUE)
                .a((ImageView) view);
    }

    @Override
    public g.h0.a.i.a getUiConfig(Context context) {
        g.h0.a.i.a uiConfig = new g.h0.a.i.a();
        uiConfig.h(Color.parseColor("#1CA0FF"));
        uiConfig.a(true);
        uiConfig.g(Color.parseColor("#F5F5F5"));
        uiConfig.d(Color.BLACK);
        uiConfig.f(Color.BLACK);
        uiConfig.e(Color.BLACK);
        uiConfig.b(2);
        uiConfig.c(0);
        uiConfig.a(Color.BLACK);
        // c is set to 0 first and replaced only when a context is given, so a null context keeps
        // 0.
        if (context != null)
            uiConfig.c(g_2.a(context, 100.0f));
        //自定义选择器各部分的视图
        uiConfig.a(new g.h0.a.i.b() {
            @Override
            public PickerItemView c(Context context) {
                PickerItemView view = new CustomPickerItemView(context);
                view.setBackgroundColor(Color.parseColor("#303030"));
                return view;
            }

            @Override
            public PickerControllerView f(Context context) {
                // The cast relies on super.f returning a WXTitleBar; any other type throws
                // ClassCastException here.
                WXTitleBar titleBar = (WXTitleBar) super.f(context);
                titleBar.setCompleteText("完成");
                titleBar.a((Drawable) null, (Drawable) null);
                titleBar.a(Color.parseColor("#333333"), Color.parseColor("#66666666"));
                titleBar.d();
                titleBar.setShowArrow(true);
                titleBar.setCanToggleFolderList(true);
                titleBar.setBackIconID(2131231434);
                return titleBar;
            }

            @Override
            public PickerFolderItemView b(Context context) {
                return super.b(context);
            }

            @Override
            public PreviewControllerView d(Context context) {
                PreviewControllerView controllerView = new WXPreviewControllerView(context);
                return controllerView;
            }

            @Override
            public SingleCropControllerView e(Context context) {
                return super.e(context);
            }

            @Override
            public PickerControllerView a(Context context) {
                return super.a(context);
            }
        });
        return uiConfig;
    }

    /**
     * Returns false for every input, as do the other intercept hooks below.
     */
    @Override
    public boolean interceptCameraClick(@Nullable Activity activity, g.h0.a.e.a option) {
        return false;
    }

    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectImages, g.h0.a.c.f.a option) {
        return false;
    }

    @Override
    public boolean interceptPickerCancel(Activity activity, ArrayList<ImageItem> selectImages) {
        return false;
    }

    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // For example, maxCount 9 gives the text "最多选择9个文件". With a null context nothing is shown.
        tip(context, "最多选择" + maxCount + "个文件");
    }

    @Override
    public boolean interceptItemClick(@Nullable Activity activity, ImageItem imageItem, ArrayList<ImageItem> allImages, ArrayList<ImageItem> selectedImages, g.h0.a.c.f.a option, PickerItemAdapter adapter, boolean needCrop, @Nullable g.h0.a.e.b listener) {
        return false;
    }

    @Override
    public DialogInterface showProgressDialog(@Nullable Activity activity, g.h0.a.e.g_2 type) {
        // Only the crop type gets the cropping text; every other type, null included, gets the
        // loading text.
        return ProgressDialog.show(activity, null, type == g.h0.a.e.g_2.crop ? "正在剪裁..." : "正在加载...");
    }

    @Override
    public void tip(Context context, String tip) {
        // A null context is ignored silently instead of throwing.
        if (context == null)
            return;
        // The application context keeps the toast from holding on to an Activity.
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }
}
