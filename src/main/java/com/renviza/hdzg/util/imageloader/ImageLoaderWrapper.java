/*
 * Declares the image loading calls the screens make. Each takes a Context and a target ImageView
 * and loads from a File, a url string or a resource id. Optional layout params, an explicit size,
 * a rounding radius or a DisplayOption can be added. Callers get the implementation from
 * ImageLoaderFactory instead of creating one.
 */
package com.renviza.hdzg.util.imageloader;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * The image loading calls of the app; ImageLoaderFactory hands out the implementation.
 */
public interface ImageLoaderWrapper {

    void displayImage(Context context, File file, ImageView imageView, DisplayOption option);

    void displayImage(Context context, String url, ImageView imageView, DisplayOption option);

    void displayImage(Context context, String url, ImageView imageView, ViewGroup.LayoutParams params, DisplayOption option);

    void displayImage(Context context, String url, ImageView imageView);

    void displayImage(Context context, int resId, ImageView imageView);

    /**
     * The extra int is passed straight through to the implementation next to the option.
     */
    void displayImageTransform(Context context, String url, ImageView imageView, DisplayOption option, int blurValue);

    void displayImageTransform(Context context, int resId, ImageView imageView, int blurValue);

    void displayImageCustom(Context context, int resId, ImageView imageView, ViewGroup.LayoutParams params);

    /**
     * Takes an explicit target width and height instead of layout params.
     */
    void displayImageCustom(Context context, String url, ImageView imageView, int newWidth, int newHeight);

    /** Main thread only. */
    void clearMemoryCache(Context context);

    void displayImage(Context context, String url, ImageView imageView, ViewGroup.LayoutParams params);

    /**
     * The radius is passed as an int here, unlike the DisplayOption overloads, which carry
     * cornerRadius inside the option.
     */
    void displayImage(Context context, String url, ImageView imageView, ViewGroup.LayoutParams params, int roundingRadius);

    void displayImage(Context context, int resId, ImageView imageView, ViewGroup.LayoutParams params);

    void displayImage(Context context, int resId, ImageView imageView, DisplayOption option);

    void displayHeadImage(Context context, String url, ImageView imageView);

    /**
     * Images shown while loading and after a failure, and the corner radius in pixels (0: square corners).
     */
    class DisplayOption {
        /**
         * Each field stays 0 when a new DisplayOption is left unset, which for cornerRadius means
         * square corners.
         */
        public int loadingResId;
        public int loadErrorResId;
        public int cornerRadius;
    }
}
