package app.mine.invoker;

import android.view.View;

import com.jalrerel.duoduo.ui.mine.Mine2Fragment;

public class Mine2FragmentInvoker extends o.a.b.a.a {
    public Mine2FragmentInvoker(Object[] state) {
        super(state);
    }

    /**
     * State layout is [host fragment, clicked view, join point]. Args are ignored and null is
     * returned.
     */
    @Override
    public Object a(Object[] args) {
        Object[] hostArgs =this.a_4;
        Mine2Fragment host = (Mine2Fragment) hostArgs[0];
        View v =  (View) hostArgs[1];
        o.a.a.a joinPoint = (o.a.a.a) hostArgs[2];
        Mine2Fragment.dispatchClick(host, v, joinPoint);
        return null;
    }
}
