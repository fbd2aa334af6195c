/*
 * Detaches an ImageView's background and frees its bitmap when that background is a
 * BitmapDrawable; a null view does nothing.
 */
package com.renviza.hdzg.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Frees a view's background bitmap when its screen closes.
 */
public class RecycleBitmap {

    public static void recycleBackgroundBitMap(ImageView view) {
        if (view == null) return;
        Drawable bg = view.getBackground();
        // The background is removed before recycling, so the view never draws a recycled bitmap.
        view.setBackground(null);
        if (bg instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) bg).getBitmap();
            // Skips a missing or already recycled bitmap.
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
    }
}
