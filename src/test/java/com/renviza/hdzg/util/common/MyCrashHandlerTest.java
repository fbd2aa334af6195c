/*
 * Installs the app's crash handler through ApplicationUtil.initCrash and hands it an exception
 * directly. It then checks that the process is marked killed and that the test server gains one
 * crash row whose logdes is the exception message. The row is awaited by polling, because it may
 * land after the handler returns.
 */
package com.renviza.hdzg.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renviza.hdzg.testutil.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyCrashHandlerTest {
    /**
     * Captured when the test instance is built, before initCrash replaces the handler, so tearDown
     * can restore it for later tests.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }

    @Test
    public void crashIsReportedToTheAppsServerAndTheAppEnds() throws InterruptedException {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Counts the rows first, since the server's crash table may already hold rows from earlier
        // tests.
        int before = TestServer.server().rows("crashes").size();
        ApplicationUtil.initCrash(context);
        // The handler is called directly rather than by throwing, so the test thread keeps running
        // and can check the results.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom 42"));
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        List<Map<String, Object>> crashes = TestServer.server().rows("crashes");
        // Polls for up to 100 × 50 ms, which is 5 seconds, until a new row appears.
        for (int i = 0; i < 100 && crashes.size() == before; i++) {
            Thread.sleep(50);
            crashes = TestServer.server().rows("crashes");
        }
        assertEquals(before + 1, crashes.size());
        assertEquals("boom 42", crashes.get(crashes.size() - 1).get("logdes"));
    }
}
