/*
 * Base for list entries that are either a header carrying text or a content row carrying a T
 * value, and that also supply an item type. The header constructor leaves t null, and the content
 * constructor leaves header null.
 */
package app.recycler.entity;

import java.io.Serializable;

public abstract class MultiSectionEntity<T> implements Serializable, ItemViewType {

    public boolean isHeader;

    public T t;

    public String header;

    public MultiSectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public MultiSectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }

}
