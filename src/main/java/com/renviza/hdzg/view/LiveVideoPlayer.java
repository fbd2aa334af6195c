package com.renviza.hdzg.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Video player of the live tab (MainTopFragment3). A live stream has no length to show, so the
 * progress bar is hidden.
 */
public class LiveVideoPlayer extends GSYBaseVideoPlayer {

    public LiveVideoPlayer(Context context) {
        super(context);
        mBottomProgressBar.setVisibility(INVISIBLE);
    }

    public LiveVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBottomProgressBar.setVisibility(INVISIBLE);
    }
}
