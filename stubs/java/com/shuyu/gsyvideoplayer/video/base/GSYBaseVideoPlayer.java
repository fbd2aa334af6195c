// Stand-in for GSYVideoPlayer's player base class (the library, a video renderer, is not served
// here), with the plain controls of its standard player: a thumbnail shown until playback, a start
// button, a top bar with back button and title, a bottom bar with a progress bar and the
// fullscreen button, and in fullscreen a lock button. Window fullscreen moves the player itself
// into the activity's content view and back to its place. Only the members the app calls.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected FrameLayout mThumbImageViewLayout;
    protected LinearLayout mTopContainer;
    protected LinearLayout mBottomContainer;
    protected ImageView mStartButton;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mLockScreen;
    protected TextView mTitleTextView;
    protected ProgressBar mBottomProgressBar;
    protected boolean mIfCurrentIsFullscreen = false;
    protected boolean mNeedLockFull = false;
    protected boolean mLockCurScreen = false;
    protected LockClickListener mLockClickListener;

    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;
    private Activity mFullActivity;
    private ActionBar mHiddenActionBar;
    private boolean mHidStatusBar;

    private final Runnable mProgressUpdate = new Runnable() {
        @Override
        public void run() {
            long duration = getDuration();
            mBottomProgressBar.setProgress(duration > 0 ? (int) (getCurrentPositionWhenPlaying() * 100 / duration) : 0);
            if (mCurrentState == CURRENT_STATE_PLAYING) mHandler.postDelayed(this, 1000);
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        initControls(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControls(context);
    }

    private void initControls(Context context) {
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTopContainer = new LinearLayout(context);
        mTopContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setContentDescription("back");
        mTopContainer.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(mTopContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setContentDescription("start");
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mBottomContainer = new LinearLayout(context);
        mBottomContainer.setGravity(Gravity.CENTER_VERTICAL);
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        mBottomContainer.addView(mBottomProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        mFullscreenButton.setContentDescription("fullscreen");
        mBottomContainer.addView(mFullscreenButton);
        addView(mBottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mLockScreen = new ImageView(context);
        mLockScreen.setContentDescription("lock");
        addView(mLockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        OnClickListener start = new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        };
        mStartButton.setOnClickListener(start);
        mThumbImageViewLayout.setOnClickListener(start);
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearFullscreen();
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        mLockScreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLockCurScreen = !mLockCurScreen;
                onStateChanged();
                if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
            }
        });
        onStateChanged();
    }

    /** Start, pause or resume, as the state asks. */
    protected void clickStartIcon() {
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                onVideoPause();
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mUrl, mTitle, this);
                break;
            case CURRENT_STATE_PAUSE:
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
                onVideoResume(false);
                break;
            case CURRENT_STATE_PREPAREING:
                break;
            case CURRENT_STATE_ERROR:
                mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
                startPlayLogic();
                break;
            default:
                if (mUrl.length() > 0) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
                startPlayLogic();
                break;
        }
    }

    @Override
    protected void onStateChanged() {
        int state = mCurrentState;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mStartButton.setVisibility(mLockCurScreen || state == CURRENT_STATE_PREPAREING ? INVISIBLE : VISIBLE);
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                || state == CURRENT_STATE_ERROR ? VISIBLE : INVISIBLE);
        mTopContainer.setVisibility(mLockCurScreen ? INVISIBLE : VISIBLE);
        mBottomContainer.setVisibility(mLockCurScreen ? INVISIBLE : VISIBLE);
        mLockScreen.setVisibility(mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
        mLockScreen.setImageResource(mLockCurScreen ? android.R.drawable.ic_secure : android.R.drawable.ic_partial_secure);
        mHandler.removeCallbacks(mProgressUpdate);
        if (state == CURRENT_STATE_PLAYING) mHandler.post(mProgressUpdate);
        else if (state == CURRENT_STATE_NORMAL) mBottomProgressBar.setProgress(0);
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view != null)
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (drawable != null) mBottomProgressBar.setProgressDrawable(drawable);
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
        onStateChanged();
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The player that plays now: this one, also in fullscreen. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        // In GSYVideoPlayer, window fullscreen builds a second player, and this method returns
        // that one while it is shown. Here the same view is moved, so the result is always this.
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    @Override
    public void setUp(String url, String title) {
        super.setUp(url, title);
        mTitleTextView.setText(mTitle);
    }

    /**
     * Moves the player over the whole activity, hiding the action bar and the status bar as asked.
     * Called in fullscreen, it takes the player back instead.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mIfCurrentIsFullscreen) {
            clearFullscreen();
            return this;
        }
        while (context instanceof ContextWrapper && !(context instanceof Activity))
            context = ((ContextWrapper) context).getBaseContext();
        if (!(context instanceof Activity) || !(getParent() instanceof ViewGroup)) return this;
        mFullActivity = (Activity) context;
        mNormalParent = (ViewGroup) getParent();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        // The player view itself leaves its parent here, unlike GSYVideoPlayer, which leaves it in
        // place and shows a new player instance over the content.
        mNormalParent.removeView(this);
        ViewGroup content = mFullActivity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            mFullActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHidStatusBar = true;
        }
        if (actionBar && mFullActivity instanceof AppCompatActivity) {
            mHiddenActionBar = ((AppCompatActivity) mFullActivity).getSupportActionBar();
            if (mHiddenActionBar != null) mHiddenActionBar.hide();
        }
        mIfCurrentIsFullscreen = true;
        onStateChanged();
        // Returns this same player, not a separate fullscreen instance as GSYVideoPlayer does.
        return this;
    }

    /** Takes the player out of fullscreen back to its place and unlocks it. */
    public void clearFullscreen() {
        if (!mIfCurrentIsFullscreen) return;
        ((ViewGroup) getParent()).removeView(this);
        mNormalParent.addView(this, mNormalIndex, mNormalParams);
        if (mHidStatusBar) mFullActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mHiddenActionBar != null) mHiddenActionBar.show();
        mHidStatusBar = false;
        mHiddenActionBar = null;
        mFullActivity = null;
        mIfCurrentIsFullscreen = false;
        mLockCurScreen = false;
        onStateChanged();
        mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    /** Landscape enters fullscreen and portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mIfCurrentIsFullscreen) {
            clearFullscreen();
        }
    }
}
