/*
 * AspectJ around-closure that unpacks its saved state: the Master2Fragment, the clicked View and
 * the join point. It passes all three to Master2Fragment.handleClick and returns null.
 */
package app.mine.invoker;

import android.view.View;

import com.jalrerel.duoduo.ui.mine.Master2Fragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Master2FragmentInvoker extends AroundClosure {
    public Master2FragmentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        // Arguments come from the closure's own state, not from the params passed to run.
        Object[] args =this.state;
        Master2Fragment host = (Master2Fragment)args[0];
        View v =  (View) args[1];
        JoinPoint joinPoint = (JoinPoint) args[2];

        Master2Fragment.handleClick(host, v, joinPoint);

        return null;
    }
}
