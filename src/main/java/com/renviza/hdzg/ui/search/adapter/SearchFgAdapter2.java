/*
 * Binds audio and video search results into numbered rows with a position number, HTML title and
 * description, a type icon, play time and publish date. The row whose id matches
 * MusicService.mBuddhaChant is drawn in red. Titles whose chant description title has ten or more
 * characters get a leading secret icon. Each styling choice is set in both branches because rows
 * are recycled.
 */
package com.renviza.hdzg.ui.search.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;

public class SearchFgAdapter2 extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    String mKeyStr = "";

    public SearchFgAdapter2() {
        super(R.layout.item_fg_search_2, null);
    }

    public void setKeyStr(String keyStr) {
        mKeyStr = keyStr;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        final TextView numTv = (TextView) helper.getView(R.id.item_fg_num);
        final TextView titleTv = (TextView) helper.getView(R.id.item_fg_title);
        final TextView desTv = (TextView) helper.getView(R.id.item_fg_des);
        // Numbers are 1-based: the row at layout position 0 shows 1.
        numTv.setText(String.valueOf(helper.getLayoutPosition() + 1));
        String name = TextUtils.isEmpty(item.getName())?"":item.getName();
        titleTv.setText(Html.fromHtml(name));
        String des = TextUtils.isEmpty(item.getDes()) ? "" : item.getDes();
        desTv.setText(Html.fromHtml(des));

        // Both branches set colors, so a recycled row that was highlighted loses the red.
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getId()) {
            numTv.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            numTv.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            titleTv.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }

        //密语设置
        if(!TextUtils.isEmpty(item.getChantDesTitle()) && item.getChantDesTitle().length() >= 10){
            Drawable drawable_mi  =  mContext.getResources().getDrawable(R.mipmap.icon_secret);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; the icon sits 5 pixels left of the text.
            drawable_mi.setBounds(0, 0, drawable_mi.getMinimumWidth(), drawable_mi.getMinimumHeight());
            titleTv.setCompoundDrawables(drawable_mi, null, null, null);
            titleTv.setCompoundDrawablePadding(5);
        }else{
            titleTv.setCompoundDrawables(null, null, null, null);
        }

        ImageView iconIv = (ImageView) helper.getView(R.id.item_fg_type);
        // 2: audio, 3: video
        switch (item.getType()) {
            // Types other than 2 and 3 set no image here.
            case 2:
                iconIv.setImageResource(R.mipmap.icon_audio_title);
                break;
            case 3:
                iconIv.setImageResource(R.mipmap.icon_video_title);
                break;
        }
        // A non-empty play time must be whole-number text, since Integer.parseInt throws
        // otherwise; an empty one shows 00.00.
        helper.setText(R.id.item_fg_time, TextUtils.isEmpty(item.getPlayTime()) ? "00.00" : EXStringHelper.parseTimeToString(Integer.parseInt(item.getPlayTime())));
        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(EXDateHelper.getDayTimeToLongByStr(item.getPublishDate()), 19));
    }

}
