package com.renviza.hdzg.testutil;

import standin.SoapStandIn;

/**
 * Starts the server stand-in once per JVM on port 8090, the port of the app's server_address
 * setting, so the app reaches it through its own settings.
 */
public final class TestServer {
    public static final int PORT = 8090;
    private static SoapStandIn server;

    private TestServer() {
    }

    /** Starts the stand-in if needed; returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = SoapStandIn.start(PORT);
            } catch (IllegalStateException e) {
                // already started by another class loader of this JVM (another Robolectric sandbox)
                return "http://127.0.0.1:" + PORT + "/";
            }
        }
        return server.baseUrl();
    }

    /** The running stand-in, to read back what the app wrote (null if it runs in another sandbox). */
    public static synchronized SoapStandIn server() {
        start();
        return server;
    }
}
