/*
 * Numbers the item rows of each section from 1. convert gets a row's number by walking back
 * through the data from the row's own index to the nearest header, and convertHead resets the
 * shared counter. Rows also show the name, the date, a labelled value from getTestFile and a
 * clickable "more" view.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.util.EXDateHelper;

import java.util.List;

public class SectionTextAdapter extends BaseSectionQuickAdapter<SectionBuddhaChant, BaseViewHolder> {
    /**
     * Holds the number computed for the row being bound. convert overwrites it every time, so it
     * carries nothing from one row to the next.
     */
    private int mIndex = 0;

    public SectionTextAdapter(int layoutResId, int head, List data) {
        super(layoutResId, head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionBuddhaChant item) {
        helper.setText(R.id.header, item.header);
        helper.setVisible(R.id.more, item.isMore());
        helper.addOnClickListener(R.id.more);
        // Rows work out their number from their place in the data, counting back to their header.
        if (item.isHeader) {
            mIndex = 0;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBuddhaChant item) {
        // Subtracting the header view count turns the layout position into an index into
        // getData().
        mIndex = indexInSection(helper.getLayoutPosition() - getHeaderLayoutCount());
        RecommendFile file = item.t;
        TextView tvView1 = helper.getView(R.id.item_fg_num);
        TextView tvView2 = helper.getView(R.id.item_fg_title);
        tvView1.setText(String.valueOf(mIndex));
        tvView2.setText(file.getName());

        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(file.getPublishTime(), 3));
        // The getTestFile value is shown after a fixed label prefix.
        helper.setText(R.id.item_fg_time, "作者：" + file.getTestFile());
        helper.addOnClickListener(R.id.item_fg_more);
    }

    /**
     * Counts items from dataPos backward until it reaches a header or the start of the list,
     * counting the item itself. With data [H, A, B, H, C], B at index 2 gives 2 and C at index 4
     * gives 1. An index outside the data gives 0.
     */
    private int indexInSection(int dataPos) {
        List<SectionBuddhaChant> data = getData();
        int count = 0;
        for (int i = dataPos; i >= 0 && i < data.size() && !data.get(i).isHeader; i--) {
            count++;
        }
        return count;
    }
}
