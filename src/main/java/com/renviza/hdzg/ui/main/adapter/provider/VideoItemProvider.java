/*
 * Binds a recommended-file row of view type 4 with a title, the publish date and a wide cover
 * image, and a tap opens the audio or video player by file type. layout() both creates the image
 * loader and caches the screen width, so convert() relies on it having run first. The loader is
 * given the image's pixel size directly instead of a display option.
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
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

public class VideoItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {

    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    /**
     * Stays 0 until layout() runs, and a 0 width would make both image sides 0.
     */
    private int mScreenWidth = 0;

    @Override
    public int viewType() {
        return 4;
    }

    @Override
    public int layout() {

        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;

        // Read once per provider here instead of once per row.
        mScreenWidth = GlobalConfig.getScreenWidth(mContext);

        return R.layout.item_provider_img_text;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile data, int position) {
        helper.setText(R.id.item_provider_title, data.getName());
        helper.setText(R.id.item_provider_date, EXDateHelper.getTimeToStrFromLong(data.getPublishTime(), 18));

        ImageView imageView = helper.getView(R.id.item_provider_img);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // The image is half the screen wide and 0.224 of it tall, truncated: a 1080-pixel screen
        // gives 540 × 241, since 241.92 is cut down.
        params.width = (int) (mScreenWidth * 0.5);
        params.height = (int) (mScreenWidth * 0.224);

        // An empty or null pic becomes an empty string before the URL is built.
        loaderWrapper.displayImageCustom(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(data.getPic()) ? "" : data.getPic()), imageView, params.width, params.height);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // 0 = audio, 1 = video
        switch (data.getFileType()){
            // File types other than 0 and 1 do nothing.
            case 0:
                AudioPlayActivity.open(mContext, data.getId(), "");
                break;
            case 1:
                VideoPlayActivity.open(mContext, data.getId(), "");
                break;
        }
    }
}
