/*
 * Supplies the stock load-more layout and view ids from the com.chad.library resources, so this
 * footer uses that library's own loading, failed and end views.
 */
package app.recycler.loadmore;

import com.chad.library.R;

/**
 * Default loading more view.
 */

public final class DefaultLoadMoreView extends BaseLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
