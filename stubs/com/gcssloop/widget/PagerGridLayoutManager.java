// Stand-in for pager-layoutmanager (com.gcssloop.widget): only what the app calls.
package com.gcssloop.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns, filled row by row, the pages side by side
 * (HORIZONTAL) or stacked (VERTICAL). The listener hears the page count and the page in view.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final int orientation;
    private final int onePageSize;
    private int offsetX;
    private int offsetY;
    private int pageCount = -1;
    private int currentPage = -1;
    private PageListener pageListener;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
        this.onePageSize = this.rows * this.columns;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
        if (listener != null && pageCount >= 0) {
            listener.onPageSizeChanged(pageCount);
        }
        if (listener != null && currentPage >= 0) {
            listener.onPageSelect(currentPage);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Distance between the starts of two pages along the scroll direction. */
    int pageSize() {
        return orientation == HORIZONTAL ? pageWidth() : pageHeight();
    }

    int offset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    int getPageCount() {
        return Math.max(pageCount, 0);
    }

    int getOnePageSize() {
        return onePageSize;
    }

    private Rect itemRect(int position) {
        int page = position / onePageSize;
        int index = position % onePageSize;
        int itemWidth = pageWidth() / columns;
        int itemHeight = pageHeight() / rows;
        int left = getPaddingLeft() + (index % columns) * itemWidth + (orientation == HORIZONTAL ? page * pageWidth() : 0);
        int top = getPaddingTop() + (index / columns) * itemHeight + (orientation == VERTICAL ? page * pageHeight() : 0);
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    /** A wrap-content height is as tall as rows of the first item. */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // This stub sizes a non-exact height from the first item times rows. The library's
        // onMeasure instead treats a wrap-content size as exact, filling the space the parent
        // offers.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        View first = recycler.getViewForPosition(0);
        int itemWidth = (width - getPaddingLeft() - getPaddingRight()) / columns;
        first.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, itemWidth), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = first.getMeasuredHeight() * rows + getPaddingTop() + getPaddingBottom();
        recycler.recycleView(first);
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            updatePageCount(0);
            return;
        }
        updatePageCount((count + onePageSize - 1) / onePageSize);
        int max = (pageCount - 1) * pageSize();
        offsetX = orientation == HORIZONTAL ? Math.max(0, Math.min(offsetX, max)) : 0;
        offsetY = orientation == VERTICAL ? Math.max(0, Math.min(offsetY, max)) : 0;
        fill(recycler, count);
        updateCurrentPage();
    }

    /** Attaches the items whose cells are in view, at the current scroll offset. */
    private void fill(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        if (pageWidth() <= 0 || pageHeight() <= 0) {
            return;
        }
        Rect visible = new Rect(offsetX, offsetY, offsetX + getWidth(), offsetY + getHeight());
        int firstPage = offset() / pageSize();
        int lastPage = Math.min(pageCount - 1, (offset() + pageSize() - 1) / pageSize());
        Rect insets = new Rect();
        for (int position = firstPage * onePageSize; position < Math.min(count, (lastPage + 1) * onePageSize); position++) {
            Rect rect = itemRect(position);
            if (!Rect.intersects(rect, visible)) {
                continue;
            }
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, rect.width() - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, rect.height() - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            layoutDecorated(view, rect.left - offsetX, rect.top - offsetY, rect.right - offsetX, rect.bottom - offsetY);
        }
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetX + dx, Math.max(0, (pageCount - 1) * pageWidth())));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offsetY + dy, Math.max(0, (pageCount - 1) * pageHeight())));
        int consumed = target - offsetY;
        offsetY = target;
        fill(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            updateCurrentPage();
        }
    }

    private void updatePageCount(int count) {
        if (count != pageCount) {
            pageCount = count;
            if (pageListener != null) {
                pageListener.onPageSizeChanged(count);
            }
        }
    }

    private void updateCurrentPage() {
        if (pageCount <= 0 || pageSize() <= 0) {
            return;
        }
        int page = Math.round(offset() / (float) pageSize());
        if (page != currentPage) {
            currentPage = page;
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }

    /** How far the page holding position is from being in view. */
    int[] distanceToPage(int position) {
        int page = position / onePageSize;
        return orientation == HORIZONTAL
                ? new int[]{page * pageWidth() - offsetX, 0}
                : new int[]{0, page * pageHeight() - offsetY};
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] distance = distanceToPage(targetPosition);
        return new PointF(Integer.signum(distance[0]), Integer.signum(distance[1]));
    }

    @Override
    public void scrollToPosition(int position) {
        int[] distance = distanceToPage(position);
        offsetX += distance[0];
        offsetY += distance[1];
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        int[] distance = distanceToPage(position);
        view.smoothScrollBy(distance[0], distance[1]);
    }
}
