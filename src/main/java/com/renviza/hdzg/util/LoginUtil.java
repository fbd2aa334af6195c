/*
 * Acts as a login gate: returns true when the user is already logged in, and otherwise opens
 * LoginActivity for a result, passing an optional name to open after login and a flag. The context
 * must be an Activity, since the login screen is started with startActivityForResult.
 */
package com.renviza.hdzg.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.ui.user.LoginActivity;

public class LoginUtil {

    /**
     * The request code used by the shorter overloads; the calling Activity receives it in
     * onActivityResult.
     */
    private static final int requestCodeDefault =12345;

    public static String KEY = "OPEN_NAME";
    public static String KEY_PASS_IC = "TO_IC";

    public static boolean getIsLogin(Context context){
       return getIsLogin(context,requestCodeDefault,"",false);
    }
    public static boolean getIsLogin(Context context,boolean goto_ic){
        return getIsLogin(context,requestCodeDefault,"",goto_ic);
    }
    public static boolean getIsLoginAndOpen(Context context,String open_name,boolean goto_ic){
        return getIsLogin(context,requestCodeDefault,open_name,goto_ic);
    }

    /**
     *
     * @param context
     * @param requestCode  回调 跳转
     * @param open_name    登录成功回调 跳转信息
     */
    public static boolean getIsLogin(Context context, int requestCode,String open_name, boolean goto_ic) {
        // When the network check fails, nothing is started and false is returned.
        if (EXNetWorkHelper.isNetworkAvailable(context, true)) {
            if (GlobalConfig.getIsLogin()) {
                return true;
            }
            Intent login = new Intent(context, LoginActivity.class);
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(open_name)){
                bundle.putString(KEY, open_name);
            }
            // The flag is inverted: TO_IC is set to true only when goto_ic is false, and left out
            // otherwise.
            if (!goto_ic){
                bundle.putBoolean(KEY_PASS_IC,true);
            }
            login.putExtras(bundle);
            ((Activity) context).startActivityForResult(login,requestCode);
        }
        // Returns false both when offline and when login was just launched; the caller learns the
        // outcome from the activity result.
        return false;
    }


}
