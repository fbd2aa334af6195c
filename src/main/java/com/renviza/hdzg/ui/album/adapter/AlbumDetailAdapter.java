/*
 * Binds one chant per row of an album's track list, showing its number, name, date, duration and
 * icons. The row matching MusicService's static current chant is drawn in red. The file type picks
 * the type icon and whether the video button is active, and type 2 hides the play controls. Taps
 * on the video and more buttons reach the host through child click listeners.
 */
package com.renviza.hdzg.ui.album.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.util.EXDateHelper;

public class AlbumDetailAdapter extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

    public AlbumDetailAdapter() {
        super(R.layout.item_album_detail, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChant item) {
        TextView numTxt = helper.getView(R.id.item_fg_num);
        TextView titleTxt = helper.getView(R.id.item_fg_title);

        // Numbering is one-based from the layout position, so the first row reads 1.
        numTxt.setText(String.valueOf(helper.getLayoutPosition() + 1));
        titleTxt.setText(item.getChantName());

        boolean isCurrent = false;
        // Matched by id, so a different instance of the playing chant still highlights; with
        // nothing playing, no row is red.
        if (MusicService.mBuddhaChant != null
            && MusicService.mBuddhaChant.getId() == item.getId()) {
            isCurrent = true;
        }

        if (isCurrent) {
            numTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            titleTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            numTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            titleTxt.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }

        boolean bIsEncrypt = false;
        // A description title of 10 or more characters marks the chant as encrypted: a
        // 12-character title shows the secret icon, while a 9-character or empty title does not.
        if (!TextUtils.isEmpty(item.getChantDesTitle()) && item.getChantDesTitle().length() >= 10) {
            bIsEncrypt = true;
        }

        if (bIsEncrypt) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
            titleTxt.setCompoundDrawables(drawable, null, null, null); //设置左图标
            titleTxt.setCompoundDrawablePadding(5);
        } else {
            // Rows are recycled, so the icon must be cleared here or a plain chant would keep a
            // previous row's lock.
            titleTxt.setCompoundDrawables(null, null, null, null); //设置左图标
        }


        long time;
        // An empty publish time falls back to the create time. Otherwise the string is parsed with
        // EXDateHelper's format 3, and both paths are printed with format 18.
        if (TextUtils.isEmpty(item.getPublishTime())) {
            time = item.getCreateTime();
        } else {
            time = EXDateHelper.getTimeToLongFromStr(item.getPublishTime(), 3);
        }
        String timeStr = EXDateHelper.getTimeToStrFromLong(time, 18);
        helper.setText(R.id.item_fg_date, timeStr);
        helper.setText(R.id.item_fg_time, EXDateHelper.showTime(item.getTime()));


        ImageView videoIcon = helper.getView(R.id.item_fg_video);
        ImageView typeIcon = helper.getView(R.id.item_fg_type);
        ImageView moreIcon = helper.getView(R.id.item_fg_more);
        TextView timeTxt = helper.getView(R.id.item_fg_time);
        // All four views are made visible on each bind because type 2 hides them and the view may
        // be reused for another type.
        typeIcon.setVisibility(View.VISIBLE);
        videoIcon.setVisibility(View.VISIBLE);
        moreIcon.setVisibility(View.VISIBLE);
        timeTxt.setVisibility(View.VISIBLE);

        // 0 = audio, 1 = video; 2 hides the play controls
        switch (item.getFileType()) {
            case 0:
                if (!TextUtils.isEmpty(item.getTestFile())) {
                    videoIcon.setEnabled(true);
                    videoIcon.setImageResource(R.mipmap.icon_video);
                } else {
                    videoIcon.setEnabled(false);
                    videoIcon.setImageResource(R.mipmap.icon_transparent);
                }
                typeIcon.setImageResource(R.mipmap.icon_audio_title);
                break;
            case 1:
                // Video rows need both the chant file and the test file before the button turns
                // on.
                if (!TextUtils.isEmpty(item.getChantFile()) && !TextUtils.isEmpty(item.getTestFile())) {
                    videoIcon.setEnabled(true);
                    videoIcon.setImageResource(R.mipmap.icon_video);
                } else {
                    videoIcon.setEnabled(false);
                    videoIcon.setImageResource(R.mipmap.icon_transparent);
                }
                typeIcon.setImageResource(R.mipmap.icon_video_title);
                break;
            case 2:
                typeIcon.setVisibility(View.GONE);
                videoIcon.setVisibility(View.INVISIBLE);
                moreIcon.setVisibility(View.INVISIBLE);
                timeTxt.setVisibility(View.INVISIBLE);
                break;
        }

        helper.addOnClickListener(R.id.item_fg_video);
        helper.addOnClickListener(R.id.item_fg_more);
    }
}
