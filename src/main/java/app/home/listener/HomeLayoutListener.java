/*
 * One-shot layout listener. On the first global layout pass of the home fragment's game list it
 * unregisters itself, so later layout passes no longer call it.
 */
package app.home.listener;

import android.view.ViewTreeObserver;

import com.jalrerel.duoduo.ui.home.HomeFragment;

public class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener  {
    public final HomeFragment host;

    public HomeLayoutListener(HomeFragment host){
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = host.gameRecyclerView.getViewTreeObserver();
        obs.removeGlobalOnLayoutListener(this);
    }
}
