package com.renviza.kdmsp;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.alibaba.fastjson.JSON;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.kdmsp.model.UpdateApk;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.HashMap;

/**
 * The installed version and the update check against the app-config web service.
 */
public class ApplicationHelper {
    private final Context mContext;
    private String mNameSpace;
    private String mUrl;
    private String mMethodName;

    public ApplicationHelper(Context context) {
        mContext = context;
    }

    public ApplicationHelper(Context context, String nameSpace, String url, String methodName) {
        mContext = context;
        mNameSpace = nameSpace;
        mUrl = url;
        mMethodName = methodName;
    }

    private PackageInfo getPackageInfo() {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Asks the service for a newer version than the installed one. Returns null on a failed call or
     * an empty reply; an UpdateApk with an empty UpdateUrl means the installed one is current.
     */
    public UpdateApk getUpdate() {
        try {
            HashMap<String, Object> propertys = new HashMap<>();
            propertys.put("appId", PreferencesApp.readAppId(mContext));
            propertys.put("versionCode", getAppVersionCode());
            propertys.put("versionName", getAppVersionName());
            propertys.put("platform", 1);
            String result = NetWorkHelper.getWSDataByKsoap(mUrl, mNameSpace, mMethodName, propertys);
            if (result == null || result.trim().isEmpty()) return null;
            return JSON.parseObject(result, UpdateApk.class);
        } catch (Exception e) {
            LogHelper.errorLogging(e.toString());
            return null;
        }
    }
}
