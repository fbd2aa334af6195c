package com.renviza.hdzg.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.preferences.PreferencesSettings;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * App-wide helpers: version, device id, sizes, permissions, notifications, keyboard and services.
 */
public class CommonUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** A random id made on first use and kept in preferences, so it stays the same for this install. */
    public static UUID getDeviceUuId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
        String id = sp.getString("device_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("device_uuid", id).apply();
        }
        return UUID.fromString(id);
    }

    /** A byte count as text in B, KB, MB or G. */
    public static String getSizeString(long size) {
        DecimalFormat df = new DecimalFormat("##0.00");
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024f) + "KB";
        if (size < 1024L * 1024 * 1024) return df.format(size / (1024f * 1024)) + "MB";
        return df.format(size / (1024f * 1024 * 1024)) + "G";
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the permissions of the type are granted; otherwise asks for the missing ones with
     * requestCode and returns false. Every type needs storage; type 3 (start) also needs the phone
     * state for the player's call listener.
     */
    public static boolean requestPermissionType(Activity activity, int type, int requestCode) {
        List<String> need = new ArrayList<>();
        need.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (type == 3) need.add(Manifest.permission.READ_PHONE_STATE);
        List<String> missing = new ArrayList<>();
        for (String p : need) {
            if (!isPermissionGranted(activity, p)) missing.add(p);
        }
        if (missing.isEmpty()) return true;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /** Whether the app may post notifications; the answer is kept as the push setting. */
    public static boolean isNotificationEnabled(Activity activity) {
        boolean enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
        PreferencesSettings.saveNotice(activity, enabled);
        return enabled;
    }

    /** Brings the push setting in line with the system's notification switch. */
    public static void setPushNotification(Activity activity) {
        isNotificationEnabled(activity);
    }

    /** Opens the app's notification settings; the result comes back with the notification code. */
    public static void requestNotify(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivityForResult(intent, GlobalConfig.getCodeBackFromNotification());
    }

    public static void closeKeybord(EditText editText, Context context) {
        hideSoftInput(context, editText);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Starts a service that goes to the foreground, as Android 8 and later require. */
    public static void startIntentService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
