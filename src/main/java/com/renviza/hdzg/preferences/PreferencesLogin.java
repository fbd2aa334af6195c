/*
 * Stores the logged-in user's id, a token string, a task string and a course state in the private
 * SharedPreferences file "login_data", with a static save method and a read method for each key.
 * Each call opens the file again from the Context, and each save uses apply(), so the value is
 * visible to the next read at once and is written to disk in the background. A read made before
 * any save returns the default: 0 for the user id, an empty string for the token and task, and -1
 * for the course state.
 */
package com.renviza.hdzg.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesLogin {
    private static final String FILENAME = "login_data";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PSWD = "password";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_PSWD_COUNT = "password_count";
    private static final String KEY_SIGN = "Sign";
    private static final String KEY_TOKEN = "token_id";
    private static final String KEY_TASK = "task";
    private static final String KEY_COURSE_STATE = "course_state";

    public static void saveUserId(Context context, int userId) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // apply() does not report whether the disk write succeeded.
        sp.edit().putInt(KEY_USER_ID, userId).apply();
    }

    public static int readUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        int userId = sp.getInt(KEY_USER_ID, 0);
        return userId;
    }

    public static void saveTokenId(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    public static String readTokenId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // An empty string means no token has been saved.
        String tokenId = sp.getString(KEY_TOKEN, "");
        return tokenId;
    }

    public static void saveTask(Context context, String task) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putString(KEY_TASK, task).apply();
    }

    public static String readTask(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        String task = sp.getString(KEY_TASK, "");
        return task;
    }

    public static void saveCourseState(Context context, int state) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        sp.edit().putInt(KEY_COURSE_STATE, state).apply();
    }

    public static int readCourseState(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILENAME, context.MODE_PRIVATE);
        // -1 is returned when no state has been saved.
        int state = sp.getInt(KEY_COURSE_STATE, -1);
        return state;
    }
}
