/*
 * Binds a sectioned list of books. Header rows get a title, an optional "more" link and its click
 * listener. Item rows show the wrapped RecommendFile's name, the reading progress saved in
 * preferences under its id, and a cover image loaded through the shared image loader. Taps on the
 * "more" link and the listen button reach the base adapter's child-click listener instead of being
 * handled here.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SectionBook;
import com.renviza.hdzg.preferences.PreferencesRead;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

import java.util.List;

public class SectionBookAdapter extends BaseSectionQuickAdapter<SectionBook, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = ImageLoaderFactory.getLoader();
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    public SectionBookAdapter(int layoutResId, int head, List data) {
        super(layoutResId, head, data);

        displayOption = new ImageLoaderWrapper.DisplayOption();
        // Loading and failure use the same placeholder, so a broken cover looks the same as one
        // that is still loading.
        displayOption.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_2;

    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionBook item) {
        helper.setText(R.id.header, item.header);
        helper.setVisible(R.id.more, item.isMore());
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBook item) {
        RecommendFile entity = item.t;
        helper.setText(R.id.item_title, entity.getName());
        TextView tvProgress = (TextView) helper.getView(R.id.item_text_progress);
        // Progress is stored under the id as a string, so id 42 is read with the key "42".
        String key=entity.getId()+"";
        String progress = PreferencesRead.readBookProgress(mContext, key);
        // Exactly "0.00%" counts as not started, so the label is emptied and its background
        // removed. Any other value, such as "37.50%", is shown on the gray background. Both
        // branches set the background because a recycled view keeps the previous row's state.
        if (progress.equals("0.00%")) {
            tvProgress.setText("");
            tvProgress.setBackground(null);
        } else {
            tvProgress.setText(progress);
            Drawable circle = mContext.getResources().getDrawable(R.drawable.btn_gray_bg_4);
            tvProgress.setBackground(circle);
        }
        ImageView imageView = (ImageView) helper.getView(R.id.item_img);
        // A null or empty pic becomes "", so the URL helper always gets a string.
        String url = EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(entity.getPic()) ? entity.getPic() : "");
        loaderWrapper.displayImage(mContext, url, imageView, displayOption);
        helper.addOnClickListener(R.id.item_btn_listen);
    }
}
