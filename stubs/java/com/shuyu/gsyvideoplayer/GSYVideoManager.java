// Stand-in for GSYVideoPlayer's GSYVideoManager (the library is not served here): reports the
// position of one stand-in player and leaves a window fullscreen. Only the members the app calls.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private final GSYVideoView mView;

    public GSYVideoManager(GSYVideoView view) {
        mView = view;
    }

    /** Position in ms, 0 before the player is prepared. */
    public long getCurrentPosition() {
        return mView.getCurrentPositionWhenPlaying();
    }

    /**
     * Takes the player that is in window fullscreen in the context's activity back to its place.
     * Returns false when no player is in fullscreen there.
     */
    public static boolean backFromWindowFull(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity)) return false;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof GSYBaseVideoPlayer) {
                GSYBaseVideoPlayer player = (GSYBaseVideoPlayer) content.getChildAt(i);
                if (player.isIfCurrentIsFullscreen()) {
                    player.clearFullscreen();
                    return true;
                }
            }
        }
        return false;
    }
}
