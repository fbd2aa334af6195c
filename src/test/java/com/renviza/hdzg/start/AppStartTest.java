package com.renviza.hdzg.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.renviza.hdzg.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start as the README's start command runs it: first run, splash, sign-in, main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstRunReachesTheMainScreenWithTheHomeAlbumsFromTheServer() {
        TestServer.start();
        AppStart.SHOWN.clear();
        Activity last = AppStart.launch(false);

        assertEquals("MainActivity", last.getClass().getSimpleName());
        List<String> shown = AppStart.SHOWN;
        assertTrue(shown.get(0), shown.get(0).startsWith("LoadingActivity"));
        assertTrue(shown.get(1), shown.get(1).startsWith("LoadingActivity + WebDialog"));
        assertTrue(shown.get(2), shown.get(2).startsWith("LoadingActivity: 跳过"));
        String home = shown.get(shown.size() - 1);
        // the home tab's albums, as the server stand-in sends them
        assertTrue(home, home.contains("专题推荐") && home.contains("慈悲法语") && home.contains("智慧法语"));
    }
}
