package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng statistics SDK's page counter (see UMConfigure): the served SDK cannot run on a
 * JVM. Page starts and ends are accepted and not reported anywhere.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
