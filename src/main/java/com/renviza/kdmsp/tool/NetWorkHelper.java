package com.renviza.kdmsp.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renviza.hdzg.util.EXNetWorkHelper;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state and the SOAP web-service call.
 */
public class NetWorkHelper {

    public static boolean isNetworkAvailable(Context context, boolean showToast) {
        return EXNetWorkHelper.isNetworkAvailable(context, showToast);
    }

    /** 0 no network, 1 Wi-Fi (ConnectivityManager.TYPE_WIFI), 2 mobile cmwap, 3 other mobile. */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        String extra = info.getExtraInfo();
        return extra != null && extra.toLowerCase().equals("cmwap") ? 2 : 3;
    }

    /**
     * Calls a .NET-style SOAP 1.1 method and returns the text of its Result element (null when the
     * reply carries none). A SOAP fault or an HTTP error throws.
     */
    public static String getWSDataByKsoap(String url, String nameSpace, String methodName,
                                          HashMap<String, Object> propertys) throws Exception {
        SoapObject request = new SoapObject(nameSpace, methodName);
        if (propertys != null) {
            for (Map.Entry<String, Object> e : propertys.entrySet()) {
                request.addProperty(e.getKey(), e.getValue());
            }
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        new HttpTransportSE(url).call(nameSpace + methodName, envelope);
        Object response = envelope.getResponse();
        return response == null ? null : response.toString();
    }
}
