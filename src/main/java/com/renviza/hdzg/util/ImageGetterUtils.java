/*
 * Supplies an Html.ImageGetter that turns image sources in HTML text into drawables for one
 * TextView. Each source is resolved to a server URL and an empty LevelListDrawable is returned at
 * once. Glide then fills that drawable asynchronously. When the image arrives, its bounds are
 * fixed and the TextView's text is set again so the layout picks up the new size.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renviza.base.GlobalConfig;

/**
 * @description: 图片Span统一方法
 */
public class ImageGetterUtils {

    /**
     * Each call makes a new getter bound to one TextView, to be used when building that view's
     * HTML text.
     */
    public static MyImageGetter getImageGetter(Context context, TextView textView) {
        return new MyImageGetter(context, textView);
    }

    public static class MyImageGetter implements Html.ImageGetter, Drawable.Callback {
        /**
         * Holds the most recently loaded image; every getDrawable request writes it, so with
         * several images it refers to whichever finished last.
         */
        private Drawable drawable = null;
        private TextView textView;
        private Context context;
        MyImageGetter(Context context, TextView textView) {
            this.textView = textView;
            this.context = context;
        }

        @Override
        public Drawable getDrawable(String source) {
            String url =  EXStringHelper.getAttachServeUrl(context, source);
            // The wrapper starts with no levels and zero bounds, so its span takes no space until
            // the load completes.
            final LevelListDrawable wrapper = new LevelListDrawable();
            Glide.with(context)
                    .asDrawable()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .load(url)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            drawable = resource;
                            // Images wider than 50 px are scaled to 90% of screen width, keeping
                            // their aspect ratio; e.g. 400x300 on a 1080 px screen gives width
                            // 972, scale 2.43, height 729. Narrower images keep their intrinsic
                            // size.
                            if (drawable.getIntrinsicWidth() > 50) {
                                //按屏幕宽度90%的比例缩放
                                double width = GlobalConfig.getScreenWidth(context) * 0.9;
                                double scale = width / drawable.getIntrinsicWidth();
                                double height = scale * drawable.getIntrinsicHeight();
                                drawable.setBounds(0, 0, (int) width, (int) height);
                            } else {
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            }
                            // Level 1 shows the loaded image; the wrapper copies its bounds
                            // because the span measures the wrapper, not the inner drawable.
                            wrapper.addLevel(1, 1, drawable);
                            wrapper.setBounds(drawable.getBounds());
                            wrapper.setLevel(1);
                            textView.invalidate();
                            // Setting the same text again forces a new layout, since invalidate
                            // alone only redraws with the old span sizes.
                            textView.setText(textView.getText());
                        }
                    });
            return wrapper;
        }

        @Override
        public void invalidateDrawable(Drawable drawable) {
            // Redraws the TextView when a drawable using this callback changes; the two scheduling
            // methods below do nothing.
            textView.invalidate();
        }

        @Override
        public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {

        }

        @Override
        public void unscheduleDrawable(Drawable drawable, Runnable runnable) {

        }
    }
}
