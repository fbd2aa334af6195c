package com.renviza.kdmsp.tool;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * External storage checks and paths.
 */
public class SdCardAndFileHelper {

    public static boolean sdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The folder under the external storage root. */
    public static String getSDPath(String folder) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + folder;
    }

    /** Whether at least sizeMb megabytes are free on external storage. */
    public static boolean isAvaiableSpace(int sizeMb) {
        if (!sdCardExist()) return false;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() / (1024 * 1024) >= sizeMb;
    }
}
