package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.base.BaseApplication;
import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;

/**
 * Service and attachment addresses, and text helpers.
 */
public class EXStringHelper {

    /** The endpoint on the current server (the switch URL) under the service folder. */
    public static String getWebServiceUrl(Context context, String servicePath) {
        return getWebServiceUrl(GlobalConfig.getSwitchUrl(context),
                context.getString(R.string.server_interface_virtualdir), servicePath);
    }

    /** Joins host, folder and path with single slashes, skipping empty parts. */
    public static String getWebServiceUrl(String host, String virtualDir, String path) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{host, virtualDir, path}) {
            if (TextUtils.isEmpty(part)) continue;
            String p = part;
            if (sb.length() > 0) {
                while (p.startsWith("/")) p = p.substring(1);
                if (sb.charAt(sb.length() - 1) != '/') sb.append('/');
            }
            sb.append(p);
        }
        return sb.toString();
    }

    /** A server file path as a full address on the current server; full addresses stay as they are. */
    public static String getAttachServeUrl(Context context, String path) {
        if (TextUtils.isEmpty(path)) return "";
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return getWebServiceUrl(GlobalConfig.getSwitchUrl(context), "", path);
    }

    /** The image shown with a share; empty when there is none. */
    public static String getShareImgUrl(Context context, String path) {
        return getAttachServeUrl(context, path);
    }

    /** Seconds as mm:ss, or HH:mm:ss from one hour. */
    public static String parseTimeToString(int seconds) {
        return EXDateHelper.showDownTime(seconds);
    }

    /** Marks every occurrence of key in text red for Html.fromHtml. */
    public static String replaceRed(String text, String key) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(key)) return text;
        return text.replace(key, "<font color='red'>" + key + "</font>");
    }

    /** A phone number with its middle four digits hidden. */
    public static String getStrEncrypt(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The reference-material page of the tools tab. */
    public static String getZLUrl() {
        return ShareUtils.getMobileUrlHost(BaseApplication.getAppContext()) + "/zl.html";
    }

    /** A QQ number: 5 to 11 digits, not starting with 0. */
    public static boolean isQQ(String s) {
        return s != null && s.matches("[1-9]\\d{4,10}");
    }
}
