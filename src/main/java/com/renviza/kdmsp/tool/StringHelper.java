package com.renviza.kdmsp.tool;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Contact text checks.
 */
public class StringHelper {

    private static boolean matches(String regex, String s) {
        return !TextUtils.isEmpty(s) && Pattern.matches(regex, s);
    }

    public static boolean isEmail(String s) {
        return matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", s);
    }

    /** Mainland mobile number: 11 digits starting with 1[3-9]. */
    public static boolean isMobilePhoneNum(String s) {
        return matches("^1[3-9]\\d{9}$", s);
    }

    /** Fixed-line number with an optional area code, such as 010-12345678. */
    public static boolean isPhoneNum(String s) {
        return matches("^(0\\d{2,3}-?)?\\d{7,8}$", s);
    }

    public static boolean isNumeric(String s) {
        return matches("^\\d+$", s);
    }
}
