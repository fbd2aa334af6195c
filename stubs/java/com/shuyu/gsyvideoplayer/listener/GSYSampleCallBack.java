// Stand-in for GSYVideoPlayer's GSYSampleCallBack (the library is not served here): the player's
// callbacks with empty defaults, each given the url and then the title and the player. Only the
// callbacks the app overrides.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    /** Start tapped with no url, or again after an error. */
    public void onClickStartError(String url, Object... objects) {
    }

    public void onClickStartIcon(String url, Object... objects) {
    }

    /** Start tapped on a paused player. */
    public void onClickResume(String url, Object... objects) {
    }

    /** Start tapped on a paused player in fullscreen. */
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    /** Start tapped on a playing player in fullscreen, which pauses it. */
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
