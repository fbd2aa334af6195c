package com.renviza.hdzg.web;

import android.content.Context;

/**
 * The object the app's web views hand to their pages (DWebView.addJavascriptObject, default
 * namespace). It keeps the context its @JavascriptInterface methods would work with; the app
 * itself calls none of them.
 */
public class JsApiCall {
    private final Context mContext;

    public JsApiCall(Context context) {
        mContext = context;
    }
}
