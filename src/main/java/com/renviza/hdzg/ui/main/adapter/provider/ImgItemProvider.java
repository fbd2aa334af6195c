/*
 * Shows one image per row from the item's pic, with its own placeholder. A tap does not open a
 * screen here. Instead it posts an EventBus event carrying the item's type id. The loader and
 * options are set in layout(), which must run before convert.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class ImgItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = null;
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    private int mScreenWidth = 0;

    @Override
    public int viewType() {
        // Key this provider is registered under; rows of this type are bound here.
        return 253;
    }

    @Override
    public int layout() {
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_1;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_1;
        mScreenWidth = GlobalConfig.getScreenWidth(mContext);

        return R.layout.item_provider_img;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile item, int position) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_provider_img);

        // A null or empty pic becomes "" before the URL is built, so the loader always gets a URL
        // string.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getPic()) ? "" : item.getPic()), imageView, displayOption);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // Sends the code from GlobalConfig, the item's type id and 0 as the event's arguments. Any
        // navigation is left to whatever receives the event.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromTextItemProvider(), data.getTypeId(), 0));
    }
}
