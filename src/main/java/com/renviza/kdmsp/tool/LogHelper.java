package com.renviza.kdmsp.tool;

import android.util.Log;

/**
 * Debug and error logging to logcat.
 */
public class LogHelper {
    private static final String TAG = "KDMSP";

    public static void customLogging(String msg) {
        customLogging(TAG, msg);
    }

    public static void customLogging(String tag, String msg) {
        Log.d(tag == null ? TAG : tag, String.valueOf(msg));
    }

    public static void errorLogging() {
        errorLogging("error");
    }

    public static void errorLogging(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
