/*
 * Converts between millisecond timestamps and date text, does calendar arithmetic and formats
 * durations, using the default time zone and locale unless a zone is set explicitly.
 * getTimeToStrFromLong and getTimeToLongFromStr pick a SimpleDateFormat pattern from an integer
 * code. getWeekDays chains them (code 3 out, code 2 back in) to reach local midnight. Each method
 * builds its own formatter and Calendar per call, and no method here reads the public CALENDAR
 * field. Failures are absorbed: the parsers return 0, "" or null, and several formatters return
 * fixed fallback text for Long.MIN_VALUE.
 */
package com.renviza.hdzg.util;

import android.text.TextUtils;

import com.renviza.kdmsp.tool.DateHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间日期处理工具类
 */
public class EXDateHelper {
    /**
     * This one shared Calendar is kept for existing callers.
     */
    public static Calendar CALENDAR = Calendar.getInstance();

    /**
     * Formats year, month and day with Chinese unit characters in the default zone.
     */
    public static String getDate(Calendar calendar) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(calendar.getTime());
    }

    public static String getCurrentDate() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        return format.format(calendar.getTime());
    }

    /**
     * Calendar.add clamps the day to the target month's length, so day 31 plus one month lands on
     * the last day of a 30-day month. A negative index goes back, and the catch returns 0.
     */
    public static long addMonth(long startTime, int index) {
        try {
            Date date = new Date(startTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, index);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Parses yyyy-MM-dd, shifts by whole days with month and year rollover, and formats back; day
     * 28 of a 28-day month plus 2 gives day 2 of the next month. Null or unparseable text returns
     * null.
     */
    public static String addDay(String time, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Adds calendar days and keeps the local wall-clock time, so across a daylight-saving change
     * the result is not exactly days × 86,400,000 ms.
     */
    public static long addDayFromLong(long time, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return calendar.getTimeInMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    // 获取所在周每天零点的时间
    public static long[] getWeekDays(long time) {
        long[] days = new long[7];
        Calendar calendar = Calendar.getInstance();
        // Round-trips time through yyyy-MM-dd text plus " 00:00:00" to drop the clock part, which
        // leaves local midnight of that day.
        calendar.setTimeInMillis(getTimeToLongFromStr(getTimeToStrFromLong(time, 3) + " 00:00:00", 2));
        // Moves to the Sunday of the same calendar week, where the week follows the default
        // locale's first day of week. The loop then stores that Sunday in days[0] and the Saturday
        // six days later in days[6], each at midnight.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        for (int i = 0; i < 7; i++) {
            days[i] = calendar.getTimeInMillis();
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    // 转为能看的时间 日期
    public static String getTimeToStrFromLong(long time, int timeFormat) {
        DateFormat format;
        // Codes 0–20 choose the pattern, and any other code falls back to yyyy-MM-dd, the same as
        // code 3. For example, code 12 gives year-month-day hour:minute and code 20 gives only
        // hour:minute.
        switch (timeFormat) {
            case 0:
                format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                break;
            case 1:
                format = new SimpleDateFormat("yyyy/MM/dd");
                break;
            case 2:
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 3:
                format = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 4:
                format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
                break;
            case 5:
                format = new SimpleDateFormat("yyyy年MM月dd日");
                break;
            case 6:
                format = new SimpleDateFormat("yyyy");
                break;
            case 7:
                format = new SimpleDateFormat("yy");
                break;
            case 8:
                format = new SimpleDateFormat("HH");
                break;
            case 9:
                format = new SimpleDateFormat("mm");
                break;
            case 10:
                format = new SimpleDateFormat("ss");
                break;
            case 11:
                format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
                break;
            case 12:
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
            case 13:
                format = new SimpleDateFormat("dd");
                break;
            case 14:
                format = new SimpleDateFormat("yyyy-MM");
                break;
            case 15:
                format = new SimpleDateFormat("MM月dd日 HH:mm");
                break;
            case 16:
                format = new SimpleDateFormat("MM-dd");
                break;
            case 17:
                format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
                break;
            case 18:
                format = new SimpleDateFormat("yyyy.MM.dd");
                break;
            case 19:
                format = new SimpleDateFormat("yyyy.MM");
                break;
            case 20:
                format = new SimpleDateFormat("HH:mm");
                break;
            default:
                format = new SimpleDateFormat("yyyy-MM-dd");
                break;
        }

        // This writes into a local Calendar before formatting, in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return format.format(calendar.getTime());
    }

    public static long getTimeToLongFromStr(String time, int timeFormat) {
        SimpleDateFormat format;
        String formatStr = "yyyy-MM-dd";
        // Accepts fewer codes than getTimeToStrFromLong: only 0–2 and 4–12. Code 3 and every
        // unlisted code, including 13 and up and negatives, parse as yyyy-MM-dd, so text made with
        // those formatter codes may not read back.
        switch (timeFormat) {
            case 0:
                formatStr = "yyyy/MM/dd HH:mm:ss";
                break;
            case 1:
                formatStr = "yyyy/MM/dd";
                break;
            case 2:
                formatStr = "yyyy-MM-dd HH:mm:ss";
                break;
            case 11:
                formatStr = "yyyy/MM/dd HH:mm:ss.SSS";
                break;
            case 4:
                formatStr = "yyyy年MM月dd日 HH:mm:ss";
                break;
            case 5:
                formatStr = "yyyy年MM月dd日";
                break;
            case 6:
                formatStr = "yyyy";
                break;
            case 7:
                formatStr = "yy";
                break;
            case 8:
                formatStr = "HH";
                break;
            case 9:
                formatStr = "mm";
                break;
            case 10:
                formatStr = "ss";
                break;
            case 12:
                formatStr = "yyyy-MM-dd HH:mm";
                break;
        }

        format = new SimpleDateFormat(formatStr);

        Date date = null;
        try {
            // parse reads from the start and may stop before the end, so trailing text after a
            // full match is ignored. Text that doesn't match prints a stack trace and gives 0.
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    // 是否早于当前时间8天前
    public static boolean isBeforSevenDay(long time) {
        // The cutoff is now minus 8 calendar days, to the millisecond. A time 8 days and one
        // minute old gives true, and one 7 days old gives false.
        Calendar f1 = Calendar.getInstance();
        f1.setTimeInMillis(time);

        Calendar f2 = Calendar.getInstance();
        f2.add(Calendar.DAY_OF_MONTH, -8);

        return f1.before(f2);
    }
    // 时间减去8天的时间long
    public static long beforSevenDayTime(long time) {
        // Shifts the given time, not the current one, back 8 calendar days.
        Calendar f1 = Calendar.getInstance();
        f1.setTimeInMillis(time);
        f1.add(Calendar.DAY_OF_MONTH, -8);
        return f1.getTimeInMillis();

    }


    // 是否早于当前时间n天前
    public static boolean isBeforXDay(long time, int days) {
        // Same test as isBeforSevenDay with a chosen day count. A count of 0 compares with now,
        // and a negative count moves the cutoff into the future.
        Calendar originalTime = Calendar.getInstance();
        originalTime.setTimeInMillis(time);

        Calendar limitTime = Calendar.getInstance();
        limitTime.add(Calendar.DAY_OF_MONTH, -days);
        return originalTime.before(limitTime);
    }

    /**
     * Returns the same instant as new Date(time); the Calendar does not change it.
     */
    public static Date getDateFromLong(long time) {
        Calendar f1 = Calendar.getInstance();
        f1.setTimeInMillis(time);
        Date date = f1.getTime();
        return date;
    }

    public static String showTime(long time) {
        // Input is in milliseconds, and integer division drops any fraction of a second. For
        // example, 3,725,000 ms becomes 3725 s, then 62 min 5 s, then "01:02:05"; 125,000 ms gives
        // "02:05".
        time /= 1000;
        int minute = (int) (time / 60);
        int hour;
        int second = (int) (time % 60);
        // Hours appear only from 60 minutes up, and shorter times stay as mm:ss.
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
            if (hour > 0) {
                return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
            }
        }
        minute %= 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }
    public static String showDownTime(long time) {
        // Same layout as showTime, but time is already in seconds: 59 gives "00:59" and 3600 gives
        // "01:00:00".
        int minute = (int) (time / 60);
        int hour;
        int second = (int) (time % 60);
        if (minute >= 60) {
            hour = minute / 60;
            minute %= 60;
            if (hour > 0) {
                return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
            }
        }
        minute %= 60;
        return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
    }

    public static String GetDateStringFromLong(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Long.MIN_VALUE marks a missing time and returns the fixed fallback text instead.
        if (time != Long.MIN_VALUE) {
            Date date = new Date(time);
            return format.format(date);
        }
        return "1900-01-01 00:00:00";
    }

    public static String getCommentDateStringFromLong(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        if (time != Long.MIN_VALUE) {
            Date date = new Date(time);
            return format.format(date);
        }
        // A missing time gives a single space rather than an empty string.
        return " ";
    }

    public static String GetDateStringFromLongBirthday(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // Formatting errors are swallowed and fall through to the same fallback text as
            // Long.MIN_VALUE.
            if (time != Long.MIN_VALUE) {
                Date date = new Date(time);
                return format.format(date);
            }
        } catch (Exception e) {
        }

        return "1799-01-01 00:00:00.000";
    }

    public static String GetDateStringFromLongMillisecond(long time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            // Negative times are clamped to 0, so they print as the epoch instant in the local
            // zone.
            if (time < 0) {
                time = 0;
            }

            if (time != Long.MIN_VALUE) {
                Date date = new Date(time);

                return format.format(date);
            }
        } catch (Exception e) {
        }

        return "1800-01-01 00:00:00.000";
    }

    // yyyyMMdd
    public static String getDailyDate(long date) {
        // Compact yyyyMMdd form, or "" for Long.MIN_VALUE.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (date != Long.MIN_VALUE) {
            Date tmp = new Date(date);

            return format.format(tmp);
        }

        return "";
    }

    public static boolean isBrithdayAvable(Long birthday) {
        if (birthday == null) {
            return false;
        }
        // A birthday is valid only when its year is 1800 or later and the instant is before now;
        // null is invalid.
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(birthday);
        Calendar current = Calendar.getInstance();
        return start.get(Calendar.YEAR) >= 1800 && start.before(current) && start.get(Calendar.YEAR) <= current
                .get(Calendar.YEAR);
    }

    public static long getdaytime(String time) {
        // The pattern requires milliseconds, so text without the .SSS part fails to parse and
        // gives 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * 根据字符时间, 转为long, 精确到时分秒
     */
    public static long getDayTimeToLongToSecondByStr(String time) {
        // Empty or null text returns 0 before any parsing.
        if (TextUtils.isEmpty(time)) return 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /**
     * yyyy-MM-dd'T'HH:mm:ss
     */
    public static long getDayTimeToLongByStr(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        // The quoted T is a literal separator, and no zone is read, so the text is taken as local
        // time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }

    /***
     * 获取当天开始时间
     */
    public static long getCurrentDayStartTime() {
        // Builds today's yyyy-MM-dd text with a midnight suffix and leaves the parsing to
        // DateHelper with code 2.
        return DateHelper.getTimeToLongFromStr(DateHelper.getTimeToStrFromLong(System.currentTimeMillis(), 3) + " 00:00:00 ", 2);
    }

    public static long getDateStartTime(long time) {
        return DateHelper.getTimeToLongFromStr(DateHelper.getTimeToStrFromLong(time, 3) + " 00:00:00 ", 2);
    }

    public static String getStringData(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Date.toLocaleString output depends on the default locale, and only the part before its
        // first space is returned. A parse failure returns "".
        return date.toLocaleString().split(" ")[0];
    }

    public static long getTimeZone08() {
        // Formats the current instant as GMT+08 wall-clock text, then has DateHelper read that
        // zoneless text back into a long.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return DateHelper.getTimeToLongFromStr(formatter.format(new Date()), 2);
    }
}
