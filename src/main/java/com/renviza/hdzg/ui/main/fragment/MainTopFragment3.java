/*
 * Shows a live-broadcast panel above a paged list of chant items for one album, and lets the user
 * either watch the live video in an embedded player or listen to its audio through a background
 * service. On the first visible start, init wires up the list and header, shows locally stored
 * items, then fetches the latest broadcast and the list on a background task. Each list reload
 * calls playVideoLive, which calls setTypeUI to pick the current broadcast from local storage and
 * decide which views show. Audio focus changes, a delayed retry message and EventBus events feed
 * back into pauseLive, resumeLive and updateLiveData. mLiveType (1 video, 2 audio) is the shared
 * state that setTypeUI, pauseLive and resumeLive all branch on.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.LiveBroadcast;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.SuggestionsService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.service.MusicLiveService;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.dialog.LiveCommentDialog;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.main.adapter.MainTopAdapter3;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.util.media.MusicController;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.LiveVideoPlayer;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.ApplicationHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * 主窗体Fragment
 */
public class MainTopFragment3 extends MyBaseFragment {

    @BindView(R.id.radio_btn_live_1)
    RadioButton radioBtnLive1;
    @BindView(R.id.radio_btn_live_2)
    RadioButton radioBtnLive2;
    /**
     * Its checked-change listener, set in init, switches mLiveType. setTypeUI also checks these
     * buttons from code, which fires that listener again whenever the checked button actually
     * changes.
     */
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released last in onDestroyView, after the bound player has been
     * released.
     */
    Unbinder unbinder;

    @BindView(R.id.detail_player)
    LiveVideoPlayer detailPlayer;	//视频视图(播放直播)

    @BindView(R.id.live_btn_play)
    ENPlayView liveBtnPlay;	//音频播放的按钮
    @BindView(R.id.live_loading)
    ENDownloadView liveLoading;	//播放音频的加载图标
    @BindView(R.id.live_img_bg)
    ImageView liveImgBg;	//默认视图

    @BindView(R.id.live_btn_refresh)
    ImageView liveBtnRefresh;

    /**
     * With mPageIndex at 1, setListChantData queries offset (1 - 1) * 10 = 0 and limit 10. This
     * class never changes mPageIndex, so only the first ten items are shown.
     */
    private final int mPageSize = 10; // 每页显示数据数
    private int mPageIndex = 1;   // 当前显示页
    private int mLiveType = 1;   // 当前直播状态：1-视频直播，2-后台音频
    /**
     * Passed as the sort flag to getSortEntityListPaged on every list reload.
     */
    private boolean mSortKey = true;
    /**
     * The same album ID is used to download the list, to query it locally and to open the full
     * album from the header's "more" link.
     */
    public static final int mAlbumID = 225; // 该页面需要的专辑ID
    private final static int mAlbumType = 1;    //专辑分类

    private List<BuddhaChant> mAlbumList; //视听列表

    /**
     * Delay in milliseconds between a playback error and the retry that playError schedules
     * through mMsgHandler.
     */
    private int POST_DELAYED_TIME = 5 * 1000; // 自动刷新获取直播信息的间隔时间。

    private ImageLoaderWrapper loaderWrapper;
    /**
     * True while loadNetData or updateLiveData has a request running. executeByMessage checks it
     * so that a retry does not start a second live request.
     */
    private boolean isRefresh = false; //判断数据是否在进行更新
    /**
     * Set when a list tap opens another screen. onPause pauses the live stream only when it is
     * set, and onResume clears it.
     */
    private boolean isIntent = false;//是否发生意图（跳转其他界面）
    private boolean isPause;//视频是否暂停
    private boolean isPlay;// 判断是否在播放

    private LinearLayout mLayoutInfo;//显示直播信息类型[日期]
    private TextView mTxtName, mTxtDate;//直播的名称
    private TextView mEditContent;//发布直播的内容
    private TextView mBtnQus;//咨询大师直播按钮
    private TextView mBtnRefresh;//刷新页面按钮

    private TextView mTxtMore;//查看更多

    /**
     * Reassigned on every setTypeUI call and null when no broadcast matches. playAudioLive,
     * playVideoLive and showLiveCommentDialog all return early in that case.
     */
    private LiveBroadcast mLiveBroadcast; //直播
    private BuddhaChantService mBuddhaChantService; // 佛学视听Service
    private SuggestionsService mFeedBackService;
    private MainTopAdapter3 mAdapter;
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * Draft of the question text. It survives between dialog openings and is cleared only after a
     * successful submit.
     */
    private String mFeedContent = "";


    private AudioManager mAudioManager;//音频管理器

    /**
     * Carries only the Delayed message, which playError posts and executeByMessage turns into a
     * live-data retry.
     */
    private MsgHandler mMsgHandler = new MsgHandler(this);
    /**
     * Message code for the retry. It is not related to the five-second POST_DELAYED_TIME.
     */
    private static final int Delayed = 5;

    /**
     * Forwards each non-null message to the owning fragment's executeByMessage.
     */
    private static class MsgHandler extends Handler {
        MainTopFragment3 owner = null;
        private WeakReference<Object> ownerRef;

        public MsgHandler(MainTopFragment3 owner) {
            ownerRef = new WeakReference<Object>(owner);
            this.owner = (MainTopFragment3) ownerRef.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (owner == null) {
                return;
            }
            owner.executeByMessage(msg);
            super.handleMessage(msg);
        }
    }

    /**
     * Created anew on each playVideoLive with auto-rotation disabled. It is used by the fullscreen
     * button and the quit-fullscreen callback, and its listener is released in onDestroyView.
     */
    private OrientationUtils orientationUtils;//视频全屏监听

    public MainTopFragment3() {
        // Required empty public constructor
    }

    /**
     * Only inflates and binds views here. Data loading waits for setLazyLoad so it happens once
     * the fragment is visible.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fg_main_top_layout_3, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A null mContext marks the first start, so the lazy load is triggered by hand only once.
        // Later starts skip this block.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            // 首次进入时手动触发懒加载
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();

        // init runs only on the first visible pass. Clearing isFirst keeps later visibility
        // changes from rebuilding the list and listeners.
        if (isFirst && isVisible) {
            init();
            isFirst=false;
        }
    }

    /**
     * Order matters here: initListView creates mAdapter and the header views, and the
     * setListChantData call inside loadNetData writes to both. mAudioManager is set last, and
     * requestAudioFocus fetches it on its own if it is still null.
     */
    private void init() {
        loaderWrapper = ImageLoaderFactory.getLoader();
        mBuddhaChantService = new BuddhaChantService(mContext);
        mFeedBackService = new SuggestionsService(mContext);
        // 播放的按钮扩散动画的动画时长
        liveBtnPlay.setDuration(500);

        initListView();

        loadNetData();

        // Video mode calls playVideoLive, which refreshes the UI through setTypeUI and also sets
        // up the player. Audio mode only refreshes the UI, so audio starts only when the play
        // button is tapped.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_btn_live_1://视频直播
                        mLiveType = 1;
                        playVideoLive();
                        break;
                    case R.id.radio_btn_live_2://后台音频
                        mLiveType = 2;
                        setTypeUI();

                        break;
                }
            }
        });

        //初始化管理器
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 从网络获取数据
     */
    private void loadNetData() {

        // 先显示本地数据
        setListChantData();
        // When offline, the local list shown just above stays and no request is made.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }

        // Cancels a previous load so two finished tasks cannot both reload the list.
        if (mAsyncTaskTools != null
                && mAsyncTaskTools.isCancelled() == false) {
            mAsyncTaskTools.cancel(true);
        }

        showDialog();

        // Blocks the delayed retry in executeByMessage until this load finishes.
        isRefresh = true;
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            // Stores the latest broadcast first, then downloads page 1 of the album. Only the list
            // download's count is returned to onPostExecute.
            @Override
            public Integer doInBackground() {
                //获取最近的直播的信息
                mBuddhaChantService.getLastLiveBroadcast();
                //更新视听列表
                return mBuddhaChantService.downBuddhaChantList(mAlbumID, 1, null);
            }

            @Override
            public void onPostExecute(Integer result) {

                // The view may already be torn down, so nothing is touched after destruction.
                if (mDestroy) return;

                // A positive count reloads the list from storage, and that reload also reruns
                // playVideoLive with the newly stored broadcast. A count of zero or less leaves
                // the data shown at the start of loadNetData.
                if (result > 0) {
                    setListChantData();
                }
                isRefresh = false;
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * 更新直播的数据
     */
    private void updateLiveData() {

        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }

        showDialog();
        isRefresh = true;
        mBtnRefresh.setEnabled(false);
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                //获取最近的直播的信息
                return mBuddhaChantService.getLastLiveBroadcast();
            }

            @Override
            public void onPostExecute(Integer result) {

                if (mDestroy) return;

                // A positive result switches to video mode and rebuilds the player. Otherwise no
                // new retry is scheduled here: a retry loop continues only while playback keeps
                // failing through playError after a successful fetch.
                if (result > 0) {
                    mLiveType = 1;
                    playVideoLive();
                }

                mBtnRefresh.setEnabled(true);
                isRefresh = false;
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        // Uses a wrap-content layout manager with one-pixel-style gray dividers taken from
        // resources.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));
        mAdapter = new MainTopAdapter3();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from mAlbumList, the same list last handed to setNewData in
                // setListChantData.
                final BuddhaChant item = mAlbumList.get(position);
                if (item != null) {
                    // File type 1 with a preview file opens audio, type 1 without one opens video,
                    // and type 0 opens audio. Any other type opens nothing but still sets isIntent
                    // below.
                    switch (item.getFileType()) {
                        case 1:
                            //有试听文件时打开音频播放
                            if (!TextUtils.isEmpty(item.getTestFile())) {
                                AudioPlayActivity.open(mContext, item.getId(), "");
                                break;
                            } else {//否则打开视频播放
                                VideoPlayActivity.open(mContext, item.getId(), "");
                                break;
                            }
                        case 0:
                            AudioPlayActivity.open(mContext, item.getId(), "");
                            break;
                    }
                    // Marks that another screen is opening, so onPause pauses the live stream
                    // while that screen covers this one.
                    isIntent = true;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final BuddhaChant item = mAlbumList.get(position);
                if (item != null) {
                    // The more-dialog case also sets isIntent even though it opens a dialog, not a
                    // screen.
                    switch (view.getId()) {
                        case R.id.item_fg_more:
                            new MoreChantDialog(mContext, item.getId(), item.getChantName()).show();
                            break;
                        case R.id.item_fg_video:
                            VideoPlayActivity.open(mContext, item.getId(), "");
                            break;
                    }
                    isIntent = true;
                }
            }
        });

        // Must run after mAdapter exists, because the header is attached to it.
        addHeadView();
    }

    /**
     * 添加头部数据
     */
    private void addHeadView() {
        // Inflated against the list's parent only for layout params. The views found here are
        // later used by setTypeUI, playError, setListChantData and commitFeedback, so none of
        // those can run before this.
        View headerView = getLayoutInflater().inflate(R.layout.head_top_live, (ViewGroup) recyclerView.getParent(), false);

        mTxtName = (TextView) headerView.findViewById(R.id.live_info_title_1);
        mTxtDate = (TextView) headerView.findViewById(R.id.live_info_title_2);

        mEditContent = (TextView) headerView.findViewById(R.id.live_edt_qus);
        mLayoutInfo = (LinearLayout) headerView.findViewById(R.id.live_info_layout);
        mBtnQus = (TextView) headerView.findViewById(R.id.live_btn_qus);
        mBtnRefresh = (TextView) headerView.findViewById(R.id.live_btn_refresh);

        mTxtMore = (TextView) headerView.findViewById(R.id.more);

        mTxtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumDetailActivity.open(mContext, mAlbumID);
            }
        });

        // Does the same as the bound live_btn_refresh view in onViewClicked.
        mBtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLiveData();
            }
        });

        // Tapping the question field and the ask button both open the same comment dialog.
        mEditContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLiveCommentDialog();
            }
        });

        mBtnQus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLiveCommentDialog();
            }
        });

        mAdapter.addHeaderView(headerView);
    }

    private void showLiveCommentDialog() {
        // Without a broadcast there is nothing to comment on. setTypeUI also disables both
        // triggers in that case.
        if (mLiveBroadcast == null) {
            return;
        }

        // Seeded with the saved draft so text survives closing the dialog.
        final LiveCommentDialog commentDialog = new LiveCommentDialog(mContext, mFeedContent);
        commentDialog.show();

        //弹框关闭监听
        commentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Saves non-empty text as the draft. Empty text leaves the earlier draft in place.
                if (!TextUtils.isEmpty(commentDialog.mContent))
                    mFeedContent = commentDialog.mContent;
            }
        });
        //弹框确定监听
        commentDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
            @Override
            public void onSureBtnClicked(Object value) {
                // Confirming with empty text does nothing. Otherwise the text becomes the draft
                // and is submitted.
                if (!TextUtils.isEmpty(commentDialog.mContent)) {
                    mFeedContent = commentDialog.mContent;
                    commitFeedback();
                }
            }
        });
    }


    /**
     * 播放直播音频
     */
    private void playAudioLive() {
        // Needs a broadcast with an audio URL. A running service is just resumed. Otherwise it is
        // started with the URL. The info listener is registered on both paths.
        if (mLiveBroadcast == null) return;
        if (TextUtils.isEmpty(mLiveBroadcast.getAudioUrl())) return;

        // Focus is taken before starting so afChangeListener can pause this stream when another
        // app plays.
        requestAudioFocus();

        // The listener is replaced on every call and ignores events after destruction. Codes 0, 1
        // and 4 map straight onto setPlayUISate, and code 2 goes to the error path.
        MusicLiveService.setOnInfoListener(new MusicLiveService.OnInfoListener() {
            @Override
            public void OnInfo(Bundle msg, int nMsgId) {
                if (mDestroy) return;
                switch (nMsgId) {
                    case 0:
                        setPlayUISate(0);
                        break;
                    case 1:
                        setPlayUISate(1);
                        break;
                    case 2:     //播放错误
                        playError();
                        break;
                    case 4://缓冲
                        setPlayUISate(4);
                        break;
                }
            }
        });

        // 判断音频服务是否已启动
        if (MusicLiveService.mIsAlive) {
            // A running service keeps its current source and is only resumed, so the URL is not
            // passed again.
            MusicLiveService.playContinue(mContext);
        } else {
            //启动直播音频服务
            Bundle data = new Bundle();
            // The URL travels in the KEY_PATH extra of an explicit service intent.
            data.putString(MusicLiveService.KEY_PATH, mLiveBroadcast.getAudioUrl());
            Intent intent = new Intent(mContext, MusicLiveService.class);
            intent.setAction("com.renviza.hdzg.service.MusicLiveService");
            intent.putExtras(data);
            mContext.startService(intent);
        }

    }

    /**
     * Code 0 also pauses MusicService if it is playing, so the two audio sources never play
     * together. Code 1 only switches the icon to paused, and code 4 swaps the icon for the
     * spinner. Any other code changes nothing.
     */
    private void setPlayUISate(int stateCode) {
        switch (stateCode) {
            case 0://播放
                if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                    MusicController.playPause(mContext);
                }
                liveBtnPlay.setVisibility(View.VISIBLE);
                liveLoading.setVisibility(View.INVISIBLE);
                liveLoading.reset();
                liveBtnPlay.play();
                break;
            case 1://暂停
                liveBtnPlay.pause();
                break;
            case 4://加载中
                liveBtnPlay.setVisibility(View.INVISIBLE);
                liveLoading.setVisibility(View.VISIBLE);
                liveLoading.start();
                break;
        }
    }

    /**
     * Hides the player and audio controls and disables the question entry. It then shows the
     * broadcast's error picture, shows a toast, and schedules a retry of updateLiveData after
     * POST_DELAYED_TIME.
     */
    private void playError() {
        mLayoutInfo.setVisibility(View.GONE);
        detailPlayer.setVisibility(View.GONE);
        liveBtnPlay.setVisibility(View.GONE);
        liveLoading.setVisibility(View.GONE);
        liveImgBg.setVisibility(View.VISIBLE);
        mEditContent.setEnabled(false);
        mBtnQus.setEnabled(false);

        //加载默认图片 直播出错的图片
        String url = EXStringHelper.getAttachServeUrl(mContext,
                TextUtils.isEmpty(mLiveBroadcast.getPicError()) ? "" : mLiveBroadcast.getPicError());

        loaderWrapper.displayImage(mContext, url, liveImgBg);

        //弹框提示
        MyToast.show(mContext, mContext.getString(R.string.live_menu_text_7));

        // For example, an error at time t posts Delayed for t + 5000 ms. executeByMessage then
        // calls updateLiveData unless a refresh is already running.
        mMsgHandler.sendEmptyMessageDelayed(Delayed, POST_DELAYED_TIME);
    }

    /**
     * 播放直播视频
     */
    private void playVideoLive() {

        // setTypeUI must come first: it reloads mLiveBroadcast, and the checks below read that
        // fresh value.
        setTypeUI();

        if (mLiveBroadcast == null) return;
        if (TextUtils.isEmpty(mLiveBroadcast.getVideoUrl())) return;

        // 停止后台音乐播放
        if (MusicLiveService.mIsAlive && MusicLiveService.mMusicState == MusicState.Playing) {
            MusicLiveService.playPause(mContext);
            setPlayUISate(1);
        }

        //增加封面
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        //加载默认图片 功能处理中图片
        String url = EXStringHelper.getAttachServeUrl(mContext,
                TextUtils.isEmpty(mLiveBroadcast.getPicProcessing()) ? "" : mLiveBroadcast.getPicProcessing());

        loaderWrapper.displayImage(mContext, url, imageView);

        //隐藏标题和返回键
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(getActivity(), detailPlayer);
        orientationUtils.setEnable(false);

        // Switches the GSY library to MediaCodec hardware decoding.
        GSYVideoType.enableMediaCodec();

        //不可滑动调整,不自动旋转,不锁定横屏
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setBottomProgressBarDrawable(mContext.getResources().getDrawable(R.drawable.video_progress))
                .setDialogProgressBar(mContext.getResources().getDrawable(R.drawable.video_seek_progress))
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(mLiveBroadcast.getVideoUrl())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Starting or resuming the video takes audio focus and pauses MusicService if
                    // it is playing.
                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                        requestAudioFocus();
                        if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                            MusicController.playPause(mContext);
                        }
                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {
                        super.onClickResume(url, objects);
                        requestAudioFocus();
                        if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                            MusicController.playPause(mContext);
                        }
                    }

                    // Entering or leaving fullscreen takes audio focus again.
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

                    // Records that the stream is ready and not paused.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                        isPause = false;
                    }

                    // Routes a video error into playError and its delayed retry.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        playError();
                    }

                    // Returns to portrait and hides the back button again, since the fullscreen
                    // button had shown it.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        detailPlayer.getBackButton().setVisibility(View.GONE);
                    }
                })
                .build(detailPlayer);

        // Replaces the default fullscreen action: it rotates first, then opens fullscreen with the
        // action bar and status bar hidden.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orientationUtils != null) {
                    //直接横屏
                    orientationUtils.resolveByClick();

                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    detailPlayer.startWindowFullscreen(mContext, true, true);
                    detailPlayer.getBackButton().setVisibility(View.VISIBLE);
                }
            }
        });

        liveBtnPlay.requestFocus();
    }

    /**
     * Reads the current time from getTimeZone08 and asks the helper for the matching broadcast.
     * There are three outcomes: no broadcast shows a placeholder, a broadcast that has not started
     * shows its "before" picture, and a started broadcast shows the view for the current mode.
     */
    private void setTypeUI() {
        long thisTime = EXDateHelper.getTimeZone08();
        mLiveBroadcast = mBuddhaChantService.getLiveBroadcastHelper()
                .getEntityEndTimeByDateNow(thisTime);

        if (mLiveBroadcast == null) {
            mLayoutInfo.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.GONE);
            liveBtnPlay.setVisibility(View.GONE);
            liveLoading.setVisibility(View.GONE);
            liveImgBg.setVisibility(View.VISIBLE);
            mEditContent.setEnabled(false);
            mBtnQus.setEnabled(false);
            //无直播视频
            liveImgBg.setImageResource(R.mipmap.no_broadcast_video);
            return;
        }

        // Turns literal backslash-n sequences from the stored name into real line breaks. An empty
        // name shows a fixed placeholder word.
        mTxtName.setText(TextUtils.isEmpty(mLiveBroadcast.getName()) ?
                "无" :
                mLiveBroadcast.getName().replace("\\n", "\n"));
        // The text is the start time in format 3, then a space, then start and end in format 20
        // joined by a hyphen. It uses the Real time fields, while the not-started check below uses
        // getStartTime.
        mTxtDate.setText(EXDateHelper.getTimeToStrFromLong(mLiveBroadcast.getStartTimeReal(),3) + " " +
                EXDateHelper.getTimeToStrFromLong(mLiveBroadcast.getStartTimeReal(), 20) +
                "-" + EXDateHelper.getTimeToStrFromLong(mLiveBroadcast.getEndTimeReal(), 20));
        mLayoutInfo.setVisibility(View.VISIBLE);
        mEditContent.setEnabled(true);
        mBtnQus.setEnabled(true);

        // A start time later than now means the broadcast has not begun, so no player or audio
        // control is offered.
        if (mLiveBroadcast.getStartTime() > thisTime) {
            detailPlayer.setVisibility(View.GONE);
            liveImgBg.setVisibility(View.VISIBLE);
            liveBtnPlay.setVisibility(View.GONE);
            liveLoading.setVisibility(View.GONE);

            //直播未开始 显示直播前的图片
            String url = EXStringHelper.getAttachServeUrl(mContext,
                    !TextUtils.isEmpty(mLiveBroadcast.getPicBefore()) ? mLiveBroadcast.getPicBefore() : "");

            loaderWrapper.displayImage(mContext, url, liveImgBg);

        } else {

            switch (mLiveType) {
                case 1://视频直播
                    // 停止后台音乐播放
                    if (MusicLiveService.mIsAlive && MusicLiveService.mMusicState == MusicState.Playing) {
                        MusicLiveService.playPause(mContext);
                        setPlayUISate(1);
                    }

                    // Keeps the radio buttons in step when the mode is set from code, such as a
                    // list reload or a refresh.
                    radioBtnLive1.setChecked(true);
                    detailPlayer.setVisibility(View.VISIBLE);
                    liveImgBg.setVisibility(View.GONE);
                    liveBtnPlay.setVisibility(View.GONE);
                    liveLoading.setVisibility(View.GONE);
                    break;
                case 2://后台音频
                    //视频暂停（2为播放中状态）
                    if (detailPlayer != null && detailPlayer.getCurrentPlayer().getCurrentState() == 2) {
                        detailPlayer.getCurrentPlayer().onVideoPause();
                        isPause = true;
                    }
                    radioBtnLive2.setChecked(true);
                    detailPlayer.setVisibility(View.GONE);
                    liveImgBg.setVisibility(View.VISIBLE);
                    liveBtnPlay.setVisibility(View.VISIBLE);
                    liveLoading.setVisibility(View.GONE);
                    // Shows the play button in its paused look until the user taps it.
                    setPlayUISate(1);

                    //加载默认图片 功能处理中图片
                    String url = EXStringHelper.getAttachServeUrl(mContext,
                            !TextUtils.isEmpty(mLiveBroadcast.getPicProcessing()) ? mLiveBroadcast.getPicProcessing() : "");

                    loaderWrapper.displayImage(mContext, url, liveImgBg);

                    break;
            }
        }
    }

    /**
     * 设置列表的数据
     */
    private void setListChantData() {

        // The cleared list is replaced right away by the query result, so the adapter holds
        // whatever getSortEntityListPaged returns.
        if (mAlbumList == null) {
            mAlbumList = new ArrayList<>();
        } else {
            mAlbumList.clear();
        }
        // Example: page 1 with size 10 reads rows 0 to 9 of album 225 in mSortKey order.
        mAlbumList = mBuddhaChantService.getSortEntityListPaged(mAlbumID,
                (mPageIndex - 1) * mPageSize, mPageSize, mSortKey);
        mAdapter.setNewData(mAlbumList);
        // Footers are removed first so repeated reloads never stack the empty-list footer.
        mAdapter.removeAllFooterView();
        // An empty or null result shows the empty footer and hides the "more" link.
        if (mAlbumList == null || mAlbumList.size() == 0) {
            mAdapter.addFooterView(RecyclerViewUtils.addNullFooterView(mActivity, recyclerView));

            mTxtMore.setVisibility(View.INVISIBLE);
        } else {
            mTxtMore.setVisibility(View.VISIBLE);
        }

        // Every list reload forces video mode, even if the user had chosen audio.
        mLiveType = 1;
        playVideoLive();
    }

    @OnClick({R.id.live_btn_play, R.id.live_btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_btn_play://音频播放
                // With a running service, the tap toggles pause or continue and takes focus first.
                // Without one, playAudioLive starts the service and the icon switches to playing
                // at once. Later states arrive through the info listener.
                if (MusicLiveService.mIsAlive) {
                    requestAudioFocus();
                    if (MusicLiveService.mMusicState == MusicState.Playing) {
                        MusicLiveService.playPause(mContext);
                        setPlayUISate(1);
                    } else {
                        MusicLiveService.playContinue(mContext);
                        setPlayUISate(0);
                    }
                } else {
                    playAudioLive();
                    setPlayUISate(0);
                }
                break;
            case R.id.live_btn_refresh:
                updateLiveData();
                break;
        }
    }

    @Override
    public boolean interceptBackPressed() {
        // While fullscreen, the back press is always consumed. The library leaves fullscreen if it
        // can; otherwise only the back button is hidden. Outside fullscreen, returning false lets
        // the host handle the back press.
        if (detailPlayer.isIfCurrentIsFullscreen()) {
            if (GSYVideoManager.backFromWindowFull(mContext)) {
                return true;
            } else {
                detailPlayer.getBackButton().setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        // Leaving for a screen opened from the list pauses the stream. Other pauses, such as going
        // to the background, keep it playing.
        if (isIntent) {//如果意图有发生则停止播放
            pauseLive();
        }
        super.onPause();
    }

    /**
     * 停止播放直播
     */
    private void pauseLive() {
        // Pauses only what is playing in the current mode: video in state 2, or the audio service
        // while it is Playing.
        switch (mLiveType) {
            case 1://视频（2为播放中状态）
                if (detailPlayer.getCurrentPlayer().getCurrentState() == 2) {
                    detailPlayer.getCurrentPlayer().onVideoPause();
                    isPause = true;
                }
                break;
            case 2://音频
                if (MusicLiveService.mIsAlive && MusicLiveService.mMusicState == MusicState.Playing) {
                    MusicLiveService.playPause(mContext);
                    setPlayUISate(1);
                }
                break;
        }
    }

    /**
     * 继续播放直播
     */
    private void resumeLive() {
        // Takes focus first, then resumes only from a paused state: video in state 5, or audio in
        // Pause. Other states are left alone.
        requestAudioFocus();
        switch (mLiveType) {
            case 1://视频（5为暂停状态）
                if (detailPlayer.getCurrentPlayer() != null && detailPlayer.getCurrentPlayer().getCurrentState() == 5) {
                    detailPlayer.getCurrentPlayer().onVideoResume(false);
                    isPause = false;
                }
                break;
            case 2://音频
                if (MusicLiveService.mIsAlive) {
                    if (MusicLiveService.mMusicState == MusicState.Pause) {
                        MusicLiveService.playContinue(mContext);
                        setPlayUISate(0);
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Clears the flag so the next pause without a list tap keeps playing.
        isIntent = false;      // 回到页面时重置跳转标记
        super.onResume();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Subscribes this fragment to the events handled in receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // One event code pauses the live stream. The other redraws the list, but only while
        // MusicService has a current chant.
        if (event.getCode() == GlobalConfig.getCodeBackFromPauseLive()) {
            //停止直播
            pauseLive();
        } else if (event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic()) {
            if (MusicService.mBuddhaChant == null) return;
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加意见反馈
     */
    private void commitFeedback() {

        // Returns early when offline or when the draft is empty, both before any request starts.
        if (!NetWorkHelper.isNetworkAvailable(mContext, true)) {
            return;
        }

        if (TextUtils.isEmpty(mFeedContent)) {
            MyToast.show(mContext, R.string.please_input_feed_back_content);
            return;
        }

        showDialog();

        // The ask button stays unclickable until the submit finishes, whether it succeeds or
        // fails.
        mBtnQus.setClickable(false);

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Sends the device id, the user id, type 2, the text, an empty extra field and the
                // app's version code and name.
                String strUuid = CommonUtils.getDeviceUuId(mContext)
                        .toString();
                int nVersionCode = new ApplicationHelper(mContext)
                        .getAppVersionCode();
                String strVersionName = new ApplicationHelper(mContext)
                        .getAppVersionName();

                return mFeedBackService.submitSuggestions(strUuid,
                        GlobalConfig.getUserId(), 2,
                        mFeedContent, "", nVersionCode, strVersionName);
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;

                hideDialog();

                // Zero counts as success here, unlike the list load, which needs a positive count.
                // On success the draft and the field are cleared.
                if (result >= 0) {
                    mFeedContent = "";
                    MyToast.show(mContext, R.string.feed_back_submission_sucess);
                    mEditContent.setText("");
                } else {
                    MyToast.show(mContext, R.string.feed_back_submit_fail);
                }

                // Re-enabled on both outcomes so a failed submit can be retried.
                mBtnQus.setClickable(true);
            }
        });
        mAsyncTaskTools.execute();
    }

    @Override
    protected void executeByMessage(Message msg) {
        switch (msg.what) {
            case Delayed:
                // A retry that arrives while a refresh is running is dropped, not delayed again.
                if (!mDestroy && !isRefresh)
                    updateLiveData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The pending task is cancelled first. Its onPostExecute also checks mDestroy before
        // touching views.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }

        abandonAudioFocus();

        super.onDestroyView();

        // Releases the player and the orientation listener before unbinding, because both use
        // bound views.
        if (detailPlayer != null) {
            detailPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();

        unbinder.unbind();
    }

    /**
     * Full or short focus loss pauses the current mode. Regaining focus resumes it. Other focus
     * changes, such as ducking, are ignored.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    pauseLive();
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pauseLive();
                    break;

                case AudioManager.AUDIOFOCUS_GAIN:
                    resumeLive();
                    break;
            }
        }
    };

    /**
     * 请求音频焦点
     */
    public void requestAudioFocus() {
        // Fetches the manager on its own if a play path runs before init has set it.
        if (mAudioManager == null)
            mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null && afChangeListener != null) {
            // Lasting focus on the music stream. It is requested again on every play or resume
            // path.
            mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 放弃音频焦点
     */
    public void abandonAudioFocus() {
        // Frees the focus taken by requestAudioFocus. It is called once, from onDestroyView.
        if (mAudioManager != null && afChangeListener != null) {
            mAudioManager.abandonAudioFocus(afChangeListener);
        }
    }
}
