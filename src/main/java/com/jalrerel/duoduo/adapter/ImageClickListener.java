/*
 * Handles a tap on one image in a post's grid. The listener holds the nested ImageAdapter, the
 * tapped position and the tapped view. onClick does not open anything itself: it builds a join
 * point, wraps its arguments in an ImageClickClosure and hands that to the ClickInterceptor
 * aspect's aroundOnClick. openImageViewer opens a full-screen MNImageBrowser over the top
 * activity, taking its settings from the enclosing MyDynamicsAdapter through that class's static
 * getters and its image list from the ImageAdapter.
 */
package com.jalrerel.duoduo.adapter;

import android.view.View;

import com.jalrerel.duoduo.view.oval.RoundCornerImageView;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import g.app.core.callback.ImageClickClosure;
import app.activity.ActivityStack;
import g.aspect.click.ClickInterceptor;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageClickListener implements View.OnClickListener {

    /**
     * Static descriptor of the onClick execution, built once by the static initializer before any
     * click and reused for each join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final MyDynamicsAdapter.ImageAdapter imageAdapter;
    public final int position;
    public final RoundCornerImageView imageView;

    static {
        ajc$preClinit();
    }

    public ImageClickListener(MyDynamicsAdapter.ImageAdapter imageAdapter, final int position, RoundCornerImageView imageView) {
        this.imageAdapter = imageAdapter;
        this.position = position;
        this.imageView = imageView;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MyDynamicsAdapter.java", ImageClickListener.class);
        // The signature lists modifiers, method name, declaring type, parameter type and name,
        // exceptions and return type, which the aspect receives through the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.adapter.MyDynamicsAdapter$ImageAdapter$1", "android.view.View", "v", "", "void"), 304);
    }

    @Override
    public void onClick(View v) {
        try {
            // A fresh join point per click carries this listener as both this and target and the
            // clicked view as its argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new ImageClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the aspect leave onClick, which cannot declare
            // one, without wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * Opens the browser starting at the tapped position and anchors it on the tapped view.
     */
    public static final void openImageViewer(ImageClickListener imageClickListener, View v, JoinPoint joinPoint) {
        MNImageBrowser builder = MNImageBrowser.with(ActivityStack.getInstance().getTopActivity());
        builder.setTransformType(MyDynamicsAdapter.getTransformStyle(imageClickListener.imageAdapter.outerAdapter));
        //指示器类型设置
        builder.setIndicatorType(MyDynamicsAdapter.getIndicatorStyle(imageClickListener.imageAdapter.outerAdapter));
        //设置是否单张图片模式
        builder.setIndicatorHide(imageClickListener.imageAdapter.isSingleImage);
        //列表数据 --当前点击在列表中的位置--图片url列表 -- 方向
        builder.setCurrentPosition(imageClickListener.position);
        // A new ArrayList copies the URLs, so later changes to imageUrls do not alter an open
        // browser.
        builder.setImageList(new ArrayList<String>(imageClickListener.imageAdapter.imageUrls));
        builder.setScreenOrientationType(MyDynamicsAdapter.getScreenOrientation(imageClickListener.imageAdapter.outerAdapter));
        builder.setImageEngine(MyDynamicsAdapter.getImageLoader(imageClickListener.imageAdapter.outerAdapter));

        // The normal and selected colour values of MyDynamicsAdapter are passed as the browser's
        // open and exit animation.
        builder.setActivityOpenAnime(MyDynamicsAdapter.getNormalIndicatorColor(imageClickListener.imageAdapter.outerAdapter));
        builder.setActivityExitAnime(MyDynamicsAdapter.getSelectedIndicatorColor(imageClickListener.imageAdapter.outerAdapter));

        builder.setFullScreenMode(true);
        builder.setOpenPullDownFragmentFinish(true);

        builder.setOnLongClickListener(new ImageViewerCallback(imageClickListener));

        builder.show(imageClickListener.imageView);
    }

    // rethrows a checked Throwable from onClick without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
