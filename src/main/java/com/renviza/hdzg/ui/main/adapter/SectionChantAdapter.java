/*
 * Binds sectioned chant entries. Headers show a title and a "more" link. Each item row shows the
 * RecommendFile's name, its publish time formatted by EXDateHelper with argument 3, and a cover
 * image. Every image is resized to a fixed fraction of the screen width before it loads, so all
 * rows share one picture size.
 */
package com.renviza.hdzg.ui.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

import java.util.List;

public class SectionChantAdapter extends BaseSectionQuickAdapter<SectionBuddhaChant, BaseViewHolder> {
    private ImageLoaderWrapper loaderWrapper = ImageLoaderFactory.getLoader();
    private ImageLoaderWrapper.DisplayOption displayOption = null;

    /**
     * Cached screen width; 0 means it has not been read yet, which convert checks before reading
     * it.
     */
    private int mScreenWidth;

    public SectionChantAdapter(int layoutResId, int head, List data) {
        super(layoutResId, head, data);
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionBuddhaChant item) {
        helper.setText(R.id.header, item.header);
        helper.setVisible(R.id.more, item.isMore());
        // Registers the "more" view, so a tap on it reaches the adapter's child-click listener
        // instead of counting as a row click.
        helper.addOnClickListener(R.id.more);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBuddhaChant item) {
        RecommendFile recommendFile = item.t;
        helper.setText(R.id.tv, recommendFile.getName());
        helper.setText(R.id.tv_date, EXDateHelper.getTimeToStrFromLong(recommendFile.getPublishTime(), 3));
        // A null pic becomes "", so the URL helper never receives null.
        String pic = TextUtils.isEmpty(recommendFile.getPic()) ? "" : recommendFile.getPic();
        ImageView imageView = (ImageView) helper.getView(R.id.iv);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Screen width is read once on the first bind, when mContext is set, and reused for every row's image size.
        if (mScreenWidth == 0) {
            this.mScreenWidth = GlobalConfig.getScreenWidth(mContext);
        }
        // The image is half the screen wide and 0.28 of it high, cut down to int. On a 1080-wide
        // screen that gives 540 by 302. The params object is the view's own, so it is edited in
        // place.
        linearParams.width = (int) (mScreenWidth * 0.5);
        linearParams.height = (int) (mScreenWidth * 0.28);

        String url = EXStringHelper.getAttachServeUrl(mContext, pic);
        loaderWrapper.displayImage(mContext, url, imageView, displayOption);
    }
}
