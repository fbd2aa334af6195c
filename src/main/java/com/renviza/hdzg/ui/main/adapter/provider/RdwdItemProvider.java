/*
 * Binds a recommended-file row of view type 5. The row shows the publish date, the name and a
 * square cover image sized from the screen width, and a tap opens the audio or video player
 * according to the file type. The image loader is obtained only in layout(), so convert() depends
 * on layout() having run before it.
 */
package com.renviza.hdzg.ui.main.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class RdwdItemProvider extends BaseItemProvider<RecommendFile, BaseViewHolder> {

    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    @Override
    public int viewType() {
        // Key 5 differs from the keys 1010, 4 and 101 used by the other providers here.
        return 5;
    }

    @Override
    public int layout() {

        // loaderWrapper stays null until layout() is called.
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
        displayOption.cornerRadius = 15;

        return R.layout.item_provider_rdwd;
    }

    @Override
    public void convert(BaseViewHolder helper, RecommendFile data, int position) {
        helper.setText(R.id.item_provider_date, EXDateHelper.getTimeToStrFromLong(data.getPublishTime(), 18));
        TextView textView = helper.getView(R.id.item_provider_text);
        textView.setText(data.getName());

        ImageView imageView = helper.getView(R.id.item_provider_img);

        int screenWidth = GlobalConfig.getScreenWidth(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Both sides are a third of the screen width, truncated: on a 1080-pixel screen, 1080 ×
        // 0.33 = 356.4, which gives a 356 × 356 image.
        params.width = (int) (screenWidth * 0.33);
        params.height = (int) (screenWidth * 0.33);

        // An empty or null pic is passed on as an empty string, so the URL helper never receives
        // null.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(data.getPic()) ? "" : data.getPic()), imageView, params, 20);
    }

    @Override
    public void onClick(BaseViewHolder helper, RecommendFile data, int position) {
        // 0 = audio, 1 = video
        switch (data.getFileType()){
            // Any file type other than 0 or 1 matches no case and does nothing.
            case 0:
                AudioPlayActivity.open(mContext, data.getId(), "");
                break;
            case 1:
                VideoPlayActivity.open(mContext, data.getId(), "");
                break;
        }
    }
}
