/*
 * Staggered grid layout manager whose vertical scrolling is switched off, so the list lays out its
 * items but never scrolls vertically itself.
 */
package app.home.listener;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NonScrollableLayoutManager extends StaggeredGridLayoutManager {

    public NonScrollableLayoutManager(Object host, int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
