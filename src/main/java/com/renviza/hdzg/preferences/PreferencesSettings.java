/*
 * Holds playback, download, network and notice settings in the private SharedPreferences file
 * "setting_info". Each value has a static save method and a read method that share a key. Every
 * call opens the file again from the Context, so the class keeps no state of its own. The two
 * write styles are mixed: the boolean flags and help tips save through commit(), which writes to
 * disk synchronously on the calling thread, while the video type, download mode and break-listen
 * flag save through apply(), which writes to disk in the background. Both styles update the
 * in-memory copy at once, so a read made right after any save sees the new value.
 */
package com.renviza.hdzg.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesSettings {
    private static final String FILENAME = "setting_info";
    private static final String KEY_PLAY_SAVE = "play_save";
    private static final String KEY_PLAY_AUTO = "play_auto";
    //是否切换视频资源
    private static final String KEY_SWITCH_VIDEO_TYPE = "switch_video_type";
    //下载模式
    private static final String KEY_DOWN_MODEL = "down_model";
    //断流续听
    private static final String KEY_BREAK_LISTEN = "break_listen";
    //非wifi情况下单任务下载开关
    private static final String KEY_SINGLE_NO_WIFI_MODEL = "single_no_wifi_model";
    //非wifi情况下下载开关
    private static final String KEY_NO_WIFI_MODEL = "no_wifi_model";
    //是否接受通知
    private static final String KEY_NOTICE = "notice";
    //帮助提示
    private static final String KEY_HELP_TIP = "HelpTip";
    private static final String KEY_HELP_TIP_FIRST = "HelpTipFirst";

    public static void savePlaySave(Context context, boolean isPlaySave) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // commit() blocks until the write finishes, so calls from the UI thread wait for disk I/O.
        sp.edit().putBoolean(KEY_PLAY_SAVE, isPlaySave).commit();
    }

    public static boolean readPlaySave(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns false until a value has been saved.
        boolean isPlaySave = sp.getBoolean(KEY_PLAY_SAVE, false);
        return isPlaySave;
    }

    public static void savePlayAuto(Context context, boolean isPlaySave) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Despite the parameter's name, the value is stored under play_auto, not play_save.
        sp.edit().putBoolean(KEY_PLAY_AUTO, isPlaySave).commit();
    }

    public static boolean readPlayAuto(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Like the play-save flag, this defaults to false.
        boolean isPlayAuto = sp.getBoolean(KEY_PLAY_AUTO, false);
        return isPlayAuto;
    }

    public static void saveSwitchVideoType(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // apply() updates memory at once but writes to disk in the background, and it reports no
        // result.
        sp.edit().putInt(KEY_SWITCH_VIDEO_TYPE, type).apply();
    }

    public static int readSwitchVideoType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns 1 until a type has been saved.
        int type = sp.getInt(KEY_SWITCH_VIDEO_TYPE, 1);
        return type;
    }

    public static void saveDownModel(Context context, int type) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        sp.edit().putInt(KEY_DOWN_MODEL, type).apply();
    }

    public static int readDownModel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // Returns 0 until a mode has been saved.
        int type = sp.getInt(KEY_DOWN_MODEL, 0);
        return type;
    }

    public static void saveBreakListen(Context context, boolean isListen) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_BREAK_LISTEN, isListen).apply();
    }

    public static boolean readBreakListen(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
        // The default is true, so break-listen is on until false has been saved.
        boolean isListen = sp.getBoolean(KEY_BREAK_LISTEN, true);
        return isListen;
    }

    public static void saveSingleNoWifiModel(Context context, boolean isPlaySave) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_SINGLE_NO_WIFI_MODEL, isPlaySave).commit();
    }

    public static boolean readSingleNoWifiModel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // The default is true, so this switch reads as on until false has been saved.
        boolean is = sp.getBoolean(KEY_SINGLE_NO_WIFI_MODEL, true);
        return is;
    }

    public static void saveNoWifiModel(Context context, boolean isPlaySave) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_NO_WIFI_MODEL, isPlaySave).commit();
    }

    public static boolean readNoWifiModel(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Also defaults to true, and it is read independently of the single-task switch above.
        boolean is = sp.getBoolean(KEY_NO_WIFI_MODEL, true);
        return is;
    }

    public static void saveNotice(Context context, boolean isPlaySave) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_NOTICE, isPlaySave).commit();
    }

    public static boolean readNotice(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Notices read as enabled until false has been saved.
        boolean is = sp.getBoolean(KEY_NOTICE, true);
        return is;
    }

    public static void saveHelpTip(Context context, boolean tip) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_HELP_TIP, tip).commit();
    }
    public static boolean readHelpTip(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns true until saveHelpTip has stored false.
        boolean tip = sp.getBoolean(KEY_HELP_TIP, true);
        return tip;
    }

    public static void saveHelpTipFirst(Context context, boolean tip) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // This is stored separately from the HelpTip key, so each tip flag can be cleared on its
        // own.
        sp.edit().putBoolean(KEY_HELP_TIP_FIRST, tip).commit();
    }
    public static boolean readHelpTipFirst(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns true until saveHelpTipFirst has stored false.
        boolean tip = sp.getBoolean(KEY_HELP_TIP_FIRST, true);
        return tip;
    }
}
