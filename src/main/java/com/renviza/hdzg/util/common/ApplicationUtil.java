/*
 * Startup helpers. initCrash points the crash handler at the app's log service and then installs
 * it as the default handler. initConfig records the screen size once, both in memory and in
 * preferences.
 */
package com.renviza.hdzg.util.common;

import android.content.Context;
import android.util.DisplayMetrics;

import com.renviza.base.BaseApplication;
import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.preferences.PreferencesCommon;
import com.renviza.hdzg.util.EXStringHelper;

public class ApplicationUtil {

    public static void initFirst(Context context) {
        boolean isRelease = BaseApplication.IS_RELEASE;
    }

    public static void initCrash(Context context) {
        // crash reports go to the log service on the app's own server
        MyCrashHandler.WEB_SERVICE_URL = EXStringHelper.getWebServiceUrl(context, context.getString(R.string.web_service_log_address));
        // The app id from preferences is passed as a string with an empty secret; init keeps the
        // previous default handler and installs the singleton.
        MyCrashHandler.getInstance().init(context, String.valueOf(PreferencesApp.readAppId(context)), "");
    }

    public static void initConfig(Context context) {
        // A cached width of 0 means the size is not yet recorded; after the first run the display
        // metrics are not read again.
        if (GlobalConfig.getScreenWidth(context) == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            GlobalConfig.setScreenInfo(dm.widthPixels, dm.heightPixels);
            PreferencesCommon.saveScreenInfo(context, dm.widthPixels, dm.heightPixels);
        }
    }

}
