/*
 * Binds albums into a list whose rows can be dragged to reorder, showing each album's special
 * name; it starts with no items and gets its data later.
 */
package com.renviza.hdzg.ui.album.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;

public class AlbumCustomAdapter extends BaseItemDraggableAdapter<BuddhaChantAlbum, BaseViewHolder> {
    public AlbumCustomAdapter() {
        super(R.layout.item_album_custom, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChantAlbum item) {
        helper.setText(R.id.tv, item.getSpecialName());
    }
}
