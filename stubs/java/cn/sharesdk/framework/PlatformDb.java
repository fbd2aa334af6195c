package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import com.mob.MobSDK;

import java.util.UUID;

/**
 * Part of the ShareSDK stand-in (see Platform): the account that this device holds on a platform,
 * kept in the app's preferences, and whether the app is authorized to use it. An account without
 * an id gets a new random one when it is first authorized.
 */
public class PlatformDb {
    private final String mPlatform;
    private final String mLabel;

    PlatformDb(String platform, String label) {
        mPlatform = platform;
        mLabel = label;
    }

    private SharedPreferences prefs() {
        return MobSDK.getContext().getSharedPreferences("ShareSDK_" + mPlatform, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return prefs().getString("userId", "");
    }

    public String getUserName() {
        return prefs().getString("userName", mLabel + "用户");
    }

    public String getUserIcon() {
        return prefs().getString("userIcon", "");
    }

    public void putUserId(String userId) {
        prefs().edit().putString("userId", userId).apply();
    }

    boolean isAuthorized() {
        return prefs().getBoolean("authorized", false);
    }

    void setAuthorized(boolean authorized) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("authorized", authorized);
        if (authorized && getUserId().isEmpty()) {
            editor.putString("userId", mPlatform.toLowerCase() + "_" + UUID.randomUUID().toString().replace("-", ""));
        }
        editor.apply();
    }
}
