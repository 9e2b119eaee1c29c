package com.jalrerel.duoduo.adapter;

import android.view.View;

import com.jalrerel.duoduo.view.oval.RoundCornerImageView;

import g.app.core.callback.ImageClickClosure;
import g.app.core.manager.ActivityStack;

import java.util.ArrayList;

import p.b.a.a;
import p.b.b.b.b;

/**
 * onClick passes the listener, the view and a join point to the aspect, wrapped in
 * ImageClickClosure. openImageViewer is static and takes those same three values.
 */
public class ImageClickListener implements View.OnClickListener {

    public static a.a_2 ajc$tjp_0 = null;

    public final MyDynamicsAdapter.ImageAdapter imageAdapter;
    public final int position;
    public final RoundCornerImageView imageView;

    static {
        // The static join-point part is built only once, at class load, before any click.
        ajc$preClinit();
    }

    public ImageClickListener(MyDynamicsAdapter.ImageAdapter imageAdapter, final int position, RoundCornerImageView imageView) {
        this.imageAdapter = imageAdapter;
        this.position = position;
        this.imageView = imageView;
    }

    public static void ajc$preClinit() {
        b factory = new b("MyDynamicsAdapter.java", ImageClickListener.class);
        ajc$tjp_0 = factory.a("method-execution", factory.a("1", "onClick", "com.jalrerel.duoduo.adapter.MyDynamicsAdapter$ImageAdapter$1", "android.view.View", "v", "", "void"), 304);
    }

    @Override
    public void onClick(View v) {
        try {
            a joinPoint = b.a(ajc$tjp_0, this, this, v);
            g.s.a.a.a aspect = g.s.a.a.a.b();
            Object[] args = {this, v, joinPoint};
            aspect.a(new ImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, is rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    public static final void openImageViewer(ImageClickListener imageClickListener, View v, a joinPoint) {
        // The builder is tied to whatever activity ActivityStack reports as current when the image
        // is clicked.
        g.u.a.b builder = g.u.a.b.a(ActivityStack.getInstance().getCurrentActivity());
        // Viewer settings come from the enclosing adapter through its static getters.
        builder.a(MyDynamicsAdapter.getTransformStyle(imageClickListener.imageAdapter.outerAdapter));
        //指示器类型设置
        builder.a(MyDynamicsAdapter.getIndicatorStyle(imageClickListener.imageAdapter.outerAdapter));
        //设置是否单张图片模式
        builder.b(imageClickListener.imageAdapter.isSingleImage);
        //列表数据 --当前点击在列表中的位置--图片url列表 -- 方向
        builder.c(imageClickListener.position);
        // Passes a fresh ArrayList copy of the URL list, not the adapter's own list.
        builder.a(new ArrayList<String>(imageClickListener.imageAdapter.imageUrls));
        builder.a(MyDynamicsAdapter.getScreenOrientation(imageClickListener.imageAdapter.outerAdapter));
        builder.a(MyDynamicsAdapter.getImageLoader(imageClickListener.imageAdapter.outerAdapter));

        builder.b(MyDynamicsAdapter.getNormalIndicatorColor(imageClickListener.imageAdapter.outerAdapter));
        builder.a(MyDynamicsAdapter.getSelectedIndicatorColor(imageClickListener.imageAdapter.outerAdapter));

        builder.a(true);
        builder.c(true);

        builder.a(new ImageViewerCallback(imageClickListener));

        builder.a(imageClickListener.imageView);
    }

    // rethrows a checked Throwable from onClick without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
