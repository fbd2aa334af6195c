package com.renviza.hdzg.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.renviza.greendao.Banner;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;

/**
 * A banner page (holder_simple_guide) showing a Banner's picture from the server.
 */
public class HolderNetWorkImageView extends Holder<Banner> {
    private final Context mContext;
    private ImageView imageView;

    public HolderNetWorkImageView(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = itemView.findViewById(R.id.holder_guide_img);
    }

    @Override
    public void updateUI(Banner data) {
        ImageLoaderWrapper.DisplayOption option = new ImageLoaderWrapper.DisplayOption();
        option.loadingResId = R.mipmap.glide_default_icon;
        option.loadErrorResId = R.mipmap.glide_default_icon;
        ImageLoaderFactory.getLoader().displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext,
                TextUtils.isEmpty(data.getBannerPic()) ? "" : data.getBannerPic()), imageView, option);
    }
}
