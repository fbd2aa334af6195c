package com.renviza.hdzg.testutil;

import standin.SoapStandIn;

/**
 * Starts the server stand-in once per JVM on port 8090, the port of the app's server_address
 * setting, so the app reaches it through its own settings.
 */
public final class TestServer {
    public static final int PORT = 8090;
    /** Set once this JVM runs the stand-in (seen by every Robolectric sandbox class loader). */
    private static final String STARTED = "hdzg.standin.started";
    private static SoapStandIn server;

    private TestServer() {
    }

    /**
     * Starts the stand-in if this JVM has not; returns its base URL. While another test run on
     * this machine holds the port, it waits for it (up to five minutes).
     */
    public static synchronized String start() {
        if (server == null && System.getProperty(STARTED) == null) {
            long deadline = System.currentTimeMillis() + 300_000;
            while (server == null) {
                try {
                    server = SoapStandIn.start(PORT);
                } catch (IllegalStateException busy) {
                    if (System.currentTimeMillis() > deadline) throw busy;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw busy;
                    }
                }
            }
            System.setProperty(STARTED, "true");
        }
        return "http://127.0.0.1:" + PORT + "/";
    }

    /**
     * The running stand-in, to read back what the app wrote; null when another sandbox class loader
     * of this JVM started it.
     */
    public static synchronized SoapStandIn server() {
        start();
        return server;
    }
}
