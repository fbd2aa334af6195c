package com.renviza.kdmsp.tool;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. Callers off the main thread must have prepared a Looper.
 */
public class MyToast {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int resId) {
        show(context, context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        if (context == null) return;
        Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context, msg, duration).show();
    }
}
