/*
 * Sends each click on the attached view through the ClickInterceptor around-advice, and
 * handleClick holds the click's actual effect, which is calling onBackPressed on the owning crop
 * controller view. The static initializer builds the join-point static part once, and onClick
 * passes it to Factory.makeJP on every click.
 */
package com.jalrerel.duoduo.ex.imagepicker;

import android.view.View;

import g.aspect.click.ClickInterceptor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClickListener implements View.OnClickListener {
    public final CustomCropControllerView owner;

    public ClickListener(CustomCropControllerView owner) {
        this.owner = owner;
    }

    /**
     * The click is handed to the click aspect, which runs {@link #handleClick} through the closure.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            // Elements follow handleClick's parameter order: listener, view, join point.
            Object[] state = {this, v, joinPoint};
            aspect.aroundOnClick(new ClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, including checked ones that onClick cannot
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stays null until the static initializer runs, and makeJP reads it on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CustomCropControllerView.java", ClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ex.imagepicker.CustomCropControllerView$1", "android.view.View", "v", "", "void"), 44);
    }

    /**
     * Body of the click, invoked by the aspect's closure; the join point is not used here.
     */
    public static final void handleClick(ClickListener ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.owner.onBackPressed();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as it is, and this method
        // never returns normally.
        throw (T) thrown;
    }
}
