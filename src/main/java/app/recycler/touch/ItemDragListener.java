/*
 * Callbacks for dragging a list item: start and end give the holder and its position, and move
 * gives the source and target holders and positions.
 */
package app.recycler.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {
    void onDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onDragMove(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
