/*
 * Callbacks across a swipe of a list item: start, swiped and end with the holder and its position,
 * plus onChildDraw with the canvas and the current x and y offsets for custom drawing.
 */
package app.recycler.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeListener {
    void onSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    void onSwipeEnd(RecyclerView.ViewHolder viewHolder, int pos);

    void onChildDraw(Canvas c, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
