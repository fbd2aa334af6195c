/*
 * Binds a section header row of view type 1010 that shows the type name and a "more" label. A tap
 * becomes an event that MainFragment1.receiveEvent handles by switching tabs or opening a screen.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;

public class TextItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {
    @Override
    public int viewType() {
        return 1010;
    }

    @Override
    public int layout() {
        return R.layout.item_provider_text;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile data, int position) {
        TextView textView = helper.getView(R.id.item_provider_more);
        // Type 101 hides the "more" label with INVISIBLE rather than GONE, so the label keeps its
        // space in the layout.
        textView.setVisibility(data.getTypeId() == 101 ? View.INVISIBLE : View.VISIBLE);
        helper.setText(R.id.item_provider_title, data.getTypeName());
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // The header's type id travels as the event type, and MainFragment1 matches it against
        // album ids.
        MessageEvent messageEvent = new MessageEvent(GlobalConfig.getCodeBackFromTextItemProvider(), data.getTypeId(), 0);
        EventBusUtil.sendEvent(messageEvent);
    }
}
