/*
 * Performs a login asynchronously; its integer result decides the global login flag. The network
 * check runs in the constructor, on the calling thread, and its answer is kept for doInBackground,
 * which returns 0 when it is false. onPostExecute then sets GlobalConfig's login state and
 * forwards the result to the subclass's onExecuteFinished.
 */
package com.renviza.hdzg.task;

import android.content.Context;
import android.os.AsyncTask;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.kdmsp.tool.LogHelper;

public abstract class LoginTask extends AsyncTask<Void, Void, Integer> {

    private Context mContext;
    private UserInfoService mUserInfoService;
    private String mName = "";
    private String mPswd = "";
    private Boolean isNetworkAvailable = true;

    public LoginTask(Context mContext, String mName, String mPswd) {
        this.mContext = mContext;
        this.mName = mName;
        this.mPswd = mPswd;
        mUserInfoService = new UserInfoService(mContext);
        isNetworkAvailable = EXNetWorkHelper.isNetworkAvailable(mContext, false);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int result = 0;
        // 先检查网络状态
        if (!isNetworkAvailable) {
            return result;
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer userId) {

        // Only results above 1 count as logged in, and 3 also resets the saved course state to -1.
        // A null, 0 or 1 sets the flag to false.
        if (userId != null && userId > 1) {
            GlobalConfig.setIsLogin(true);
            if (userId == 3){
                LogHelper.customLogging("切换了用户");
                PreferencesLogin.saveCourseState(mContext, -1);
            }
        } else {
            GlobalConfig.setIsLogin(false);
        }

        this.onExecuteFinished(userId);
        super.onPostExecute(userId);
    }

    public abstract void onExecuteFinished(Integer userId);

}
