/*
 * Base for a load-more footer. Subclasses supply the layout and the ids of the loading, failed and
 * end views, and convert picks which of them is visible from loadMoreStatus. The values handled
 * are 1 for default, 2 for loading, 3 for failed and 4 for end. An end view id of 0 means there is
 * no end view, and the end view is then never touched.
 */
package app.recycler.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * interface of different pull-up loading UI.
 */

public abstract class BaseLoadMoreView {

    @LayoutRes
    public abstract int getLayoutId();

    @IdRes
    public abstract int getLoadingViewId();

    @IdRes
    public abstract int getLoadFailViewId();

    @IdRes
    public abstract int getLoadEndViewId();

    /**
     * Starts at 1, the state in which convert hides all three views.
     */
    public int loadMoreStatus = 1;

    /**
     * Set to true to report the end view as gone even when the subclass provides one.
     */
    public boolean loadEndGone = false;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /**
     * True when there is no end view (id 0) or loadEndGone is set. convert does not consult this;
     * it checks only the id.
     */
    public final boolean isLoadEndGone() {
        return (getLoadEndViewId() == 0) || loadEndGone;
    }

    public void convert(BaseViewHolder holder) {
        switch (loadMoreStatus) {
            case 2: // loading
                setLoadingVisible(holder, true);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            case 3: // load failed
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, true);
                setLoadEndVisible(holder, false);
                break;
            case 4: // load end
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, true);
                break;
            case 1: // default, nothing shown
                setLoadingVisible(holder, false);
                setLoadFailVisible(holder, false);
                setLoadEndVisible(holder, false);
                break;
            // Unknown status values change nothing, so the views keep whatever visibility they
            // last had.
            default:
                break;
        }
    }

    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadingViewId(), visible);
    }

    public final void setLoadFailVisible(BaseViewHolder holder, boolean visible) {
        holder.setGone(getLoadFailViewId(), visible);
    }

    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        // Id 0 stands for no end view, so the holder is left untouched.
        int id = getLoadEndViewId();
        if (id != 0) {
            holder.setGone(id, visible);
        }
    }

}
