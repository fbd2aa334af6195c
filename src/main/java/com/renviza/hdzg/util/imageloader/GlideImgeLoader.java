/*
 * Implements ImageLoaderWrapper by turning each call into one Glide request: a source (File, URL
 * string or resource id) is loaded with RequestOptions built from an optional DisplayOption and
 * sent either straight into the ImageView or into a SimpleTarget that also sets new layout params
 * on the view. When the option is null, the placeholder and error images fall back to the
 * transparent icon and no rounding is applied. Rounding, circle, blur and crop come from
 * GlideRoundTransform, GlideCircleTransform and the wasabeef transformation classes. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.renviza.hdzg.util.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renviza.hdzg.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide
 **/

public class GlideImgeLoader implements ImageLoaderWrapper {

    /**
     * Package-private, so instances can only be made from code in this package.
     */
    GlideImgeLoader() {
    }

    public static void init(Context mContext) {

    }


    @Override
    public void displayImage(Context context, File file, ImageView imageView, DisplayOption option) {


        // Defaults used when option is null: transparent placeholder and error image, and a radius
        // of 0, which means no rounding.
        int cornerRadius = 0;
        int loadingResid = R.mipmap.icon_transparent;
        int failResid = R.mipmap.icon_transparent;

        // A non-null option supplies all three values together; there is no per-field fallback to
        // the defaults above.
        if (option != null) {
            loadingResid = option.loadingResId;
            failResid = option.loadErrorResId;
            cornerRadius = option.cornerRadius;
        }


        RequestOptions options = new RequestOptions().placeholder(loadingResid)
                .error(failResid);


        // Only a positive radius adds rounding, so 0 or a negative value leaves the bitmap
        // untouched. For example, a cornerRadius of 12 adds GlideRoundTransform(context, 12),
        // while 0 skips it.
        if (cornerRadius > 0) {
            options = options.transform(new GlideRoundTransform(context, cornerRadius));
        }


        // Loading into the ImageView lets Glide size the image to the view and show the
        // placeholder and error images there.
        Glide.with(context).load(file).apply(options).into(imageView);

    }

    /**
     * Same steps as the File overload, but the source is a URL string.
     */
    @Override
    public void displayImage(Context context, String url, ImageView imageView, DisplayOption option) {


        int cornerRadius = 0;
        int loadingResid = R.mipmap.icon_transparent;
        int failResid = R.mipmap.icon_transparent;

        if (option != null) {
            loadingResid = option.loadingResId;
            failResid = option.loadErrorResId;
            cornerRadius = option.cornerRadius;
        }


        RequestOptions options = new RequestOptions().placeholder(loadingResid)
                .error(failResid);


        if (cornerRadius > 0) {
            options = options.transform(new GlideRoundTransform(context, cornerRadius));
        }


        Glide.with(context).load(url).apply(options).into(imageView);
    }


    /**
     * Builds the same options as the plain URL overload but delivers the result to a SimpleTarget,
     * so the view's layout params can be changed once the image arrives.
     */
    @Override
    public void displayImage(Context context, String url, final ImageView imageView, final ViewGroup.LayoutParams params, DisplayOption option) {
        int cornerRadius = 0;
        int loadingResid = R.mipmap.icon_transparent;
        int failResid = R.mipmap.icon_transparent;
        if (option != null) {
            loadingResid = option.loadingResId;
            failResid = option.loadErrorResId;
            cornerRadius = option.cornerRadius;
        }
        RequestOptions options = new RequestOptions().placeholder(loadingResid).error(failResid);
        if (cornerRadius > 0) {
            options = options.transform(new GlideRoundTransform(context, cornerRadius));
        }
        // Because the target is a SimpleTarget and not the view, Glide decodes at the original
        // image size, and its empty load-start and load-failed callbacks mean the placeholder and
        // error images set above never reach the view.
        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                // The layout params are applied only on success. If the load fails, the view keeps
                // its old size and content.
                imageView.setLayoutParams(params);
                imageView.invalidate();
            }
        });
    }

    /**
     * No RequestOptions are applied, so there is no placeholder, no error image and no transform
     * beyond Glide's defaults.
     */
    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);

    }

    @Override
    public void displayImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }


    /**
     * Like the URL overload with options, but a BlurTransformation of strength blurValue is always
     * added on top of any rounding.
     */
    @Override
    public void displayImageTransform(Context context, String url, ImageView imageView, DisplayOption option, int blurValue) {
        int cornerRadius = 0;
        int loadingResid = R.mipmap.icon_transparent;
        int failResid = R.mipmap.icon_transparent;

        if (option != null) {
            loadingResid = option.loadingResId;
            failResid = option.loadErrorResId;
            cornerRadius = option.cornerRadius;
        }

        RequestOptions options = new RequestOptions().placeholder(loadingResid)
                .error(failResid);


        // MultiTransformation applies its parts in order, so with a radius of, say, 10 the image
        // is blurred first and the blurred result is then rounded. Without a radius, only the blur
        // is applied.
        if (cornerRadius > 0) {
            options = options.transform(new MultiTransformation<Bitmap>(
                    new BlurTransformation(blurValue), new GlideRoundTransform(context, cornerRadius)));
        } else {
            options = options.transform(new BlurTransformation(blurValue));
        }

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Blurs a local resource. There is no DisplayOption here, so no placeholder, error image or
     * rounding is set.
     */
    @Override
    public void displayImageTransform(Context context, int resId, ImageView imageView, int blurValue) {
        RequestOptions options = new RequestOptions();
        options = options.transform(new BlurTransformation(blurValue));
        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    /**
     * Loads a resource into a SimpleTarget only so that params can be set on the view after the
     * drawable is shown. The empty RequestOptions change nothing.
     */
    @Override
    public void displayImageCustom(Context context, int resId, final ImageView imageView, final ViewGroup.LayoutParams params) {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(resId).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                imageView.setLayoutParams(params);
                imageView.invalidate();
            }
        });
    }

    /**
     * CropTransformation cuts the image to exactly newWidth by newHeight around its center. For
     * example, 300 by 300 keeps the middle square of a wider picture.
     */
    @Override
    public void displayImageCustom(Context context, String url, ImageView imageView, int newWidth, int newHeight) {
        RequestOptions options = new RequestOptions();
        CropTransformation cropTransform = new CropTransformation(newWidth, newHeight, CropTransformation.CropType.CENTER);
        Glide.with(context).load(url).apply(options.transform(cropTransform)).into(imageView);
    }

    /**
     * Drops only Glide's memory cache; files in the disk cache stay.
     */
    @Override
    public void clearMemoryCache(Context context) {
        // 只能在主线程执行
        Glide.get(context).clearMemory();
    }

    /**
     * Same as the earlier URL overload with layout params, but with no options at all, so nothing
     * shows while loading or on failure.
     */
    @Override
    public void displayImage(Context context, String url, final ImageView imageView, final ViewGroup.LayoutParams params) {
        Glide.with(context).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                imageView.setLayoutParams(params);
                imageView.invalidate();
            }
        });
    }

    /**
     * Rounds all four corners by roundingRadius with a margin of 0. RequestOptions.bitmapTransform
     * builds options that hold only this transform, and the single-element MultiTransformation
     * holds just that one step.
     */
    @Override
    public void displayImage(Context context, String url, final ImageView imageView, final ViewGroup.LayoutParams params, int roundingRadius) {
        MultiTransformation<Bitmap> multi = new MultiTransformation<>(
                new RoundedCornersTransformation(roundingRadius,0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(multi)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                imageView.setLayoutParams(params);
                imageView.invalidate();
            }
        });
    }

    /**
     * Resource-id counterpart of the URL overload that applies layout params after the drawable is
     * set.
     */
    @Override
    public void displayImage(Context context, int resId, final ImageView imageView, final ViewGroup.LayoutParams params) {
        Glide.with(context).load(resId).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imageView.setImageDrawable(resource);
                imageView.setLayoutParams(params);
                imageView.invalidate();
            }
        });
    }

    /**
     * Same option handling as the URL and File overloads, applied to a resource id.
     */
    @Override
    public void displayImage(Context context, int resId, ImageView imageView, DisplayOption option) {


        int cornerRadius = 0;
        int loadingResid = R.mipmap.icon_transparent;
        int failResid = R.mipmap.icon_transparent;

        if (option != null) {
            loadingResid = option.loadingResId;
            failResid = option.loadErrorResId;
            cornerRadius = option.cornerRadius;
        }


        RequestOptions options = new RequestOptions().placeholder(loadingResid)
                .error(failResid);


        if (cornerRadius > 0) {
            options = options.transform(new GlideRoundTransform(context, cornerRadius));
        }


        Glide.with(context).load(resId).apply(options).into(imageView);
    }

    /**
     * Avatar loading: the image is cropped by GlideCircleTransform, and user_head_icon fills in
     * while loading and on failure.
     */
    @Override
    public void displayHeadImage(Context context, String url, ImageView imageView) {
        RequestOptions options =
                new RequestOptions()
                        .placeholder(R.mipmap.user_head_icon)
                        .error(R.mipmap.user_head_icon)
                        .transform(new GlideCircleTransform(context));
        Glide.with(context).load(url).apply(options).into(imageView);

    }

}
