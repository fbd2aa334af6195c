/*
 * Shows sub-albums and their chants as a two-level list kept in one flat data list. convert picks
 * the album or chant binding by the item's class, and tapping an album row inserts its chants
 * right after it or removes them. Each chant row is numbered by counting back to its album row,
 * colored red when its id matches the chant MusicService holds, and wired to open the chant, its
 * video or its more sheet. The expanded state lives on each Level0Item.
 */
package com.renviza.hdzg.ui.cxk.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.Level0Item;
import com.renviza.hdzg.model.Level1Item;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.OpenHelper;

import java.util.List;

/**
 * The course's audio and video: each sub-album (Level0Item, type 0) is a row that opens and
 * closes its chants (Level1Item, type 1). The screen sets no click listeners, so the rows handle
 * their own taps: a chant opens its player, the video icon the video player, "more" the chant's
 * sheet.
 */
public class CxkDetailAdapter3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CxkDetailAdapter3(List<MultiItemEntity> data) {
        super(data);
        // Item types must be 0 or 1 to match these two layouts.
        addItemType(0, R.layout.item_section_head);
        addItemType(1, R.layout.item_album_detail);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof Level0Item) {
            convertAlbum(helper, (Level0Item) item);
        } else if (item instanceof Level1Item) {
            convertChant(helper, ((Level1Item) item).entity);
        }
    }

    private void convertAlbum(final BaseViewHolder helper, final Level0Item item) {
        // The header reads mIndex, a dot and the album name, for example "2. Morning"; a null
        // entity leaves only "2. ".
        helper.setText(R.id.header, item.mIndex + ". " + (item.entity == null ? "" : item.entity.getSpecialName()));
        // Album rows hide the more button and take taps on the whole row.
        helper.setVisible(R.id.more, false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(item);
            }
        });
    }

    /**
     * Shows or hides the album's chants right below its row.
     */
    private void toggle(Level0Item item) {
        List<MultiItemEntity> data = getData();
        int pos = data.indexOf(item);
        // Nothing happens for an album that is no longer in the list or one without chants.
        if (pos < 0 || item.getSubItems() == null) {
            return;
        }
        if (item.isExpanded()) {
            // removeAll drops every element equal to one of the sub-items, wherever it stands in
            // the list.
            data.removeAll(item.getSubItems());
        } else {
            data.addAll(pos + 1, item.getSubItems());
        }
        // Flipped after the list changes, so the next tap undoes this one.
        item.setExpanded(!item.isExpanded());
        // A full refresh rebinds every row, which also renumbers chants that the insert or removal
        // shifted.
        notifyDataSetChanged();
    }

    private void convertChant(BaseViewHolder helper, final BuddhaChant item) {
        TextView numTxt = helper.getView(R.id.item_fg_num);
        TextView titleTxt = helper.getView(R.id.item_fg_title);
        // Numbered from 1 within its album: count the chant rows back to the album row.
        List<MultiItemEntity> data = getData();
        int index = 0;
        // Counts consecutive chant rows from this one back toward the album row. Example: in
        // [album, chant, chant, album, chant], the chant at position 2 counts positions 2 and 1,
        // stops at the album at 0, and shows 2.
        for (int i = helper.getLayoutPosition(); i >= 0 && i < data.size() && data.get(i) instanceof Level1Item; i--) {
            index++;
        }
        numTxt.setText(String.valueOf(index));
        titleTxt.setText(item.getChantName());

        // The playing chant is matched by id, so any object with the same id is highlighted.
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == item.getId()) {
            numTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_num_red));
            titleTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_red));
        } else {
            numTxt.setTextColor(mContext.getResources().getColor(R.color.list_item_num));
            titleTxt.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
        }
        // A description title of 10 or more characters puts the lock icon before the title;
        // shorter or empty titles clear it, which recycled rows need because they keep the last
        // icon otherwise.
        if (!TextUtils.isEmpty(item.getChantDesTitle()) && item.getChantDesTitle().length() >= 10) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_secret);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleTxt.setCompoundDrawables(drawable, null, null, null);
            titleTxt.setCompoundDrawablePadding(5);
        } else {
            titleTxt.setCompoundDrawables(null, null, null, null);
        }
        // The publish time wins when present and is parsed with format 3; otherwise the chant's
        // create time is used.
        long time = TextUtils.isEmpty(item.getPublishTime()) ? item.getCreateTime()
                : EXDateHelper.getTimeToLongFromStr(item.getPublishTime(), 3);
        helper.setText(R.id.item_fg_date, EXDateHelper.getTimeToStrFromLong(time, 18));
        helper.setText(R.id.item_fg_time, EXDateHelper.showTime(item.getTime()));

        ImageView videoIcon = helper.getView(R.id.item_fg_video);
        ImageView typeIcon = helper.getView(R.id.item_fg_type);
        // A video icon only where a video form exists: the test file of audio, or chant and test
        // files of a video.
        boolean hasVideo = item.getFileType() == 0 ? !TextUtils.isEmpty(item.getTestFile())
                : !TextUtils.isEmpty(item.getChantFile()) && !TextUtils.isEmpty(item.getTestFile());
        // A disabled icon ignores taps, and the transparent image keeps its space without showing
        // anything.
        videoIcon.setEnabled(hasVideo);
        videoIcon.setImageResource(hasVideo ? R.mipmap.icon_video : R.mipmap.icon_transparent);
        typeIcon.setImageResource(item.getFileType() == 0 ? R.mipmap.icon_audio_title : R.mipmap.icon_video_title);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenHelper.openItemFile(mContext, item);
            }
        });
        videoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayActivity.open(mContext, item.getId(), "");
            }
        });
        helper.getView(R.id.item_fg_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MoreChantDialog(mContext, item.getId(), item.getChantName()).show();
            }
        });
    }
}
