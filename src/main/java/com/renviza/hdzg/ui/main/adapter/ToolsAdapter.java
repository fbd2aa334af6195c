/*
 * Shows album entries, each as a name and an image, in a fixed layout. The image loader and a
 * single placeholder, used for both loading and errors, are set up once in the constructor.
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

public class ToolsAdapter extends BaseQuickAdapter<BuddhaChantAlbum, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = null;
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    public ToolsAdapter() {
        // Passing null data makes the adapter start empty until data is supplied later.
        super(R.layout.item_main_tools, null);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.icon_tools_default;
        displayOption.loadErrorResId = R.mipmap.icon_tools_default;
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddhaChantAlbum item) {
        helper.setText(R.id.tv, item.getSpecialName());

        ImageView imageView = (ImageView) helper.getView(R.id.iv);
        // A null or empty image path becomes "" before the URL is built, so the helper never
        // receives null.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getSpecialImg()) ? "" : item.getSpecialImg()), imageView, displayOption);
    }
}
