/*
 * Binds chant entities to rows of the second download layout and shows only each chant's name.
 */
package com.renviza.hdzg.ui.download.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;

/**
 * 任务：下载任务适配器<br>
 *
 */

public class DownFgAdapter2 extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

    public DownFgAdapter2() {
        // The null data list means the adapter starts with no rows until data is set.
        super(R.layout.item_fg_download_2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChant item) {
        helper.setText(R.id.item_fg_download_2_title, item.getChantName());
    }
}
