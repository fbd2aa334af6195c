/*
 * Opens a BuddhaChant item in the matching player. Type 0 opens the audio player. Type 1 opens the
 * audio player when the item has a test file and the video player otherwise. A null item or any
 * other type does nothing.
 */
package com.renviza.hdzg.util;

import android.content.Context;
import android.text.TextUtils;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;

public class OpenHelper {

    public static void openItemFile(Context context, BuddhaChant info) {
        if (info == null) {
            return;
        }
        switch (info.getFileType()) {
            case 0:// 音频
                AudioPlayActivity.open(context, info.getId(), "");
                break;
            case 1:// 视频
                if (!TextUtils.isEmpty(info.getTestFile())) {
                    AudioPlayActivity.open(context, info.getId(), "");
                } else {
                    VideoPlayActivity.open(context, info.getId(), "");
                }
                break;
        }
    }

}
