/*
 * Binds stored system notices into item_message rows of a RecyclerView list. For each row, convert
 * fills in the title, the formatted creation time and the content rendered as HTML, and sets the
 * title color from the notice's read flag.
 */
package com.renviza.hdzg.ui.notice.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.SystemNotice;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXDateHelper;

public class NoticeAdapter1 extends BaseQuickAdapter<SystemNotice, BaseViewHolder> {

    public NoticeAdapter1() {
        // Passing null for the data makes the adapter start with an empty list; the fragment
        // supplies rows later through setNewData.
        super(R.layout.item_message, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemNotice item) {
        TextView textView = helper.getView(R.id.item_title);
        textView.setText(item.getTitle());
        helper.setText(R.id.item_date, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 3));
        helper.setText(R.id.item_content, Html.fromHtml(TextUtils.isEmpty(item.getContent()) ? "查看详情>>" : item.getContent()));
        // Both branches set a color because rows are recycled, so a read row's color would
        // otherwise carry over to an unread one.
        if (item.getIsRead())
            textView.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_999999));
        else
            textView.setTextColor(mContext.getResources().getColor(R.color.main_menu_black_333333));
    }
}
