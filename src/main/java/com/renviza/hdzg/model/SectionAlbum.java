/*
 * Item for a sectioned list: either a header row with id, title and a more flag, or a content row
 * wrapping one BuddhaChantAlbum; content rows leave isMore false.
 */
package com.renviza.hdzg.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renviza.greendao.BuddhaChantAlbum;

public class SectionAlbum extends SectionEntity<BuddhaChantAlbum> {

    private boolean isMore;

    public SectionAlbum(boolean isHeader, int id, String header, boolean isMore) {
        super(isHeader, id, header);
        this.isMore = isMore;
    }

    public SectionAlbum(BuddhaChantAlbum album) {
        super(album);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
