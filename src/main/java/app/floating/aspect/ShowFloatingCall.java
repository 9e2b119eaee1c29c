/*
 * An AspectJ around-closure whose run unpacks its three captured state entries (the listener, the
 * floating view and the join point) and hands them to MagnetClickListener.startChatRoom, returning
 * null.
 */
package app.floating.aspect;

import com.jalrerel.duoduo.base.MagnetClickListener;
import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowFloatingCall extends AroundClosure {
    public ShowFloatingCall(Object[] args) {
        super(args);
    }
    @Override public Object run(Object[] args) {
        MagnetClickListener.startChatRoom((MagnetClickListener) this.state[0], (FloatingMagnetView) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
