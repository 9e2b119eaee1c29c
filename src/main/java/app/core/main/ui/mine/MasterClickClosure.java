package app.core.main.ui.mine;

import android.view.View;

import com.jalrerel.duoduo.ui.mine.MasterFragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for MasterFragment.handleClick.
 */
public class MasterClickClosure extends AroundClosure {
    public MasterClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MasterFragment.handleClick((MasterFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
