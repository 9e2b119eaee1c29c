/*
 * A PopupWindow base class whose inner RecyclerView adapter hands item binding to the window's
 * abstract bindItem and attaches optional click and long-click handlers. The adapter has no
 * constructor that sets its fields, so callers must set items, inflater, layoutId and popWindow
 * before the RecyclerView asks for a count or a view. Both listeners receive the item and the
 * position that were current when the row was bound.
 */
package com.jalrerel.duoduo.view.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.event.ItemActionListener;
import app.event.ItemFilter;

import java.util.List;

public abstract class SpinerPopWindow<T> extends PopupWindow {


    /**
     * Subclasses fill the holder's views for the item at position. It runs before the adapter
     * attaches any listeners.
     */
    public abstract void bindItem(SpinerAdapter.SpinerHolder holder, int position);

    public class SpinerAdapter extends RecyclerView.Adapter<SpinerAdapter.SpinerHolder> {
        public List<T> items;
        public int layoutId;
        public LayoutInflater inflater;
        public SpinerPopWindow popWindow;
        public ItemFilter itemLongClickListener;
        public ItemActionListener itemClickListener;

        @Override
        public int getItemCount() {
            // items must be set before the adapter is attached, or the count call throws a
            // NullPointerException.
            return items.size();
        }

        @Override
        public void onBindViewHolder(SpinerHolder holder, int position) {
            // Binding goes through the popWindow field rather than the adapter's enclosing
            // instance, so that field must be set.
            popWindow.bindItem(holder, position);
            if (itemClickListener != null) {
                // The listener captures the position from bind time. If items change without a
                // rebind, a click reports the old index.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemAction(items.get(position), position);
                    }
                });
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The filter's result is the long-click result: true consumes the press
                        // and stops the ordinary click from firing.
                        return itemLongClickListener.accept(items.get(position), position);
                    }
                });
            }
        }

        @Override
        public SpinerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself. parent only supplies
            // the layout params.
            View view = inflater.inflate(layoutId, parent, false);
            return new SpinerHolder(view);
        }

        public class SpinerHolder extends RecyclerView.ViewHolder {

            public SpinerHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
