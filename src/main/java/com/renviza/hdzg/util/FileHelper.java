package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Local folders of downloads and caches, and file names made from server addresses.
 */
public class FileHelper {

    /** Folder by type: 0 audio, 1 video, 4 cache, 5 books and documents, 6 (and others) download root. */
    public static String getSdCardCachePath(Context context, int type) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        String sub;
        switch (type) {
            case 0: sub = "audio"; break;
            case 1: sub = "video"; break;
            case 4: sub = "cache"; break;
            case 5: sub = "book"; break;
            default: sub = ""; break;
        }
        File dir = sub.isEmpty() ? root : new File(root, sub);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Path of the server path or address without scheme, host and query. */
    private static String serverPath(String url) {
        String s = url;
        int q = s.indexOf('?');
        if (q >= 0) s = s.substring(0, q);
        int scheme = s.indexOf("://");
        if (scheme >= 0) {
            int slash = s.indexOf('/', scheme + 3);
            s = slash < 0 ? "" : s.substring(slash);
        }
        while (s.startsWith("/")) s = s.substring(1);
        return s;
    }

    /**
     * The local file name of a downloaded audio or video: its server path with '/' as '_', so a
     * server path and its full address give the same name, and sd and hd copies differ.
     */
    public static String generate(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return serverPath(url).replace('/', '_');
    }

    /** Local path of a downloaded audio (type 0) or video (type 1); "" (no file) for an empty url. */
    public static String getMediaFileAbsolutelyName(Context context, int type, String url) {
        if (TextUtils.isEmpty(url)) return "";
        return getSdCardCachePath(context, type) + File.separator + generate(url);
    }

    /** Local path of a downloaded book or document: the folder of type and the address's file name. */
    public static String getFileAbsolutelyName(Context context, int type, String url) {
        if (TextUtils.isEmpty(url)) return "";
        String path = serverPath(url);
        return getSdCardCachePath(context, type) + File.separator + path.substring(path.lastIndexOf('/') + 1);
    }

    /** The file name of an address without its extension. */
    public static String getFileNameFromUrlNoExUp(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String path = serverPath(url);
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** 0 audio, 1 video, -1 anything else, by extension. */
    public static int getFileType(String path) {
        if (TextUtils.isEmpty(path)) return -1;
        String p = serverPath(path).toLowerCase();
        String ext = p.substring(p.lastIndexOf('.') + 1);
        if (ext.matches("mp3|m4a|aac|wav|amr|ogg|flac|wma|ape")) return 0;
        if (ext.matches("mp4|flv|m3u8|avi|mov|3gp|mkv|rmvb|wmv|ts")) return 1;
        return -1;
    }

    /** Replaces every whole path segment equal to from by to (for example the sd and hd folders). */
    public static String replaceAll(String src, String from, String to) {
        if (TextUtils.isEmpty(src)) return src;
        return src.replaceAll("(^|/)" + java.util.regex.Pattern.quote(from) + "(?=/)", "$1" + java.util.regex.Matcher.quoteReplacement(to));
    }

    /** Total size of the files under path. */
    public static long getDirSize(String path) {
        return path == null ? 0 : size(new File(path));
    }

    private static long size(File f) {
        if (f.isFile()) return f.length();
        long total = 0;
        File[] files = f.listFiles();
        if (files != null) for (File c : files) total += size(c);
        return total;
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static boolean delAllFile(String path) {
        if (path == null) return false;
        File[] files = new File(path).listFiles();
        if (files == null) return false;
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) ok &= delAllFile(f.getAbsolutePath());
            ok &= f.delete();
        }
        return ok;
    }
}
