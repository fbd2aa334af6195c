/*
 * Sets up Glide when the app starts: applyOptions replaces the disk cache with one built by
 * ExternalCacheDiskCacheFactory from the given context, then logs the path Glide.getPhotoCacheDir
 * reports, while registerComponents adds nothing to the registry.
 */
package com.renviza.hdzg.util.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.renviza.kdmsp.tool.LogHelper;

/**
 * 自定义配置类，将缓存位置设置到Android/data/包名/图片缓冲文件夹
 */
public class GlideConfiguration extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(
                new ExternalCacheDiskCacheFactory(context));
        // The logged path comes from Glide.getPhotoCacheDir, which this call resolves separately
        // from the factory set above, so it is only a log of that directory and not a check that
        // the new cache is in use.
        LogHelper.customLogging( Glide.getPhotoCacheDir(context).getPath());
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
