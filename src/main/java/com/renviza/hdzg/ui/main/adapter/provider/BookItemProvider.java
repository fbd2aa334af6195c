/*
 * Item provider for book rows in a multi-type list. It shows the book's name and cover, and a tap
 * opens the reading screen for that book. The loader and placeholder options are created in
 * layout(), so convert depends on layout() having run first.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class BookItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = null;
    private ImageLoaderWrapper.DisplayOption displayOption = null;


    @Override
    public int viewType() {
        // Key this provider is registered under. Rows of this type are bound here, so the value
        // has to differ from the other providers in the same adapter.
        return 6;
    }

    @Override
    public int layout() {
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_2;
        return R.layout.item_provider_book;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile item, int position) {
        helper.setText(R.id.item_provider_title, item.getName());

        ImageView imageView = (ImageView) helper.getView(R.id.item_provider_img);
        // A null or empty pic becomes "" before the URL is built, so the helper always gets a
        // string.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getPic()) ? "" : item.getPic()), imageView, displayOption);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // Opens the reader with this book's id, 0 as the second argument and the book's name.
        ReadBookActivity.open(mContext, data.getId(), 0,  data.getName());
    }
}
