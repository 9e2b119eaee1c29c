package app.core.main.ui.message.notification;

import android.view.View;

import com.jalrerel.duoduo.ui.message.notification.MessageNotificationFragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for MessageNotificationFragment.handleClick.
 */
public class MessageNotificationClickClosure extends AroundClosure {
    public MessageNotificationClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MessageNotificationFragment.handleClick((MessageNotificationFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
