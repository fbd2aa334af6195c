/*
 * Keeps reader display settings and per-book reading progress in the private SharedPreferences
 * file "ReadSettings". Fixed keys hold the font size level, title font size, day mode and
 * first-use flag, and the book progress methods store strings under keys the caller supplies.
 * Every save commits synchronously, and every read opens the file again and falls back to a
 * default.
 */
package com.renviza.hdzg.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferencesRead {

    private static final String FILENAME = "ReadSettings";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_Day_Mode = "day_mode";
    private static final String KEY_BG_RES = "bg_res";
    private static final String KEY_TITLE_FONT_SIZE = "title_font_size";
    private static final String KEY_IS_FIRST = "is_first";
    private static final String KEY_DAY_BG_RES = "day_bg_res";
    private static final String KEY_NIGHT_BG_RES = "night_bg_res";
    public static void saveFontSize(Context context, int sizeLevel) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_FONT_SIZE, sizeLevel);
        editor.commit();
    }

    public static int readFontSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns level 3 until saveFontSize has stored a level.
        int fontSize = sp.getInt(KEY_FONT_SIZE, 3);
        return fontSize;
    }

    /**
     * The Boolean is unboxed when it is passed to putBoolean, so a null argument throws
     * NullPointerException.
     */
    public static void saveDaymode(Context context, Boolean daymode) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_Day_Mode, daymode);
        editor.commit();
    }

    public static boolean readDaymode(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // The default is true, so day mode is on until false has been saved.
        boolean daymode = sp.getBoolean(KEY_Day_Mode, true);
        return daymode;
    }

    public static void saveTitleFontSize(Context context, int titleSize) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_TITLE_FONT_SIZE, titleSize);
        editor.commit();
    }

    public static int readTitleFontSize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns 35 until saveTitleFontSize has stored a size.
        int titleFontSize = sp.getInt(KEY_TITLE_FONT_SIZE, 35);
        return titleFontSize;
    }

    public static void saveIsFirst(Context context, boolean isFirst) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_IS_FIRST, isFirst);
        editor.commit();
    }
    public static boolean readIsFirst(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Unlike most flags in these classes, this one defaults to false.
        boolean isFirst = sp.getBoolean(KEY_IS_FIRST, false);
        return isFirst;
    }

    public static void saveBookProgress(Context context, String key, String progress) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // The key comes from the caller and shares the file with the fixed keys above, so it must
        // not equal any of them, or the two values would overwrite each other.
        editor.putString(key, progress);
        editor.commit();
    }

    public static String readBookProgress(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // A book with nothing saved under its key reads as "0.00%". The caller must pass the same
        // key it used with saveBookProgress.
        String progress = sp.getString(key, "0.00%");
        return progress;
    }
}
