/*
 * Describes an item that reports whether it is expanded, its nesting level and its child items.
 */
package app.recycler.entity;

import java.util.List;

public interface ExpandableItem<T> {
    boolean isExpanded();

    int getLevel();

    List<T> getChildItems();
}
