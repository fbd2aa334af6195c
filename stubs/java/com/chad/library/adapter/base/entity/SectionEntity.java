// Replacement of a library not served here: BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base),
// written from this app's callers, with only the members they use. This app's form carries a header id.
package com.chad.library.adapter.base.entity;

/**
 * A row of a sectioned list: either a section header (title and id) or an item wrapping t.
 */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;
    public int headerId;

    public SectionEntity(boolean isHeader, int headerId, String header) {
        this.isHeader = isHeader;
        this.headerId = headerId;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
