package com.renviza.kdmsp.tool;

import com.renviza.hdzg.util.EXDateHelper;

/**
 * Date text and milliseconds, by the same format codes as EXDateHelper (2 = yyyy-MM-dd HH:mm:ss,
 * 3 = yyyy-MM-dd), which does the work.
 */
public class DateHelper {

    public static String getTimeToStrFromLong(long time, int timeFormat) {
        return EXDateHelper.getTimeToStrFromLong(time, timeFormat);
    }

    public static long getTimeToLongFromStr(String time, int timeFormat) {
        return EXDateHelper.getTimeToLongFromStr(time, timeFormat);
    }
}
