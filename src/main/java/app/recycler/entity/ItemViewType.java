/*
 * Single-method contract that exposes an int view type for a list item.
 */
package app.recycler.entity;

public interface ItemViewType {
    int getItemType();
}
