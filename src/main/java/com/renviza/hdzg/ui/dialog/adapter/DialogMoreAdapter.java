/*
 * Fills item_dialog_more rows from ImgTextInfo items: each row shows the item's image resource and
 * its name. The adapter starts with no data.
 */
package com.renviza.hdzg.ui.dialog.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.ImgTextInfo;

public class DialogMoreAdapter extends BaseQuickAdapter<ImgTextInfo, BaseViewHolder> {


    public DialogMoreAdapter() {
        super(R.layout.item_dialog_more, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgTextInfo item) {
        // getImg is used as a drawable resource id, not as a path or URL.
        helper.setImageResource(R.id.item_provider_img, item.getImg());
        helper.setText(R.id.item_provider_title, item.getName());
    }
}
