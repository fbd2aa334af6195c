/*
 * Sectioned-list entry that is either a header with id, title and more flag, or a row wrapping one
 * OPLog, leaving isMore false.
 */
package com.renviza.hdzg.model;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renviza.greendao.OPLog;

public class SectionOPLog extends SectionEntity<OPLog> {

    private boolean isMore;

    public SectionOPLog(boolean isHeader, int id, String header, boolean isMore) {
        super(isHeader, id, header);
        this.isMore = isMore;
    }

    public SectionOPLog(OPLog oPLog) {
        super(oPLog);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
