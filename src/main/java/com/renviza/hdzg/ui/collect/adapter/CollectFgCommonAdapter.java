/*
 * Binds collection entries to plain numbered rows without a cover. Each row shows a 1-based
 * position and the file name, tinted red when it matches the chant MusicService currently holds. A
 * secret icon is added when chantDesTitle is long enough. The row also shows the creation date, a
 * string built from the file count, and a delete child click.
 */
package com.renviza.hdzg.ui.collect.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.hdzg.R;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;

/**
 * 收藏列表-普通适配器
 */
public class CollectFgCommonAdapter extends BaseQuickAdapter<BuddhaChantCollection, BaseViewHolder> {


    public CollectFgCommonAdapter() {
        super(R.layout.item_fg_collect_2, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChantCollection item) {

        TextView txtNum = helper.getView(R.id.item_fg_num);
        TextView txtName = helper.getView(R.id.item_fg_title);

        // getLayoutPosition is 0-based, so the first row shows 1.
        txtNum.setText(String.valueOf(helper.getLayoutPosition() + 1));
        txtName.setText(item.getFileName());

        //正在播放音频中
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getFileId()) {
            // The red tint applies when the playing chant's id equals this entry's fileId. Both
            // branches set colours because recycled row views would otherwise keep the red of an
            // entry shown in that view earlier.
            txtNum.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            txtName.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            txtNum.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            txtName.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }

        //显示加密图标
        if(!TextUtils.isEmpty(item.getChantDesTitle()) && item.getChantDesTitle().length() >= 10){
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtName.setCompoundDrawables(drawable, null, null, null);
            txtName.setCompoundDrawablePadding(5);
        }else {
            // Clearing the drawables is needed for recycled rows that showed the icon before.
            txtName.setCompoundDrawables(null, null, null, null);
        }

        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 19));
        // item_fg_time is filled from the file count through parseTimeToString.
        helper.setText(R.id.item_fg_time, EXStringHelper.parseTimeToString(item.getFileCount()));

        // Routes delete taps to the item-child click listener.
        helper.addOnClickListener(R.id.item_fg_delete);
    }

}
