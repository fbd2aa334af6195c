/*
 * Starts an update check only when the network is available. Afterwards, an Activity context
 * either gets a toast when there is no usable update or the new version dialog.
 */
package com.renviza.hdzg.util.version;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.kdmsp.tool.MyToast;

/**
 * desc :检测新版本更新帮助类
 */

public class VersionUpdateUtil {

    public static void checkNewVersion(Context context) {
        checkNewVersion(context, false);
    }

    public static void checkNewVersion(Context context, boolean isForce) {
        // When offline, nothing is shown at all.
        if (EXNetWorkHelper.isNetworkAvailable(context, false)) {
            final Context tmpContext = context;
            VersionUpdateTask task = new VersionUpdateTask(context) {

                @Override
                public void onExecuteFinished(UpdateApkInfo info) {
                    // Results are shown only for an Activity context. Otherwise they are dropped.
                    if (tmpContext != null && tmpContext instanceof Activity) {
                        // A missing result and an empty download URL are both treated as already
                        // up to date.
                        if (info == null || TextUtils.isEmpty(info.getUpdateUrl())) {
                            MyToast.show(context, "当前已是最新版本");
                            return;
                        }

                        NewVersionDialog.open((Activity)context, info);
                    }
                }
            };
            task.execute();
        }
    }
}
