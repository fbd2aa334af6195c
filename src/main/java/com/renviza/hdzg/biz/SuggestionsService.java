/*
 * Sends user feedback to the general web service through one SOAP call and reports the server's
 * numeric reply.
 */
package com.renviza.hdzg.biz;

import android.content.Context;

import com.renviza.base.BaseService;
import com.renviza.hdzg.R;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.net.URLEncoder;
import java.util.HashMap;

public class SuggestionsService extends BaseService {
    private Context mContext = null;
    private String webserviceUrl = "";

    public SuggestionsService(Context ctx) {
        super(ctx);
        mContext = ctx;
        webserviceUrl = EXStringHelper.getWebServiceUrl(ctx, ctx.getString(R.string.web_service_interface_general));
    }


    /**
     * 提交意见
     *
     * @param phoneId
     * @param userId
     * @param type
     * @param suggestionText
     * @param contact
     * @param VersionCode
     * @param VersionName
     * @return
     */
    public int submitSuggestions(String phoneId, int userId, int type, String suggestionText,
                                 String contact, int VersionCode, String VersionName) {
        // -1 is returned when the reply is rejected, is not numeric, or any exception occurs,
        // including a null text argument reaching URLEncoder.encode.
        int countCode = -1;

        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("phoneId", phoneId);
            // Free-text values (app name, content, contact, version name) are URL-encoded as UTF-8
            // before they go into the SOAP parameters; numeric ids are passed as they are.
            map.put("appName", URLEncoder.encode(mContext.getString(R.string.app_name), "UTF-8"));//-----应用名称
            map.put("userId", userId);//--------------用户id
            map.put("type", type);//--------------反馈类型

            map.put("content", URLEncoder.encode(suggestionText, "UTF-8"));//--------反馈内容
            map.put("contact", URLEncoder.encode(contact, "UTF-8"));//--------联系方式
            map.put("versionNo", VersionCode); //版本号
            map.put("versionName", URLEncoder.encode(VersionName, "UTF-8"));//版本名称
            // The OS type is sent as the string "1" on every call.
            map.put("oSType", "1"); //操作系统类型
            String mothed = mContext.getString(R.string.method_submit_suggestion_new);
            String strReturn = NetWorkHelper.getWSDataByKsoap(webserviceUrl, "http://tempuri.org/", mothed, map);
            if (checkBackValue(strReturn, false)) {
                // On an accepted reply, the server's integer result is returned unchanged.
                countCode = Integer.valueOf(strReturn);
            }

        } catch (Exception ex) {
        }
        return countCode;
    }

}
