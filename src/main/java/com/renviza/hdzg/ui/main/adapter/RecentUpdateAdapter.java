/*
 * Binds RecommendFile rows of a recent-updates list, showing a one-based number, a title with a
 * leading icon, a date, an optional type label, a duration and a play button. Like the album
 * detail adapter, it highlights the row whose id matches MusicService.mBuddhaChant. The play
 * button and the "more" view are registered as child click targets.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;

public class RecentUpdateAdapter extends BaseQuickAdapter<RecommendFile, BaseViewHolder> {

    public RecentUpdateAdapter() {
        super(R.layout.item_provider_hdfy, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendFile item) {
        int layoutPosition = holder.getLayoutPosition();
        TextView tv_num = holder.getView(R.id.item_provider_num);
        TextView tv_title = holder.getView(R.id.item_provider_title);
        // The display is one-based: the row at layout position 0 shows "1".
        tv_num.setText(String.valueOf(layoutPosition + 1));
        tv_title.setText(item.getName());
        // Every branch sets both colors, so recycled rows never keep a stale highlight.
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getId()) {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            tv_num.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }
        // Unlike the chant adapter, publishTime is used here as a number directly, with no
        // empty-string fallback.
        holder.setText(R.id.item_provider_date, EXDateHelper.getTimeToStrFromLong(item.getPublishTime(), 18));
        if (TextUtils.isEmpty(item.getPic())) {
            tv_title.setCompoundDrawables(null, null, null, null);
        } else {
            // A pic value of 10 or more characters puts the lock icon on the title. For file types
            // 0 and 1, the switch below replaces it with the audio or video icon, so the lock only
            // remains for other types.
            if (item.getPic().length() >= 10) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_title.setCompoundDrawables(drawable, null, null, null);
                tv_title.setCompoundDrawablePadding(5);
            } else {
                tv_title.setCompoundDrawables(null, null, null, null);
            }
        }
        TextView tv_type = holder.getView(R.id.item_provider_type);
        // The type label is hidden when the description is empty, so the row closes up instead of
        // leaving a blank gap.
        if (TextUtils.isEmpty(item.getDes())) {
            tv_type.setVisibility(View.GONE);
        } else {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText(item.getDes());
        }
        // testFile holds a duration as a number string. Empty gives the fixed "00.00", and any
        // other non-numeric value makes Integer.parseInt throw.
        holder.setText(R.id.item_provider_time, TextUtils.isEmpty(item.getTestFile()) ? "00.00" : EXStringHelper.parseTimeToString(Integer.parseInt(item.getTestFile())));
        ImageView tv_video = holder.getView(R.id.item_provider_video);
        // The button is enabled only when fileCount is above 0. Other file types always have it
        // disabled.
        switch (item.getFileType()) {
            case 0:
                if (item.getFileCount() > 0) {
                    tv_video.setEnabled(true);
                    tv_video.setImageResource(R.mipmap.icon_video);
                } else {
                    tv_video.setEnabled(false);
                    tv_video.setImageResource(R.mipmap.icon_transparent);
                }
                // Bounds must be set explicitly, because setCompoundDrawables draws nothing for a
                // drawable without bounds.
                Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_audio_title);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_title.setCompoundDrawables(drawable2, null, null, null);
                tv_title.setCompoundDrawablePadding(5);
                break;
            case 1:
                if (item.getFileCount() > 0) {
                    tv_video.setEnabled(true);
                    tv_video.setImageResource(R.mipmap.icon_video);
                } else {
                    tv_video.setEnabled(false);
                    tv_video.setImageResource(R.mipmap.icon_transparent);
                }
                Drawable drawable1 = mContext.getResources().getDrawable(R.mipmap.icon_video_title);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tv_title.setCompoundDrawables(drawable1, null, null, null);
                tv_title.setCompoundDrawablePadding(5);
                break;
            // Other file types get a disabled, transparent button and keep whatever title icon was
            // set above.
            default:
                tv_video.setEnabled(false);
                tv_video.setImageResource(R.mipmap.icon_transparent);
                break;
        }
        // Both views are registered on every bind, even when the play button is disabled.
        holder.addOnClickListener(R.id.item_provider_video);
        holder.addOnClickListener(R.id.item_provider_more);
    }

}
