/*
 * Plays one live audio stream through an IjkMediaPlayer inside a started, unbound service. A start
 * intent carrying the KEY_PATH extra stores the stream location and begins asynchronous
 * preparation, and playback starts in the prepared callback. Other components pause or resume
 * through the static playPause and playContinue methods. These broadcast ACTION_STOP_SELF with a
 * KEY_TYPE extra, which the receiver registered in onCreate hands to receiverPlay. Progress goes
 * to a single static OnInfoListener and is mirrored in the static mMusicState and mIsAlive fields,
 * which stopMusicService resets when it releases the player, unregisters the receiver and stops
 * the service.
 */
package com.renviza.hdzg.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.renviza.hdzg.util.media.MusicState;
import com.renviza.kdmsp.tool.LogHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播音乐直播
 */
public class MusicLiveService extends Service {

    public static final String ACTION_SELF = "com.renviza.hdzg.service.MusicLiveService";
    /**
     * Single broadcast action used for every control command; the actual command (pause, continue,
     * close) travels in the KEY_TYPE extra.
     */
    public static final String ACTION_STOP_SELF = "com.renviza.hdzg.service.MusicLiveService.stop.self";
    public static final String KEY_TYPE = "TYPE";
    /**
     * Command value that receiverPlay acts on only while sIsExited is true; it then stops the
     * service and clears the flag.
     */
    public static final String ACTION_STOP_CLOSE = "com.renviza.hdzg.service.MusicService.stop.close";
    public static final String ACTION_PAUSE = "com.renviza.hdzg.service.MusicLiveService.pause";
    public static final String ACTION_CONTICUE = "com.renviza.hdzg.service.MusicLiveService.continue";

    /**
     * Set in onStartCommand and cleared in stopMusicService; it also keeps stopSelf and the state
     * reset from running twice when stopMusicService is called again from onDestroy.
     */
    public static boolean mIsAlive = false;
    /**
     * Static, so it reflects the last reported state of whichever instance ran last; it goes back
     * to Default when the service stops.
     */
    public static MusicState mMusicState = MusicState.Default;
    public static boolean sIsExited = false; // 用于判断是否为点击退出  这种情况下则无需通知

    private IjkMediaPlayer mMediaPlayer;
    /**
     * Kept after starting because a resume goes through playMusic, which resets the player and
     * reconnects to this same location.
     */
    private String mLivePath = "";

    // 广播(用于处理退出)
    BroadcastReceiver serviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_STOP_SELF broadcasts reach receiverPlay; any exception thrown while
            // handling one is printed instead of propagating out of onReceive.
            try {
                String action = intent.getAction();
                if (intent != null && !TextUtils.isEmpty(action)) {
                    if (action.equals(ACTION_STOP_SELF)) {
                        receiverPlay(context, intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Resumes by broadcast rather than by a direct call, so any Context can send it without a
     * reference to the running instance; if no service has the receiver registered, nothing
     * happens.
     */
    public static void playContinue(Context context) {
        Bundle localBundle1 = new Bundle();
        localBundle1.putString(KEY_TYPE, ACTION_CONTICUE);
        Intent localIntent = new Intent();
        localIntent.putExtras(localBundle1);
        localIntent.setAction(ACTION_STOP_SELF);
        context.sendBroadcast(localIntent);
    }

    /**
     * Same broadcast path as playContinue, with the pause command in KEY_TYPE.
     */
    public static void playPause(Context context) {
        Bundle localBundle1 = new Bundle();
        localBundle1.putString(KEY_TYPE, ACTION_PAUSE);
        Intent localIntent = new Intent();
        localIntent.putExtras(localBundle1);
        localIntent.setAction(ACTION_STOP_SELF);
        context.sendBroadcast(localIntent);
    }
    // -------------------------------------------------------------
    public static String KEY_PATH = "";
    // -------------------------------------------------------------
    public static final int TYPE_START = 0;
    /**
     * Together with TYPE_START above, these are the type codes passed to OnInfoListener.OnInfo:
     * START once prepared, PAUSE on pause, STOP on a player error and WAIT just before preparation
     * begins.
     */
    public static final int TYPE_PAUSE = 1;
    public static final int TYPE_STOP = 2;
    public static final int TYPE_WAIT = 4;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        // 初始化播放器
        if (mMediaPlayer == null) {
            // Output goes to the music stream, so the music volume controls it.
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        }
        // Registered here, once per instance, because onStartCommand can run many times for the
        // same instance.
        registerSwitchBroadcastRecv();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mIsAlive = true;
        if (intent != null) {
            // Each start with a KEY_PATH extra replaces the location and restarts playback; a
            // start without that extra leaves the current playback alone.
            init(intent.getExtras());
        }
        // The default return lets the system restart the service with a null intent, which is why
        // the intent is null-checked above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Releases the player and receiver even when the service is stopped from outside; the
        // second pass through stopMusicService is harmless because of the checks inside it.
        stopMusicService();
        super.onDestroy();
    }

    /**
     * 全局关闭通道 用于通知进行关闭
     */
    private void registerSwitchBroadcastRecv() {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction(ACTION_STOP_SELF); // 关闭或暂停
        localIntentFilter.setPriority(Integer.MAX_VALUE);
        // Paired with unregisterReceiver in stopMusicService.
        registerReceiver(serviceReceiver, localIntentFilter);
    }

    /**
     * 监听播放情况
     *
     * @param paramContext
     * @param paramIntent
     */
    private void receiverPlay(Context paramContext, Intent paramIntent) {
        Bundle localBundle = paramIntent.getExtras();
        if ((localBundle == null) || (!localBundle.containsKey(KEY_TYPE))) {
            // Broadcasts without extras or without a KEY_TYPE value are ignored; unknown type
            // values match no case below and do nothing.
            return;
        }
        String type = localBundle.getString(KEY_TYPE, "");
        switch (type) {
            case ACTION_STOP_CLOSE: // 退出音乐
                if (sIsExited) { // 判断是否是点击关闭
                    stopMusicService();
                    // Cleared so a later close command is ignored until the flag is set again.
                    sIsExited = false;
                }
                break;
            case ACTION_CONTICUE: // 继续播放
                playMusic();
                break;
            case ACTION_PAUSE:// 暂停播放
                pauseMusic();
                break;
        }
    }


    /**
     * stopService
     */
    public void stopMusicService() {
        // The player is released first. Unregistering a receiver that is already unregistered
        // throws, and that exception is swallowed so the method can run again from onDestroy after
        // an explicit stop.
        stopPlay();
        try {
            LogHelper.customLogging("解除音乐服务广播接收器");
            unregisterReceiver(serviceReceiver);
        } catch (Exception e) {
        }
        // On the call that comes from onDestroy after stopSelf, mIsAlive is already false, so the
        // state reset and stopSelf run only once.
        if (mIsAlive) {
            mIsAlive = false;
            mMusicState = MusicState.Default;
            stopSelf();
        }
    }

    /**
     * Nulling the field after release makes a second call do nothing.
     */
    private void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 初始化
     *
     * @param paramBundle
     */
    private void init(Bundle paramBundle) {
        if (paramBundle != null && paramBundle.containsKey(KEY_PATH)) {
            mLivePath = paramBundle.getString(KEY_PATH);
            playMusic();
        }
    }

    /**
     * 启动音乐
     */
    public void playMusic() {
        // reset returns the player to the idle state so setDataSource is accepted again on a
        // restart or resume.
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();//恢复到未初始化状态
            }
            // The listener hears WAIT before preparation, so a caller can show a loading state
            // until START or STOP follows.
            sentWait();
            mMediaPlayer.setDataSource(mLivePath);
            // prepareAsync returns immediately; start happens later in onPrepared, on the player's
            // callback.
            mMediaPlayer.prepareAsync();// 准备播放
            mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer player) {
                    mMediaPlayer.start();
                    infoPlayStart(); // 正常播放
                }
            });
            mMediaPlayer
                    .setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(IMediaPlayer player, int what, int extra) {
                            infoPlayError(); // 播放出错
                            // Returning false marks the error as not handled by this listener.
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    public void pauseMusic() {
        // Pauses without releasing. A later resume still goes through playMusic, which resets the
        // player and prepares the stream again.
        mMediaPlayer.pause();
        infoPlayPause(); // 暂停播放
    }

    /**
     * info播放开始
     */
    private void infoPlayStart() {
        if (mOnInfoListener != null) {
            // The listener is told before mMusicState changes; every call from this service passes
            // a null bundle.
            mOnInfoListener.OnInfo(null, TYPE_START);
        }
        mMusicState = MusicState.Playing;
    }

    /**
     * info播放出错
     */
    private void infoPlayError() {
        if (mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_STOP);
        }
        mMusicState = MusicState.Stop;
    }

    /**
     * info暂停播放
     */
    private void infoPlayPause() {
        if (mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_PAUSE);
        }
        mMusicState = MusicState.Pause;
    }

    /**
     * info等待
     */
    public static void sentWait() {
        if (mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_WAIT);
        }
    }

    /**
     * One static listener shared by all instances; setOnInfoListener replaces it, and this class
     * never clears it, so it stays set after the service stops.
     */
    static OnInfoListener mOnInfoListener;

    public interface OnInfoListener {
        /**
         * @param type MusicLiveService.TYPE_XX
         */
        public void OnInfo(final Bundle extra, int type);
    }

    /**
     * Passing null removes the listener; every notify method checks for null first.
     */
    public static void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

}
