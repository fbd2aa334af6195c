/*
 * Fills each row of a search result list with a title and description rendered from HTML, a
 * reformatted publish date, a formatted file count, and a cover image sized from the screen width.
 * The image loader and its placeholder options are created once in the constructor and reused for
 * every row.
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

public class SearchFgAdapter1 extends BaseQuickAdapter<SearchResult, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    public SearchFgAdapter1() {
        // Starts with no data; rows come from whatever list is later set on the adapter.
        super(R.layout.item_fg_search_1, null);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = (R.mipmap.glide_default_icon);
        displayOption.loadErrorResId = (R.mipmap.glide_default_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        final TextView itemTitle = (TextView) helper.getView(R.id.item_fg_title);
        final TextView itemTitleDes = (TextView) helper.getView(R.id.item_fg_title_des);

        // Null or empty text becomes an empty string before HTML parsing, so fromHtml never
        // receives null.
        itemTitle.setText(Html.fromHtml(TextUtils.isEmpty(item.getName()) ? "" : item.getName()));
        itemTitleDes.setText(Html.fromHtml(TextUtils.isEmpty(item.getDes()) ? "" : item.getDes()));
        helper.setText(R.id.item_fg_time, EXDateHelper.getTimeToStrFromLong(EXDateHelper.getDayTimeToLongByStr(item.getPublishDate()), 19));
        helper.setText(R.id.item_fg_count, String.format(mContext.getString(R.string.format_count_2), item.getFileCount()));
        ImageView imageView = (ImageView) helper.getView(R.id.item_fg_img);
        int screenWidth = GlobalConfig.getScreenWidth(mContext);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Cover size follows the screen width, not the row: on a screen 1080 pixels wide it is 324
        // pixels high and 270 wide. The params object is edited in place, and the cast requires
        // the image's parent to be a LinearLayout.
        layoutParams.height = (int) ((double) screenWidth * 0.30);
        layoutParams.width = (int) ((double) screenWidth * 0.25);

        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(item.getPic())?item.getPic():""),
                imageView, displayOption);
    }
}
