/*
 * Binds SectionAlbum rows as either a section header or an album cell; the base class chooses
 * between them from each item's header flag.
 */
package com.renviza.hdzg.ui.album.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SectionAlbum;

import java.util.List;

public class SectionAlbumAdapter extends BaseSectionQuickAdapter<SectionAlbum, BaseViewHolder> {
    public SectionAlbumAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionAlbum item) {
        helper.setText(R.id.header, item.header);
        // The more button shows only when the item's flag is set, but its click is registered
        // either way.
        helper.setVisible(R.id.more, item.isMore());
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionAlbum item) {
        BuddhaChantAlbum album = item.t;
        helper.setText(R.id.tv, album.getSpecialName());
        // A count of 0 or less leaves the count blank, while 5 shows "5".
        helper.setText(R.id.tv_count, album.getFileCount() > 0 ? album.getFileCount() + "" : "");
    }
}
