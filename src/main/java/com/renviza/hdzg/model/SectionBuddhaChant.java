/*
 * Sectioned-list entry for chant recommendations: a header with id, title and more flag, or a row
 * wrapping one RecommendFile whose isMore remains false.
 */
package com.renviza.hdzg.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renviza.greendao.RecommendFile;

public class SectionBuddhaChant extends SectionEntity<RecommendFile> {

    private boolean isMore;

    public SectionBuddhaChant(boolean isHeader, int id, String header, boolean isMore) {
        super(isHeader, id, header);
        this.isMore = isMore;
    }

    public SectionBuddhaChant(RecommendFile file) {
        super(file);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
