package com.mob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the MobSDK core (com.mob), which no registry serves here. It keeps the application
 * context and the screen in front for the ShareSDK stand-in (cn.sharesdk.*), which needs them to
 * look up platform clients, keep the platform accounts and show its authorization dialog.
 */
public class MobSDK {
    private static Context sContext;
    private static WeakReference<Activity> sTop = new WeakReference<>(null);

    public static void init(Context context) {
        init(context, null, null);
    }

    public static synchronized void init(Context context, String appKey, String appSecret) {
        if (sContext == context.getApplicationContext()) {
            return;
        }
        sContext = context.getApplicationContext();
        sTop = new WeakReference<>(null);
        ((Application) sContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) {
                sTop = new WeakReference<>(activity);
            }

            public void onActivityPaused(Activity activity) {
                if (sTop.get() == activity) {
                    sTop = new WeakReference<>(null);
                }
            }

            public void onActivityCreated(Activity activity, Bundle state) {
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The stand-in collects and sends nothing, so the user's privacy answer changes nothing here.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("MobSDK.init was not called");
        }
        return sContext;
    }

    /** The resumed activity, or null when none is in front. */
    public static Activity getTopActivity() {
        return sTop.get();
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
