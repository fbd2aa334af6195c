/*
 * Reports whether any network is connected and, when asked, shows a warning toast at most once
 * every two seconds.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.renviza.kdmsp.tool.MyToast;

/**
 * 网络状态
 */
public class EXNetWorkHelper {
    /**
     * Time of the last warning toast, shared by all callers to throttle it.
     */
    private static long mLastToastTime;

    // 检查网络是否存在
    public static boolean isNetworkAvailable(Context context, boolean showToast) {
        try {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            Network[] networks = cm.getAllNetworks();

            for (Network mNetwork : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(mNetwork);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
            long currentTimeMillis = System.currentTimeMillis();
            // A failing call 1,500 ms after a toast returns false silently, while one 2,000 ms or
            // more after it toasts again.
            if (!showToast || currentTimeMillis - mLastToastTime < 2000) {
                return false;
            }
            mLastToastTime = currentTimeMillis;
            MyToast.show(context, "当前网络不可用，请检查设置");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }
}
