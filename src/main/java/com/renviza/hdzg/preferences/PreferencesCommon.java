/*
 * Stores a mixed set of values in one private SharedPreferences file named "state": the last music
 * item, the apk modified time and version, a first-run flag, loop type, several show/tip flags, a
 * praise-tip time tied to an id, the screen size, a push time, a window position and a status bar
 * position. Each value has a static save method and a read method that share a key and open the
 * file again from the Context. Every save here writes through an Editor and commit(), which writes
 * to disk synchronously on the calling thread. Values saved together in one commit are read back
 * one key at a time or as an array.
 */
package com.renviza.hdzg.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferencesCommon {
    /**
     * Despite the constant's name, this is the name of the single preferences file that every
     * method in this class reads and writes.
     */
    private static final String LOGIN_STATE = "state";
    private static final String KEY_MUSIC_SERVER_ID = "music_server_id";
    private static final String KEY_MUSIC_TYPE = "music_type";
    private static final String KEY_MUSIC_PATH = "music_path";
    private static final String KEY_APK_LAST_MODIFIED_TIME = "modified_time";
    private static final String KEY_APK_VERSION = "apk_version";
    private static final String KEY_IS_FRIST_RUN = "frist_run";
    private static final String KEY_MUSIC_PROGRESS = "music_progress";
    private static final String KEY_LOOP_TYPE = "loop_type";
    private static final String KEY_TIP = "tip_for_down";
    private static final String KEY_TK_INFO = "KEY_TK_INFO";
    private static final String KEY_TK_RECVER = "KEY_TK_RECVER";
    private static final String KEY_SHOW_SHARE = "KEY_SHOW_SHARE";
    //赞
    private static final String KEY_PRAISE_TIP_TIME = "KEY_PRAISE_TIP_TIME";
    private static final String KEY_PRAISE_TIP_TIME_ID = "KEY_PRAISE_TIP_TIME_ID";
    //屏幕分辨率
    private static final String KEY_SCREEN_W = "KEY_SCREEN_W";
    private static final String KEY_SCREEN_H = "KEY_SCREEN_H";
    private static final String TK_SENDER = "TK_SENDER";
    //推送后台管理
    private static final String KEY_PushNotification = "Push_Notification";
    //浮窗位置
    private static final String KEY_FW_FULL = "KEY_FW_FULL";
    private static final String KEY_FW_X = "KEY_FW_X";
    private static final String KEY_FW_Y = "KEY_FW_Y";

    //状态栏
    private static final String KEY_StatusBarPosition = "StatusBarPosition";
    public static int readMusicType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // Returns -1 when no music item has been saved.
        int serverId = sp.getInt(KEY_MUSIC_TYPE, -1);
        return serverId;

    }

    public static String readMusicPath(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // Returns an empty string when no path has been saved.
        String serverId = sp.getString(KEY_MUSIC_PATH, "");
        return serverId;

    }

    public static int readMusicId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // Returns -1 when no music item has been saved.
        int serverId = sp.getInt(KEY_MUSIC_SERVER_ID, -1);
        return serverId;

    }

    public static void saveMusicInfo(Context context, int id, int type, String path) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // The id, type and path go into one editor and one commit, so they are written together
        // and the three reads stay consistent with one another.
        Editor editor = sp.edit();
        editor.putInt(KEY_MUSIC_SERVER_ID, id);
        editor.putInt(KEY_MUSIC_TYPE, type);
        editor.putString(KEY_MUSIC_PATH, path);
        editor.commit();
    }

    public static void saveModifiedTime(Context context, long time, long apkVersion) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putLong(KEY_APK_LAST_MODIFIED_TIME, time);
        // Time and version are committed together so that readModifiedTime returns a matching
        // pair.
        editor.putLong(KEY_APK_VERSION, apkVersion);
        editor.commit();
    }

    public static long[] readModifiedTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        long time = sp.getLong(KEY_APK_LAST_MODIFIED_TIME, 0);
        long apkVersion = sp.getLong(KEY_APK_VERSION, 0);
        // Index 0 holds the time and index 1 the version, and both are 0 until saveModifiedTime
        // has run. For example, after saveModifiedTime(ctx, 1000L, 5L) this returns {1000, 5}.
        return new long[]{time, apkVersion};
    }

    public static void saveFirstStatus(Context context, boolean isFristRun) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_IS_FRIST_RUN, isFristRun);
        editor.commit();
    }

    public static boolean readFirstStatus(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // The default is true, so a fresh install reads as a first run until
        // saveFirstStatus(context, false) is stored.
        boolean isFrist = sp.getBoolean(KEY_IS_FRIST_RUN, true);
        return isFrist;
    }

    public static void saveLoopType(Context context, int loopType) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_LOOP_TYPE, loopType);
        editor.commit();
    }

    public static int readLoopType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // Returns 0 until a loop type has been saved.
        int loopType = sp.getInt(KEY_LOOP_TYPE, 0);
        return loopType;
    }

    public static void saveIsTip(Context context, boolean isTip) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_TIP, isTip);
        editor.commit();
    }

    public static boolean readIsTip(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // These flag reads default to true, so each one reads true until false has been saved for
        // it.
        boolean isTip = sp.getBoolean(KEY_TIP, true);
        return isTip;
    }

    public static void saveIsShowTKInfo(Context context, boolean isShow) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_TK_INFO, isShow);
        editor.commit();
    }

    public static boolean readIsShowTKInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        boolean isShow = sp.getBoolean(KEY_TK_INFO, true);
        return isShow;
    }

    public static void saveIsShowShare(Context context, boolean isShow) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putBoolean(KEY_SHOW_SHARE, isShow);
        editor.commit();
    }

    public static boolean readIsShowShare(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        boolean isShow = sp.getBoolean(KEY_SHOW_SHARE, true);
        return isShow;
    }

    public static void saveTKRecver(Context context, String recver) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putString(KEY_TK_RECVER, recver);
        editor.commit();
    }

    public static String readTKRecver(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        // Returns an empty string until a value has been saved.
        String recver = sp.getString(KEY_TK_RECVER, "");
        return recver;
    }

    public static void savePraiseTime(Context context, String time, int id) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        // There is only one slot, so saving a time for a new id replaces the time and id saved
        // before.
        editor.putString(KEY_PRAISE_TIP_TIME, time);
        editor.putInt(KEY_PRAISE_TIP_TIME_ID, id);
        editor.commit();
    }

    public static String readPraiseTime(Context context, int id) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        int tempId = sp.getInt(KEY_PRAISE_TIP_TIME_ID, 0);
        // A stored time belongs only to the id it was saved with. For example, after
        // savePraiseTime(ctx, t, 7), readPraiseTime(ctx, 7) returns t, but readPraiseTime(ctx, 3)
        // returns "".
        if (id != tempId) {
            return "";
        }
        // With nothing saved, the stored id is 0 and the time is "", so any id, 0 included, reads
        // as "".
        String time = sp.getString(KEY_PRAISE_TIP_TIME, "");
        return time;
    }

    public static void saveScreenInfo(Context context, int w, int h) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_SCREEN_W, w);
        editor.putInt(KEY_SCREEN_H, h);
        editor.commit();
    }

    public static int[] readScreenInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, context.MODE_PRIVATE);
        int w = sp.getInt(KEY_SCREEN_W, 0);
        int h = sp.getInt(KEY_SCREEN_H, 0);
        // Index 0 is the width and index 1 the height, and both are 0 until saveScreenInfo has
        // run.
        return new int[] {w, h};
    }

    //保存推送后台设置的时间
    public static void savePushNotificationTime(Context context, long time) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putLong(KEY_PushNotification, time);
        editor.commit();
    }

    public static long readPushNotificationTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        // Returns 0 until a time has been saved.
        long time = sp.getLong(KEY_PushNotification, 0);
        return time;
    }

    public static void savePosition(Context context, int x, int y) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_FW_X, x);
        editor.putInt(KEY_FW_Y, y);
        editor.commit();
    }
    public static int[] readPosition(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        // Both coordinates are -1 until savePosition has run, so {-1, -1} means no position is
        // stored.
        int x = sp.getInt(KEY_FW_X, -1);
        int y = sp.getInt(KEY_FW_Y, -1);
        return new int[]{x, y};
    }

    public static void saveStatusBarPosition(Context context, int position) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        Editor editor = sp.edit();
        editor.putInt(KEY_StatusBarPosition, position);
        editor.commit();
    }

    public static int readStatusBarPosition(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOGIN_STATE, Context.MODE_PRIVATE);
        // Returns 1 until a position has been saved.
        int position = sp.getInt(KEY_StatusBarPosition, 1);
        return position;
    }
}
