// Stand-in for GSYVideoPlayer's GSYVideoView (the library, a video renderer, is not served here): a
// FrameLayout that hands playback to android.media.MediaPlayer, shown on a SurfaceView, keeps the
// player state under the library's values and reports to a GSYSampleCallBack. Only the members
// the app calls, and what they need.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Plays through android.media.MediaPlayer drawn on a SurfaceView, where GSYVideoPlayer goes
 * through its player manager to an IJKPlayer kernel by default and draws on a TextureView.
 */
public abstract class GSYVideoView extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected String mTitle = "";
    protected long mSeekOnStart = -1;
    protected GSYSampleCallBack mVideoAllCallBack = new GSYSampleCallBack();
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected SurfaceView mSurfaceView;
    private MediaPlayer mMediaPlayer;
    private long mLastPosition = 0;
    private SurfaceHolder mHolder;
    private final GSYVideoManager mVideoManager = new GSYVideoManager(this);

    public GSYVideoView(Context context) {
        super(context);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Called on every change of mCurrentState, for the controls to follow. */
    protected abstract void onStateChanged();

    protected void setState(int state) {
        mCurrentState = state;
        onStateChanged();
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack != null ? callBack : new GSYSampleCallBack();
    }

    /** New url and title; playback held so far is released. */
    public void setUp(String url, String title) {
        releasePlayer();
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        mSeekOnStart = -1;
        mLastPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public GSYVideoManager getGSYVideoManager() {
        return mVideoManager;
    }

    /** The position in ms; after a release or an error, the last one reached. */
    public long getCurrentPositionWhenPlaying() {
        if (!isInPlaybackState()) return mLastPosition;
        return mMediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    private boolean isInPlaybackState() {
        return mMediaPlayer != null && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE || mCurrentState == CURRENT_STATE_AUTO_COMPLETE);
    }

    /** Position in ms to seek to once the video is prepared. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    /** Prepares the url and plays it when prepared. An empty url is a start error. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
            return;
        }
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mMediaPlayer = player;
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(this);
        setState(CURRENT_STATE_PREPAREING);
        try {
            if (mHolder != null) player.setDisplay(mHolder);
            player.setDataSource(mUrl);
            player.prepareAsync();
        } catch (Exception e) {
            // Reported like a playback error, after this call returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer == player) onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    /**
     * Only a playing video is paused here, while GSYVideoPlayer also notes a pause asked for
     * during preparing so that the video does not start once it is prepared.
     */
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mMediaPlayer != null) {
            mMediaPlayer.pause();
            setState(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek argument is ignored, and MediaPlayer resumes where it paused, while GSYVideoPlayer
     * seeks back to its saved position first when seek is true.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE && mMediaPlayer != null) {
            mMediaPlayer.start();
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        releasePlayer();
        setState(CURRENT_STATE_NORMAL);
    }

    private void releasePlayer() {
        if (isInPlaybackState()) mLastPosition = mMediaPlayer.getCurrentPosition();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mp != mMediaPlayer) return;
        mp.start();
        if (mSeekOnStart > 0) {
            mp.seekTo((int) mSeekOnStart);
            mSeekOnStart = -1;
        }
        setState(CURRENT_STATE_PLAYING);
        mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mMediaPlayer) return true;
        releasePlayer();
        setState(CURRENT_STATE_ERROR);
        mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp == mMediaPlayer) setState(CURRENT_STATE_AUTO_COMPLETE);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (mMediaPlayer != null) mMediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        if (mMediaPlayer != null) mMediaPlayer.setDisplay(null);
    }
}
