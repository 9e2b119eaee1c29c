/*
 * Handles events from the floating magnet view shown by BaseActivity.showNotice. Each
 * onFloatingViewChanged call combines the shared static part into a join point and passes it,
 * together with this listener and the view, to AdvisedClickAspect's around advice through a
 * ShowFloatingCall closure. startChatRoom takes those same three values and opens
 * ChatRoom2Activity.
 */
package com.jalrerel.duoduo.base;

import android.content.Intent;

import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;
import com.jalrerel.duoduo.ui.found.chat.ChatRoom2Activity;

import app.click.aspect.AdvisedClick;
import app.click.aspect.AdvisedClickAspect;
import app.floating.aspect.ShowFloatingCall;
import app.floating.magnet.FloatingMagnetListener;
import app.floating.magnet.FloatingMagnetManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MagnetClickListener implements FloatingMagnetListener {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    public final BaseActivity activity;

    static {
        initJoinPoint();
    }

    public MagnetClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("BaseActivity.java", MagnetClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.base.BaseActivity$1", "com.jalrerel.duoduo.ex.floating.FloatingMagnetView", "magnetView", "", "void"), 90);
    }

    @Override
    @AdvisedClick
    public void onFloatingViewChanged(FloatingMagnetView magnetView) {
        try {
            // The args array order, this, magnetView and the join point, matches startChatRoom's
            // parameters; any Throwable from the advice is rethrown unchanged through sneakyThrow.
            JoinPoint call = Factory.makeJP(joinPoint, this, this, magnetView);
            AdvisedClickAspect aspect = AdvisedClickAspect.aspectOf();
            Object[] args = {this, magnetView, call};
            aspect.aroundJoinPoint(new ShowFloatingCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void startChatRoom(MagnetClickListener listener, FloatingMagnetView magnetView, JoinPoint call) {
        Intent intent = new Intent(BaseApplication.getInstance(), ChatRoom2Activity.class);
        intent.putExtra("randomcode", "1");

        // Needed because the intent is built on the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        listener.activity.startActivity(intent);
        FloatingMagnetManager.getInstance().hide();
        // Setting this flag makes BaseApplication's lifecycle callback reopen the chat room
        // whenever MainActivity starts.
        ChatRoom2Activity.foreground = true;
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing; the RuntimeException return type is never
        // produced and only lets the call site be written as a throw statement.
        throw (T) thrown;
    }
}
