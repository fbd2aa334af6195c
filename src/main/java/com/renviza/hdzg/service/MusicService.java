/*
 * Runs audio playback of chant records as a foreground Android service, using an IjkMediaPlayer
 * fed either from a downloaded local file or from an HttpProxyCacheServer URL that caches the
 * stream while it plays. A start intent carrying KEY_PATH and KEY_ID goes through init, which
 * loads the record, finds its index in the shared MusicPlayList and builds the notification. From
 * there setToPlay, prepareToPlay, startPlay and setStart run in turn, and setStart prepares
 * asynchronously and starts playback in its prepared callback. Later commands arrive as broadcasts
 * with action ACTION_STOP_SELF and a KEY_TYPE extra that receiverPlay dispatches, and connectivity
 * changes make receiverNet reload the playlist. Playback state lives in public static fields that
 * other components read, a Handler polls the position every 200 ms, events go to two static
 * listeners, and phone calls or audio-focus loss pause playback and later resume it.
 */
package com.renviza.hdzg.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.preferences.PreferencesCommon;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.task.GetFileSizeTask;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.LogUtil;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.media.MediaUtils;
import com.renviza.hdzg.util.media.MusicController;
import com.renviza.hdzg.util.media.MusicPlayList;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.kdmsp.tool.CommonHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;
import com.renviza.kdmsp.tool.SdCardAndFileHelper;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import static android.app.PendingIntent.FLAG_IMMUTABLE;
import static com.renviza.hdzg.util.media.MusicState.Default;
import static com.renviza.hdzg.util.media.MusicState.Pause;
import static com.renviza.hdzg.util.media.MusicState.PlayEnd;
import static com.renviza.hdzg.util.media.MusicState.Playing;
import static com.renviza.hdzg.util.media.MusicState.Stop;
import static com.renviza.kdmsp.tool.LogHelper.customLogging;

/**
 * The public statics below hold one process-wide playback state, so UI code can read the current
 * track, state and position without binding to the service. Java statics keep their values after a
 * service instance is destroyed, which is why stopMusicService and reset set them back explicitly.
 */
public class MusicService extends Service {

    private Context mContext;
    /**
     * Bundle key whose string value chooses the command in receiverPlay; the notification buttons
     * and the static sent* helpers all put their command here.
     */
    public static final String KEY_TYPE = "TYPE";
    public static final String ACTION_SELF = "com.renviza.hdzg.service.MusicService";
    /**
     * Every control broadcast uses this action, including next, previous, pause and close;
     * receiverPlay tells them apart by KEY_TYPE. A KEY_TYPE equal to this same string means stop
     * the service.
     */
    public static final String ACTION_STOP_SELF = "com.renviza.hdzg.service.MusicService.stop.self";
    /**
     * Used as a KEY_TYPE value by the notification close button. It pauses playback, and it shuts
     * everything down only when sIsExited is set.
     */
    public static final String ACTION_STOP_CLOSE = "com.renviza.hdzg.service.MusicService.stop.close";
    /**
     * KEY_TYPE value that hides the close button; ACTION_APP_EXIT below shows it again and
     * reattaches its PendingIntent.
     */
    public static final String ACTION_APP_IN = "com.renviza.hdzg.service.MusicService.app.in";
    public static final String ACTION_APP_EXIT = "com.renviza.hdzg.service.MusicService.app.exit";
    /**
     * KEY_TYPE value broadcast by sentDeleteCurrent.
     */
    public static final String ACTION_DELETE_CURRENT = "com.renviza.hdzg.service.MusicService.delete";
    /**
     * Registered in the receiver filter next to ACTION_STOP_SELF; each delivery goes to
     * receiverNet.
     */
    public static final String CONNECTIVITY_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Written by setStart and onPrepared (Playing), setPause (Pause), setStop (Stop), setPlayEnd
     * (PlayEnd), and reset and stopMusicService (Default). The call and focus handlers read it to
     * decide whether to pause or resume.
     */
    public static MusicState mMusicState = Default;
    /**
     * The TYPE_* codes below are passed as the infoType argument of OnInfoListener.OnInfo, always
     * with a null Bundle.
     */
    public static final int TYPE_START = 0;//开始播放
    public static final int TYPE_PAUSE = 1;//暂停播放
    public static final int TYPE_STOP = 2;//停止播放
    public static final int TYPE_CONTINUE = 3;//恢复播放
    public static final int TYPE_REPLAY = 4;//重新播放
    public static final int TYPE_CLOSE = 5;//关闭状态栏播放控制栏
    public static final int TYPE_STOP_FOR_CURRENT = 6;//停止服务并是当前播放
    public static final int TYPE_STOP_CLOSE = 7;//停止服务并关闭状态栏播放控制栏
    public static final int TYPE_BACK = 8;//返回
    public static final int TYPE_NOT_WIFI = 9;//因为不是WIFI，不能播放
    public static final int TYPE_DOWN_COMPLETE = 10;//下载已经完成了
    public static final int TYPE_GOT_LENGTH = 11;//获取到了文件长度
    public static final int TYPE_PAUSE_NO_CACHE = 12;//因为没有缓冲数据暂停播放
    public static final int TYPE_END = 13;//播放截至
    public static final int TYPE_IN_BUFFERING = 14;//缓冲中
    public static final int TYPE_CONTINUE_4_BUF = 15;//缓冲后恢复播放
    public static final int TYPE_WAIT = 16;//等待中
    public static final int TYPE_CHECK_INFO = 17;//针对内容为乱码的情况做出提示

    /**
     * setPlayNextOrPrevious compares mLoopType with LOOP_TYPE_RANDOM alone; any other value steps
     * through the list one item at a time.
     */
    public static final int LOOP_TYPE_ONE_BY_ONE = 0;//顺序循环
    public static final int LOOP_TYPE_SINGLE = 1;//单曲循环
    public static final int LOOP_TYPE_RANDOM = 2;//随机播放
    public static final int LOOP_TYPE_COUNT = 3;
    /**
     * Set through setLoopType by the "changeloop" broadcast, and read back from PreferencesCommon
     * when a stop command arrives.
     */
    public static int mLoopType;
    /**
     * The record now playing. reset() sets it to null, so code that runs after reset must reload
     * it before using it again.
     */
    public static BuddhaChant mBuddhaChant;
    /**
     * Holds the marker string "renviza" while no file swap is pending. Any other value is a new
     * file name that doFileChanged writes into the current record before putting the marker back.
     */
    public static String mBuddhaChantFile = "renviza";
    /**
     * Set true in onCreate and onStartCommand and false in stopMusicService, which also uses it so
     * stopSelf runs only once per life.
     */
    public static boolean mIsAlive = false;//整个应用服务是否活着
    public static  boolean mIsDownOk = false;//文件是否已经下载完成
    /**
     * When true, the close action does a full shutdown; it is reset to false once that shutdown
     * has run.
     */
    public static boolean sIsExited = false;//是否真正点了退出
    public static String KEY_PATH = "PATH";
    public static String KEY_ID = "ID";
    /**
     * Playback position in milliseconds, with -1 meaning none. The poll runnable, setPause and the
     * seek command update it, onPrepared and restartSeek resume from it, and setAudioProgress
     * stores it.
     */
    public static  long mCurrentProgress = -1;
    /**
     * Duration in milliseconds. startPlay sets it to -1 so startGetLen reads it again from the
     * player, and reset sets it to 0.
     */
    public static long mAllLen = 0;
    /**
     * Index of mBuddhaChant in MusicPlayList, -1 until getIndex finds it. reset() leaves it
     * unchanged, so next and previous can still step from it afterwards.
     */
    public static int mCurrentPlayIndex = -1;
    /**
     * Passed to stopSelf(int), which stops the service only if no newer start request has arrived
     * since.
     */
    private int mServiceStartId = -1;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * Relative path of the track. setStart resolves it to a local file through FileHelper, or to a
     * server URL through EXStringHelper.
     */
    private String mFilePath = "";//当前要播放或播放的路径
    /**
     * Track size in bytes. It is taken from the record or from GetFileSizeTask and is used to
     * scale the cache-progress callbacks.
     */
    private long mFileLen = 0;
    /**
     * Set with mIsAlive in onStartCommand and cleared in stopMusicService. The Glide and
     * GetFileSizeTask callbacks check it so that results arriving after a stop are dropped.
     */
    private boolean mIsAlivePrivate = false;//内部是否活着，其中服务活着，这个才可能为true
    /**
     * Used both as the foreground notification id and as the id in every notify and cancel call,
     * so each notify updates the same foreground notification in place.
     */
    private static final int PID = android.os.Process.myPid();//获取当前应用的PID
    private NotificationManager mPlayNotificationManager;
    private Notification mPlayNotification;
    private RemoteViews mRemoteViews;
    private RemoteViews mRemoteViewsSmall;
    private static final String CHANNEL_ID = "hdzg_channel_id";
    private static final String CHANNEL_NAME = "hdzg_channel_name";
    /**
     * Set by the close action just before pausing. setPause then skips swapping the play button,
     * and setPause clears the flag at the end of every call.
     */
    private boolean mIsNotificationPause = false;//手动点清除，程序是否只是进行了暂停
    public boolean mIsPlayed = false;//是否已经播放了
    private boolean mIsGotCall = false;//是否已经接到了张电话
    private boolean mIsPauseBeforeCall = false;//电话铃响之前是否正在播放
    /**
     * Counts plays of the current track against getCycle() in setPlayEnd; it goes back to -1 when
     * the cycle is done or on reset.
     */
    private int mPlayCycleTime = -1;//播放循环次数，-1表示没有播放过
    /**
     * Last network type from NetWorkHelper (cases 0 none, 1 WIFI, 2 CMWAP, 3 CMNET in
     * receiverNet). receiverNet acts only when the new value differs from this one.
     */
    private int mNetType = -1;//记录当前网络类型
    private final int mKeepCount = 20;//保持对前面的播放放音频的索引数
    /**
     * History of played indices with the newest at position 0, capped at mKeepCount by addIndex;
     * random mode uses it to step back.
     */
    private List<Integer> mIndexList;
    public IjkMediaPlayer mMediaPlayer;
    private HttpProxyCacheServer mHttpProxyCacheServer;
    /**
     * Each listener has a single static slot, so a new setter call replaces the previous listener,
     * and a null slot simply means events are dropped.
     */
    static OnSecondProgressUpdateListener mOnSecondProgressUpdateListener;
    static OnInfoListener mOnInfoListener;
    private TelephonyManager mTelephonyManager;//获取系统服务
    private PhoneStateListener mPhoneStateListener;//电话状态监听
    /**
     * A pending file-size lookup. setToPlay and reset tell any previous task to stop and drop it,
     * so an old result cannot start another track.
     */
    private GetFileSizeTask getSizeTask = null;
    private AudioManager mAudioManager;
    @Override
    public void onCreate() {

        customLogging("onCreate");
        mIsAlive = true;
        // Storing the start type means the first connectivity broadcast with the same type does
        // not reload the playlist.
        mNetType = NetWorkHelper.getNetworkType(this);//获取当前网络类型
        mCurrentPlayIndex = -1;
        mIndexList = new ArrayList<>();
        initVlcPlayer();
        mContext = this;

        customLogging("注册广播接收器");
        // Registered in onCreate; stopMusicService unregisters it.
        registerSwitchBroadcastRecv();
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing and off-hook each pause playback if it is playing and remember that it was. Idle
        // resumes playback only when that pause came from the call.
        mPhoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                try {
                    switch (state) {
                        case TelephonyManager.CALL_STATE_RINGING://电话等待接听
                            // mIsGotCall makes ringing followed by off-hook count as one call. For
                            // example: ringing while playing sets mIsPauseBeforeCall true and
                            // pauses, and off-hook then sees mIsGotCall true and leaves the flag
                            // alone.
                            if (!mIsGotCall && null != mMediaPlayer) {
                                mIsGotCall = true;
                                // Captured before setPause changes mMusicState, so it records the
                                // state from before the call.
                                mIsPauseBeforeCall = mMusicState == Playing;
                                customLogging("响铃,mGetCall = " + String.valueOf(mIsGotCall));
                                if (mMusicState == Playing) {
                                    setPause();
                                    infoPlayPause();
                                }
                            }
                            break;
                        case TelephonyManager.CALL_STATE_IDLE://电话挂机

                            if (mIsGotCall && null != mMediaPlayer) {
                                mIsGotCall = false;
                                customLogging("挂电话 ,mGetCall = " + String.valueOf(mIsGotCall));
                                // setContinue(Pause) starts only if the state is still Pause. If
                                // the user resumed or stopped during the call, mMusicState is no
                                // longer Pause and nothing happens.
                                if (mMusicState == Pause && mIsPauseBeforeCall) {
                                    setContinue(Pause);
                                    infoPlayContinue();
                                }
                                mIsPauseBeforeCall = false;
                            }

                            break;
                        case TelephonyManager.CALL_STATE_OFFHOOK://接听

                            if (!mIsGotCall && null != mMediaPlayer) {
                                mIsGotCall = true;
                                mIsPauseBeforeCall = mMusicState == Playing;
                                customLogging("接起电话 ,mGetCall = " + String.valueOf(mIsGotCall));
                                if (mMusicState == Playing) {
                                    setPause();
                                    infoPlayPause();
                                }
                            }

                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Unregistered with LISTEN_NONE in stopMusicService.
        mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // requestAudioFocus and abandonAudioFocus use this manager, so the focus calls work only
        // after onCreate has run.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        super.onCreate();
    }

    /**
     * Creates the player only when none exists. stopPlay releases the player and sets it to null,
     * so the continue command calls this again before reuse.
     */
    private void initVlcPlayer() {
        if(mMediaPlayer == null) {
            mMediaPlayer = new IjkMediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // IjkMediaPlayer's accurate-seek option makes seekTo land on the requested millisecond
            // instead of the nearest keyframe, which matters when resuming from a saved position.
            mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {

        customLogging("onBind");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Kept so that stopSelf(mServiceStartId) in stopMusicService refers to the latest start
        // request.
        mServiceStartId = startId;
        if(mBuddhaChant!=null) {
            customLogging("onStartCommand:"+mBuddhaChant.getId());
        }
        mIsAlive = true;
        mIsAlivePrivate = true;
        // A sticky restart delivers a null intent; the service then stays alive without starting
        // playback.
        if(intent != null) {
            init(intent.getExtras());
        }
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止前台
        stopForeground(true);
    }

    /**
     * Builds the RemoteViews and the Notification once and then reuses them. Later changes mutate
     * mRemoteViews or mRemoteViewsSmall and re-post with notify(PID), while startForeground runs
     * on every call.
     */
    private void setNotify() {

        if(mPlayNotificationManager == null) {
            // 获取NotificationManager实例
            mPlayNotificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        }
        if(mRemoteViewsSmall == null) {
            mRemoteViewsSmall = new RemoteViews(getPackageName(), R.layout.layout_notice_play_small);
        }
        if(mRemoteViews == null) {
            mRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_notice_play);

            //设置下一曲
            Bundle bl_next = new Bundle();
            bl_next.putString(KEY_TYPE, "com.renviza.hdzg.service.MusicService.next");
            Intent intent_next = new Intent();
            intent_next.putExtras(bl_next);
            intent_next.setAction(ACTION_STOP_SELF);
            // Each button gets its own request code (1 next, 2 previous, 8 open app, 9 close, 0
            // play or pause). Intents with the same action but different extras count as one
            // PendingIntent, so without distinct codes the buttons would share one command.
            PendingIntent pendingService_next = PendingIntent.getBroadcast(mContext, 1, intent_next, FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.widget_next, pendingService_next);

            //设置上一曲
            Bundle bl_previous = new Bundle();
            bl_previous.putString(KEY_TYPE, "com.renviza.hdzg.service.MusicService.previous");
            Intent intent_previous = new Intent();
            intent_previous.putExtras(bl_previous);
            intent_previous.setAction(ACTION_STOP_SELF);
            PendingIntent pendingService_previous = PendingIntent.getBroadcast(mContext, 2, intent_previous, FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.widget_prev, pendingService_previous);

           //设置进入应用程序
            Intent inApp = new Intent(Intent.ACTION_MAIN);
            inApp.addCategory(Intent.CATEGORY_LAUNCHER);
            inApp.setComponent(new ComponentName(this, MainActivity.class));
            // RESET_TASK_IF_NEEDED with NEW_TASK brings an existing app task forward instead of
            // stacking a new launcher activity.
            inApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            PendingIntent pendingInApp = PendingIntent.getActivity(this, 8, inApp, FLAG_IMMUTABLE);
            mRemoteViews.setOnClickPendingIntent(R.id.widget_album, pendingInApp);
            mRemoteViews.setOnClickPendingIntent(R.id.widget_title, pendingInApp);

            //小的图片与标题
            mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_album, pendingInApp);
            mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_title, pendingInApp);

            //关闭按钮设置
            Bundle bl_cancel = new Bundle();
            bl_cancel.putString(KEY_TYPE, ACTION_STOP_CLOSE);
            Intent Intent_Cancel = new Intent();
            Intent_Cancel.putExtras(bl_cancel);
            Intent_Cancel.setAction(ACTION_STOP_SELF);
            PendingIntent pendingService_Cancel = PendingIntent.getBroadcast(mContext, 9, Intent_Cancel, FLAG_IMMUTABLE);
            // The close button starts out visible on both views; ACTION_APP_IN hides it and
            // ACTION_APP_EXIT shows it again.
            mRemoteViews.setViewVisibility(R.id.widget_close, View.VISIBLE);
            mRemoteViewsSmall.setViewVisibility(R.id.widget_close, View.VISIBLE);
            mRemoteViews.setOnClickPendingIntent(R.id.widget_close, pendingService_Cancel);
            mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_close, pendingService_Cancel);
        }
        if(mPlayNotification == null) {
            // Notification channels exist from Android 8.0 on, and a notification posted there
            // without a channel is not shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                mPlayNotificationManager.createNotificationChannel(channel);
            }
            //建立通知，且对8.0以上增加通道
            Notification.Builder builder = new Notification.Builder(this).setSmallIcon(R.mipmap.ic_launcher).setCustomContentView(mRemoteViewsSmall).setCustomBigContentView(mRemoteViews).setOngoing(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(CHANNEL_ID);
            }
            mPlayNotification = builder.build();
            mPlayNotification.flags = Notification.FLAG_ONGOING_EVENT;
        }

        startForeground(PID, mPlayNotification);
    }

    private void init(Bundle bundle) {

        // A bundle without KEY_PATH is ignored without any toast. A missing KEY_ID or an unknown
        // id shows the error toast.
        if(null != bundle && bundle.containsKey(MusicService.KEY_PATH)) {
            if(mBuddhaChantService == null) {
                mBuddhaChantService = new BuddhaChantService(mContext);
            }
            if(mBuddhaChantAlbumService == null) {
                mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
            }
            String soundpath = bundle.getString(MusicService.KEY_PATH);
            if(bundle.containsKey(KEY_ID)) {
                int buddhaId = bundle.getInt(KEY_ID);
                // The record comes fresh from the database by id, while the path comes from the
                // extras and the size from the record.
                mBuddhaChant = mBuddhaChantService.getBuddhaChant(buddhaId);
                if(mBuddhaChant != null) {
                    // initPlayData leaves the fields unchanged for an empty path or a negative
                    // size, so the mFilePath check below decides whether playback starts.
                    initPlayData(soundpath, mBuddhaChant.getFileSize());
                    getList();
                    if(!TextUtils.isEmpty(mFilePath)) {
                        customLogging("文件路径："+mFilePath);
                        // The notification must exist before setToPlay, because setStart writes
                        // the title and button state into mRemoteViews.
                        setNotify();
                        setToPlay(mBuddhaChant);
                    } else {
                        toastError();
                    }
                } else {
                    toastError();
                }
            } else {
                toastError();
            }
        }
    }

    //初始化播放数据
    private void initPlayData(String filePath, long length) {

        if(TextUtils.isEmpty(filePath) || length < 0) {
            customLogging("播放数据有问题");
            return;
        }
        mFilePath = filePath;
        mFileLen = length;
    }

    //设置当前播放的进度
    private void setAudioProgress() {
        if(mBuddhaChant != null) {
            if((double)mCurrentProgress > (double)mAllLen * 0.9) {
                mCurrentProgress = -1;
            }
            LogUtil.saveLogInfo(mContext, EnumType.LogType.Audio.getType(), mBuddhaChant.getId(), mBuddhaChant.getChantName(), mBuddhaChant.getChantDesTitle(), mCurrentProgress);
        }
    }

    private void toastError() {
        CommonHelper.showToast(mContext, R.string.get_file_info_error, Toast.LENGTH_SHORT);
    }

    /**
     * Tears the service down in this order: clear the GlobalConfig current track, save progress
     * while mBuddhaChant is still set, release the player, stop the call listener and the poll
     * loop, unregister the receivers, and then stop the service.
     */
    public void stopMusicService() {
        GlobalConfig.setCurrentPlaying(-1, -1);
        setAudioProgress();
        stopPlay();
        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);//取消电话状态的监听
        if(handler != null) {
            handler.removeCallbacks(updateThread);
        }
        try {
            //接触广播接收者
            customLogging("解除音乐服务广播接收器");
            // A second call would fail to unregister the receiver, and the proxy may already be
            // null. Catching here lets the state reset and focus release below still run.
            unregisterReceiver(serviceReceiver);
            mHttpProxyCacheServer.unregisterCacheListener(cacheListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(mIsAlive) {
            mIsAlive = false;
            mMusicState = Default;
            mIsAlivePrivate = false;
            // stopSelf with the start id has no effect if a newer start request was delivered
            // after it.
            stopSelf(mServiceStartId);
        }
        abandonAudioFocus();
    }

    private void startPlay() {

        customLogging("startPlay");
        customLogging("开始播放");
        // initHttpGetProxy only makes sure a proxy server exists and always returns true.
        if(initHttpGetProxy("", GlobalConfig.getKeySoundType(), mFileLen)) {
            // -1 for both fields drops the previous track's position and makes startGetLen read
            // the new duration in onPrepared.
            mCurrentProgress = -1;
            mAllLen = -1;
            setStart();
        }
    }

    private boolean requestDrawOverlay(Context context) {
        // Settings.canDrawOverlays exists from API 23. Without permission the method opens the
        // settings screen and returns false even if the user grants it there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 && !Settings.canDrawOverlays(context)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return true;
        }
    }

    //检查是否是乱码到
    private void checkMusic() {
        // A description title longer than 10 characters pauses playback and sends TYPE_CHECK_INFO.
        // A 10-character title passes, and an 11-character one triggers the check.
        if(!TextUtils.isEmpty(mBuddhaChant.getChantDesTitle()) && mBuddhaChant.getChantDesTitle().length() > 10) {
            setPause();
            sentCheckInfo();
        }
    }

    public boolean setStart() {

        // Returns false without touching the player when no path is set, as after reset().
        if(TextUtils.isEmpty(mFilePath)) {
            return false;
        }
        boolean rslt = true;
        try {
            if (this.mMediaPlayer != null) {
                // reset() returns the player to the idle state, which setDataSource requires when
                // a previous track was loaded.
                this.mMediaPlayer.reset();  //重置多媒体
            }

            requestAudioFocus();
            // An existing local file takes priority over streaming. Finding one also marks the
            // record as downloaded and reports full secondary progress.
            String fileFullName = FileHelper.getMediaFileAbsolutelyName(this.mContext, 0, mFilePath);
            File fileExist = new File(fileFullName);
            if(fileExist.exists()) {
                if(!mBuddhaChant.getIsDownCompeleted()) {
                    mBuddhaChant.setIsDownCompeleted(true);
                    mBuddhaChantService.getBuddhaChantDaoHelper().insertOrUpdate(mBuddhaChant);
                }
                updateProgress(mFileLen, mFileLen);
                mIsDownOk = true;
                this.mMediaPlayer.setDataSource(fileFullName);
            } else {
                String fileUrl = EXStringHelper.getAttachServeUrl(mContext, mFilePath);
                // The player reads the proxy URL while the proxy fetches and caches the real URL;
                // the cache listener is registered for that real URL.
                this.mMediaPlayer.setDataSource( mHttpProxyCacheServer.getProxyUrl( fileUrl ) );
                mHttpProxyCacheServer.registerCacheListener(cacheListener, fileUrl);
            }
            this.mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mMediaPlayer.prepareAsync();
            this.mMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(IMediaPlayer mediaPlayer) {
                    // With resume-listening enabled, playback seeks to the position logged for
                    // this track; a logged -1 or 0 starts from the beginning.
                    if(PreferencesSettings.readBreakListen(mContext)) {
                        long currentProgress = LogUtil.getLogProgress(mContext, EnumType.LogType.Audio.getType(), mBuddhaChant.getId());
                        if(currentProgress > 0) {
                            mCurrentProgress = currentProgress;
                            mMediaPlayer.seekTo(mCurrentProgress);
                        }
                    }
                    mMediaPlayer.start();
                    mMusicState = Playing;
                    // startGetLen runs after start so getDuration is known. restartSeek then seeks
                    // again to mCurrentProgress when it is positive.
                    startGetLen();
                    restartSeek();
                    infoPlayStart();
                    checkMusic();
                    LogUtil.sendLog(mContext, EnumType.LogType.Audio.getType(), mBuddhaChant.getId(), mBuddhaChant.getChantName(), mBuddhaChant.getChantDesTitle(), mCurrentProgress);
                }
            });
            this.mMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(IMediaPlayer mediaPlayer) {
                    // mCurrentProgress stays at -1 from startPlay until the poll stores a positive
                    // position. A track that ends within 10 ms therefore counts as unplayable and
                    // is skipped, while a normal end goes through setPlayEnd's repeat counting.
                    if(mCurrentProgress < 10) {
                        setPlayNextOrPrevious(true, true);
                    } else {
                        setPlayEnd();
                    }
                }
            });
            this.mMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {

                    // Errors follow the same rule as completion. Returning true marks the error
                    // as handled, so the completion listener is not called as well.
                    if(mCurrentProgress < 10) {
                        setPlayNextOrPrevious(true, true);
                    } else {
                        setPlayEnd();
                    }
                    return true;
                }
            });
            // The default music is not recorded as the current track, and it does not update the
            // notification text, image or buttons.
            if(!mFilePath.equals(GlobalConfig.getDefaultMusic()) && mBuddhaChant != null) {
                customLogging("播放成功设置当前播放");
                GlobalConfig.setCurrentPlaying(mBuddhaChant.getId(), mBuddhaChant.getSpecialId());
                // The saved list type is the playlist type when it is zero or more, otherwise the
                // track's album id.
                PreferencesCommon.saveMusicInfo(mContext, mBuddhaChant.getId(), MusicPlayList.getInstance().getPlayListType() >= 0 ? MusicPlayList.getInstance().getPlayListType() : mBuddhaChant.getSpecialId(), mBuddhaChant.getChantFile());
                mRemoteViews.setTextViewText(R.id.widget_title, mBuddhaChant.getChantName());
                mRemoteViews.setTextViewText(R.id.widget_artist, "");
                mRemoteViewsSmall.setTextViewText(R.id.widget_title, mBuddhaChant.getChantName());
                mRemoteViewsSmall.setTextViewText(R.id.widget_artist, "");

                //设置专辑图片
                BuddhaChantAlbum buddhaChantAlbum = mBuddhaChantAlbumService.getEntity(mBuddhaChant.getSpecialId2());
                String strUrlImg = buddhaChantAlbum != null ? buddhaChantAlbum.getSpecialImg() : "";
                Glide.with(mContext).load(EXStringHelper.getAttachServeUrl(mContext,strUrlImg)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The image arrives asynchronously. The mIsAlivePrivate check keeps a late
                        // result from re-posting the notification after the service has stopped.
                        if(mIsAlivePrivate) {
                            Bitmap bitmap = ((BitmapDrawable)resource).getBitmap();
                            mRemoteViews.setImageViewBitmap(R.id.widget_album, bitmap);
                            mRemoteViewsSmall.setImageViewBitmap(R.id.widget_album, bitmap);
                            //发送通知
                            mPlayNotificationManager.notify(PID, mPlayNotification);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if(mIsAlivePrivate) {
                            //默认显示的图片
                            mRemoteViews.setImageViewResource(R.id.widget_album, R.mipmap.ic_launcher);
                            mRemoteViewsSmall.setImageViewResource(R.id.widget_album, R.mipmap.ic_launcher);
                        }
                    }
                });

                // The button shows pause while playing, and its PendingIntent below sends the
                // pause command.
                mRemoteViews.setImageViewResource(R.id.widget_play, R.drawable.btn_pause_bg);
                mRemoteViewsSmall.setImageViewResource(R.id.widget_play, R.drawable.btn_pause_bg);

                Bundle blPause = new Bundle();
                blPause.putString(KEY_TYPE, "com.renviza.hdzg.service.MusicService.pause");
                Intent intent_pause = new Intent();
                intent_pause.putExtras(blPause);
                intent_pause.setAction(ACTION_STOP_SELF);
                // Pause and continue share request code 0. FLAG_UPDATE_CURRENT replaces the
                // KEY_TYPE extra each time the button toggles, so the one PendingIntent always
                // carries the latest command.
                PendingIntent pendingService_pause = PendingIntent.getBroadcast(mContext, 0, intent_pause, FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                mRemoteViews.setOnClickPendingIntent(R.id.widget_play, pendingService_pause);
                mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_play, pendingService_pause);
                //发送通知
                mPlayNotificationManager.notify(PID, mPlayNotification);
            } else {
                customLogging("当前播放有问题或播放的默认音乐");
                GlobalConfig.setCurrentPlaying(-1, -1);
            }
            // The state becomes Playing right away, before onPrepared, so UI reads during
            // preparation already see Playing.
            this.mMusicState = Playing;
            this.mIsPlayed = true;
            // Removing before posting keeps a single poll loop running when setStart is called
            // again for the next track.
            if(handler != null) {
                handler.removeCallbacks(updateThread);
            }
            handler.postDelayed(updateThread, 100);
            //修改播放按钮状态
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromRefreshMusic(), 0, 0));
            MusicController.changeMusicButton(mContext);

        } catch (Exception e) {
            e.printStackTrace();
            rslt = false;
            infoPlayStop();
            stopMusicService();
            reset();
        }
        return rslt;
    }

    /**
     * The position field is not updated here; the poll runnable picks up the new position on its
     * next run.
     */
    public void setSeekTo(int msec) {
        try {
            if(this.mMediaPlayer != null) {
                this.mMediaPlayer.seekTo(msec);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Acts only while Playing. The position is stored before pausing so that resume and
     * setAudioProgress use the paused point.
     */
    public void setPause() {
        customLogging(null, "暂停播放");
        try {
            if(this.mMediaPlayer != null && mMusicState==Playing) {
                mCurrentProgress = (int)mMediaPlayer.getCurrentPosition();
                this.mMediaPlayer.pause();
                this.mMusicState = Pause;
                infoPlayPause();
                // The play-button swap is skipped when no track is set or when the pause came from
                // the close button.
                if(null!=mBuddhaChant&&!mIsNotificationPause) {
                    mRemoteViews.setImageViewResource(R.id.widget_play, R.drawable.btn_play_bg);
                    mRemoteViewsSmall.setImageViewResource(R.id.widget_play, R.drawable.btn_play_bg);
                    Bundle blPlay = new Bundle();
                    blPlay.putString(KEY_TYPE, "com.renviza.hdzg.service.MusicService.continue");
                    Intent intent_play = new Intent();
                    intent_play.putExtras(blPlay);
                    intent_play.setAction(ACTION_STOP_SELF);
                    PendingIntent pendingService_play = PendingIntent.getBroadcast(mContext, 0, intent_play, FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mRemoteViews.setOnClickPendingIntent(R.id.widget_play, pendingService_play);
                    mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_play, pendingService_play);
                    //发送通知
                    mPlayNotificationManager.notify(PID, mPlayNotification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mIsNotificationPause = false;
    }

    /**
     * Resumes only if the current state equals fromMusicState. The call handler passes Pause, so a
     * stopped or reset player is not restarted.
     */
    public void setContinue(MusicState fromMusicState) {
        try {
            if(this.mMediaPlayer != null && mMusicState == fromMusicState) {
                requestAudioFocus();
                this.mMediaPlayer.start();
                this.mMusicState = Playing;
                infoPlayContinue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The player is stopped only while Playing, but the service is torn down and reset in every
     * case.
     */
    public void setStop() {
        customLogging(null, "结束播放");
        try {
            if(this.mMediaPlayer != null && mMusicState==Playing) {
                this.mMediaPlayer.stop();
                this.mMusicState = Stop;
                if(handler != null) {
                    handler.removeCallbacks(updateThread);
                }

            }
            stopMusicService();
            reset();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single-item list replays its track on every end. Otherwise the track is replayed until
     * mPlayCycleTime reaches getCycle(). Example with cycle 3: the ends take the count 0 to 1 and
     * 1 to 2, both replaying, and 2 to 3 then advances, so the track plays three times. A cycle of
     * 0 advances at once.
     */
    private void setPlayEnd() {

        mMusicState = PlayEnd;
        infoPlayEnd();
        if(MusicPlayList.getInstance().getPlayList() == null) {
            return;
        }
        if (MusicPlayList.getInstance().getPlayList().size() == 1) {
            startPlay();
        } else {
            try {
                if(mPlayCycleTime < 0) {
                    mPlayCycleTime = 0;
                }
                mPlayCycleTime++;
                if (mPlayCycleTime < mBuddhaChant.getCycle() && mBuddhaChant.getCycle() > 0) {
                    startPlay();
                } else {
                    mPlayCycleTime = -1;
                    setPlayNextOrPrevious(true, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                infoPlayStop();
                stopMusicService();
                reset();
            }
        }
    }

    /**
     * After this, mMediaPlayer is null; only the continue command's initVlcPlayer call recreates
     * it.
     */
    private void stopPlay() {

        if(this.mMediaPlayer != null) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.release();//释放资源
            this.mMediaPlayer = null;
        }
    }

    /**
     * Keeps at most mKeepCount entries with the newest first. When the list holds 20, the oldest
     * at index 19 is dropped before the new index goes in front.
     */
    private void addIndex(int index) {
        if(mIndexList.size() == mKeepCount) {
            mIndexList.remove(mKeepCount-1);
        }
        mIndexList.add(0, index);
    }

    /**
     * Drops the current head and returns the previous entry, removing it as well. Example: history
     * [5, 3, 8] gives 3 and leaves [8]. With one entry or none, a random index is picked instead.
     */
    private int getPreviousIndexWhenRandom(int count) {

        int result;
        if(mIndexList.size() > 1) {
            mIndexList.remove(0);
            result = mIndexList.get(0);
            mIndexList.remove(0);
        } else {
            result = MediaUtils.getRandomNum(0, count);
        }
        return result;
    }

    private void setPlayNextOrPrevious(boolean next, boolean fromComplete) {

        customLogging("setPlayNextOrPrevious");
        try {
            if (MusicPlayList.getInstance().getPlayList() == null) {
                return;
            }
            int count = MusicPlayList.getInstance().getPlayList().size();
            if(count == 0) {
                infoPlayStop();
                stopMusicService();
                reset();
                return;
            }
            // reset() clears mBuddhaChant, the path and the proxy, but it keeps mCurrentPlayIndex,
            // so the step below starts from the old index.
            reset();
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }

            if (mLoopType == LOOP_TYPE_RANDOM) {
                if (!next) {
                    mCurrentPlayIndex = getPreviousIndexWhenRandom(count);
                } else if (count > 1) {
                    mCurrentPlayIndex = MediaUtils.getRandomNum(0, count);
                }
            } else {
                int addValue;
                addValue = next?1:-1;
                // Sequential example with 4 items: index 3 plus 1 gives 4, which the modulo below
                // wraps to 0; index 0 minus 1 gives -1, which becomes 3.
                mCurrentPlayIndex += addValue;
                if(mCurrentPlayIndex < 0) {
                    mCurrentPlayIndex = count - 1;
                }
            }
            // The modulo also keeps a random result in range if getRandomNum can return count.
            mCurrentPlayIndex = mCurrentPlayIndex % count;

            // Only forward steps are added to the history, so stepping back in random mode keeps
            // walking down the list.
            if (next) {
                addIndex(mCurrentPlayIndex);
            }
            mBuddhaChant = MusicPlayList.getInstance().getPlayList().get(mCurrentPlayIndex % count);
            setToPlay(mBuddhaChant);
        } catch (Exception e) {
            e.printStackTrace();
            infoPlayStop();
            stopMusicService();
            reset();
        }
    }

    private boolean doFileChanged(boolean isSetting) {

        boolean hasChanged = true;
        // A change is pending when the track was deleted or mBuddhaChantFile no longer holds the
        // "renviza" marker. The record is then reloaded, and a swapped file gets size and duration
        // 0 so both are measured again.
        if(mBuddhaChant != null && (mBuddhaChant.getIsDeleted() || !"renviza".equals(mBuddhaChantFile))) {
            //文件已经改变
            //更新数据库
            mBuddhaChant = mBuddhaChantService.getBuddhaChant(mBuddhaChant.getId());
            // The record reloaded from the database decides whether it is deleted; the save below
            // writes the reloaded record back.
            boolean isDeleted = mBuddhaChant.getIsDeleted();
            if(isDeleted) {
                mBuddhaChant.setIsDeleted(true);
            }
            if(!"renviza".equals(mBuddhaChantFile)) {
                mBuddhaChant.setChantFile(mBuddhaChantFile);
                // Size and duration go to 0, so setToPlay fetches the size again and startGetLen
                // stores the new duration, which it does for any stored value below 20.
                mBuddhaChant.setFileSize(0L);
                mBuddhaChant.setChantAllTime(0L);
            }
            mBuddhaChantService.insertObj(mBuddhaChant);

            if(isSetting) {//如果是设置带来的修改需要重新获取播放数据

                resetListByNet();
                getList();
            }

            // Putting the marker back makes the next call report no change until a new file name
            // is stored.
            mBuddhaChantFile = "renviza";
        } else {
            hasChanged = false;
        }
        return hasChanged;
    }

    //转到播放
    private void setToPlay(BuddhaChant buddhaChant) {

        if(buddhaChant == null) {
            customLogging("文件数据异常");
            return;
        }
        mFilePath = buddhaChant.getChantFile();
        long fileSize = getFileSize();
        if(fileSize <= 0) {
            if(!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
                customLogging("没得到文件大小，且这时没有网络");
                if(mCurrentPlayIndex >=0 && MusicPlayList.getInstance().getPlayList()!=null) {
                    int size = MusicPlayList.getInstance().getPlayList().size();
                    if(size == 1) {
                        CommonHelper.showToast(mContext, R.string.cantnot_play_for_net, Toast.LENGTH_SHORT);
                    } else if(size > 1) {
                        // Removing the current item shifts the following one into the same index,
                        // and the modulo wraps when the last item was removed. Example: size 3 and
                        // index 2 give size 2 and index 0. The recursion stops at a track with a
                        // size, when the network returns, or when one item is left.
                        MusicPlayList.getInstance().getPlayList().remove(mCurrentPlayIndex);
                        size = MusicPlayList.getInstance().getPlayList().size();
                        mCurrentPlayIndex = mCurrentPlayIndex % size;
                        buddhaChant = MusicPlayList.getInstance().getPlayList().get(mCurrentPlayIndex%size);
                        mBuddhaChant = buddhaChant;
                        setToPlay(mBuddhaChant);
                        return;
                    }
                }
                setStop();
                infoPlayStop();
                stopMusicService();
                reset();
                return;
            }
            //GetFileSizeTask
            if(getSizeTask != null) {
                getSizeTask.setStop();
                getSizeTask = null;
            }
            getSizeTask = new GetFileSizeTask(EXStringHelper.getAttachServeUrl(mContext,mFilePath)) {
                @Override
                public void onExecuteFinished(Long result) {
                    try {
                        if(result != null && mIsAlivePrivate) {
                            mFileLen = result;
                            // A fetched size of 2048 bytes or less counts as a failure and falls
                            // through to the error handling.
                            if(mFileLen > 2*1024) {
                                mBuddhaChant.setFileSize(mFileLen);
                                customLogging("GetIsMyPraisedTask是否已经下载："+String.valueOf(mBuddhaChant.getIsDownCompeleted()));
                                mBuddhaChantService.insertObj(mBuddhaChant);
                                initPlayData(mFilePath, mFileLen);
                                if (!TextUtils.isEmpty(mFilePath)) {
                                    customLogging("文件路径："+mFilePath);
                                    prepareToPlay();
                                }
                                return;
                            } else {
                                customLogging("获取文件大小出错，得到的大小为："+mFileLen);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Every failed path reaches this point, because a successful lookup returns
                    // early above.
                    toastError();
                    setStop();
                    infoPlayStop();
                    stopDown();
                }
            };
            getSizeTask.execute();
        } else {
            if(!TextUtils.isEmpty(mFilePath)) {

                initPlayData(mFilePath, mFileLen);
                prepareToPlay();
            } else {
                customLogging("文件数据异常");
            }
        }
    }

    //根据当前音频适应性修改本地播放索引
    private void getList() {
        // getIndex skips ids of 0 or less, so in practice this runs only for positive ids.
        if(mBuddhaChant != null && mBuddhaChant.getId() >= 0 ) {
            getIndex();
        }
    }

    //根据当前音频得到播放索引
    private void getIndex() {
        // Takes the first playlist entry with the same id. It also clears the history and seeds it
        // with that index, so random-mode back steps start from this track.
        if(mBuddhaChant == null) {
            return;
        }
        int chantId = mBuddhaChant.getId();
        if(chantId <= 0) {
            return;
        }
        if(MusicPlayList.getInstance().getPlayList() != null) {
            int size = MusicPlayList.getInstance().getPlayList().size();
            for(int i=0; i < size; i++) {
                if(MusicPlayList.getInstance().getPlayList().get(i).getId() == chantId) {

                    mCurrentPlayIndex = i;
                    if(mIndexList != null && mIndexList.size() > 0) {
                        mIndexList.clear();
                    }
                    addIndex(mCurrentPlayIndex);
                    break;
                }
            }
        }
    }

    public void setLoopType(int nLoopType) {
        MusicService.mLoopType = nLoopType;
    }

    //获取音频总长
    public static long getDuration() {
        return mAllLen;
    }

    //获取音频当前位置
    public static long getCurrentPosition() {
        return mCurrentProgress;
    }

    //得到播放的百分比
    public static int getPlayPercent() {

        int percent;
        if(mAllLen <= 0) {
            percent = 0;
        } else {
            percent = (int)((double)mCurrentProgress/(double)mAllLen*100);
        }
        return percent ;
    }

    /**
     * Each info* helper forwards one TYPE_* code with a null Bundle and does nothing when no
     * listener is set.
     */
    private void infoPlayStart() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_START);
        }
    }

    private void infoPlayPause() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_PAUSE);
        }
    }

    private void infoPlayPauseNoCache() {

        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_PAUSE_NO_CACHE);
        }
    }

    private void infoPlayContinue() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_CONTINUE);
        }
    }

    private void infoPlayStop() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_STOP);
        }
    }

    private void infoPlayEnd() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_END);
        }
    }



    private void infoPlayStopClose() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_STOP_CLOSE);
        }
    }

    private void infoGetLength() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_GOT_LENGTH);
        }
    }

    private void infoInBuffering() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_IN_BUFFERING);
        }
    }

    private void infoContinue4Buf() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_CONTINUE_4_BUF);
        }
    }

    private static void sentCheckInfo() {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_CHECK_INFO);
        }
    }

    /**
     * Clears the saved music info (id -1, list -1, empty path) before stopping. Any exception here
     * is swallowed.
     */
    private void downError() {
        try {
            CommonHelper.showToast(mContext, R.string.down_error_server_or_net, Toast.LENGTH_SHORT);
            PreferencesCommon.saveMusicInfo(mContext, -1, -1, "");
            setStop();
            infoPlayStop();
            stopDown();
        } catch (Exception e) {

        }
    }

    //发送删除当前播放，并停止当前播放
    public static void sentDeleteCurrent(Context context) {

        customLogging(null, "发送删除当前播放");

        Intent intentToService = new Intent();
        intentToService.setAction(MusicService.ACTION_STOP_SELF);
        Bundle bundle = new Bundle();
        bundle.putString(MusicService.KEY_TYPE, MusicService.ACTION_DELETE_CURRENT);
        intentToService.putExtras(bundle);
        context.sendBroadcast(intentToService);
        MusicService.sentStopMusicServiceCurrent(context);
    }

    /**
     * KEY_TYPE equals the action, which selects the stop case in receiverPlay. isNeedNotice
     * decides whether that case sends TYPE_STOP to the listener.
     */
    public static void sentStopMusicService(Context context, boolean isNeedNotice) {

        Bundle bl_stop = new Bundle();
        bl_stop.putBoolean(GlobalConfig.getKeyIsNeedNotice(), isNeedNotice);
        bl_stop.putString(KEY_TYPE, ACTION_STOP_SELF);
        Intent intent_stop = new Intent();
        intent_stop.putExtras(bl_stop);
        intent_stop.setAction(ACTION_STOP_SELF);
        context.sendBroadcast(intent_stop);
    }

    /**
     * Sends no broadcast; it only notifies the static listener, so it works even when no service
     * instance is running.
     */
    public static void sentStopMusicServiceCurrent(Context context) {
        if(mOnInfoListener != null) {
            mOnInfoListener.OnInfo(null, TYPE_STOP_FOR_CURRENT);
        }
    }

    //注册播放控制与网络变化的广播接收器
    private void registerSwitchBroadcastRecv() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STOP_SELF);
        filter.addAction(CONNECTIVITY_CHANGE_ACTION);
        // Priority affects only ordered broadcasts. RECEIVER_NOT_EXPORTED, available from API 33,
        // keeps other apps from sending commands to this receiver.
        filter.setPriority(Integer.MAX_VALUE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(serviceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serviceReceiver, filter);
        }
    }

    /**
     * Routes control broadcasts to receiverPlay and connectivity changes to receiverNet.
     * Exceptions are caught so that a failing command does not crash the service.
     */
    BroadcastReceiver serviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            try {
                String action = intent.getAction();
                if(!TextUtils.isEmpty(action)) {
                    switch (action) {
                        case ACTION_STOP_SELF:
                            receiverPlay(context, intent);
                            break;
                        case CONNECTIVITY_CHANGE_ACTION:
                            receiverNet(context, intent);
                            break;
                        default://拨打电话
                            if (action.equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                                receiverNet(context, intent);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Each KEY_TYPE value selects one command. A bundle without KEY_TYPE, or an unknown value,
     * does nothing.
     */
    private void receiverPlay(Context context, Intent mContextIntent) {

        Bundle mContextBundle = mContextIntent.getExtras();
        if(mContextBundle != null && mContextBundle.containsKey(MusicService.KEY_TYPE)) {
            String mConetntType = mContextBundle.getString(MusicService.KEY_TYPE, "");
            switch (mConetntType) {
                case "com.renviza.hdzg.service.MusicService.pause":
                case "com.renviza.hdzg.service.MusicService.pauseforvideo"://暂停
                    setPause();
                    break;
                case "com.renviza.hdzg.service.MusicService.playlist"://播放音乐项
                    // Choosing a new list item clears the history, so back steps in random mode do
                    // not return to tracks from the earlier selection.
                    if(mIndexList != null && mIndexList.size() > 0) {
                        mIndexList.clear();
                    }
                    break;
                case MusicService.ACTION_STOP_CLOSE://关闭
                    // setPause reads this flag and leaves the notification's play button unchanged
                    // for this pause.
                    mIsNotificationPause = true;
                    MusicController.playPause(mContext);
                    // Full shutdown only after the user chose exit: apply any pending file change,
                    // notify the listener, stop the proxy and size task, stop the service and
                    // clear the track. The notification is cancelled in both cases.
                    if(sIsExited) {
                        customLogging(null, "停止服务并关闭程序");
                        doFileChanged(false);
                        //发送广播
                        infoPlayStopClose();
                        stopDown();
                        stopProxy();
                        if(getSizeTask != null) {
                            getSizeTask.setStop();
                            getSizeTask = null;
                        }
                        stopMusicService();
                        mBuddhaChant = null;
                        sIsExited = false;
                    }
                    mPlayNotificationManager.cancel(PID);
		    //停止前台
            stopForeground(true);
                    break;
                case "com.renviza.hdzg.service.MusicService.previous"://上一曲
                    setPlayNextOrPrevious(false, false);
                    break;
                case "com.renviza.hdzg.service.MusicService.next"://下一曲
                    setPlayNextOrPrevious(true, false);
                    break;
                case MusicService.ACTION_STOP_SELF:
                    // The stop notice defaults to true when the sender put no notice flag in the
                    // bundle.
                    boolean isNeednotice = true;
                    if(mContextBundle.containsKey(GlobalConfig.getKeyIsNeedNotice())) {
                        isNeednotice = mContextBundle.getBoolean(GlobalConfig.getKeyIsNeedNotice());
                    }
                    customLogging(null, "停止服务");
                    doFileChanged(false);
                    reset();
                    mLoopType = PreferencesCommon.readLoopType(mContext);
                    stopMusicService();
                    //发送广播
                    if(isNeednotice) {
                        infoPlayStop();
                    }
                    break;
                case "com.renviza.hdzg.service.MusicService.changeloop":
                    if(mContextBundle.containsKey("value")) {
                        setLoopType(mContextBundle.getInt("value"));
                    }
                    break;
                case "com.renviza.hdzg.service.MusicService.continue"://恢复播放

                    // Continue acts only from Pause or PlayEnd and sets the state to Playing
                    // first. A released player with a saved position is rebuilt through setStart;
                    // otherwise the existing player is started again.
                    if(mMusicState == Pause || mMusicState == PlayEnd) {
                        mMusicState = Playing;
                        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromPauseLive(), 0, 0));
                        if(mMediaPlayer == null && mCurrentProgress > 0) {
                            customLogging("为空了");
                            //重新播放
                            initVlcPlayer();
                            customLogging("开始播放ACTION_CONTICUE");
                            if(initHttpGetProxy("", GlobalConfig.getKeySoundType(), mFileLen)) {
                                setStart();
                            }
                        } else {
                            customLogging("正常");
                            requestAudioFocus();
                            mMediaPlayer.start();
                        }
                        if(null != mBuddhaChant) {
                            mRemoteViews.setImageViewResource(R.id.widget_play, R.drawable.btn_pause_bg);
                            mRemoteViewsSmall.setImageViewResource(R.id.widget_play, R.drawable.btn_pause_bg);

                            Bundle blPause = new Bundle();
                            blPause.putString(KEY_TYPE, "com.renviza.hdzg.service.MusicService.pause");
                            Intent intent_pause = new Intent();
                            intent_pause.putExtras(blPause);
                            intent_pause.setAction(ACTION_STOP_SELF);
                            PendingIntent pendingService_pause = PendingIntent.getBroadcast(mContext, 0, intent_pause, FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            mRemoteViews.setOnClickPendingIntent(R.id.widget_play, pendingService_pause);
                            mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_play, pendingService_pause);
                            mPlayNotificationManager.notify(PID, mPlayNotification);
                        }
                    }
                    break;
                case "com.renviza.hdzg.service.MusicService.seek":
                    if(mContextBundle.containsKey("value")) {
                        // The position is read back at once, so UI code sees the new value without
                        // waiting for the poll.
                        mMediaPlayer.seekTo(mContextBundle.getLong("value"));
                        mCurrentProgress = mMediaPlayer.getCurrentPosition();
                    }
                    break;
                case MusicService.ACTION_APP_IN: {

                    mRemoteViews.setViewVisibility(R.id.widget_close, View.GONE);
                    // GONE removes the button from the big layout; INVISIBLE keeps its space in
                    // the small one.
                    mRemoteViewsSmall.setViewVisibility(R.id.widget_close, View.INVISIBLE);
                    //发送通知
                    mPlayNotificationManager.notify(PID, mPlayNotification);
                    break;
                }
                case MusicService.ACTION_APP_EXIT: {
                    Bundle bl_cancel = new Bundle();
                    bl_cancel.putString(KEY_TYPE, ACTION_STOP_CLOSE);
                    Intent Intent_Cancel = new Intent();
                    Intent_Cancel.putExtras(bl_cancel);
                    Intent_Cancel.setAction(ACTION_STOP_SELF);
                    // Rebuilds the close PendingIntent with the same request code 9 that setNotify
                    // uses.
                    PendingIntent pendingService_Cancel = PendingIntent.getBroadcast(mContext, 9, Intent_Cancel, FLAG_IMMUTABLE);
                    mRemoteViews.setViewVisibility(R.id.widget_close, View.VISIBLE);
                    mRemoteViewsSmall.setViewVisibility(R.id.widget_close, View.VISIBLE);
                    mRemoteViews.setOnClickPendingIntent(R.id.widget_close, pendingService_Cancel);
                    mRemoteViewsSmall.setOnClickPendingIntent(R.id.widget_close, pendingService_Cancel);
                    //发送通知
                    mPlayNotificationManager.notify(PID, mPlayNotification);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Reloads the current album's tracks from BuddhaChantService, passing true for any network
     * type other than 0 and false when offline, and records the album id as the list type. The
     * default music leaves the list unchanged.
     */
    private void resetListByNet() {

        if(MusicPlayList.getInstance().isPlayListAvailable() && !mFilePath.equals(GlobalConfig.getDefaultMusic())) {
            if(mNetType != 0) {
                MusicPlayList.getInstance().setPlayList(mBuddhaChantService.getBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), true));
            } else {
                MusicPlayList.getInstance().setPlayList(mBuddhaChantService.getBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), false));
            }
            MusicPlayList.getInstance().setPlayListType(mBuddhaChant.getSpecialId());
        }
    }

    /**
     * Each branch runs only when the type differs from mNetType. Mobile types 2 and 3 also show a
     * toast. Because the list is replaced, getList looks up the current track's index again.
     */
    private void receiverNet(Context context, Intent mContextPlayIntent) {

        int mNetTypeLast = NetWorkHelper.getNetworkType(context);
        switch (mNetTypeLast) {
            case 0://没有网络
                if(mNetType != 0) {//以前是有网络
                    customLogging("没有网络");
                    mNetType = 0;
                    resetListByNet();
                    getList();
                }
                break;
            case 1://wifi
                if(mNetType != 1) {
                    customLogging("网络为WIFI");
                    mNetType = 1;
                    resetListByNet();
                    getList();
                }
                break;
            case 2://cmwap
                if(mNetType != 2) {
                    customLogging("网络为CMWAP");
                    mNetType = 2;
                    CommonHelper.showToast(context, R.string.tip_no_wifi, Toast.LENGTH_SHORT);
                    resetListByNet();
                    getList();
                }
                break;
            case 3://cmnet
                if(mNetType != 3) {
                    customLogging("网络为CMNET");
                    CommonHelper.showToast(context, R.string.tip_no_wifi, Toast.LENGTH_SHORT);
                    mNetType = 3;
                    resetListByNet();
                    getList();
                }
                break;
            default:
                break;
        }
    }

    //得到当前的文件大小
    private long getFileSize() {

        if(mBuddhaChant == null) {
            return 0;
        }
        mFileLen = mBuddhaChant.getFileSize();
        return mFileLen;
    }

    private void reset() {

        // Progress is saved first, while mBuddhaChant is still set. The player, the playlist index
        // and the history are left as they are.
        setAudioProgress();
        stopDown();
        stopProxy();
        mIsPlayed = false;
        mIsDownOk = false;
        mMusicState = Default;
        mCurrentProgress = -1;
        mAllLen = 0;
        mFilePath = "";
        mFileLen = 0;
        mPlayCycleTime = -1;
        mBuddhaChant = null;
        if(getSizeTask != null) {
            getSizeTask.setStop();
            getSizeTask = null;
        }
    }

    private void stopDown() {

    }



    /**
     * Shutting down and clearing the field makes the next initHttpGetProxy create a fresh proxy.
     */
    private void stopProxy() {
        if(mHttpProxyCacheServer != null) {
            mHttpProxyCacheServer.shutdown();
            mHttpProxyCacheServer = null;
        }
    }

    private boolean initHttpGetProxy(String fromDown, String filePath, long length) {

        if(mHttpProxyCacheServer == null) {
            // Obtained lazily with the SD-card cache directory. The method always returns true, so
            // callers go on to playback.
            mHttpProxyCacheServer = ProxyCacheManager.getProxy(mContext, new File(FileHelper.getSdCardCachePath(mContext, 0)));
        }
        return true;
    }

    private void prepareToPlay() {

        // Playback needs external storage for the cache and for local files, so without it only a
        // toast is shown.
        if(!SdCardAndFileHelper.sdCardExist()) {
            CommonHelper.showToast(mContext, R.string.sdcard_not_exist, Toast.LENGTH_SHORT);
            return;
        }
        startPlay();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, so
     * updateThread runs there.
     */
    Handler handler = new Handler();

    //从上次的位置继续播放
    private void restartSeek() {
        if(mCurrentProgress > 0) {
            mMediaPlayer.seekTo(mCurrentProgress);
        }
    }

    //得到一首歌的总时间
    private void startGetLen() {
        // Runs only while no duration is known. The record is reloaded and the duration is saved
        // when the stored value is below 20, which is treated as unknown.
        if(mAllLen <= 0) {
            mAllLen = (int)this.mMediaPlayer.getDuration();
            infoGetLength();
            if(  MusicService.mBuddhaChant != null) {
                int id = MusicService.mBuddhaChant.getId();
                if(mIsAlive && mMusicState != Default && MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == id) {
                    MusicService.mBuddhaChant = mBuddhaChantService.getBuddhaChant(MusicService.mBuddhaChant.getId());
                }

                //更新音频长度
                if(null != MusicService.mBuddhaChant && MusicService.mBuddhaChant.getId() > 0 && MusicService.mBuddhaChant.getChantAllTime() < 20) {
                    MusicService.mBuddhaChant.setChantAllTime(mAllLen);
                    customLogging("startGetLen是否已经下载："+String.valueOf(MusicService.mBuddhaChant.getIsDownCompeleted()));
                    mBuddhaChantService.insertObj(MusicService.mBuddhaChant);
                }
            }
        }
    }

    private CacheListener cacheListener = new CacheListener() {
        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {

            // At 100 % the record is marked downloaded and a download event is posted. Below that,
            // secondary progress scales with the percentage: 40 % of 5000000 bytes reports
            // 2000000.
            if(mBuddhaChant != null && percentsAvailable == 100) {
                updateProgress(mFileLen, mFileLen);
                mIsDownOk = true;
                mBuddhaChant.setIsDownCompeleted(true);
                mBuddhaChantService.getBuddhaChantDaoHelper().insertOrUpdate(mBuddhaChant);
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Audio.getType(), 0));
            } else {
                updateProgress(Double.valueOf(0.01*percentsAvailable*mFileLen).longValue(), mFileLen);
            }
        }
    };

    /**
     * The first argument is the buffered byte count and the second the total; the listener
     * receives them in that order.
     */
    private void updateProgress(long current, long secondProgress) {
        if(mOnSecondProgressUpdateListener != null) {
            mOnSecondProgressUpdateListener.OnSecondProgressUpdate(current, secondProgress);
        }
    }

    public interface OnSecondProgressUpdateListener {
        void OnSecondProgressUpdate(long current, long secondProgress);
    }

    public static void setOnSecondProgressUpdateListener (OnSecondProgressUpdateListener onSecondProgressUpdateListener) {
        MusicService.mOnSecondProgressUpdateListener = onSecondProgressUpdateListener;
    }

    public static void setOnInfoListener(OnInfoListener mOnInfoListener) {
        MusicService.mOnInfoListener = mOnInfoListener;
    }

    public interface OnInfoListener {
        void OnInfo(Bundle infoValue, int infoType);
    }

    /**
     * Stores the player position every 200 ms while Playing, ignoring 0 or negative readings. It
     * reschedules itself on every run until removeCallbacks stops it.
     */
    Runnable updateThread = new Runnable() {
        public void run() {
            if(mMusicState == Playing) {
                long current = mMediaPlayer.getCurrentPosition();
                if(current > 0) {
                    mCurrentProgress = current;
                }
            }
            handler.postDelayed(updateThread, 200);
        }
    };

    public boolean requestAudioFocus() {
        if(afChangeListener != null) {
            // Focus is requested as lasting gain. The method returns true only when the request
            // is granted.
            int result = mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public void abandonAudioFocus() {
        if (mAudioManager != null && afChangeListener != null) {
            mAudioManager.abandonAudioFocus(afChangeListener);
        }
    }

    /**
     * Records whether playback was running when focus was lost, so regaining focus resumes only
     * playback that the loss interrupted.
     */
    private boolean mIsPauseBeforeFocus = false;
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {

        public void onAudioFocusChange(int focusChange) {

            // Permanent and transient losses both pause through MusicController when playing. A
            // duck request changes nothing. Gain resumes only when the state is still Pause and
            // the loss caused that pause.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    mIsPauseBeforeFocus = mMusicState == Playing;
                    if(mMusicState == Playing) {
                        MusicController.playPause(mContext);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    mIsPauseBeforeFocus = mMusicState == Playing;
                    if(mMusicState == Playing) {
                        MusicController.playPause(mContext);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if(mMusicState == Pause && mIsPauseBeforeFocus) {
                        MusicController.playContinue(mContext);
                    }
                    break;
            }
        }
    };
}
