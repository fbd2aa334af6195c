/*
 * Plays one chant video: it loads the record, shows its details, builds the player, and lets the
 * user share, download or favorite the item or switch to a related one. open starts the screen,
 * and may first ask about non-Wi-Fi use. init reads the id and loads the record locally, then from
 * the network through loadNetData. checkVideo may ask the user to confirm a notice, then calls
 * setPlayVideo, which fills the views and builds the player. mBuddhaChant is the current item for
 * every action, and list clicks replace it and run checkVideo again.
 */
package com.renviza.hdzg.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.album.adapter.VideoPlayAdapter;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.dialog.MsgTipDialog;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.LogUtil;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.util.media.MusicController;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.HdVideoPlayer;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoPlayActivity extends MyBaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate. The player callbacks, the lifecycle methods and the
     * focus listener all reach the live player through getCurrentPlayer on this view.
     */
    @BindView(R.id.detail_player)
    HdVideoPlayer detailPlayer;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.video_author)
    TextView videoAuthor;
    @BindView(R.id.video_date)
    TextView videoDate;
    @BindView(R.id.video_pie)
    TextView videoPie;
    @BindView(R.id.video_content)
    TextView videoContent;
    @BindView(R.id.video_share)
    ImageView videoShare;
    @BindView(R.id.video_down)
    ImageView videoDown;
    @BindView(R.id.video_collect)
    ImageView videoCollect;
    @BindView(R.id.video_type)
    TextView videoType;
    @BindView(R.id.video_msg_tip)
    TextView videoMsgTip;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Holds the related-item list. It is shown only when the item has no description text, and
     * hidden while videoContent is visible.
     */
    @BindView(R.id.video_list_layout)
    LinearLayout videoListLayout;

    /**
     * Created only in initListView, so it stays null until an item without a description is shown;
     * receiveEvent checks it for null.
     */
    private VideoPlayAdapter mAdapter;

    /**
     * Assigned in init only after the id check passes, so onDestroy checks it for null before
     * clearing the memory cache.
     */
    private ImageLoaderWrapper loaderWrapper;

    /**
     * Filled by setListChantData from mAlbumID. Both click listeners index into it by the adapter
     * position.
     */
    private List<BuddhaChant> mAlbumList;//所属专题列表
    /**
     * The item on screen. It is set first from local storage in init, then replaced by the
     * background fetch and by list clicks. Display, sharing, favorites, progress logging and
     * downloads all read it.
     */
    private BuddhaChant mBuddhaChant;
    private BuddhaChantService mBuddhaChantService;

    /**
     * Special id whose list is on screen. setPlayVideo rebuilds the list only when the item's
     * special id differs. For example, with mAlbumID 7, choosing another item whose special id is
     * also 7 keeps the list. loadNetData resets it to 0 so that a fresh load rebuilds the list.
     */
    private int mAlbumID = 0;
    /**
     * Read from the "server_id" extra. It stays 0 when the extra is missing, and init then shows a
     * message and loads nothing.
     */
    private int mInfoId = 0;

    /**
     * Cleared before a list item is replayed. setPlayVideo then sets it for file types 0 and 1
     * only, so any other type leaves it empty and ends in the "not found" message.
     */
    private String mInfoPath = "";//影音路径
    /**
     * Read from the "type" extra. Only the value "1012" changes behaviour, in setPlayVideo.
     */
    private String mInfoType = "";

    /**
     * Set in init. requestAudioFocus uses it; abandonAudioFocus checks it for null because init
     * can return before setting it.
     */
    private AudioManager mAudioManager;

    /**
     * Becomes true in onPrepared and is never cleared. Together with isPause, it gates rotation
     * handling in onConfigurationChanged.
     */
    private boolean isPlay;
    /**
     * Set when the video is paused because this screen opened the audio page, or because a pause
     * event arrived. It is cleared only in onResume after such a hop.
     */
    private boolean isPause;
    /**
     * Recreated on every setPlayVideo call. The old instance's listener is released first, and the
     * last one is released in onDestroy.
     */
    private OrientationUtils orientationUtils;
    /**
     * Cleared again when a later add succeeds, so onDestroy posts the event only if the last
     * change was a removal.
     */
    private boolean mIsCancel = false;//标记是否取消了收藏，返回时通知
    /**
     * Set just before a list item opens AudioPlayActivity. onPause then pauses the video; onResume
     * stops any music, resumes the video and clears the flag.
     */
    private boolean isIntent = false;

    /**
     * Entry point for showing a video. It first posts a pause event and stops any playing music,
     * then starts this activity with the id and type extras. On a non-Wi-Fi connection it shows a
     * prompt first, and only while both stored permission flags are still true. Dismissing the
     * prompt without pressing a button starts nothing.
     */
    public static void open(final Context context, final int infoId, final String infoType) {
        // receiveEvent below handles this code by pausing its player, so a running instance of
        // this screen stops before the new one opens.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromPauseLive(), 0, 0));
        //处理音频和视频资源
        if(MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing){
            // playPause toggles, so it is called only while the state is Playing, which makes it a
            // pause.
            MusicController.playPause(context);
        }
        // All four conditions must hold for the prompt to appear. With no network or on Wi-Fi, or
        // once either flag is false, the else branch opens the screen directly.
        if (NetWorkHelper.isNetworkAvailable(context, false) && NetWorkHelper.getNetworkType(context)!= ConnectivityManager.TYPE_WIFI && PreferencesSettings.readSingleNoWifiModel(context)
                && PreferencesSettings.readNoWifiModel(context)) {
            MsgDialog msgDialog = new MsgDialog(context, context.getString(R.string.not_wifi_tip));
            msgDialog.setLeftText(context.getString(R.string.dialog_btn_single_permission));
            msgDialog.setRightText(context.getString(R.string.dialog_btn_all_permission));
            msgDialog.show();
            msgDialog.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    // Clears the single-time flag, so the next open skips the prompt because the
                    // condition needs both flags true.
                    PreferencesSettings.saveSingleNoWifiModel(context, false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_id", infoId);
                    bundle.putString("type", infoType);
                    context.startActivity(new Intent(context, VideoPlayActivity.class).putExtras(bundle));
                }
            });
            msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    // Clears the lasting flag. The prompt is skipped from then on, whatever the
                    // single-time flag holds.
                    PreferencesSettings.saveNoWifiModel(context, false);
                    Bundle bundle = new Bundle();
                    bundle.putInt("server_id", infoId);
                    bundle.putString("type", infoType);
                    context.startActivity(new Intent(context, VideoPlayActivity.class).putExtras(bundle));
                }
            });
        } else {
            // The keys "server_id" and "type" must match the ones init reads back.
            Bundle bundle = new Bundle();
            bundle.putInt("server_id", infoId);
            bundle.putString("type", infoType);
            context.startActivity(new Intent(context, VideoPlayActivity.class).putExtras(bundle));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before the base onCreate runs.
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, detailPlayer);
        // The status bar is made transparent over the player view and then given a black colour.
        StatusBarUtil.setColor(this, mContext.getResources().getColor(R.color.black));
        //设置屏幕长亮
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    /**
     * Reads the id and type from the extras, then loads the local record before the network fetch.
     * That way the offline path in loadNetData still has an item to show.
     */
    @Override
    protected void init() {
        super.init();
        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            if (intentData.containsKey("server_id")) {
                mInfoId = intentData.getInt("server_id");
            }
            if (intentData.containsKey("type")) {
                mInfoType = intentData.getString("type");
            }
        }
        // getInt returns 0 when the key is missing, so a missing extra and an explicit 0 both end
        // here.
        if (mInfoId == 0) {
            MyToast.show(mContext, "未找到相关资源");
            return;
        }

        loaderWrapper = ImageLoaderFactory.getLoader();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // A negative id passes the check above but skips loading, so the screen stays empty
        // without a message.
        if (mInfoId > 0) {
            mBuddhaChantService = new BuddhaChantService(mContext);
            mBuddhaChant = mBuddhaChantService.getBuddhaChant(mInfoId);
            loadNetData();
        }
    }

    /**
     * 检测：提示
     */
    private void checkVideo() {
        // Also reached from async callbacks, so it does nothing once the activity is destroyed.
        if (mDestroy) return;
        // A null item, for example when the background fetch found nothing, leaves the screen
        // without a player.
        if(mBuddhaChant != null){
            //参数设置后处理播放逻辑
            if(!TextUtils.isEmpty(mBuddhaChant.getChantDesTitle()) && mBuddhaChant.getChantDesTitle().length() >= 10){
                final MsgTipDialog md = new MsgTipDialog(mContext, mContext.getString(R.string.audio_play_tip_title), mBuddhaChant.getChantDesTitle());
                md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                md.setRightText(mContext.getString(R.string.dialog_btn_sure));
                md.show();
                md.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                       // Confirming plays the video. Any other dismissal leaves through
                       // onBackPressed, which closes the screen.
                       if(md.mIsOk){
                           setPlayVideo();
                       }else{
                           onBackPressed();
                       }
                    }
                });
            }else{
                setPlayVideo();
            }
        }
    }

    /**
     * 设置播放逻辑
     */
    private void setPlayVideo() {
        // Starts the async favorite-state lookup before the rest of the setup, so the icon updates
        // whenever it returns.
        checkCollection();
        String videoName;
        if (TextUtils.isEmpty(mBuddhaChant.getChantName()))
            videoName = mContext.getString(R.string.app_name);
        else
            videoName = mBuddhaChant.getChantName();
        videoTitle.setText(videoName);

        // The share description doubles as a tag label and is hidden when empty.
        if (TextUtils.isEmpty(mBuddhaChant.getShareDes())) {
            videoType.setVisibility(View.GONE);
        } else {
            videoType.setVisibility(View.VISIBLE);
            videoType.setText(mBuddhaChant.getShareDes());
        }
        //友情提示
        if(!TextUtils.isEmpty(mBuddhaChant.getChantDesTitle()) && mBuddhaChant.getChantDesTitle().contains("临时")) {
            videoMsgTip.setVisibility(View.VISIBLE);
            videoMsgTip.setText(Html.fromHtml("<font color='#F76F6F' size='45'>温馨提示：</font>本视频暂时还未制作完成，此处为临时版本。正式版本制作完成后，会第一时间在<font color='#2679DF' >相关专题</font>发布 敬请关注！"));
        }else {
            videoMsgTip.setVisibility(View.GONE);
        }

        videoPie.setVisibility(View.VISIBLE);
        videoShare.setVisibility(View.VISIBLE);
        videoDown.setVisibility(View.VISIBLE);
        videoCollect.setVisibility(View.VISIBLE);

        videoAuthor.setText(TextUtils.isEmpty(mBuddhaChant.getChantAuthor()) ? mContext.getString(R.string.app_author) : mBuddhaChant.getChantAuthor());
        // 获取视频更新时间
        long createTime = TextUtils.isEmpty(mBuddhaChant.getPublishTime()) ? mBuddhaChant.getCreateTime() : EXDateHelper.getTimeToLongFromStr(mBuddhaChant.getPublishTime(), 3);
        videoDate.setText(EXDateHelper.getTimeToStrFromLong(createTime, 18));

        // The full description is preferred and the short one is the fallback. When both are
        // empty, the related list is shown instead of text.
        String videoDes = TextUtils.isEmpty(mBuddhaChant.getChantDes()) ? mBuddhaChant.getChantShortDes() : mBuddhaChant.getChantDes();
        if (TextUtils.isEmpty(videoDes)) {
            videoContent.setText("");
            videoContent.setVisibility(View.GONE);
            videoListLayout.setVisibility(View.VISIBLE);
            // The list is rebuilt only when the special id changed. After loadNetData reset
            // mAlbumID to 0, any nonzero special id triggers a rebuild.
            if (mBuddhaChant.getSpecialId() != mAlbumID) {
                mAlbumID = mBuddhaChant.getSpecialId();
                initListView();
            }
        } else {
            videoListLayout.setVisibility(View.GONE);
            videoContent.setVisibility(View.VISIBLE);
            videoContent.setText(Html.fromHtml(String.format(mContext.getString(R.string.format_hdfy_des), videoDes)));
        }

        // With type "1012" and a network, the download preference is copied into the
        // switch-video-type preference and the player view is reinitialised.
        if (!TextUtils.isEmpty(mInfoType) && mInfoType.equals("1012") && NetWorkHelper.isNetworkAvailable(mContext, false)) {
            PreferencesSettings.saveSwitchVideoType(mContext, PreferencesSettings.readDownModel(mContext));
            detailPlayer.initView();
        }

        // Type 1 uses the main file and type 0 the test file. Each goes through
        // openUrlSwitchVideoType before the server prefix is added.
        switch (mBuddhaChant.getFileType()) {
            case 1:
                mInfoPath = EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChant.getChantFile()) ? "" : DownInfoHelper.openUrlSwitchVideoType(mContext, mBuddhaChant.getChantFile()));
                break;
            case 0:
                mInfoPath = EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChant.getTestFile()) ? "" : DownInfoHelper.openUrlSwitchVideoType(mContext, mBuddhaChant.getTestFile()));
                break;
        }
        // The title, author and other fields set above stay visible even when there is no playable
        // path.
        if (TextUtils.isEmpty(mInfoPath)) {
            MyToast.show(mContext, "未找到相关资源");
            return;
        }
        String uri = "";
        boolean isDown = false;
        //没有网络情况下，自动调整为本地下载地址
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            uri = FileHelper.getMediaFileAbsolutelyName(mContext, 1, mInfoPath);
            if (new File(uri).exists()) {
                isDown = true;
                switch (mBuddhaChant.getFileType()) {
                    case 1:
                        mBuddhaChant.setIsDownCompeleted(true);
                        break;
                    case 0:
                        mBuddhaChant.setIsDownTestCompeleted(true);
                        break;
                }
                mBuddhaChantService.insertObj(mBuddhaChant);
            } else {
                String local_path = DownInfoHelper.openLocalUrlSwitchVideoType(mContext, mInfoPath);
                uri = FileHelper.getMediaFileAbsolutelyName(mContext, 1, local_path);
                if (new File(uri).exists()) {
                    isDown = true;
                    // Flips the stored switch type: 2 becomes 1, and any other value becomes 2.
                    // For example, a stored 1 becomes 2 once the alternate file is found.
                    int localVideoType = PreferencesSettings.readSwitchVideoType(mContext) == 2 ? 1 : 2;
                    PreferencesSettings.saveSwitchVideoType(mContext, localVideoType);
                    // mInfoPath now names the local variant, and the player is reinitialised to
                    // match the new switch type.
                    mInfoPath = local_path;
                    detailPlayer.initView();
                }
            }
        }
        //检查缓存
        if (mBuddhaChant != null) {
            boolean videExist = false;
            // The red download icon reflects the completed flag for the item's file type. Types
            // other than 0 and 1 always show the plain icon.
            switch (mBuddhaChant.getFileType()){
                case 1:
                    videExist = mBuddhaChant.getIsDownCompeleted();
                    break;
                case 0:
                    videExist = mBuddhaChant.getIsDownTestCompeleted();
                    break;
            }
            videoDown.setImageResource(videExist ? R.mipmap.icon_audio_down_red : R.mipmap.icon_audio_down);
        }

        // A new thumbnail view is made for each item and handed to the builder below, showing the
        // cover image until playback starts.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(mBuddhaChant.getCoverImg()) ? mBuddhaChant.getCoverImg() : ""), imageView);
        //不显示标题
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.VISIBLE);
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // 外部辅助类，用于多种视频显示的配置，如：全屏、播放完成，锁屏
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        GSYVideoType.disableMediaCodec(); //不使用MediaCodec 解码
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress))
                .setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_seek_progress))
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(isDown ? "file://" + uri : mInfoPath)
                .setVideoTitle(videoName)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        LogHelper.errorLogging(url + Arrays.toString(objects));
                    }

                    // Saves the current position for later resume, logs the error and closes the
                    // screen.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        if (mBuddhaChant != null && detailPlayer.getCurrentPlayer() != null) {
                            LogUtil.saveLogInfo(mContext, EnumType.LogType.Video.getType(), mBuddhaChant.getId(), mBuddhaChant.getChantName(), mBuddhaChant.getChantDesTitle(), detailPlayer.getCurrentPlayer().getGSYVideoManager().getCurrentPosition());
                        }
                        LogHelper.errorLogging(url + Arrays.toString(objects));
                        MyToast.show(mContext, "播放错误");
                        onBackPressed();
                    }

                    // On every start tap, takes audio focus, pauses background music and sends a
                    // play log with the current position.
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        requestAudioFocus();
                        //处理音频和视频资源
                        if(MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing){
                            MusicController.playPause(mContext);
                        }
                        if(mBuddhaChant != null){
                            LogUtil.sendLog(mContext, EnumType.LogType.Video.getType(), mBuddhaChant.getId(), mBuddhaChant.getChantName(), mBuddhaChant.getChantDesTitle(), detailPlayer.getCurrentPlayer().getGSYVideoManager().getCurrentPosition());
                        }
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        requestAudioFocus();
                        //处理音频和视频资源
                        if(MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing){
                            MusicController.playPause(mContext);
                        }
                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {
                        super.onClickStopFullscreen(url, objects);
                        requestAudioFocus();
                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {
                        super.onClickResumeFullscreen(url, objects);
                        requestAudioFocus();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlay = true;
                    }

                    // Leaving full screen returns the activity to portrait.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // While the screen is locked, automatic rotation is turned off; unlocking
                    // turns it back on.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(detailPlayer);

        // Rotates to landscape first, then opens the player in a full window with the action bar
        // and status bar hidden.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(VideoPlayActivity.this, true, true);
            }
        });

        // With the resume preference on, playback starts from the position saved by onDestroy or
        // onPlayError. A stored 0 starts from the beginning.
        if(PreferencesSettings.readBreakListen(mContext)){
            //获取上次播放进度
            long pos = LogUtil.getLogProgress(mContext, EnumType.LogType.Video.getType(), mBuddhaChant.getId());
            if(pos > 0)
                detailPlayer.getCurrentPlayer().setSeekOnStart(pos);
        }
        // Without auto play, the player waits for the start tap, and that tap triggers the focus
        // and log steps above.
        if(PreferencesSettings.readPlayAuto(mContext))
            detailPlayer.getCurrentPlayer().startPlayLogic();
    }

    /**
     * 获取网络数据，无网络时直接使用本地数据
     */
    private void loadNetData() {
        // Offline, the local record from init is shown as is.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            checkVideo();
            return;
        }
        showDialog();
        LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Replaces the local record. A null result reaches checkVideo, which shows
                // nothing, and the loading dialog is still hidden.
                mBuddhaChant = mBuddhaChantService.getBuddhaChantOne(mInfoId);
                if (mBuddhaChant != null) {
                    // Resets mAlbumID to 0 so that setPlayVideo rebuilds the related list after
                    // downBuddhaChantList runs for the item's special id and type. An item whose
                    // special id is itself 0 does not trigger a rebuild.
                    mAlbumID = 0;
                    mBuddhaChantService.downBuddhaChantList(mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialType(), null);
                    return 1;
                }
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                // If the activity was destroyed while the task ran, both the display and
                // hideDialog are skipped.
                if (mDestroy) return;
                checkVideo();
                hideDialog();
            }
        }).start();
    }

    /**
     * Handles the share, download and favorite buttons. Share and download return early without a
     * network.
     */
    @OnClick({R.id.video_share, R.id.video_down, R.id.video_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.video_share:
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    return;
                }
                if (mBuddhaChant != null) {
                    ShareDialog dialog = new ShareDialog(mContext);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    dialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object obj) {
                            // The dialog passes the chosen platform as an Integer. A failed cast
                            // or any error in sharing is caught and printed.
                            if (obj != null) {
                                try {
                                    int platform = (Integer) obj;
                                    shareMethod(platform, ShareUtils.getChantDesUrl(mContext, mBuddhaChant.getWallpaperSrc(), 2));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.video_down:
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    return;
                }
                DownInfoHelper.downVideoModelDialog(mContext, mBuddhaChant);
                break;
            case R.id.video_collect:
                setCollection();
                break;
        }
    }

    /**
     * Builds the share payload from the current item. Platform -100 sends plain text through the
     * system share sheet; any other platform goes to ShareService as a parcel under "value".
     */
    private void shareMethod(int platform, String url) {
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platform);
        shareModel.setTitle(mBuddhaChant.getChantName());

        shareModel.setResType(ShareUtils.ResType.Media.getType());
        shareModel.setImageUrl(EXStringHelper.getShareImgUrl(mContext, mBuddhaChant.getCoverImg()));
        shareModel.setUrl(url);
        // The short description is preferred here, which is the reverse of the order used for the
        // on-screen text.
        String shareDes = TextUtils.isEmpty(mBuddhaChant.getChantShortDes()) ? mBuddhaChant.getChantDes() : mBuddhaChant.getChantShortDes();
        shareModel.setContent(shareDes);
        shareModel.setResId(0);
        if (platform == -100) {//系统分享文本
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "学修佛法类App " + shareModel.getTitle() + " : " + url);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setType("text/plain");
            mContext.startActivity(sendIntent);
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
     * 音视频内容获取收藏状态
     */
    private void checkCollection() {
        // Runs only with an item and a nonzero user id. Online, it queries the server in mode 1;
        // offline, a stored collection id above 0 shows the filled icon.
        if (mBuddhaChant != null && GlobalConfig.getUserId() != 0) {
            if (EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                new CollectionTask(mContext, 1, GlobalConfig.getUserId(), EnumType.CommonFileType.Video.getType(), mBuddhaChant.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int id) {
                        if (mDestroy) return;
                        // 0 means not collected and a positive id means collected. A negative id
                        // changes neither the state, the icon nor the stored record.
                        if (id == 0) {
                            mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                            videoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                        } else if (id > 0) {
                            mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                            videoCollect.setImageResource(R.mipmap.icon_collection_on);
                        }
                        if (id < 0) return;
                        mBuddhaChant.setCollectionId(id);
                        mBuddhaChantService.insertObj(mBuddhaChant);
                    }
                }.execute();
            } else {
                if (mBuddhaChant.getCollectionId() > 0) {
                    videoCollect.setImageResource(R.mipmap.icon_collection_on);
                } else {
                    videoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                }
            }
        }
    }

    /**
     * 设置收藏
     */
    private void setCollection() {
        // Needs a network and a logged-in user. A favorited item asks for confirmation and then
        // removes the favorite in mode 3 with the stored collection id. An unfavorited or default
        // item is added in mode 2 at once.
        if (EXNetWorkHelper.isNetworkAvailable(mContext, true) && LoginUtil.getIsLogin(mContext, false)) {
            if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_PRAISED) {
                final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                md.setRightText(mContext.getString(R.string.dialog_btn_sure));
                md.show();
                md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object obj) {
                        // The button stays unclickable until the task returns, so repeated taps
                        // cannot start duplicate requests.
                        videoCollect.setClickable(false);
                        showDialog();
                        new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Video.getType(), mBuddhaChant.getId(), mBuddhaChant.getCollectionId()) {
                            @Override
                            public void onExecuteFinished(int result) {
                                if (mDestroy) return;
                                // A positive result counts as success. The id and state are
                                // cleared, the change is saved and the cancel flag is set for
                                // onDestroy.
                                if (result > 0) {
                                    mBuddhaChant.setCollectionId(0);
                                    mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                    mBuddhaChantService.insertObj(mBuddhaChant);
                                    mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), EnumType.CommonFileType.Video.getType(), true);
                                    MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                    mIsCancel = true;
                                    videoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                                } else {
                                    LogHelper.customLogging("获取出错");
                                }
                                videoCollect.setClickable(true);
                                hideDialog();
                            }
                        }.execute();
                    }
                });
                md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object obj) {
                        md.dismiss();
                    }
                });
            } else if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_UN_PRAISE || mBuddhaChant.getCollectionState() == GlobalConfig.STATE_DEFAULT) {
                videoCollect.setClickable(false);
                showDialog();
                new CollectionTask(mContext, 2, GlobalConfig.getUserId(), EnumType.CommonFileType.Video.getType(), mBuddhaChant.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int result) {
                        if (mDestroy) return;
                        // For adds, a positive result is the new collection id, and it is stored
                        // so that a later removal can pass it.
                        if (result > 0) {
                            mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                            mBuddhaChant.setCollectionId(result);
                            mBuddhaChantService.insertObj(mBuddhaChant);
                            mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), EnumType.CommonFileType.Video.getType(), false);
                            MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                            mIsCancel = false;
                            videoCollect.setImageResource(R.mipmap.icon_collection_on);
                        } else {
                            LogHelper.customLogging("获取出错");
                        }
                        videoCollect.setClickable(true);
                        hideDialog();
                    }
                }.execute();
            }
        }
    }

    /**
     * Returns to portrait first. If the player was in a full window, backFromWindowFull leaves
     * that window and uses up the back press, so the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Pauses only when leaving for the audio page. Other pauses leave the player untouched here.
     */
    @Override
    protected void onPause() {
        if(isIntent) {
            detailPlayer.getCurrentPlayer().onVideoPause();
            isPause = true;
        }
        super.onPause();
    }

    /**
     * After returning from the audio page, stops any music first so that the two do not play
     * together, then resumes the video.
     */
    @Override
    protected void onResume() {
        if(isIntent) {//外部跳转后，涉及到影音页面操作
            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                MusicController.playPause(mContext);
            }
            detailPlayer.getCurrentPlayer().onVideoResume(false);
            isPause = false;
            isIntent = false;
        }
        super.onResume();
    }

    /**
     * Saves the playback position before the player is released, so the resume preference can seek
     * to it next time.
     */
    @Override
    protected void onDestroy() {
        if (loaderWrapper != null)
            loaderWrapper.clearMemoryCache(mContext);
        if (mBuddhaChant != null && detailPlayer.getCurrentPlayer() != null) {
            LogUtil.saveLogInfo(mContext, EnumType.LogType.Video.getType(), mBuddhaChant.getId(), mBuddhaChant.getChantName(), mBuddhaChant.getChantDesTitle(), detailPlayer.getCurrentPlayer().getGSYVideoManager().getCurrentPosition());
        }
        //页面返回需要执行的任务
        if (mIsCancel) {
            // Posted only when the last favorite change was a removal, so other screens can
            // refresh their favorite lists.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Video.getType(), 0));
        }

        abandonAudioFocus();

        super.onDestroy();
        // The player and the orientation listener are released after the base onDestroy.
        if (detailPlayer.getCurrentPlayer() != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    /**
     * Rotation is passed to the player only while a prepared video is not paused. Before that, or
     * while paused, turning the device changes nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            if (orientationUtils != null)
                detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }

    }

    /**
     * 相关影音列表
     */
    private void initListView() {
        // Runs each time mAlbumID changes. It sets the layout manager, the divider, a new adapter,
        // both click listeners, the data and the header.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,R.dimen.list_divider_height_1));
        mAdapter = new VideoPlayAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //根据文件类型打开音频页或播放视频
                mBuddhaChant = mAlbumList.get(position);
                if(mBuddhaChant != null){
                    switch (mBuddhaChant.getFileType()){
                        case 0:
                            isIntent = true;
                            AudioPlayActivity.open(mContext, mBuddhaChant.getId(), "");
                            break;
                        case 1:
                            if(!TextUtils.isEmpty(mBuddhaChant.getTestFile())){//音频优先
                                isIntent = true;
                                AudioPlayActivity.open(mContext, mBuddhaChant.getId(), "");
                            }else{
                                mInfoPath = "";
                                checkVideo();
                            }
                            break;
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the video child view always replays that item on this screen, whatever
                // its file type.
                mBuddhaChant = mAlbumList.get(position);
                switch (view.getId()) {
                    case R.id.item_fg_video:
                        mInfoPath = "";
                        checkVideo();
                        break;
                    default:
                        break;
                }
            }
        });
        setListChantData();
        addHeadView();
    }

    /**
     * The header text depends on whether either special id equals 225. The "more" view is
     * INVISIBLE, so it keeps its space.
     */
    private void addHeadView() {
        View header = getLayoutInflater().inflate(R.layout.item_section_head, (ViewGroup) recyclerView.getParent(), false);
        TextView headView = (TextView) header.findViewById(R.id.header);
        TextView moreView = (TextView) header.findViewById(R.id.more);
        if(mBuddhaChant != null && (mBuddhaChant.getSpecialId() == 225 || mBuddhaChant.getSpecialId2() == 225))
            headView.setText(mContext.getString(R.string.live_menu_text_4));
        else
            headView.setText(mContext.getString(R.string.video_recommend));
        moreView.setVisibility(View.INVISIBLE);
        mAdapter.addHeaderView(header);
    }

    /**
     * Replaces the list with a sorted, paged read for mAlbumID using 0 and 10 as paging arguments,
     * then hands the result to the adapter.
     */
    private void setListChantData() {
        if (mAlbumList == null)
            mAlbumList = new ArrayList<>();
        mAlbumList.clear();
        mAlbumList = mBuddhaChantService.getSortEntityListPaged(mAlbumID, 0, 10, true);
        mAdapter.setNewData(mAlbumList);
    }

    /**
     * Handles three event codes: a music refresh redraws the list, the pause code pauses the
     * video, and a login refreshes the favorite state.
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        if(event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic()){
            if(MusicService.mBuddhaChant != null && mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }else if(event.getCode() == GlobalConfig.getCodeBackFromPauseLive()) {
            detailPlayer.getCurrentPlayer().onVideoPause();
            isPause = true;
        }else if(event.getCode() == GlobalConfig.getCodeBackFromLogin()){
            if(GlobalConfig.getIsLogin())
                checkCollection();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 请求音频焦点
     */
    public void requestAudioFocus() {
        // Lasting focus on the music stream. The listener below pauses and resumes the player as
        // focus changes.
        if (null != afChangeListener) {
            // Request audio focus for stream type
            mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 释放音频焦点
     */
    public void abandonAudioFocus() {
        // Both checks matter because init can return before mAudioManager is set, and onDestroy
        // still calls this method.
        if (null != mAudioManager && null != afChangeListener)
            mAudioManager.abandonAudioFocus(afChangeListener);
    }
    /**
     * 监听音频焦点
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        // Gaining focus resumes only a paused player, and losing it pauses only a playing one.
        // Other changes, such as ducking, are ignored.
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // resume playback
                    if (null != detailPlayer.getCurrentPlayer()) {
                        if (detailPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                            detailPlayer.getCurrentPlayer().onVideoResume(false);
                        }
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (null != detailPlayer.getCurrentPlayer()) {
                        if (detailPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                            detailPlayer.getCurrentPlayer().onVideoPause();
                        }
                    }
                    break;
            }
        }
    };



}
