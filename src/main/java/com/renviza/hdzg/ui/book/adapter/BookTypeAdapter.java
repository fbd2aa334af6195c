/*
 * Binds PrajnaBook rows into the same item_audio_book layout as the book-list adapter, using the
 * book name as the title: one-based position, name, formatted creation time, and the more button
 * reported as a child click.
 */
package com.renviza.hdzg.ui.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.PrajnaBook;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXDateHelper;

public class BookTypeAdapter extends BaseQuickAdapter<PrajnaBook, BaseViewHolder> {

    public BookTypeAdapter() {
        super(R.layout.item_audio_book, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrajnaBook item) {
        helper.setText(R.id.item_fg_num, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.item_fg_title, item.getName());
        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 3));
        helper.addOnClickListener(R.id.item_fg_more);
    }
}
