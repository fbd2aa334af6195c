/*
 * Binds search results into plain numbered rows with a title, play time and publish date, without
 * a description or type icon. The title turns red when its id matches MusicService.mBuddhaChant,
 * and a secret icon appears before it when the chant description title has ten or more characters.
 */
package com.renviza.hdzg.ui.search.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;

public class SearchFgCommonAdapter extends BaseQuickAdapter<SearchResult, BaseViewHolder> {

    public SearchFgCommonAdapter() {
        super(R.layout.item_fg_search_common, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        final TextView numTv = (TextView) helper.getView(R.id.item_fg_num);
        final TextView titleTv = (TextView) helper.getView(R.id.item_fg_title);
        // Row numbers count from 1, so layout position 4 shows 5.
        numTv.setText(String.valueOf((helper.getLayoutPosition() + 1)));
        // The name is set as plain text here, so HTML markup in it is not rendered.
        titleTv.setText(item.getName());
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getId()) {
            numTv.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            numTv.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }

        //密语设置
        if (!TextUtils.isEmpty(item.getChantDesTitle()) && item.getChantDesTitle().length() >= 10) {
            Drawable drawable_mi = mContext.getResources().getDrawable(R.mipmap.icon_secret);
            drawable_mi.setBounds(0, 0, drawable_mi.getMinimumWidth(), drawable_mi.getMinimumHeight());
            titleTv.setCompoundDrawables(drawable_mi, null, null, null);
            titleTv.setCompoundDrawablePadding(5);
        } else {
            // Clearing the drawables is required because a recycled row may still carry the icon
            // from an earlier item.
            titleTv.setCompoundDrawables(null, null, null, null);
        }

        // An empty play time shows 00.00; otherwise the text is parsed with Integer.parseInt,
        // which throws on non-numeric text.
        helper.setText(R.id.item_fg_time, TextUtils.isEmpty(item.getPlayTime()) ? "00.00" : EXStringHelper.parseTimeToString(Integer.parseInt(item.getPlayTime())));
        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(EXDateHelper.getDayTimeToLongByStr(item.getPublishDate()), 19));
    }

}
