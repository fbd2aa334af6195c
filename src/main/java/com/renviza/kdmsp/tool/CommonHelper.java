package com.renviza.kdmsp.tool;

import android.content.Context;

/**
 * Common UI helpers.
 */
public class CommonHelper {

    public static void showToast(Context context, String msg, int duration) {
        MyToast.show(context, msg, duration);
    }

    public static void showToast(Context context, int resId, int duration) {
        MyToast.show(context, context.getString(resId), duration);
    }
}
