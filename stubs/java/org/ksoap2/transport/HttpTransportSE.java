package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

/*
 * Stand-in for ksoap2's HttpTransportSE (see org.ksoap2.SoapEnvelope): posts the envelope over
 * HTTP and reads the reply. The text of the first element inside the Body's first element (the
 * method's Result) becomes the envelope's response; a Fault, an HTTP error or an unreadable reply
 * throws an IOException.
 */
public class HttpTransportSE {
    private static final int TIMEOUT = 20000;
    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT);
            conn.setReadTimeout(TIMEOUT);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            conn.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            byte[] body = envelope.toXml().getBytes("UTF-8");
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream os = conn.getOutputStream();
            os.write(body);
            os.close();
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String reply = in == null ? "" : read(in);
            envelope.bodyIn = parse(reply, status);
        } finally {
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toString("UTF-8");
    }

    /** Returns the Result text (null when the response element is empty). */
    private static String parse(String reply, int status) throws IOException {
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            p.setInput(new StringReader(reply));
            // depth of the Body element; its child is the response or Fault, and the grandchild the result
            int bodyDepth = -1;
            boolean fault = false;
            for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev != XmlPullParser.START_TAG) continue;
                if (bodyDepth < 0) {
                    if ("Body".equals(p.getName())) bodyDepth = p.getDepth();
                } else if (p.getDepth() == bodyDepth + 1) {
                    fault = "Fault".equals(p.getName());
                } else if (fault && "faultstring".equals(p.getName())) {
                    throw new IOException("SOAP fault: " + p.nextText());
                } else if (!fault && p.getDepth() == bodyDepth + 2) {
                    if (status >= 400) break;
                    return p.nextText();
                }
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply (HTTP " + status + ")", e);
        }
        if (status >= 400) throw new IOException("HTTP " + status);
        return null;
    }
}
