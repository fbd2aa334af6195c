package com.renviza.hdzg.testutil;

import standin.SoapStandIn;

/** TEMPORARY local copy until main's lands. */
public final class TestServer {
    private static SoapStandIn server;

    public static synchronized SoapStandIn start() {
        for (int i = 0; server == null; i++) {
            try {
                server = SoapStandIn.start(8090);
            } catch (IllegalStateException e) {
                if (i > 600) throw e;
                try { Thread.sleep(500); } catch (InterruptedException ignored) { }
            }
        }
        return server;
    }
}
