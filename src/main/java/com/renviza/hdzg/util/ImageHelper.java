/*
 * Static helpers that decode bitmaps from files and raw resources with reduced memory use, save
 * bitmaps as JPEG, scale them, apply saturation filters and measure screen height. The three
 * sampling file loaders share one pattern: lowercase the path, read the image bounds, choose an
 * inSampleSize, then decode with RGB_565, which uses 2 bytes per pixel instead of 4. Those three
 * loaders catch their exceptions and return null on failure instead of throwing.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import com.renviza.base.GlobalConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Locale;

public class ImageHelper {
    /**
     * SCALE_W and SCALE_H are the fractions of window width and height that getScale lets a bitmap
     * fill.
     */
    private final static float SCALE_W = 0.8f;
    private final static float SCALE_H = 0.65f;

    /**
     * Builds an ImageView that shows the file downsampled to roughly screen width, on a black
     * background with FIT_CENTER scaling. The tag holds the path as passed in, before lowercasing.
     * Returns null if the file is missing or cannot be decoded.
     */
    public static ImageView getImageFile(Context context, String fileName) {
        try {
            int width = GlobalConfig.getScreenWidth(context);
            FileInputStream fis = null;
            ImageView imageView = new ImageView(context);
            imageView.setTag(fileName);
            fileName = fileName.toLowerCase(Locale.getDefault());
            fis = new FileInputStream(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This is a bounds-only pass: it fills outWidth and outHeight without allocating
            // pixels, and it reads the file by path, separately from the stream already opened.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, options);
            int wr = 1;
            if (options.outWidth > width) {
                // Integer division gives the sample factor; e.g. a 2500 px wide image on a 1080 px
                // screen gives 2, so it decodes at 1250 px. Images no wider than the screen use 1.
                wr = options.outWidth / width;
            }
            BitmapFactory.Options bt = new BitmapFactory.Options();
            bt.inSampleSize = wr;
            bt.inPreferredConfig = Bitmap.Config.RGB_565;
            bt.inPurgeable = true;
            bt.inInputShareable = true;
            // Decodes from the stream opened above, which is still at its start because the bounds
            // pass read the file by path.
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, bt);
            fis.close();
            // A null bitmap here means the file was not a decodable image.
            if (bitmap == null) {
                return null;
            }
            imageView.setBackgroundColor(Color.BLACK);
            imageView.setImageBitmap(bitmap);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解决oom
     *
     * @param context
     * @param fileName
     * @return
     */
    public static Bitmap getBitmapScantyWheel(Context context, String fileName) {
        // Halves both dimensions when the screen height is 1024 px or less and otherwise decodes
        // at full size; the bounds read into options play no part in the choice.
        try {
            int display = GlobalConfig.getScreenHeight(context);
            FileInputStream fis;
            fileName = fileName.toLowerCase(Locale.getDefault());
            fis = new FileInputStream(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, options);
            int width = 1;
            if (display <= 1024) {
                width = 2;
            }
            // 使用位图解码工具
            BitmapFactory.Options bt = new BitmapFactory.Options();
            bt.inSampleSize = width;
            bt.inPreferredConfig = Bitmap.Config.RGB_565;
            bt.inPurgeable = true;
            bt.inInputShareable = true;
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, bt);
            fis.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解决oom
     *
     * @param context
     * @param fileName
     * @return
     */
    public static Bitmap getBitmapScanty(Context context, String fileName) {
        // Works like getBitmapScantyWheel, but the choice depends on screen width: at 480 px or
        // less the file decodes at half size, e.g. 800x600 becomes 400x300.
        try {
            int width = GlobalConfig.getScreenWidth(context);
            FileInputStream fis;
            fileName = fileName.toLowerCase(Locale.getDefault());
            fis = new FileInputStream(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, options);
            int wr = 1;
            if (width <= 480) {
                wr = 2;
            }
            // 使用位图解码工具
            BitmapFactory.Options bt = new BitmapFactory.Options();
            bt.inSampleSize = wr;
            bt.inPreferredConfig = Bitmap.Config.RGB_565;
            bt.inPurgeable = true;
            bt.inInputShareable = true;
            Bitmap bitmap = BitmapFactory.decodeStream(fis, null, bt);
            fis.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用RGB_565格式读取缓存图片，节省内存
     *
     * @param context
     * @param id
     * @return
     */
    public static BitmapDrawable getBitmapDrawable(Context context, int id) {
        // Wraps the RGB_565 resource bitmap in a drawable tied to the context's resources, so the
        // display density is applied when it is drawn.
        Resources resources = context.getResources();
        Bitmap bi = getBitmap(context, id, Bitmap.Config.RGB_565);
        BitmapDrawable drawable = new BitmapDrawable(resources, bi);
        return drawable;
    }

    /**
     * 使用RGB_565格式读取缓存图片，节省内存
     *
     * @param context
     * @param id
     * @return
     */
    public static Bitmap getBitmap(Context context, int id) {
        return getBitmap(context, id, Bitmap.Config.RGB_565);
    }

    /**
     * 按指定格式读取资源图片
     *
     * @param context
     * @param id
     * @param config
     * @return
     */
    public static Bitmap getBitmap(Context context, int id, Bitmap.Config config) {
        // 使用位图解码工具
        BitmapFactory.Options bt = new BitmapFactory.Options();
        // The config is only a preference; the decoder may choose another one when the image needs
        // it, for example when it has alpha, which RGB_565 cannot store.
        bt.inPreferredConfig = config;
        bt.inPurgeable = true;
        bt.inInputShareable = true;
        // Decoding from the raw stream skips the density scaling that decodeResource would apply,
        // so the bitmap keeps the file's pixel size.
        InputStream is = context.getResources().openRawResource(id);
        Bitmap bi = BitmapFactory.decodeStream(is, null, bt);
        try {
            // A failure to close is only logged; the decoded bitmap is still returned.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bi;
    }

    /**
     * 按指定格式读取资源图片
     *
     * @param context
     * @param id
     * @param config
     * @return
     */
    public static BitmapDrawable getBitmapDrawable(Context context, int id,
                                                  Bitmap.Config config) {
        Resources resources = context.getResources();
        Bitmap bi = getBitmap(context, id, config);
        BitmapDrawable drawable = new BitmapDrawable(resources, bi);
        return drawable;
    }

    /**
     * 读取文件图片
     *
     * @param context
     * @param filePath
     * @return
     */
    public static BitmapDrawable getBitmapDrawable(Context context,
                                                   String filePath) {
        Resources resources = context.getResources();
        // Uses the plain file decoder, so the image is decoded at full size in the default config.
        // A bad path gives a drawable with no bitmap.
        Bitmap bi = getBitmap(filePath);
        BitmapDrawable drawable = new BitmapDrawable(resources, bi);
        return drawable;
    }

    /**
     * 使用RGB_565格式读取缓存图片，节省内存
     *
     * @param context
     * @param filePath
     * @return
     */
    public static Bitmap getBitmap(Context context, String filePath) {
        // 使用位图解码工具
        BitmapFactory.Options bt = new BitmapFactory.Options();
        bt.inPreferredConfig = Bitmap.Config.RGB_565;
        bt.inPurgeable = true;
        bt.inInputShareable = true;
        // Decodes at full resolution with no sampling and returns null if the path is missing or
        // is not an image.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, bt);
        return bitmap;
    }

    /**
     * @param filePath
     * @return
     */
    public static Bitmap getBitmap(String filePath) {
        // 使用位图解码工具
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        return bitmap;
    }

    /**
     * 保存bitmap到文件夹中
     *
     * @param context
     * @param bitmap
     * @param file
     * @param foldPath
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String file,
                                    String foldPath) {
        FileOutputStream fos = null;
        // Makes sure the folder path ends in a separator before the name is appended; e.g.
        // "/sdcard/pics" plus "A.JPG" becomes "/sdcard/pics/a.jpg".
        if (!foldPath.endsWith("/")) {
            foldPath += "/";
        }

        File folder = new File(foldPath);
        if (!folder.exists()) {
            // If the folder cannot be created, the stream open below throws FileNotFoundException
            // and null is returned.
            folder.mkdirs();
        }
        String filePath = foldPath + file.toLowerCase(Locale.getDefault());
        try {
            fos = new FileOutputStream(filePath);
            // Always writes JPEG at quality 80, whatever extension the file name has; JPEG keeps
            // no alpha.
            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            if (!saved) {
                return null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The path is returned only when the write succeeded; otherwise null.
        return filePath;
    }

    /**
     * 按大小缩放
     *
     * @param bitmap 原图
     * @param scale  缩放比例
     * @return 新的bitmap
     */
    public static Bitmap resize(Bitmap bitmap, float scale) {
        // Scales both axes by the same factor with filtering; e.g. scale 0.5 on 800x600 gives
        // 400x300.
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = null;
        resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * 获取缩放的大小
     *
     * @param bitmap
     * @param winWidth
     * @param winHeight
     * @return
     */
    public static double getScale(Bitmap bitmap, int winWidth, int winHeight) {
        // Takes the smaller of the two fit ratios so the bitmap fits within 80% of the width and
        // 65% of the height; e.g. a 1000x1000 bitmap in a 1080x1920 window gives 0.864 for width
        // and 1.248 for height, so 0.864 is returned.
        double scaleW = (winWidth * SCALE_W) / (float) (bitmap.getWidth());
        double scaleH = (winHeight * SCALE_H) / (float) (bitmap.getHeight());
        if (scaleW < scaleH) {
            return scaleW;
        }
        return scaleH;
    }

    /**
     * 设置饱和度
     *
     * @param imgView
     * @param value
     */
    public static void setImgColorFilter(ImageView imgView, float value) {
        // Replaces any color filter already set on the view.
        ColorMatrix cMatrix = new ColorMatrix();
        // 0的时候是黑色 ;1是原色 ;>1的时候色彩较重
        cMatrix.setSaturation(value);
        imgView.setColorFilter(new ColorMatrixColorFilter(cMatrix));
    }

    /**
     * 得到底部虚拟按键高度
     *
     * @param context
     */
    public static int getBottomStatusHeight(Context context) {
        // Returns the real display height minus the height GlobalConfig reports; if getDpi fails
        // and returns 0, the result is negative.
        int totalHeight = getDpi(context);
        int contentHeight = GlobalConfig.getScreenHeight(context);
        return totalHeight - contentHeight;
    }

    /**
     * 得到屏幕真实高度（含虚拟按键）
     *
     * @param context
     */
    public static int getDpi(Context context) {
        // Stays 0 if the reflective call below fails.
        int dpi = 0;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        @SuppressWarnings({"rawtypes", "unchecked"})
        Class c;
        try {
            // Calls Display.getRealMetrics through reflection, so heightPixels includes system
            // areas such as the navigation bar; the value returned is that height in pixels.
            c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            dpi = displayMetrics.heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dpi;
    }
}
