package com.renviza.base;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.kdmsp.tool.LogHelper;

/**
 * Base of the web-service classes: holds the context and tells a usable reply from an empty one.
 */
public class BaseService {
    protected Context mBaseContext;

    public BaseService(Context context) {
        mBaseContext = context;
    }

    /**
     * False for no reply, blank text, "null" and "anyType{}" (an empty SOAP result); true for any
     * other text, including "0", negative codes and "[]". When log is true a rejected reply is
     * logged.
     */
    protected boolean checkBackValue(String value, boolean log) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())
                || "null".equals(value.trim()) || "anyType{}".equals(value.trim())) {
            if (log) LogHelper.customLogging("web service returned no data: " + value);
            return false;
        }
        return true;
    }
}
