/*
 * AspectJ around-closure that takes the Mine2Fragment and the clicked View from its saved state
 * and calls the fragment's onClick with that view.
 */
package app.mine.invoker;

import android.view.View;

import com.jalrerel.duoduo.ui.mine.Mine2Fragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Mine2FragmentInvoker extends AroundClosure {
    public Mine2FragmentInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must be host, view, join point; any other order fails the casts.
        Object[] hostArgs =this.state;
        Mine2Fragment host = (Mine2Fragment) hostArgs[0];
        View v =  (View) hostArgs[1];
        JoinPoint joinPoint = (JoinPoint) hostArgs[2];
        host.onClick(v);
        return null;
    }
}
