/*
 * Binds image-and-text rows showing the name, the publish date and a picture sized from the screen
 * width; a tap opens the video player for the row's id. The loader, the placeholder options and
 * the screen width are all set in layout(), so convert relies on layout() having been called
 * first.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class HdwdItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = null;
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    /**
     * Screen width read in layout(). It stays 0 until then, which would make the image 0 by 0.
     */
    private int mScreenWidth = 0;

    @Override
    public int viewType() {
        return 2;
    }

    @Override
    public int layout() {
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
        mScreenWidth = GlobalConfig.getScreenWidth(mContext);

        return R.layout.item_provider_img_text;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile item, int position) {
        helper.setText(R.id.item_provider_title, item.getName());
        helper.setText(R.id.item_provider_date, EXDateHelper.getTimeToStrFromLong(item.getPublishTime(), 18));

        ImageView imageView = (ImageView) helper.getView(R.id.item_provider_img);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Half the screen wide and 0.28 of it high, cut down to int; a 1080-wide screen gives 540
        // by 302.
        linearParams.width = (int) (mScreenWidth * 0.5);
        linearParams.height = (int) (mScreenWidth * 0.28);

        String url = EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(item.getPic()) ? "" : item.getPic());
        // The computed width and height go to the custom-sized load. A second load with the
        // placeholder options is then issued for the same view and URL.
        loaderWrapper.displayImageCustom(mContext, url, imageView, linearParams.width, linearParams.height);
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(item.getPic()) ? item.getPic() : ""), imageView, displayOption);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        VideoPlayActivity.open(mContext, data.getId(), "");
    }
}
