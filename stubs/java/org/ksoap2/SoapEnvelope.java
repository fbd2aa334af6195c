package org.ksoap2;

/*
 * Stand-in for the ksoap2-android library, which no registry here serves: a small working
 * replacement holding only the members the app calls. It writes a SOAP 1.1 request envelope and
 * reads the reply's result text or fault.
 */
public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The request body (a SoapObject). */
    public Object bodyOut;
    /** The reply's result text, set by the transport. */
    public Object bodyIn;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
