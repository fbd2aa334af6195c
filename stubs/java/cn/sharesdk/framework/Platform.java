package cn.sharesdk.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.mob.MobSDK;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (the WeChat, QQ and Weibo sign-in and share service, which no
 * registry serves here and whose apps and servers can't be had). Its client counts as valid when
 * the platform's app is installed. Signing in shows a plain authorization dialog over the screen in
 * front for the account this device holds on the platform (PlatformDb): agreeing reports the user
 * id and nickname to the listener, refusing reports a cancel, and an offline device or no screen in
 * front reports an error.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String mName;
    private final String mLabel;
    private final String mClientPackage;
    private final PlatformDb mDb;
    private PlatformActionListener mListener;

    protected Platform(String name, String label, String clientPackage) {
        mName = name;
        mLabel = label;
        mClientPackage = clientPackage;
        mDb = new PlatformDb(name, label);
    }

    public String getName() {
        return mName;
    }

    /** The package of the platform's own app, which shares go to when it is installed. */
    public String getClientPackage() {
        return mClientPackage;
    }

    public boolean isClientValid() {
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(mClientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return mDb.isAuthorized();
    }

    public void removeAccount(boolean removeCookie) {
        mDb.setAuthorized(false);
    }

    /** The stand-in has no single sign-on through the client to switch. */
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void showUser(String account) {
        final PlatformActionListener listener = mListener;
        Activity activity = MobSDK.getTopActivity();
        if (activity == null || !MobSDK.isNetworkConnected()) {
            if (listener != null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(
                        activity == null ? "no screen to authorize on" : "network unavailable"));
            }
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(mLabel + "授权登录")
                .setMessage("允许使用你的" + mLabel + "账号“" + mDb.getUserName() + "”登录？")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mDb.setAuthorized(true);
                        if (listener != null) {
                            HashMap<String, Object> user = new HashMap<>();
                            user.put("id", mDb.getUserId());
                            user.put("nickname", mDb.getUserName());
                            listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onCancel(Platform.this, ACTION_USER_INFOR);
                        }
                    }
                })
                .show();
    }
}
