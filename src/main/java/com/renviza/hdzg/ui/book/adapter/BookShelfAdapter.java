/*
 * Fills each bookshelf cell with a progress label and a cover image. One loader and one
 * DisplayOption are created per adapter and reused for every cell, so the placeholder and error
 * icons set in the constructor apply to all covers.
 */
package com.renviza.hdzg.ui.book.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class BookShelfAdapter extends BaseQuickAdapter<PrajnaBookshelf, BaseViewHolder> {

    private ImageLoaderWrapper loaderWrapper = ImageLoaderFactory.getLoader();
    private ImageLoaderWrapper.DisplayOption displayOption = new ImageLoaderWrapper.DisplayOption();

    public BookShelfAdapter() {
        super(R.layout.item_book_shelf, null);
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrajnaBookshelf item) {
        //没有书籍阅读进度，默认为0%
        helper.setText(R.id.item_text_progress, String.format(mContext.getString(R.string.book_text_progress), 0) + "%");

        ImageView imageView = helper.getView(R.id.item_img);
        // A null or empty pic becomes an empty string before it is turned into a server URL, so
        // getAttachServeUrl never receives null.
        String path = TextUtils.isEmpty(item.getPic()) ? "" : item.getPic();
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, path), imageView, displayOption);
    }
}
