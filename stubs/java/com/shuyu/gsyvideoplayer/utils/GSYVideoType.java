// Stand-in for GSYVideoPlayer's GSYVideoType (the library is not served here). The stand-in player
// hands playback to android.media.MediaPlayer, which picks its decoder itself, so the choice is
// only kept.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static boolean sMediaCodec = false;

    public static void enableMediaCodec() {
        sMediaCodec = true;
    }

    public static void disableMediaCodec() {
        sMediaCodec = false;
    }
}
