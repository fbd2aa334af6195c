/*
 * Binds an album row of view type 101 with a name and a cover image, and a tap opens
 * AlbumDetailActivity for the row's id. The image uses the placeholder and error icon set in
 * layout(). convert() needs layout() to have run first, since that is where the loader is
 * obtained.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class ZttjItemProvider  extends BaseItemProvider<RecommendFile, BaseViewHolder> {

    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    @Override
    public int viewType() {
        return 101;
    }

    @Override
    public int layout() {

        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;

        return R.layout.item_provider_zttj;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile data, int position) {
        helper.setText(R.id.item_provider_title, data.getName());

        ImageView imageView = helper.getView(R.id.item_provider_img);
        // No pixel size is set here; only displayOption is passed, so the placeholder and error
        // icon apply.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(data.getPic()) ? "" : data.getPic()), imageView, displayOption);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // The row id is used as the album id.
        AlbumDetailActivity.open(mContext, data.getId());
    }
}
