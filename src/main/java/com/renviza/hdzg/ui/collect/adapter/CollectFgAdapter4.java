/*
 * Adapter for BuddhaChant rows that shows only the chant name, using the item_fg_download_2
 * layout.
 */
package com.renviza.hdzg.ui.collect.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;

/**
 * 名称列表适配器
 */
public class CollectFgAdapter4 extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

    public CollectFgAdapter4() {
        // Passing null as the data starts the adapter with no rows until a list is supplied.
        super(R.layout.item_fg_download_2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChant item) {

        helper.setText(R.id.item_fg_download_2_title, item.getChantName());
    }


}
