package com.renviza.hdzg.task;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.util.EXStringHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetFileSizeTaskTest {

    private static Long[] size(String path) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        final Long[] result = new Long[1];
        final boolean[] done = new boolean[1];
        new GetFileSizeTask(EXStringHelper.getAttachServeUrl(context, path)) {
            @Override
            public void onExecuteFinished(Long size) {
                result[0] = size;
                done[0] = true;
            }
        }.execute();
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
        return result;
    }

    @Test
    public void readsTheSizeOfAnAudioFileBeforePlaying() throws Exception {
        TestServer.start();
        Long size = size("upload/audio/chant_1021.wav")[0];
        assertNotNull(size);
        assertTrue(size > 2048);
    }

    @Test
    public void missingFileGivesNoSize() throws Exception {
        TestServer.start();
        assertNull(size("upload/audio/none.wav")[0]);
    }
}
