package com.renviza.base;

import android.app.Application;
import android.content.Context;

import com.renviza.hdzg.BuildConfig;

import org.wlf.filedownloader.FileDownloader;

/**
 * The application: keeps the app context for GlobalConfig and the services, and sets up what the
 * rest of the app expects at start.
 */
public class BaseApplication extends Application {
    public static final boolean IS_RELEASE = !BuildConfig.DEBUG;

    private static Context mAppContext;

    public static Context getAppContext() {
        return mAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();
        FileDownloader.init(this);
    }
}
