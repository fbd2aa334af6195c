package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng statistics SDK's set-up class. The served SDK (com.umeng.umsdk:common) ships
 * Android-only bytecode that a JVM refuses to verify, so it cannot run under Robolectric, the app's host
 * here. This stand-in accepts the consent and set-up calls the app makes and reports nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
