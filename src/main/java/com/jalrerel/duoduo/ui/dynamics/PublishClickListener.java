package com.jalrerel.duoduo.ui.dynamics;

import android.view.View;

import com.jalrerel.duoduo.aop.closure.PublishClickClosure;

import p.b.a.a;
import p.b.b.b.b;

/**
 * Click listener for the publish button. It routes the click through the aspect, and then
 * onClickBody starts uploadMedia on the owning fragment.
 */
public class PublishClickListener implements View.OnClickListener {

    public final DynamicsAddFragment fragment;

    public PublishClickListener(DynamicsAddFragment fragment_) {
        this.fragment = fragment_;
    }

    public static a.a_2 clickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Built in the static initializer so the join point exists before the first onClick.
     */
    public static void initJoinPoints() {
        b factory = new b("DynamicsAddFragment.java", PublishClickListener.class);
        clickJoinPoint = factory.a("method-execution",
                factory.a("1", "onClick", "com.jalrerel.duoduo.ui.dynamics.DynamicsAddFragment$1", "android.view.View", "v", "",
                        "void"), 136);
    }

    // 点击经由切面的环绕通知执行，实际处理在 onClickBody 中
    @Override
    public void onClick(View v) {
        try {
            a joinPoint = b.a(clickJoinPoint, this, this, v);
            g.s.a.a.a aspect = g.s.a.a.a.b();
            Object[] args = {this, v, joinPoint};
            aspect.a(new PublishClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(PublishClickListener listener, View view, a joinPoint) {
        listener.fragment.uploadMedia();
    }

    // 不声明地抛出切面通知可能抛出的受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
