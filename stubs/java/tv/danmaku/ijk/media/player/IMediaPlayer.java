package tv.danmaku.ijk.media.player;

/**
 * Stand-in for the ijkplayer interface (the native player is not served here): only the listener
 * types the app uses. See IjkMediaPlayer.
 */
public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
