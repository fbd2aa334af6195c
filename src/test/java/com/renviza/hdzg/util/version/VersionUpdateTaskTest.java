/*
 * Sets the installed version code to 20 in Robolectric's package manager, runs VersionUpdateTask
 * against the test server and keeps the info its onExecuteFinished receives. The test then expects
 * the offered apk at upload/apk/app_21.apk under the server's base URL, with version name 1.10.3.
 */
package com.renviza.hdzg.util.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renviza.hdzg.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTaskTest {

    @Test
    public void olderInstalledVersionIsOfferedTheNewApk() throws Exception {
        String base = TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 20;
        // A one-element array lets the anonymous subclass hand back its result, because captured
        // locals must be effectively final.
        final UpdateApkInfo[] result = new UpdateApkInfo[1];
        new VersionUpdateTask(context) {
            @Override
            public void onExecuteFinished(UpdateApkInfo info) {
                result[0] = info;
            }
        }.execute();
        // Waits up to 200 × 50 ms, which is 10 seconds. Idling the main looper on each round lets
        // the task's posted completion run on this thread.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        assertEquals(base + "upload/apk/app_21.apk", result[0].getUpdateUrl());
        assertEquals("1.10.3", result[0].getVersionName());
    }
}
