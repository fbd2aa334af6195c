/*
 * Shows each SetMenu item's name and info in an item_cache row. It registers img_delete as a child
 * click target, so taps on it reach the adapter's item-child click listener. The adapter starts
 * with null data, which is filled in later.
 */
package com.renviza.hdzg.ui.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SetMenu;

public class CacheAdapter extends BaseQuickAdapter<SetMenu,BaseViewHolder> {

    public CacheAdapter() {
        super(R.layout.item_cache, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SetMenu item) {
        helper.setText(R.id.txt_Name, item.getName());
        helper.setText(R.id.txt_Des, item.getInfo());
        helper.addOnClickListener(R.id.img_delete);

    }
}
