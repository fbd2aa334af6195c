package com.renviza.hdzg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

    @Test
    public void downloadedFileIsFoundFromTheServerPathAndKeepsSdAndHdApart() {
        Context context = RuntimeEnvironment.getApplication();
        String path = "upload/video/sd/chant_2021.mp4";
        // the downloader saves under generate(full address); the player looks up by the server path
        String saved = FileHelper.getSdCardCachePath(context, 1) + File.separator
                + FileHelper.generate(EXStringHelper.getAttachServeUrl(context, path));
        assertEquals(saved, FileHelper.getMediaFileAbsolutelyName(context, 1, path));
        String hd = FileHelper.replaceAll(path, "sd", "hd");
        assertEquals("upload/video/hd/chant_2021.mp4", hd);
        assertNotEquals(saved, FileHelper.getMediaFileAbsolutelyName(context, 1, hd));
    }
}
