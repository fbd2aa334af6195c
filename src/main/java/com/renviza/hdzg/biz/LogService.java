/*
 * Sends app-level reports and settings requests to the app configuration web service.
 * submitFileOperationsLog posts one file action together with app, version and device details;
 * when the reply is accepted as a log record, it stores that record locally. GetVersionSwitch asks
 * which network mode to use and caches the returned URL and type in preferences. Both methods
 * swallow failures and fall back to a default result.
 */
package com.renviza.hdzg.biz;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseService;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.OPLogDaoHelper;
import com.renviza.hdzg.model.VersionSwitch;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.net.URLEncoder;
import java.util.HashMap;

public class LogService extends BaseService {

    private Context mContext;
    /**
     * Used only to persist the OPLog returned after a file operation report is accepted.
     */
    private OPLogDaoHelper mOPLogDaoHelper;

    public LogService(Context context) {
        super(context);
        mContext = context;
        mOPLogDaoHelper = new OPLogDaoHelper(context);
    }

    /**
     * 文件操作上传
     */
    public int submitFileOperationsLog(int memberId, int opType, String opName, int fileId, String fileName) {
        // Starts at 0 and ends as either the integer the service returned or 1 when the reply was
        // stored as an OPLog. An exception leaves whatever value had been reached.
        int result = 0;
        try {
            HashMap<String,Object> propertys = new HashMap<String,Object>();
            propertys.put("appId", 2);
            // App name, opName and fileName are URL-encoded as UTF-8 so non-ASCII text survives
            // the SOAP call. An empty or null opName is sent as an empty string. A null fileName
            // makes URLEncoder.encode throw, so the whole report is then skipped.
            propertys.put("appName", URLEncoder.encode(mContext.getString(R.string.app_name), "UTF-8"));
            propertys.put("versionId", CommonUtils.getVersionCode(mContext));
            propertys.put("versionName", CommonUtils.getVersionName(mContext));
            propertys.put("phoneId", CommonUtils.getDeviceUuId(mContext).toString());
            propertys.put("memberId", memberId);
            propertys.put("opType", opType);
            propertys.put("opName", TextUtils.isEmpty(opName) ? "" : URLEncoder.encode(opName, "UTF-8"));
            propertys.put("fileId", fileId);
            propertys.put("fileName", URLEncoder.encode(fileName, "UTF-8"));

            String url = EXStringHelper.getWebServiceUrl(mContext, mContext.getString(R.string.web_service_interface_app_config_address));
            String methodName=mContext.getString(R.string.method_file_operation_log);
            String strResult = NetWorkHelper.getWSDataByKsoap(url, "http://tempuri.org/", methodName, propertys);

            if (!TextUtils.isEmpty(strResult)) {
                try {
                    result=Integer.valueOf(strResult);
                } catch (NumberFormatException e) {
                    // reply is not an integer; it may still be an OPLog body
                }
            }

            // Evaluated even after a numeric reply. A reply accepted here replaces the parsed
            // integer with 1, after the returned record has been upserted.
            if(checkBackValue(strResult, true)) {
                //update OPLog state
                OPLog opLog = JSON.parseObject(strResult, OPLog.class);
                mOPLogDaoHelper.insertOrUpdate(opLog);
                result=1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int GetVersionSwitch(int currentType) {
        int netType = 1;
        try {
            HashMap<String,Object> propertys = new HashMap<String,Object>();
            propertys.put("netType", currentType);

            String methodName=mContext.getString(R.string.method_GetVersionSwitch);
            // Built directly from the server address, virtual directory and interface strings, not
            // from the context-based overload used elsewhere.
            String url = EXStringHelper.getWebServiceUrl(mContext.getString(R.string.server_address_ip),
                    mContext.getString(R.string.server_interface_virtualdir),
                    mContext.getString(R.string.web_service_interface_app_config_address));

            String strResult = NetWorkHelper.getWSDataByKsoap(url, "http://tempuri.org/", methodName, propertys);

            // On success the switch URL and type are saved to preferences before the type is
            // returned. A rejected reply, a null parse or any exception returns the default 1 and
            // leaves preferences untouched.
            if(checkBackValue(strResult, true)) {
                VersionSwitch versionSwitch = JSON.parseObject(strResult, VersionSwitch.class);
                if(versionSwitch != null) {
                    PreferencesApp.saveSwitchUrl(mContext, versionSwitch.getUrl());
                    PreferencesApp.saveSwitchType(mContext, versionSwitch.getType());
                    return versionSwitch.getType();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

}
