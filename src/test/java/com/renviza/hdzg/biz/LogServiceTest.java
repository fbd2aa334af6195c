package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LogServiceTest {
    private Context context;
    private String base;

    @Before
    public void setUp() {
        base = TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void versionSwitchSavesTheServerAddress() {
        assertEquals(1, new LogService(context).GetVersionSwitch(1));
        assertEquals(base, PreferencesApp.readSwitchUrl(context));
    }

    @Test
    public void playbackLogReachesTheServer() {
        int id = new LogService(context).submitFileOperationsLog(10002, 2, "开示 一", 1021, "第一讲");
        assertTrue(id > 0);
        List<Map<String, Object>> logs = TestServer.server().rows("oplogs");
        Map<String, Object> last = logs.get(logs.size() - 1);
        assertEquals("第一讲", last.get("OpFileName"));
        assertEquals(1021, last.get("OpFileId"));
    }
}
