package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.renviza.base.GlobalConfig;

import java.util.concurrent.Callable;

/** Steps the screen tests share: clicks, waiting for background work, a logged-out start. */
public final class UiSteps {
    private UiSteps() {
    }

    /**
     * Clicks and lets the main looper run, which also re-arms ButterKnife's click debouncing
     * (shared by all screens) for the next click.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** GlobalConfig keeps the login in static fields, which outlive a test's preferences. */
    public static void loggedOut() {
        GlobalConfig.setIsLogin(false);
        GlobalConfig.setUserId(0);
    }

    /** Runs the main looper until background work (AsyncTasks, the server stand-in) has answered. */
    public static void until(String what, Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
