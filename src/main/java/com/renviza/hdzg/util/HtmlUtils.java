/*
 * Converts HTML to the plain text it would display, trimmed of surrounding whitespace; null or
 * empty input gives "".
 */
package com.renviza.hdzg.util;

import android.text.Html;
import android.text.TextUtils;

/**
 * HTML to plain text.
 */
public class HtmlUtils {

    public static String Html2Text(String html) {
        if (TextUtils.isEmpty(html)) return "";
        return Html.fromHtml(html).toString().trim();
    }
}
