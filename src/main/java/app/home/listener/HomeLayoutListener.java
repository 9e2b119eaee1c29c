package app.home.listener;

import android.view.ViewTreeObserver;

import com.jalrerel.duoduo.ui.home.HomeFragment;
import com.jalrerel.duoduo.ui.home.HomeFragment.HomeLayoutHelper;

public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    public final HomeLayoutHelper host;

    public HomeLayoutListener(HomeLayoutHelper host){
        this.host = host;
    }

    /**
     * Unregisters itself on the first global layout, so this runs only once per registration.
     */
    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = HomeFragment.getGameRecyclerView(host.fragment).getViewTreeObserver();
        obs.removeGlobalOnLayoutListener(this);
    }
}
