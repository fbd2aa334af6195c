/*
 * Section list adapter for SectionOPLog entries. Header rows show the header text and a "more"
 * view whose visibility follows isMore(). Content rows show the OPLog's submit time, file name and
 * a type icon, and audio and video entries can also show a leading icon_secret drawable beside the
 * title. Every content row registers item_delete as a child click target.
 */
package com.renviza.hdzg.ui.user.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.SectionOPLog;
import com.renviza.hdzg.util.EXDateHelper;

import java.util.List;

public class HistoryAdapter extends BaseSectionQuickAdapter<SectionOPLog, BaseViewHolder> {

    public HistoryAdapter(int sectionHeadResId, int layoutResId, List data) {
        super(sectionHeadResId, layoutResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final SectionOPLog item) {
        helper.setText(R.id.header,item.header);
        helper.setVisible(R.id.more,item.isMore());
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionOPLog item) {
        final OPLog opLog  = item.t;
        helper.setText(R.id.item_date, EXDateHelper.getTimeToStrFromLong(opLog.getSubmitTime(),12));

        TextView txt = helper.getView(R.id.item_title);
        txt.setText(opLog.getOpFileName());

        ImageView img = helper.getView(R.id.item_icon);
        // Rows are recycled, so each matched branch either sets or clears the title's compound
        // drawables, so a reused view does not keep another entry's icon. A type matched by no
        // branch leaves the previous icon and drawable in place.
        if(opLog.getOpType() == EnumType.LogType.Audio.getType()){
            img.setImageResource(R.mipmap.icon_history_audio);
            // The secret icon shows only when the type name is non-empty and at least 10
            // characters long. A 10-character name shows it; a 9-character or empty name clears
            // it.
            if(!TextUtils.isEmpty(opLog.getOpTypeName())&&opLog.getOpTypeName().length()>=10){
                Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_secret);
                // setCompoundDrawables draws the drawable at its current bounds, so the bounds are
                // set to the drawable's minimum size first; without this it would have no size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt.setCompoundDrawables(drawable,null,null,null);
                txt.setCompoundDrawablePadding(5);
            }else {
                txt.setCompoundDrawables(null,null,null,null);
            }
        }
        else if(opLog.getOpType() == EnumType.LogType.Video.getType()){
            img.setImageResource(R.mipmap.icon_history_video);
            if(!TextUtils.isEmpty(opLog.getOpTypeName())&&opLog.getOpTypeName().length()>=10){
                Drawable drawable= mContext.getResources().getDrawable(R.mipmap.icon_secret);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txt.setCompoundDrawables(drawable,null,null,null);
                txt.setCompoundDrawablePadding(5);
            }else {
                txt.setCompoundDrawables(null,null,null,null);
            }
        }else if(opLog.getOpType() == EnumType.LogType.AudioBook.getType()){
            img.setImageResource(R.mipmap.icon_history_audio_book);
            txt.setCompoundDrawables(null,null,null,null);
        }else if(opLog.getOpType() == EnumType.LogType.Book.getType()||opLog.getOpType() == EnumType.LogType.BookList.getType()){
            img.setImageResource(R.mipmap.icon_history_book);
            txt.setCompoundDrawables(null,null,null,null);
        }


        helper.addOnClickListener(R.id.item_delete);
    }
}
