/*
 * Three callbacks, each given the page's view: setup complete, page selected, and page released.
 */
package app.support.core.util.listener;

import android.view.View;

/**
 * Page events of PagerLayoutManager.
 */
public interface ViewPagerListener {

    void onInitComplete(View view);

    void onPageSelected(int position, boolean isBottom, View view);

    void onPageRelease(boolean isNext, int position, View view);
}
