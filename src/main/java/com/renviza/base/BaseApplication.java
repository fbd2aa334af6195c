package com.renviza.base;

import android.app.Application;
import android.content.Context;

import com.mob.MobSDK;
import com.renviza.hdzg.BuildConfig;
import com.renviza.hdzg.util.common.ApplicationUtil;
import com.umeng.commonsdk.UMConfigure;

import org.wlf.filedownloader.FileDownloader;

/**
 * The application: keeps the app context for GlobalConfig and the services, and sets up what the
 * rest of the app expects at start.
 */
public class BaseApplication extends Application {
    public static final boolean IS_RELEASE = !BuildConfig.DEBUG;
    /** Umeng channel; the app key comes from the manifest's UMENG_APPKEY meta-data, if any. */
    private static final String UMENG_CHANNEL = "hdzg";

    private static Context mAppContext;

    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
        // screen size, read by the splash before anything else
        ApplicationUtil.initConfig(mAppContext);
        FileDownloader.init(this);
        MobSDK.init(this);
        // statistics stay off until the user agrees to the privacy policy (preInitInfo)
        UMConfigure.preInit(mAppContext, null, UMENG_CHANNEL);
    }

    /**
     * The set-up that needs the user's consent, run by the splash once the privacy policy is
     * accepted: statistics and crash reports to the app's own server.
     */
    public static void preInitInfo(Context context) {
        Context appContext = context.getApplicationContext();
        UMConfigure.init(appContext, null, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        ApplicationUtil.initCrash(appContext);
    }
}
