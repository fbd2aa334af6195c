package com.renviza.hdzg.web;

import android.content.Context;

/**
 * The object the app's web views hand to their pages (DWebView.addJavascriptObject, default
 * namespace). The app itself calls none of its @JavascriptInterface methods, so it has none yet.
 */
public class JsApiCall {
    public JsApiCall(Context context) {
    }
}
