/*
 * Binds a BuddhaChantAlbum to each row of the album list layout, showing its name, a formatted
 * file count, a short description and a cover image. The constructor sets up one shared image
 * loader and display options, and convert() reuses them for every row.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class AlbumListAdapter extends BaseQuickAdapter<BuddhaChantAlbum, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    public AlbumListAdapter() {
        // Starts with no data, so rows appear only once data is supplied later.
        super(R.layout.item_album, null);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        // The same placeholder is shown while loading and after a failed load.
        displayOption.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_2;
    }

    @Override
    protected void convert(BaseViewHolder holder, BuddhaChantAlbum item) {
        holder.setText(R.id.item_hdfy_title, item.getSpecialName());
        // The file count is placed into the format_count_1 string resource.
        String counts = String.format(mContext.getString(R.string.format_count_1), item.getFileCount());
        holder.setText(R.id.item_hdfy_des, counts);
        holder.setText(R.id.item_hdfy_des_2, item.getSpeicalShortDes());
        ImageView imageView = holder.getView(R.id.item_hdfy_img);
        //封面图
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getSpecialImg()) ? "" : item.getSpecialImg()), imageView, displayOption);
    }
}
