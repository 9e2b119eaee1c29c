/*
 * Serializable base for section entries. The header constructor sets isHeader as passed and leaves
 * t null, while the data constructor makes a non-header holding t.
 */
package app.recycler.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {

    public boolean isHeader;

    public T t;

    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }

}
