/*
 * Reads primary external storage through StatFs for three things: a readiness check, a size label
 * and a count of free bytes. DownInfoHelper.downOverSize compares download sizes against
 * getAvailableExternalMemorySize.
 */
package com.renviza.hdzg.util;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

/**
 * sdcard处理工具类
 */
public class EXSDCardHelper {
    /**
     * 判断申请权限，是否可读
     */
    public static boolean isSDCardReadable(Context context) {
        // Needs both a mounted state and the write-storage permission, as reported by CommonUtils.
        return (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && CommonUtils.isPermissionGranted
                (context, Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }

    // 获取全部sd卡(内存卡，外部卡) 的容量, 0：count，1:avaliable
    public static String getTotalExternalMemorySize(int type) {
        float size = 0;
        String status = android.os.Environment.getExternalStorageState();
        if (status.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdcardDir = android.os.Environment
                    .getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSizeLong();
            switch (type) {
                case 0:
                    // The long product is divided down to whole megabytes before it becomes a
                    // float, so the fraction is lost. Type 1 uses available blocks instead of all
                    // blocks.
                    float count = blockSize * sf.getBlockCountLong() / (1024 * 1024);
                    size = count;
                    break;
                case 1:
                    float availe = blockSize * sf.getAvailableBlocksLong() / (1024 * 1024);
                    size = availe;
                    break;
            }

            // Above 1024 MB the value is shown in gigabytes with two decimals: 2048 MB gives
            // "2.00G", while exactly 1024 stays "1024.00M".
            if (size > 1024) {
                DecimalFormat df = new DecimalFormat("##0.00");
                return df.format(size / 1024) + "G";
            }
        }
        // Unmounted storage, or a type other than 0 or 1, gives "0.00M".
        DecimalFormat df = new DecimalFormat("##0.00");
        return df.format(size) + "M";
    }


    // 获取全部sd卡(内存卡，外部卡) 的剩余容量  单位：byte
    public static long getAvailableExternalMemorySize() {
        // Returns 0 when storage is not mounted, which callers can't tell apart from full storage.
        long availableSpare = 0;
        String status = android.os.Environment.getExternalStorageState();
        if (status.equals(android.os.Environment.MEDIA_MOUNTED)) {
            File sdcardDir = android.os.Environment
                    .getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSizeLong();
            long availCount = sf.getAvailableBlocksLong();
            availableSpare = availCount * blockSize;
        }
        return availableSpare;
    }


}
