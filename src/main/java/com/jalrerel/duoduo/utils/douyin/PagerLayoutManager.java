/*
 * A LinearLayoutManager that makes a RecyclerView page one item at a time and reports page events
 * to an optional ViewPagerListener. Its PagerSnapHelper is created in the constructor and attached
 * to the RecyclerView when the manager is attached to that RecyclerView, together with a child
 * attach listener. Each scroll call stores its signed delta in scrollDelta, and a detached child
 * reads that sign to report the scroll direction. When scrolling goes idle while a single child is
 * laid out, the snapped position is reported as the selected page. Every listener call is skipped
 * while no listener is set.
 */
package com.jalrerel.duoduo.utils.douyin;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.support.core.util.listener.ViewPagerListener;

public class PagerLayoutManager extends LinearLayoutManager {

    /**
     * Created in the constructor and attached to the RecyclerView in onAttachedToWindow;
     * findSnapView on it picks the page that counts as current.
     */
    public PagerSnapHelper snapHelper;

    public RecyclerView recyclerView;

    /**
     * Holds the last dx or dy passed to scrollHorizontallyBy or scrollVerticallyBy, overwritten on
     * every scroll step; only its sign is read, when a child detaches.
     */
    public int scrollDelta; //滚动的距离
    public ViewPagerListener listener;

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    public final void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {

            // Fires only while the newly attached view is the sole child.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete(view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A zero or positive last delta reports true and a negative one reports false. A delta
            // of 0 also counts as true, which is the case before any scroll has happened.
            if (scrollDelta >= 0) {
                if (listener != null)
                    listener.onPageRelease(true, getPosition(view), view);
            } else {
                if (listener != null)
                    listener.onPageRelease(false, getPosition(view), view);
            }
        }
    };

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        // Removing the listener before adding it keeps a repeated attach from registering it
        // twice.
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: //空闲状态
                // Once scrolling stops, the snap helper's view is the page that settled.
                View view = snapHelper.findSnapView(this);
                if (view != null) {
                    int position = getPosition(view);
                    // With two partly visible pages there are two children, so no selection is
                    // reported.
                    if (listener != null && getChildCount() == 1) {
                        // The second argument flags the last item; for example, with 10 items,
                        // position 9 passes true.
                        listener.onPageSelected(position, position == getItemCount() - 1, view);
                    }

                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING: //拖动
                View view2 = snapHelper.findSnapView(this);
                if (view2 != null) {
                    int position = getPosition(view2);
                }

                break;
            case RecyclerView.SCROLL_STATE_SETTLING: //惯性滚动
                View view3 = snapHelper.findSnapView(this);
                if (view3 != null) {
                    int position = getPosition(view3);
                }

                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Records the signed delta first, then lets LinearLayoutManager perform the actual scroll.
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        this.listener = listener;
    }
}
