/*
 * Binds search result rows the same way as SearchFgAdapter1, but with its own row layout,
 * placeholder image and count format. Each row gets an HTML title and description, the reformatted
 * publish date, the file count, and a cover image loaded from the item's pic path.
 */
package com.renviza.hdzg.ui.search.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class SearchFgAdapter6 extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;
    public SearchFgAdapter6() {
        super(R.layout.item_fg_search_6, null);
        loaderWrapper = ImageLoaderFactory.getLoader();
        // The same placeholder is shown while the cover loads and when loading fails.
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = (R.mipmap.glide_default_icon_2);
        displayOption.loadErrorResId = (R.mipmap.glide_default_icon_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        final TextView itemTitle = (TextView) helper.getView(R.id.item_fg_title);
        final TextView itemTitleDes = (TextView) helper.getView(R.id.item_fg_title_des);

        itemTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.getName()) ? "" : item.getName()));
        // A null or empty name or description is replaced by an empty string before HTML parsing.
        itemTitleDes.setText(Html.fromHtml(TextUtils.isEmpty(item.getDes()) ? "" : item.getDes()));
        // The publish date string is parsed to a long and printed again with format code 19 from
        // the date helper.
        helper.setText(R.id.item_fg_time, EXDateHelper.getTimeToStrFromLong(EXDateHelper.getDayTimeToLongByStr(item.getPublishDate()), 19));
        helper.setText(R.id.item_fg_count, String.format(mContext.getString(R.string.format_count_3), item.getFileCount()));
        ImageView imageView = (ImageView) helper.getView(R.id.item_fg_img);
        int screenWidth = GlobalConfig.getScreenWidth(mContext);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Height and width are 30% and 25% of the screen width, so 1080 gives 324 by 270 pixels;
        // the cast needs the image's parent to be a LinearLayout.
        layoutParams.height = (int) ((double) screenWidth * 0.30);
        layoutParams.width = (int) ((double) screenWidth * 0.25);

        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(item.getPic()) ? item.getPic() : ""),
                imageView, displayOption);
    }
}
