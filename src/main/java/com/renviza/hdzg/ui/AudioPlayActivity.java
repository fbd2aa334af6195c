/*
 * Shows the playback screen for one chant and keeps it in step with the background MusicService,
 * which owns the actual playback. The static open() may first ask about mobile data, then starts
 * the screen with a chant id and an optional path. init() loads the chant, and loadNetData()
 * refreshes it off the UI thread when online. prepareMusicInfo() then fills the views, replaces
 * the shared play list, and either attaches to the service or starts it. After that the screen
 * follows the service through its OnInfo type codes, a pause/continue broadcast and a 200 ms
 * progress poll, while the favourite icon is synced with the server through CollectionTask.
 */
package com.renviza.hdzg.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jaeger.library.StatusBarUtil;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.dao.BuddhaChantAlbumDaoHelper;
import com.renviza.hdzg.interfaces.IOnClickListener;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.GuidPic;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.preferences.PreferencesCommon;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.dialog.MsgTipDialog;
import com.renviza.hdzg.ui.dialog.PlayListDialog;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.ImageHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.RecycleBitmap;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.util.media.MusicController;
import com.renviza.hdzg.util.media.MusicPlayList;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.MusicButton;
import com.renviza.kdmsp.tool.CommonHelper;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;
import com.renviza.kdmsp.tool.SdCardAndFileHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Playback state is not stored here: most decisions read static fields of MusicService (mIsAlive,
 * mMusicState, mAllLen, mBuddhaChant) at the moment they run, so the views only mirror the
 * service.
 */
public class AudioPlayActivity extends MyBaseActivity {
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.audio_play_bg)
    ImageView audioPlayBg;
    @BindView(R.id.audio_play_text_album_type)
    TextView audioPlayTextAlbumType;
    @BindView(R.id.audio_play_text_type)
    TextView audioPlayTextType;
    @BindView(R.id.audio_play_text_title)
    TextView audioPlayTextTitle;
    @BindView(R.id.audio_play_text_author)
    TextView audioPlayTextAuthor;
    @BindView(R.id.audio_play_layout_icon)
    RelativeLayout audioPlayLayoutIcon;

    @BindView(R.id.audio_play_txt_time_play)
    Chronometer mTextViewTimePlay;
    @BindView(R.id.audio_play_txt_time_all)
    TextView mTextViewTimeAll;
    @BindView(R.id.audio_play_seek_bar)
    SeekBar mSeekBar;

    @BindView(R.id.audio_play_btn_play)
    ImageView mButtonPlay;
    @BindView(R.id.audio_play_btn_pause)
    ImageView mButtonPause;
    @BindView(R.id.audio_play_btn_previous)
    ImageView mButtonPrevious;
    @BindView(R.id.audio_play_btn_next)
    ImageView mButtonNext;
    @BindView(R.id.audio_play_btn_previous_15s)
    ImageView audioPlayBtnPrevious15s;
    @BindView(R.id.audio_play_btn_next_15s)
    ImageView audioPlayBtnNext15s;
    @BindView(R.id.audio_play_txt_audio_down)
    TextView audioPlayTxtAudioDown;
    @BindView(R.id.audio_play_txt_audio_list)
    TextView audioPlayTxtAudioList;
    @BindView(R.id.audio_play_txt_audio_collect)
    ImageView infoCollect;
    @BindView(R.id.audio_play_txt_wait)
    TextView audioPlayTxtWait;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;

    /**
     * Both are assigned only in the banner holder's initView, so they stay null until the banner
     * binds a page; setMusicButtonState returns early while either is null.
     */
    private MusicButton mImgCover, mImgInfo;

    /**
     * Comes from the "server_id" extra and stays 0 when it is absent. It is sent to the service as
     * KEY_ID and replaced when a chant is picked from the play list dialog.
     */
    private int mChantId = 0;
    /**
     * Comes from the "name" extra. checkMusic shows its tip dialog only while this is empty, and
     * it is cleared whenever the service reports a different chant or a changed path.
     */
    private String mInfoPath = "";

    private boolean mIsCancel = false;//是否取消收藏
    /**
     * backStop sends the stop request to the service only while this is still false; setPlay,
     * playStart, playStop, playError and the service's download-completed and service-completed
     * codes all set it to true.
     */
    private boolean isCanBack = false;//是否可以退出
    /**
     * Seek target in milliseconds, computed by getProg while the user drags and applied only when
     * the finger is lifted.
     */
    private long myProgress = 0;
    /**
     * This field and the next hold wall-clock times that limit user seeks to one per 700 ms.
     */
    private long mLastSetTime = 0;
    private long mCurrentSetTime = 0;
    /**
     * The seek bar runs from 0 to this scale, so a position of 30000 ms in a 120000 ms track shows
     * as 250.
     */
    private final int mProBarMax = 1000;
    /**
     * Fifteen seconds expressed in milliseconds, the same step the skip buttons apply to the
     * service position.
     */
    private final long mProBarSeekTime = 15 * 1000;

    /**
     * While true, the polling runnable keeps rescheduling itself but skips setCurrentProgress, so
     * dragging or pausing freezes the bar and labels.
     */
    private boolean mIsStopUI = false;

    private BroadcastReceiver mPlayReceiver;
    private ImageLoaderWrapper loaderWrapper;

    /**
     * startUpdateProg posts the polling runnable only while this is false.
     */
    private boolean mIsUI_ScreenOff = false;//标示UI界面

    /**
     * This width and the next are set in init as 28% and 65% of the screen width; on a 1080 px
     * screen they give 302 and 702 px for the album image and the square cover.
     */
    private int mInfoWidth = 0;
    private int mCoverWidth = 0;
    /**
     * URL built by prepareFile from the chant's file type, passed to the service and compared with
     * GlobalConfig.getDefaultMusic() to spot default playback.
     */
    private String mChantFilePath = "";

    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumDaoHelper mBuddhaChantSpecialDaoHelper;
    private BuddhaChantAlbum mBuddhaChantAlbum;
    private BuddhaChant mBuddhaChant;

    /**
     * Launches the screen with the extras "server_id" and "name" that init reads. On a mobile
     * connection, when both the per-play and the global no-wifi flags are set, a dialog is shown
     * first. The left button clears only the per-play flag and the right button clears the global
     * one. Each button then starts the screen. Every other case starts it at once.
     */
    public static void open(final Context context, final int infoId, final String infoPath) {
        // Sent on every call, before the network check decides whether the screen opens
        // immediately or waits for a dialog choice.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromPauseLive(), 0, 0));

        // A mobile connection is any available network whose type is not TYPE_WIFI; with no
        // network at all the screen opens directly.
        if (NetWorkHelper.isNetworkAvailable(context, true) && NetWorkHelper.getNetworkType(context) != ConnectivityManager.TYPE_WIFI) {
            if (PreferencesSettings.readSingleNoWifiModel(context) && PreferencesSettings.readNoWifiModel(context)) {//全局为流量模式
                final MsgDialog dialog = new MsgDialog(context, context.getString(R.string.not_wifi_tip));
                dialog.setLeftText(context.getString(R.string.dialog_btn_single_permission));
                dialog.setRightText(context.getString(R.string.dialog_btn_all_permission));
                dialog.show();
                dialog.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        PreferencesSettings.saveSingleNoWifiModel(context, false);

                        Bundle bundle = new Bundle();
                        bundle.putInt("server_id", infoId);
                        bundle.putString("name", infoPath);
                        context.startActivity(new Intent(context, AudioPlayActivity.class).putExtras(bundle));
                    }
                });

                dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        PreferencesSettings.saveNoWifiModel(context, false);

                        Bundle bundle = new Bundle();
                        bundle.putInt("server_id", infoId);
                        bundle.putString("name", infoPath);
                        context.startActivity(new Intent(context, AudioPlayActivity.class).putExtras(bundle));
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", infoId);
                bundle.putString("name", infoPath);
                context.startActivity(new Intent(context, AudioPlayActivity.class).putExtras(bundle));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("server_id", infoId);
            bundle.putString("name", infoPath);
            context.startActivity(new Intent(context, AudioPlayActivity.class).putExtras(bundle));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The view tree is inflated and bound before super.onCreate, so work the base class starts
        // from there can already use the bound fields.
        setContentView(R.layout.activity_audio_play);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        StatusBarUtil.setTransparentForImageView(this, layoutTop);
    }

    /**
     * Missing extras leave mChantId at 0 and mInfoPath at "". The first chant comes from local
     * storage, and loadNetData may then replace it with a fresh copy.
     */
    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("server_id")) {
                mChantId = bundle.getInt("server_id");
            }
            if (bundle.containsKey("name")) {
                mInfoPath = bundle.getString("name");
            }
        }

        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantSpecialDaoHelper = new BuddhaChantAlbumDaoHelper(mContext);

        audioPlayBg.setBackground(ImageHelper.getBitmapDrawable(mContext, R.mipmap.bg_audio_play));
        loaderWrapper = ImageLoaderFactory.getLoader();

        double screenWidth = GlobalConfig.getScreenWidth(mContext);
        mInfoWidth = (int) (screenWidth * 0.28);
        mCoverWidth = (int) (screenWidth * 0.65);

        // May be null. In that case prepareMusicInfo returns early unless the online load in
        // loadNetData finds the chant.
        mBuddhaChant = mBuddhaChantService.getBuddhaChant(mChantId);

        loadNetData();
    }

    /**
     * Order matters. The album is looked up before setUIById, so the banner holder can show its
     * image. The play list is replaced before prepareFile, so a newly started service sees the
     * album's list.
     */
    private void prepareMusicInfo() {
        if (mBuddhaChant == null) {
            return;
        }
        // A positive second special id wins. Special ids 5 and 0 select album 5, while 5 and 8
        // select album 8.
        mBuddhaChantAlbum = mBuddhaChantSpecialDaoHelper.getEntity(mBuddhaChant.getSpecialId2() > 0 ? mBuddhaChant.getSpecialId2() : mBuddhaChant.getSpecialId());

        setUIById();
        setPlayList();
        prepareFile();
    }

    private void setPlayList() {
        if (mBuddhaChant == null) {
            return;
        }

        // The shared play list becomes the chant's album. An empty or null result leaves the
        // previous list in place.
        {
            List<BuddhaChant> playList;
            if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
                playList = mBuddhaChantService.getBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), true);
            } else {
                playList = mBuddhaChantService.getBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), false);
            }
            if (playList != null && playList.size() >= 1) {
                MusicPlayList.getInstance().setPlayList(playList);
                // Moves the list's current index to this chant, so next and previous step from it
                // within the album; the list type is tagged with the first special id only.
                MusicPlayList.getInstance().resertCurrentPlayIndex(mChantId);
                MusicPlayList.getInstance().setPlayListType(mBuddhaChant.getSpecialId());
            }
        }
    }

    /**
     * Picks the file by type: 0 uses the chant file, 1 uses the test file, and any other type
     * keeps the previous path. Offline with no finished download, it only shows the play button.
     * If the service already holds the same chant id, the screen attaches to it. Otherwise it
     * checks free space and starts the service, or shows a toast and calls backStop.
     */
    private void prepareFile() {
        if (mBuddhaChant == null) {
            return;
        }

        switch (mBuddhaChant.getFileType()) {
            case 0:
                mChantFilePath = EXStringHelper.getAttachServeUrl(mContext,
                        TextUtils.isEmpty(mBuddhaChant.getChantFile())
                                ? "" : mBuddhaChant.getChantFile());
                break;
            case 1:
                mChantFilePath = EXStringHelper.getAttachServeUrl(mContext,
                        TextUtils.isEmpty(mBuddhaChant.getTestFile())
                                ? "" : mBuddhaChant.getTestFile());
                break;
            default:
                break;
        }

        if (!NetWorkHelper.isNetworkAvailable(mContext, false) && !mBuddhaChant.getIsDownCompeleted()) {
            mButtonPlay.setVisibility(View.VISIBLE);
            mButtonPause.setVisibility(View.GONE);
            return;
        }

        // Comparing with the service's static chant lets a reopened screen join the track already
        // playing instead of restarting it.
        if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() == mBuddhaChant.getId()) {
            setPlay(mChantFilePath);
        } else {
            if (SdCardAndFileHelper.isAvaiableSpace(GlobalConfig.getRemainingSpance())) {
                // The seek bar stays disabled until the service reports its start code and the
                // listener calls setUIEnable(true).
                mSeekBar.setEnabled(false);
                startMusicService(mChantFilePath);
            } else {
                CommonHelper.showToast(mContext, String.format(getString(R.string.sdcard_not_enough), GlobalConfig.getRemainingSpance()), Toast.LENGTH_SHORT);
                backStop();
            }
        }
    }

    /**
     * Path and id travel as extras on an explicit intent to MusicService with its action set,
     * started through CommonUtils.startIntentService.
     */
    private void startMusicService(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(MusicService.KEY_PATH, path);
        bundle.putInt(MusicService.KEY_ID, mChantId);
        Intent intent = new Intent(mContext, MusicService.class);
        intent.setAction("com.renviza.hdzg.service.MusicService");
        intent.putExtras(bundle);
        CommonUtils.startIntentService(mContext, intent);
    }

    /**
     * Sends a stop request to the service only while isCanBack is false, and always stops the
     * progress poll.
     */
    private void backStop() {
        if (!isCanBack) {
            MusicService.sentStopMusicService(mContext, false);
        }
        stopUpdateProg();
    }

    /**
     * Attaches the UI to the service. It returns when the screen is destroyed or the path is
     * empty. A live service that is Playing starts polling. PlayEnd resumes playback and shows the
     * pause button. Any other state shows the current position once with the play button. If the
     * service is not alive, it is started again. Finally the current-playing record is set from
     * the chant, or cleared for default music.
     */
    private void setPlay(String path) {
        if (mDestroy || TextUtils.isEmpty(path)) {
            return;
        }
        mSeekBar.setEnabled(true);
        isCanBack = true;
        if (MusicService.mIsAlive) {
            if (MusicService.mIsDownOk) {
                // Once the service reports its download finished, the secondary bar is drawn full
                // at 1000.
                mSeekBar.setSecondaryProgress(mProBarMax);
            }
            isCanBack = true;
            mTextViewTimeAll.setText(EXDateHelper.showTime(MusicService.mAllLen));
            if (MusicService.mMusicState == MusicState.Playing) {
                startUpdateProg();
            } else if (MusicService.mMusicState == MusicState.PlayEnd) {
                mButtonPlay.setVisibility(View.GONE);
                mButtonPause.setVisibility(View.VISIBLE);
                MusicController.playContinue(mContext);

                mIsStopUI = false;
                startUpdateProg();
            } else {
                setCurrentProgress();
                mButtonPlay.setVisibility(View.VISIBLE);
                mButtonPause.setVisibility(View.GONE);
            }
            // Runs only for a live service; it may pause playback and ask before continuing.
            checkMusic();
        } else {
            // For default music or a missing chant, the passed path becomes the one the service is
            // started with, and the whole track counts as loaded.
            if (path.equals(GlobalConfig.getDefaultMusic()) || mBuddhaChant == null) {
                mChantFilePath = path;
                mSeekBar.setSecondaryProgress(mProBarMax);
            }
            startMusicService(mChantFilePath);
        }

        // Default music clears the current-playing record to -1, -1; any other path records the
        // chant and its first special id.
        if (!path.equals(GlobalConfig.getDefaultMusic())) {
            GlobalConfig.setCurrentPlaying(mBuddhaChant.getId(), mBuddhaChant.getSpecialId());
        } else {
            GlobalConfig.setCurrentPlaying(-1, -1);
        }
    }

    /**
     * Created when the activity is constructed, so it posts to that thread's looper, the main one.
     */
    Handler handler = new Handler();
    /**
     * Reposts itself every 200 ms whether or not mIsStopUI is set; only stopUpdateProg ends the
     * chain.
     */
    Runnable updateProgressRunable = new Runnable() {
        public void run() {
            if (!mIsStopUI) {
                setCurrentProgress();
            }
            handler.postDelayed(updateProgressRunable, 200L);
        }
    };

    /**
     * Removing pending callbacks first keeps one polling chain at most; two chains would update
     * twice per 200 ms.
     */
    private void startUpdateProg() {
        stopUpdateProg();
        if (!mIsUI_ScreenOff && MusicService.mIsAlive) {
            handler.post(updateProgressRunable);
        }
    }

    private void stopUpdateProg() {
        if (handler != null) {
            handler.removeCallbacks(updateProgressRunable);
        }
    }

    /**
     * Scales the service position onto the bar: 45000 ms of 180000 ms gives 0.25 × 1000 = 250. A
     * zero or negative length gives 0. A negative position leaves the played label unchanged. The
     * total label uses getDuration() rather than mAllLen.
     */
    private void setCurrentProgress() {
        long progress = MusicService.getCurrentPosition();

        long progressTemp = 0;
        try {
            if (MusicService.mAllLen > 0) {
                progressTemp = (int) (((float) progress / MusicService.mAllLen) * mProBarMax);
            } else {
                progressTemp = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            progressTemp = 0;
        }

        mSeekBar.setProgress((int) progressTemp);
        if (progress >= 0) {
            mTextViewTimePlay.setText(EXDateHelper.showTime(progress));
        }
        mTextViewTimeAll.setText(EXDateHelper.showTime(MusicService.getDuration()));
    }

    /**
     * Fills the labels, rebuilds the banner, refreshes the favourite icon and installs all
     * playback listeners. It runs again when the service reports a different chant, so each call
     * replaces the seek, secondary-progress and info listeners. The download icon is red when the
     * chant's download has finished.
     */
    private void setUIById() {
        checkCollection();
        initBanner();
        if (mBuddhaChant != null) {
            int resId = mBuddhaChant.getIsDownCompeleted() ?
                    R.mipmap.icon_audio_down_red : R.mipmap.icon_audio_down;
            audioPlayTxtAudioDown.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(resId), null, null);
        }

        // A short title is shown as a label. A title of exactly 10 characters both shows here and
        // triggers checkMusic's tip dialog, which tests for at least 10.
        if (!TextUtils.isEmpty(mBuddhaChant.getChantDesTitle()) && mBuddhaChant.getChantDesTitle().length() <= 10) {
            audioPlayTextType.setVisibility(View.VISIBLE);
            audioPlayTextType.setText(mBuddhaChant.getChantDesTitle());
        } else {
            audioPlayTextType.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mBuddhaChant.getShareDes())) {
            audioPlayTextAlbumType.setVisibility(View.GONE);
        } else {
            audioPlayTextAlbumType.setVisibility(View.VISIBLE);
            audioPlayTextAlbumType.setText(mBuddhaChant.getShareDes());
        }
        audioPlayTextTitle.setText(mBuddhaChant.getChantName());
        // An empty author falls back to the app name.
        audioPlayTextAuthor.setText(TextUtils.isEmpty(mBuddhaChant.getChantAuthor())
                ? mContext.getString(R.string.app_name) : mBuddhaChant.getChantAuthor());

        registerPlayReceiver();

        // Touching the bar freezes polling so the thumb is not pulled back. Each user move
        // recomputes the target, and lifting the finger seeks once before polling resumes.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekbar) {
                mIsStopUI = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekbar) {
                // Targets of 0 or less are rejected, which covers the -1 from a null bar and the
                // negative values produced below progress 10.
                if (myProgress > 0 && myProgress <= MusicService.mAllLen) {
                    mCurrentSetTime = System.currentTimeMillis();
                    // A release at 1000 ms after one at 500 ms is ignored, because 500 is not more
                    // than 700; mIsStopUI is still cleared.
                    if (mCurrentSetTime - mLastSetTime > 700) {
                        mLastSetTime = mCurrentSetTime;
                        MusicController.playSeekTo(mContext, myProgress);
                    }
                }
                mIsStopUI = false;
            }

            @Override
            public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
                if (fromUser) {
                    myProgress = getProg(seekbar);
                }
            }
        });
        // The service reports loaded and total amounts, which are scaled onto the secondary bar.
        MusicService.setOnSecondProgressUpdateListener(new MusicService.OnSecondProgressUpdateListener() {
            @Override
            public void OnSecondProgressUpdate(long played, long all) {
                updateSeekBarSecondProgress(played, all);
            }
        });
        MusicService.setOnInfoListener(new MusicService.OnInfoListener() {
            @Override
            public void OnInfo(Bundle bundle, int type) {
                switch (type) {
                    case 0: // start
                        LogHelper.errorLogging("MusicService.TYPE_START");
                        // With no usable chant id, path or record, playback is treated as unnamed:
                        // the UI starts, and both the current-playing record and the saved music
                        // info are cleared to -1.
                        if (mChantId <= 0 || TextUtils.isEmpty(mChantFilePath) || mChantFilePath.equals(GlobalConfig.getDefaultMusic()) || mBuddhaChant == null) {
                            playStart();
                            setUIEnable(true);
                            GlobalConfig.setCurrentPlaying(-1, -1);
                            PreferencesCommon.saveMusicInfo(mContext, -1, 0, "");
                        } else {//1.播放服务正常  2.数据正常
                            // The service has moved to another chant, for example after next or
                            // previous. The screen adopts the service's record when its id is
                            // positive, clears mInfoPath so the tip can show again, and rebuilds
                            // the views.
                            if (mBuddhaChant.getId() != MusicService.mBuddhaChant.getId()) {
                                mInfoPath = "";
                                if (MusicService.mBuddhaChant != null && MusicService.mBuddhaChant.getId() > 0) {
                                    mBuddhaChant = MusicService.mBuddhaChant;
                                }
                                setUIById();
                            }
                            GlobalConfig.setCurrentPlaying(mBuddhaChant.getId(), mBuddhaChant.getSpecialId());
                            // Persists id, special id and path; the download button later reads
                            // this id back from preferences.
                            PreferencesCommon.saveMusicInfo(mContext, mBuddhaChant.getId(), mBuddhaChant.getSpecialId(), mChantFilePath);
                            playStart();
                            setUIEnable(true);
                        }
                        break;
                    case 1: // pause
                        playPause();
                        break;
                    case 2: // stop
                        playStop();
                        break;
                    case -1: // error
                        playError();
                        break;
                    case 3: // continue
                        playContinue();
                        break;
                    case 13: // end
                        LogHelper.customLogging("MusicService.TYPE_END");
                        // Only the labels are reset here; the playback state is left to the other
                        // codes.
                        mTextViewTimePlay.setText("00:00");
                        mTextViewTimeAll.setText("00:00");
                        break;
                    case 14: // buffering
                        playBuffing();
                        break;
                    case 15: // buffering finished
                        playContinue();
                        break;
                    case 12: // waiting
                        CommonHelper.showToast(mContext, R.string.play_string_waitting, Toast.LENGTH_SHORT);
                        playPause();
                        break;
                    case 10: // download completed
                        // The local record is marked downloaded only when both ids are positive
                        // and equal. The download icon updates the next time setUIById runs.
                        isCanBack = true;
                        if (mBuddhaChant != null && MusicService.mBuddhaChant != null
                                && mBuddhaChant.getId() > 0 && MusicService.mBuddhaChant.getId() > 0
                                && MusicService.mBuddhaChant.getId() == mBuddhaChant.getId()) {
                            mBuddhaChant.setIsDownCompeleted(true);
                        }
                        break;
                    case 8: // service completed
                        // With isCanBack set, backStop only stops the poll and does not send a
                        // second stop to the service.
                        isCanBack = true;
                        backStop();
                        break;
                    case 17: // path changed
                        mInfoPath = "";
                        checkMusic();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Pauses playback and shows the chant's long description title when no path came with the
     * screen and that title has at least 10 characters. Confirming continues playback. Otherwise
     * playback is closed and the screen backs out.
     */
    private void checkMusic() {
        if (mDestroy) {
            return;
        }
        if (TextUtils.isEmpty(mInfoPath) && !TextUtils.isEmpty(mBuddhaChant.getChantDesTitle()) && mBuddhaChant.getChantDesTitle().length() >= 10) {
            MusicController.playPause(mContext);

            final MsgTipDialog md = new MsgTipDialog(mContext, mContext.getString(R.string.audio_play_tip_title), mBuddhaChant.getChantDesTitle());
            md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
            md.setRightText(mContext.getString(R.string.dialog_btn_sure));
            md.show();

            md.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The choice is read when the dialog closes. If mIsOk is false at that moment,
                    // playback closes and the screen is left.
                    if (md.mIsOk) {
                        MusicController.playContinue(mContext);
                    } else {
                        MusicController.playClose(mContext);
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Listens for the service's stop-self action. The receiver is created once and reused on later
     * calls. Its TYPE extra only updates the UI when MusicService's own state agrees, so a pause
     * message is ignored unless the service is really paused.
     */
    private void registerPlayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.renviza.hdzg.service.MusicService.stop.self");
        if (mPlayReceiver == null) {
            mPlayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LogHelper.customLogging("ACTION_STOP_SELF");
                    if (intent != null && intent.hasExtra("TYPE")) {
                        String type = intent.getStringExtra("TYPE");
                        if (type.equals("com.renviza.hdzg.service.MusicService.pause")) {
                            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Pause) {
                                mButtonPlay.setVisibility(View.VISIBLE);
                                mButtonPause.setVisibility(View.GONE);
                                mIsStopUI = true;

                                stopUpdateProg();
                                setMusicButtonState(2);
                            }
                        } else if (type.equals("com.renviza.hdzg.service.MusicService.continue")) {
                            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                                mButtonPlay.setVisibility(View.GONE);
                                mButtonPause.setVisibility(View.VISIBLE);
                                mIsStopUI = false;

                                startUpdateProg();
                                setMusicButtonState(1);
                            }
                        }
                    }
                }
            };
        }
        registerReceiver(mPlayReceiver, filter);
    }

    /**
     * Maps the bar back to milliseconds with an offset of 10. Progress 510 on a 200000 ms track
     * gives 200000 × 500 / 1000 = 100000 ms.
     */
    private long getProg(SeekBar seekbar) {
        if (seekbar == null) {
            return -1;
        }
        float t = (float) MusicService.mAllLen * (seekbar.getProgress() - 10) / (float) mProBarMax;
        return (long) t;
    }

    /**
     * A loaded amount of 3 of 12 units gives 0.25 × 1000 = 250 on the secondary bar.
     */
    private void updateSeekBarSecondProgress(long byteLoad, long byteAll) {
        mSeekBar.setSecondaryProgress((int) (((float) byteLoad / byteAll) * mProBarMax));
    }

    /**
     * Builds two banner pages matched by id in the holder: page 1 holds the cover and album image,
     * and page 2 holds the description. The description is taken from the long text, then the
     * short text, then a fixed placeholder.
     */
    private void initBanner() {
        List<GuidPic> dataArray = new ArrayList<>();
        GuidPic pic = new GuidPic();
        pic.setId(1);
        pic.setPicRes(R.mipmap.bg_audio_img);
        pic.setTitle("");
        dataArray.add(pic);

        pic = new GuidPic();
        pic.setId(2);
        pic.setPicRes(0);
        String title = TextUtils.isEmpty(mBuddhaChant.getChantDes()) ? mBuddhaChant.getChantShortDes() : mBuddhaChant.getChantDes();
        pic.setTitle(TextUtils.isEmpty(title) ? "描述简介..." : title);
        dataArray.add(pic);

        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public HolderAudioImageView createHolder(View view) {
                return new HolderAudioImageView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.holder_audio_guide;
            }
        }, dataArray).setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    /**
     * As an inner class it writes the activity's mImgCover and mImgInfo, so those fields point at
     * the views of the most recently created holder. Each holder has both layouts and hides the
     * one its page does not use.
     */
    public class HolderAudioImageView extends Holder<GuidPic> {
        private LinearLayout layoutDes;
        private RelativeLayout layoutAudio;
        private TextView textView;

        public HolderAudioImageView(View view) {
            super(view);
        }

        @Override
        protected void initView(View itemView) {
            mImgCover = (MusicButton) itemView.findViewById(R.id.audio_guide_page_img);
            layoutDes = (LinearLayout) itemView.findViewById(R.id.guide_page_des);
            layoutAudio = (RelativeLayout) itemView.findViewById(R.id.guide_page_audio);
            mImgInfo = (MusicButton) itemView.findViewById(R.id.audio_info_img);
            textView = (TextView) itemView.findViewById(R.id.audio_guide_page_text);
        }

        @Override
        public void updateUI(GuidPic guidPic) {
            switch (guidPic.getId()) {
                case 1:
                    layoutAudio.setVisibility(View.VISIBLE);
                    layoutDes.setVisibility(View.GONE);

                    // The cover is made square at mCoverWidth before the local image is loaded
                    // into it.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mImgCover.getLayoutParams();
                    layoutParams.height = mCoverWidth;
                    layoutParams.width = mCoverWidth;
                    loaderWrapper.displayImageCustom(mContext, guidPic.getPicRes(), mImgCover, layoutParams);

                    // The album image appears only once prepareMusicInfo has found the album; an
                    // empty image name is passed on as "".
                    if (mBuddhaChantAlbum != null) {
                        loaderWrapper.displayImageCustom(mContext,
                                EXStringHelper.getAttachServeUrl(mContext,
                                        TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialImg())
                                                ? "" : mBuddhaChantAlbum.getSpecialImg()),
                                mImgInfo, mInfoWidth, mInfoWidth);
                    }
                    break;
                case 2:
                    layoutAudio.setVisibility(View.GONE);
                    layoutDes.setVisibility(View.VISIBLE);

                    // The description is rendered as HTML, so markup in the chant text is
                    // formatted rather than shown raw.
                    textView.setText(Html.fromHtml(guidPic.getTitle()));
                    break;
                default:
                    break;
            }
            // Each page bind syncs the cover animation with the service: Playing animates, and any
            // other state shows it paused.
            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                setMusicButtonState(1);
            } else {
                setMusicButtonState(2);
            }
        }

    }

    @OnClick({R.id.audio_play_btn_previous_15s, R.id.audio_play_btn_previous, R.id.audio_play_btn_play, R.id.audio_play_btn_pause, R.id.audio_play_btn_next, R.id.audio_play_btn_next_15s,
            R.id.audio_play_btn_share, R.id.audio_play_txt_audio_down, R.id.audio_play_txt_audio_list, R.id.audio_play_txt_audio_collect, R.id.audio_play_icon_arrow_down})
    public void onViewClicked(View v) {
        // Skip buttons do nothing while a live service is not playing. Play and pause only act
        // when the service is not buffering. Next and previous always pass checkIsCanSwitch.
        switch (v.getId()) {
            case R.id.audio_play_icon_arrow_down:
                onBackPressed();
                break;
            case R.id.audio_play_btn_pause:
                if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Buffing) {
                    LogHelper.customLogging("等待缓冲");
                } else {
                    playPause();
                }
                break;
            case R.id.audio_play_btn_previous_15s:
                // When the service is not alive, the skip still runs on its stored position.
                if (MusicService.mIsAlive && MusicService.mMusicState != MusicState.Playing) {
                    return;
                }

                // From 10000 ms the field becomes -5000 while the seek request is clamped to 0.
                // The forward skip clamps the same way to mAllLen.
                MusicService.mCurrentProgress = MusicService.mCurrentProgress - 15 * 1000;
                MusicController.playSeekTo(mContext, MusicService.mCurrentProgress < 0 ? 0 : MusicService.mCurrentProgress);
                break;
            case R.id.audio_play_btn_play:
                // Resuming needs a finished download or a network. It only continues a live
                // service that is not playing, and it does not start a stopped one.
                if (mBuddhaChant != null && (mBuddhaChant.getIsDownCompeleted() || NetWorkHelper.isNetworkAvailable(mContext, true))) {
                    if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Buffing) {
                        LogHelper.customLogging("等待缓冲");
                    } else {
                        if (MusicService.mIsAlive && MusicService.mMusicState != MusicState.Playing) {
                            mButtonPlay.setVisibility(View.GONE);
                            mButtonPause.setVisibility(View.VISIBLE);
                            MusicController.playContinue(mContext);

                            mIsStopUI = false;
                            startUpdateProg();
                        }
                    }
                }
                break;
            case R.id.audio_play_btn_previous:
                if (checkIsCanSwitch()) {
                    playNextOrPrevious(false);
                }
                break;
            case R.id.audio_play_btn_next:
                if (checkIsCanSwitch()) {
                    playNextOrPrevious(true);
                }
                break;
            case R.id.audio_play_btn_next_15s:
                if (MusicService.mIsAlive && MusicService.mMusicState != MusicState.Playing) {
                    return;
                }

                MusicService.mCurrentProgress = MusicService.mCurrentProgress + 15 * 1000;
                MusicController.playSeekTo(mContext, MusicService.mCurrentProgress > MusicService.mAllLen ?
                        MusicService.mAllLen : MusicService.mCurrentProgress);
                break;
            case R.id.audio_play_btn_share:
                // The dialog returns the platform as an Integer, and a null value shares nothing.
                // A failing cast or URL build is caught and only printed.
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    return;
                }
                if (mBuddhaChant != null) {
                    ShareDialog shareDialog = new ShareDialog(mContext);
                    shareDialog.setCancelable(true);
                    shareDialog.setCanceledOnTouchOutside(true);
                    shareDialog.show();
                    shareDialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object value) {
                            if (value != null) {
                                try {
                                    shareMethod((Integer) value, ShareUtils.getChantDesUrl(mContext, mBuddhaChant.getWallpaperSrc(), 1));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.audio_play_txt_audio_down:
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    return;
                }

                // Uses the id saved in preferences when playback started, not mChantId. It
                // replaces mBuddhaChant with that record before downloading.
                int id = PreferencesCommon.readMusicId(mContext);
                if (id > 0) {
                    mBuddhaChant = mBuddhaChantService.getBuddhaChant(id);
                    DownInfoHelper.downSingleAudio(mContext, mBuddhaChant);
                }
                break;
            case R.id.audio_play_txt_audio_list:
                if (mBuddhaChant == null) {
                    return;
                }

                // A picked chant becomes the current one, and prepareMusicInfo rebuilds the UI and
                // attaches to or restarts playback.
                PlayListDialog playListDialog = new PlayListDialog(mContext, mBuddhaChant);
                playListDialog.show();
                playListDialog.setIOnClickListener(new IOnClickListener() {
                    @Override
                    public void OnClick(Object item) {
                        mBuddhaChant = (BuddhaChant) item;
                        mChantId = mBuddhaChant.getId();
                        prepareMusicInfo();
                    }
                });
                break;
            case R.id.audio_play_txt_audio_collect:

                setCollection();
                break;
            default:
                break;
        }
    }


    /**
     * Describes the chant as media, with its name, cover image and short text, falling back to the
     * long text. Platform -100 opens the system text share. Every other value is handed to
     * ShareService inside this package.
     */
    private void shareMethod(int platform, String url) {
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platform);
        shareModel.setTitle(mBuddhaChant.getChantName());
        shareModel.setResType(ShareUtils.ResType.Media.getType());
        shareModel.setImageUrl(EXStringHelper.getShareImgUrl(mContext, mBuddhaChant.getCoverImg()));
        shareModel.setUrl(url);
        shareModel.setContent(TextUtils.isEmpty(mBuddhaChant.getChantShortDes()) ? mBuddhaChant.getChantDes() : mBuddhaChant.getChantShortDes());
        shareModel.setResId(0);

        if (platform == -100) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "学修佛法类App" + " " + shareModel.getTitle() + " : " + url);
            // NEW_TASK lets the chooser start even when mContext is not an activity.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            mContext.startActivity(shareIntent);
        } else {
            Intent intent = new Intent(mContext, ShareService.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("value", shareModel);
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(bundle);
            mContext.startService(intent);
        }
    }

    /**
     * Needs a chant and a user id of at least 1. Online, operation 1 asks the server for the
     * collection state. Offline, the icon follows the locally cached collection id.
     */
    private void checkCollection() {
        if (mBuddhaChant == null || GlobalConfig.getUserId() < 1) {
            return;
        }
        if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            CollectionTask checkCollectionTask = new CollectionTask(mContext, 1, GlobalConfig.getUserId(),
                    EnumType.CommonFileType.Audio.getType(), mBuddhaChant.getId(), 0) {
                @Override
                public void onExecuteFinished(int result) {
                    if (mDestroy) {
                        return;
                    }
                    // A result of 0 means not collected, and a positive result is the collection
                    // id. A negative result leaves the icon, the state and the stored id unchanged.
                    if (result == 0) {
                        mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    } else if (result > 0) {
                        mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    }
                    // Both 0 and a positive id are stored and saved locally, so the offline branch
                    // shows the same state later.
                    if (result < 0) return;
                    mBuddhaChant.setCollectionId(result);
                    mBuddhaChantService.insertObj(mBuddhaChant);
                }
            };
            checkCollectionTask.execute();
        } else {
            if (mBuddhaChant.getCollectionId() > 0) {
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            } else {
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }
    }

    /**
     * Needs a network and a login. A collected chant asks for confirmation, then runs operation 3
     * with its collection id. An uncollected or default chant runs operation 2 at once. On
     * success, local state, the stored record, the icon and mIsCancel are updated; on failure only
     * a log entry is written.
     */
    private void setCollection() {
        if (EXNetWorkHelper.isNetworkAvailable(mContext, true) && LoginUtil.getIsLogin(mContext, false)) {
            if (mBuddhaChant == null) {
                return;
            }
            if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_PRAISED) {
                final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                md.setRightText(mContext.getString(R.string.dialog_btn_sure));
                md.show();
                md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        // The icon is unclickable and a progress dialog is shown until the task
                        // returns, so repeated taps send one request at most. Both are restored on
                        // success and on failure.
                        infoCollect.setClickable(false);
                        showDialog();
                        CollectionTask task = new CollectionTask(mContext, 3, GlobalConfig.getUserId(),
                                EnumType.CommonFileType.Audio.getType(), mBuddhaChant.getId(), mBuddhaChant.getCollectionId()) {
                            @Override
                            public void onExecuteFinished(int result) {
                                if (mDestroy) {
                                    return;
                                }
                                if (result > 0) {
                                    mBuddhaChant.setCollectionId(0);
                                    mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                    mBuddhaChantService.insertObj(mBuddhaChant);
                                    mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), EnumType.CommonFileType.Audio.getType(), true);

                                    MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                    infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);

                                    // Remembered so onDestroy can announce that this chant was
                                    // removed from the collection.
                                    mIsCancel = true;
                                } else {
                                    LogHelper.customLogging("获取出错");
                                }
                                infoCollect.setClickable(true);
                                hideDialog();
                            }
                        };
                        task.execute();
                    }
                });
                md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object value) {
                        md.dismiss();
                    }
                });
            } else if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_UN_PRAISE
                    || mBuddhaChant.getCollectionState() == GlobalConfig.STATE_DEFAULT) {
                infoCollect.setClickable(false);
                showDialog();
                CollectionTask task = new CollectionTask(mContext, 2, GlobalConfig.getUserId(),
                        EnumType.CommonFileType.Audio.getType(), mBuddhaChant.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int result) {
                        if (mDestroy) {
                            return;
                        }
                        if (result > 0) {
                            mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                            mBuddhaChant.setCollectionId(result);
                            mBuddhaChantService.insertObj(mBuddhaChant);
                            mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), EnumType.CommonFileType.Audio.getType(), false);

                            MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                            mIsCancel = false;
                            infoCollect.setImageResource(R.mipmap.icon_collection_on);
                        } else {
                            LogHelper.customLogging("获取出错");
                        }
                        infoCollect.setClickable(true);
                        hideDialog();
                    }
                };
                task.execute();
            }
        }
    }

    /**
     * Offline, it prepares straight from the local record. Online, it fetches the chant and
     * downloads its album list on a background task, then prepares on the UI thread only if the
     * chant was found. Otherwise the screen stays unfilled once the dialog closes.
     */
    private void loadNetData() {
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            prepareMusicInfo();
        } else {
            showDialog();
            LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
                @Override
                public Integer doInBackground() {
                    int res = 0;
                    // Replaces the locally loaded record; a null result leaves res at 0, so
                    // onPostExecute skips preparation.
                    mBuddhaChant = mBuddhaChantService.getBuddhaChantOne(mChantId);
                    if (mBuddhaChant != null) {
                        mBuddhaChantService.downBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialType(), null);
                        res = 1;
                    }
                    return res;
                }

                @Override
                public void onPostExecute(Integer data) {
                    if (mDestroy) {
                        return;
                    }
                    if (data > 0) {
                        prepareMusicInfo();
                    }
                    hideDialog();
                }
            }).start();
        }
    }

    /**
     * Shows the pause button and the total length. If auto-play is off and the service is already
     * Playing, it pauses at once; otherwise polling and the cover animation start.
     */
    private void playStart() {
        isCanBack = true;

        long all = MusicService.getDuration();
        mTextViewTimeAll.setText(EXDateHelper.showTime(all));
        mIsStopUI = false;
        mButtonPlay.setVisibility(View.GONE);
        mButtonPause.setVisibility(View.VISIBLE);

        if ((!PreferencesSettings.readPlayAuto(mContext)) && (MusicService.mMusicState == MusicState.Playing)) {
            playPause();
        } else {
            startUpdateProg();

            setMusicButtonState(1);
        }
    }

    /**
     * Acts only on a live, Playing service. It updates the buttons and stops polling before
     * sending the pause, so the UI reflects the pause even before the service answers.
     */
    private void playPause() {
        if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
            mButtonPlay.setVisibility(View.VISIBLE);
            mButtonPause.setVisibility(View.GONE);
            mIsStopUI = true;

            stopUpdateProg();

            setMusicButtonState(2);
            MusicController.playPause(mContext);
        }
    }

    /**
     * Shows the play button and freezes polling without pausing the service; buffering-finished
     * code 15 resumes through playContinue.
     */
    private void playBuffing() {
        if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
            mButtonPlay.setVisibility(View.VISIBLE);
            mButtonPause.setVisibility(View.GONE);
            mIsStopUI = true;

            stopUpdateProg();
        }
    }

    private boolean checkIsCanSwitch() {
        return true;
    }

    /**
     * Disables all controls until the service's start code re-enables them. It zeroes the bar and
     * the labels and freezes polling, so the old track's position is not shown.
     */
    private void playNextOrPrevious(Boolean next) {
        setUIEnable(false);
        if (next) {
            MusicController.playNext(mContext);
        } else {
            MusicController.playPrevious(mContext);
        }
        mSeekBar.setProgress(0);
        mButtonPlay.setVisibility(View.GONE);
        mButtonPause.setVisibility(View.VISIBLE);
        mIsStopUI = true;

        mTextViewTimePlay.setText("00:00");
        mTextViewTimeAll.setText("00:00");
    }

    /**
     * Sends a continue request even when called from the service's own continue and
     * buffering-finished codes, then restarts polling.
     */
    private void playContinue() {
        mButtonPlay.setVisibility(View.GONE);
        mButtonPause.setVisibility(View.VISIBLE);
        MusicController.playContinue(mContext);

        mIsStopUI = false;
        startUpdateProg();
    }

    /**
     * Setting isCanBack first means backStop only halts polling, since the service has already
     * stopped.
     */
    private void playStop() {
        isCanBack = true;
        GlobalConfig.setCurrentPlaying(-1, -1);
        backStop();
    }

    /**
     * The service is told to stop here, and isCanBack is set before backStop so that no second
     * stop is sent.
     */
    private void playError() {
        mIsStopUI = true;
        CommonHelper.showToast(mContext, R.string.play_error, Toast.LENGTH_SHORT);
        MusicService.sentStopMusicService(mContext, true);
        isCanBack = true;
        backStop();
    }

    private void setUIEnable(boolean isEnable) {
        mButtonPlay.setEnabled(isEnable);
        mButtonPause.setEnabled(isEnable);
        mButtonPrevious.setEnabled(isEnable);
        mButtonNext.setEnabled(isEnable);
        audioPlayBtnPrevious15s.setEnabled(isEnable);
        audioPlayBtnNext15s.setEnabled(isEnable);
        mSeekBar.setEnabled(isEnable);
    }

    // state: 1 = playing, 2 = paused
    private void setMusicButtonState(int state) {
        // Either button is null until a banner holder has been created.
        if (mImgCover == null || mImgInfo == null) {
            return;
        }
        switch (state) {
            case 1:
                mImgCover.setPlayMusic();
                mImgInfo.setPlayMusic();
                break;
            case 2:
                mImgCover.setPauseMusic();
                mImgInfo.setPauseMusic();
                break;
            default:
                break;
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Rechecks the favourite state once a login completes, since checkCollection skips
        // anonymous users.
        if (event.getCode() == GlobalConfig.getCodeBackFromLogin() && GlobalConfig.getIsLogin()) {
            checkCollection();//登录成功后再判断是否收藏
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {

        // Polling stops first so no runnable touches views after destruction; then the background
        // bitmap and the image cache are released.
        stopUpdateProg();
        RecycleBitmap.recycleBackgroundBitMap(audioPlayBg);
        if (loaderWrapper != null) {
            loaderWrapper.clearMemoryCache(mContext);
        }

        // Sent only when the last collection change on this screen was a removal.
        if (mIsCancel) {
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Audio.getType(), 0));
        }
        if (mPlayReceiver != null) {
            unregisterReceiver(mPlayReceiver);
        }
        super.onDestroy();
    }
}
