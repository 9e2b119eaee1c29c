package app.core.main.ui.dynamics;

import android.view.View;

import com.jalrerel.duoduo.ui.dynamics.SelectTypeDialog;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for SelectTypeDialog.handleClick.
 */
public class SelectTypeDialogClickClosure extends AroundClosure {
    public SelectTypeDialogClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectTypeDialog.handleClick((SelectTypeDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
