/*
 * Binds BuddhaChant rows of an album detail list, showing a number, a title, dates, a duration and
 * type icons. It reads MusicService.mBuddhaChant to highlight the chant that is currently set
 * there. The play button and the "more" view are registered as child click targets, and the
 * hosting screen handles them.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;

public class MainTopAdapter3 extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

    public MainTopAdapter3() {
        super(R.layout.item_album_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuddhaChant item) {
        TextView fg_num = holder.getView(R.id.item_fg_num);
        TextView fg_title = holder.getView(R.id.item_fg_title);
        // The shown number is the raw layout position, with no offset added.
        fg_num.setText(String.valueOf(holder.getLayoutPosition()));
        fg_title.setText(item.getChantName());
        // Rows are matched by id against the service's current chant. Every branch sets both
        // colors, so recycled rows never keep a stale highlight.
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getId()) {
            fg_num.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            fg_title.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            fg_num.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            fg_title.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }
        if (TextUtils.isEmpty(item.getChantDesTitle())) {
            fg_title.setCompoundDrawables(null, null, null, null);
        } else {
            // The lock icon is shown only when the description title has 10 or more characters. A
            // shorter non-empty title clears the icon, just like an empty one.
            if (item.getChantDesTitle().length() >= 10) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                fg_title.setCompoundDrawables(drawable, null, null, null);
                fg_title.setCompoundDrawablePadding(5);
            } else {
                fg_title.setCompoundDrawables(null, null, null, null);
            }
        }
        // If publishTime is empty, the numeric createTime is used. Otherwise publishTime is parsed
        // with format 3, and the result is formatted with format 18.
        holder.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(TextUtils.isEmpty(item.getPublishTime()) ? item.getCreateTime() : EXDateHelper.getTimeToLongFromStr(item.getPublishTime(), 3), 18));
        holder.setText(R.id.item_fg_time, EXDateHelper.showTime(item.getTime()));

        ImageView item_fg_video = holder.getView(R.id.item_fg_video);
        ImageView imageView2 = holder.getView(R.id.item_fg_type);
        switch (item.getFileType()) {
            case 1://视频
                // A video row needs both chantFile and testFile before the play button is enabled.
                // If either is empty, the button is disabled and shows a transparent image.
                if (TextUtils.isEmpty(item.getChantFile()) || TextUtils.isEmpty(item.getTestFile())) {
                    item_fg_video.setEnabled(false);
                    item_fg_video.setImageResource(R.mipmap.icon_transparent);
                } else {
                    item_fg_video.setEnabled(true);
                    item_fg_video.setImageResource(R.mipmap.icon_video);
                }
                imageView2.setImageResource(R.mipmap.icon_video_title);
                break;
            case 0://音频
                // An audio row needs only testFile to enable the button. File types other than 0
                // and 1 leave both images untouched.
                if (TextUtils.isEmpty(item.getTestFile())) {
                    item_fg_video.setEnabled(false);
                    item_fg_video.setImageResource(R.mipmap.icon_transparent);
                } else {
                    item_fg_video.setEnabled(true);
                    item_fg_video.setImageResource(R.mipmap.icon_video);
                }
                imageView2.setImageResource(R.mipmap.icon_audio_title);
        }
        // Both views are registered as child click targets on every bind, whether or not the
        // button is enabled.
        holder.addOnClickListener(R.id.item_fg_video);
        holder.addOnClickListener(R.id.item_fg_more);
    }

}
