/*
 * Base list adapter that keeps a list of items and leaves view creation and binding to subclasses.
 * `onCreateViewHolder` stores the parent's context for `inflateView`, asks the subclass for a
 * holder, and wires the click and long-click listeners present at that moment. `onBindViewHolder`
 * passes the item at the bound position to `bindItem`. Listeners are attached only when a holder
 * is created, so a listener set later reaches only holders created afterwards.
 */
package com.jalrerel.duoduo.ui.home.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder> extends RecyclerView.Adapter<K> {
    public List<T> items;
    public Context context;
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public BaseRecAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final K holder, final int position) {
        // items.get is reached only for positions below getItemCount, which is 0 for a null list.
        bindItem(holder, items.get(position), position);
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setItemLongClickListener(
        OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public final void initItemListeners(final K holder) {
        if (holder == null) return;
        View itemView = holder.itemView;
        if (itemView == null) return;
        // Full width and wrap-content height are forced here, since inflateView inflates without a
        // parent and the view would otherwise have no layout params.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getItemClickListener() != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View controlView) {
                    // The position is read when the click happens, not when the holder was
                    // created, so it follows the holder after recycling or moves.
                    getItemClickListener().onItemClick(BaseRecAdapter.this,
                        controlView, holder.getLayoutPosition());
                }
            });
        }

        if (getItemLongClickListener() != null) {
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return getItemLongClickListener().onItemLongClick(BaseRecAdapter.this, view,
                        holder.getLayoutPosition());
                }
            });
        }
    }

    public abstract void bindItem(K holder, T item, int position);

    public abstract K createViewHolder();

    public View inflateView(int layoutId) {
        // Inflating with a null root drops the layout file's own root layout params. It relies on
        // context, which is set only in onCreateViewHolder.
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context must be stored before createViewHolder, because subclass implementations
        // call inflateView, which reads it.
        this.context = parent.getContext();
        K viewHolder = createViewHolder();
        initItemListeners(viewHolder);
        return viewHolder;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseRecAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseRecAdapter adapter, View view, int position);
    }
}
