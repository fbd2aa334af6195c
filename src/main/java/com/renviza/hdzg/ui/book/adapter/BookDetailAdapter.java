/*
 * Binds each PrajnaBookList row of the item_audio_book layout: a one-based position number, the
 * list name and the formatted creation time, with taps on the more button reported to the
 * adapter's child-click listener.
 */
package com.renviza.hdzg.ui.book.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXDateHelper;

public class BookDetailAdapter extends BaseQuickAdapter<PrajnaBookList, BaseViewHolder> {

    public BookDetailAdapter() {
        super(R.layout.item_audio_book, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrajnaBookList item) {
        // Layout position is zero-based, so the first row shows 1.
        helper.setText(R.id.item_fg_num, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.item_fg_title, item.getListName());
        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 3));
        helper.addOnClickListener(R.id.item_fg_more);
    }
}
