/*
 * Keeps a few app-level values in the private SharedPreferences file "AppInfo", with a static save
 * method and a matching read method for each key. Every call opens the file again from the given
 * Context, so the class holds no state of its own and saves and reads can come in any order.
 * Writes use apply(), which updates the shared in-memory copy at once and writes to disk in the
 * background. Reads fall back to fixed defaults when a key has never been saved.
 */
package com.renviza.hdzg.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.renviza.hdzg.R;

public class PreferencesApp {
    private static final String FILENAME = "AppInfo";
    private static final String KEY_SWITCH_URL = "app_switch_url";
    private static final String KEY_SWITCH_TYPE = "app_switch_type";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_APP_TAG = "app_tag";
    private static final String KEY_APP_INIT = "app_init";

    public static void saveSwitchUrl(Context context, String switchUrl) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // apply() returns nothing, so a failed disk write is not reported here; a read made right
        // after still sees the new value from memory.
        sp.edit().putString(KEY_SWITCH_URL, switchUrl).apply();
    }

    public static String readSwitchUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // The default comes from the string resource server_address, so until saveSwitchUrl stores
        // a value, every read returns that resource.
        String url = sp.getString(KEY_SWITCH_URL, context.getResources().getString(R.string.server_address));
        return url;
    }

    public static void saveSwitchType(Context context, int switchType) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putInt(KEY_SWITCH_TYPE, switchType).apply();
    }

    public static int readSwitchType(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns 0 until a type has been saved.
        int type = sp.getInt(KEY_SWITCH_TYPE, 0);
        return type;
    }

    public static void saveAppId(Context context, int appId) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putInt(KEY_APP_ID, appId).apply();
    }

    public static int readAppId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns 2 until saveAppId has stored a value.
        int appId = sp.getInt(KEY_APP_ID, 2);
        return appId;
    }

    public static void saveAppTag(Context context, String appTag) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putString(KEY_APP_TAG, appTag).apply();
    }

    public static String readAppTag(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // Returns "HDZG" until saveAppTag has stored a tag.
        String appTag = sp.getString(KEY_APP_TAG, "HDZG");
        return appTag;
    }

    public static void saveAppInit(Context context, boolean appInit) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putBoolean(KEY_APP_INIT, appInit).apply();
    }

    public static boolean readAppInit(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // The default is true, so this reads true on a fresh install and turns false only after
        // saveAppInit(context, false).
        boolean isInited = sp.getBoolean(KEY_APP_INIT, true);
        return isInited;
    }
}
