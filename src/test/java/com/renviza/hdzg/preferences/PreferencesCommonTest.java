package com.renviza.hdzg.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferencesCommonTest {

    /** The bottom music button resumes the last track from these keys; a null path clears it. */
    @Test
    public void musicInfoChangesTogetherAndNullPathReadsEmpty() {
        Context ctx = RuntimeEnvironment.getApplication();
        PreferencesCommon.saveMusicInfo(ctx, 12, 0, "/audio/12.mp3");
        assertEquals(12, PreferencesCommon.readMusicId(ctx));
        assertEquals("/audio/12.mp3", PreferencesCommon.readMusicPath(ctx));

        PreferencesCommon.saveMusicInfo(ctx, 13, 1, null);
        assertEquals(13, PreferencesCommon.readMusicId(ctx));
        assertEquals(1, PreferencesCommon.readMusicType(ctx));
        assertEquals("", PreferencesCommon.readMusicPath(ctx));
    }
}
