/*
 * Fetches update details on a background thread and delivers them to a subclass on the main
 * thread. doInBackground yields null when the network is unavailable or the service returns no
 * update. onPostExecute passes that result to the abstract onExecuteFinished callback.
 */
package com.renviza.hdzg.util.version;

import android.content.Context;
import android.os.AsyncTask;

import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.ApplicationHelper;
import com.renviza.kdmsp.model.UpdateApk;
import com.renviza.kdmsp.tool.NetWorkHelper;

/**
 * desc :检测新版本更新任务类
 */

public abstract class VersionUpdateTask extends AsyncTask<Void, Void, UpdateApkInfo> {

    /**
     * Used for the network check, the string resource lookup and the service helper, and held
     * until the task finishes.
     */
    private Context mContext;

    public VersionUpdateTask(Context context){
        mContext = context;
    }

    @Override
    protected UpdateApkInfo doInBackground(Void... params) {
        UpdateApkInfo info = null;
        // When offline, no request is made and the result stays null.
        if (NetWorkHelper.isNetworkAvailable(mContext, false)) {
            String endpoint = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_interface_app_config_address));
            // The helper is built with a namespace, the resolved endpoint and the remote method
            // name GetNewApk.
            ApplicationHelper helper = new ApplicationHelper(mContext, "http://tempuri.org/", endpoint, "GetNewApk");
            final UpdateApk update = helper.getUpdate();
            if (update != null) {
                // Copies the five update fields. A null response leaves info null.
                info= new UpdateApkInfo();
                info.setIsEnforce(update.getIsEnforce());
                info.setReturnMsg(update.getReturnMsg());
                info.setUpdateDes(update.getUpdateDes());
                info.setUpdateUrl(update.getUpdateUrl());
                info.setVersionName(update.getVersionName());
            }
        }
        return info;
    }

    @Override
    protected void onPostExecute(UpdateApkInfo result) {
        // Runs on the main thread, before the superclass hook.
        onExecuteFinished(result);
        super.onPostExecute(result);
    }

    /**
     * Receives null when offline or when no update data came back.
     */
    public abstract void onExecuteFinished(UpdateApkInfo info);
}
