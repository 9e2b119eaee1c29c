/*
 * Handles taps on the publish button by passing them through the ClickInterceptor around advice,
 * as DynamicsAddFragment does for its other clicks. onClickBody then starts the fragment's
 * uploadMedia chain. The static join point is built once at class load and paired with each tap in
 * onClick.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.view.View;

import com.jalrerel.duoduo.aop.closure.PublishClickClosure;

import g.aspect.click.ClickInterceptor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PublishClickListener implements View.OnClickListener {

    /**
     * The fragment whose uploadMedia runs on every tap, fixed at construction.
     */
    public final DynamicsAddFragment fragment;

    public PublishClickListener(DynamicsAddFragment fragment_) {
        this.fragment = fragment_;
    }

    public static JoinPoint.StaticPart clickJoinPoint;

    static {
        // Runs at class load, so clickJoinPoint is ready before the first tap.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DynamicsAddFragment.java", PublishClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.dynamics.DynamicsAddFragment$1", "android.view.View", "v", "",
                        "void"), 136);
    }

    // 点击经由切面的环绕通知执行，实际处理在 onClickBody 中
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new PublishClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes on any Throwable from the advice unchanged, although onClick declares none.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(PublishClickListener listener, View view, JoinPoint joinPoint) {
        // The view and join point are ignored; every tap that reaches here starts uploadMedia.
        listener.fragment.uploadMedia();
    }

    // 不声明地抛出切面通知可能抛出的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
