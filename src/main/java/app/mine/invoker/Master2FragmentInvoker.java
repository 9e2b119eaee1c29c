package app.mine.invoker;

import android.view.View;

import com.jalrerel.duoduo.ui.mine.Master2Fragment;

public class Master2FragmentInvoker extends o.a.b.a.a {
    public Master2FragmentInvoker(Object[] state) {
        super(state);
    }

    /**
     * State layout is [host fragment, clicked view, join point]. Params are ignored and null is
     * returned.
     */
    @Override
    public Object a(Object[] params) {
        Object[] args =this.a_4;
        Master2Fragment host = (Master2Fragment)args[0];
        View v =  (View) args[1];
        o.a.a.a joinPoint = (o.a.a.a) args[2];

        Master2Fragment.handleClick(host, v, joinPoint);

        return null;
    }
}
