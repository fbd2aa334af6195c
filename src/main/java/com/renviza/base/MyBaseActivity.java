/*
 * Abstract base activity that handles shared lifecycle work. It registers the activity with
 * AppManager, optionally subscribes to EventBus, tracks one AsyncTaskTools for cancellation, shows
 * a loading dialog and reports pause and resume to MobclickAgent. When initMusic is invoked, it
 * also drives a bottom music button. The button shows the album image of the chant stored in
 * preferences, follows play and pause broadcasts from MusicService, and opens AudioPlayActivity on
 * click. While getIsCanShow is true, a small floating window and its change-action receiver are
 * created on resume and removed on pause. The mDestroy flag is false only between onCreate and
 * onDestroy, and event delivery, receivers and runInBack all check it.
 */
package com.renviza.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.dao.BuddhaChantAlbumDaoHelper;
import com.renviza.hdzg.preferences.PreferencesCommon;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.dialog.LoadingDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.util.media.MusicController;
import com.renviza.hdzg.util.media.MusicPlayList;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.MusicButton;
import com.renviza.hdzg.view.floatwindow.FloatWindowSmallView;
import com.renviza.hdzg.view.floatwindow.MyWindowManager;
import com.renviza.kdmsp.AppManager;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MyBaseActivity extends AppCompatActivity {

    ////////////////////////////////以下开始：EventBus相关/////////////////////////////////

    // 是否注册EventBus事件接收
    protected boolean isRegisterEventBus() {
        // Returns false by default, so a subclass must override this to receive events. onCreate
        // and onDestroy both read it, so it must return the same value for the whole lifetime or
        // registration and unregistration will not pair up.
        return false;
    }

    protected void receiveEvent(MessageEvent event) /*接收到分发到事件*/ {
    }

    protected void receiveStickyEvent(MessageEvent event) /*接收到分发到粘性事件*/ {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(MessageEvent event) {
        // Regular events that arrive after onDestroy has set mDestroy are dropped instead of
        // reaching subclass code.
        if (event != null/*接收Event为非空对象*/ && !mDestroy/*界面未销毁*/) {
            receiveEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(MessageEvent event) {
        // There is no mDestroy check here. Sticky events are also delivered during the
        // registration call in onCreate, after mDestroy has already been cleared.
        if (event != null/*接收Event为非空对象*/) {
            receiveStickyEvent(event);
        }
    }
    ////////////////////////////////以上开始：EventBus相关/////////////////////////////////

    ////////////////////////////////以下开始：AsyncTask相关/////////////////////////////////
    protected AsyncTaskTools mAsyncTaskTools;
    /**
     * Starts true so the activity counts as gone until onCreate clears it. onDestroy sets it again
     * as its first step.
     */
    protected boolean mDestroy = true;

    /**
     * With cancelThisAsync false, the previous task keeps running but is no longer referenced, so
     * onDestroy will not cancel it. Only the most recently returned task is tracked.
     */
    public AsyncTaskTools LoadAsyncTask(boolean cancelThisAsync) {
        if (cancelThisAsync)
            cancelAsyncTask();
        mAsyncTaskTools = new AsyncTaskTools();
        return mAsyncTaskTools;
    }

    private void cancelAsyncTask() {
        // The field is cleared only when a cancel is actually issued. A task that is already
        // cancelled stays referenced.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
            mAsyncTaskTools = null;
        }
    }

    ////////////////////////////////以上结束：AsyncTask相关/////////////////////////////////

    //////////////////////////////////以下开始：初始化相关///////////////////////////////////

    protected Context mContext;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A context set before super.onCreate is kept. initFW uses the same fallback to this.
        if (mContext == null)
            mContext = this;
        AppManager.getAppManager().addActivity(this);
        // Cleared before EventBus registration and before init, so events and subclass init both
        // see a live activity.
        mDestroy = false;
        if (isRegisterEventBus()) EventBusUtil.register(this);/*注册进去分发envent消息的总管*/
        init();
    }

    protected void init() {
    }
    //////////////////////////////////以上结束：初始化相关///////////////////////////////////

    //////////////////////////////////以下开始：资源释放相关///////////////////////////////////

    @CallSuper
    @Override
    protected void onDestroy() {
        // Set first so that receivers, event handlers and runInBack see the activity as destroyed
        // during teardown. Because runInBack now returns early, the floating window is removed
        // directly a few lines below.
        mDestroy = true;
        cancelAsyncTask();
        hideDialog();
        // mPlayReceiver exists only after registerSwitchBroadcastRecv, which registers it right
        // after creating it.
        if (mPlayReceiver != null)
            unregisterReceiver(mPlayReceiver);

        if(loaderWrapper != null){
            loaderWrapper.clearMemoryCache(mContext);
        }
        // This removes the floating window without saving its position, unlike finishFW, which is
        // used on pause.
        if (getIsCanShow()) {
            if (null != mFloatWindowSmallView) {
                mFloatWindowSmallView.remove();
                mFloatWindowSmallView = null;
            }
        }

        super.onDestroy();
        // Unregistered after super.onDestroy, so isRegisterEventBus must still return the value it
        // returned in onCreate.
        if (isRegisterEventBus())
            EventBusUtil.unregister(this);/*从事件总管处取消注册*/
        AppManager.getAppManager().finishActivity(this);
    }


    //////////////////////////////////以下开始：标题显示设置///////////////////////////////////

    protected void setTitle(String title) {
        // The back button gets its listener even when the title is empty, because the empty check
        // comes after this step.
        View v = findViewById(R.id.btn_return);
        if (v != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
        View titleImage = findViewById(R.id.txt_title);
        if (titleImage instanceof TextView) {
            ((TextView) titleImage).setText(title);
        }
        // Only a non-empty title clears this flag; it starts as true.
        mIsNetTile = false;
    }

    //////////////////////////////////以下开始：全局监听///////////////////////////////////

    @Override
    protected void onPause() {
        // When the floating window is enabled, pausing saves its position, removes it and
        // unregisters its receiver.
        if (getIsCanShow()) {
            runInBack(true);
        }
        super.onPause();
        mPause = true;
        MobclickAgent.onPause(this);
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        mPause = false;
        MobclickAgent.onResume(this);

        // Reads the static state of MusicService: 1 shows the playing look and 2 the paused look.
        // Both calls do nothing until initMusic has found the button.
        if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
            setMusicButtonState(1);
        } else {
            setMusicButtonState(2);
        }
        // Runs on every resume, after the button state, so the floating window is recreated after
        // each pause.
        initFW();
    }

    ////////////////////////////////////////以下开始：Dialog处理//////////////////////////////////////

    private LoadingDialog dialog;

    /**
     * Dropping the reference makes the next showDialog build a new LoadingDialog.
     */
    public void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        // Reuses the existing dialog, so repeated calls show one dialog instead of stacking
        // several.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    ////////////////////////////////////////以下开始：状态标记//////////////////////////////////////

    protected boolean mPause = true;
    protected boolean mIsNetTile = true;

    ////////////////////////////////////////以下开始：播放器处理//////////////////////////////////////

    protected MusicButton bottomBtnMusic;
    protected RelativeLayout bottomBtnMusicLayout;
    private BuddhaChant mBuddhaChant;
    private BuddhaChantService mBuddhaChantService;
    private BroadcastReceiver mPlayReceiver;
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;
    /**
     * Captured once in initImageLoader and used only to size the music button in initPlayInfo.
     */
    private int mScreenWidth = 0;

    /**
     * The switch receiver is registered on every call. The views, the click listener and the first
     * play-info load happen only once, guarded by bottomBtnMusic being null. The layout must
     * contain common_bottom_btn_music, or setOnClickListener is called on null.
     */
    protected void initMusic() {
        // 注册播放切换广播
        registerSwitchBroadcastRecv();
        // 初始化ImageLoad
        initImageLoader();
        // 设置播放按钮单机事件
        if (bottomBtnMusic == null) {
            bottomBtnMusicLayout = findViewById(R.id.common_bottom_btn_music_layout);
            bottomBtnMusic = findViewById(R.id.common_bottom_btn_music);
            bottomBtnMusic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPlayed();
                }
            });

            initPlayInfo();
            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                setMusicButtonState(1);
            } else {
                setMusicButtonState(2);
            }
        }
    }

    private void initImageLoader() {
        // The loader, its options and the screen width are set up together once. A non-null
        // loaderWrapper also makes onDestroy clear its memory cache.
        if (loaderWrapper == null) {
            loaderWrapper = ImageLoaderFactory.getLoader();
            displayOption = new ImageLoaderWrapper.DisplayOption();
            displayOption.loadingResId = R.mipmap.main_bottom_center;
            displayOption.loadErrorResId = R.mipmap.main_bottom_center;
            displayOption.cornerRadius = 200;

            mScreenWidth = GlobalConfig.getScreenWidth(mContext);
        }
    }

    private void initPlayInfo() {
        // A stored id of zero or below means nothing was played. The method then returns, leaving
        // mBuddhaChant and the button image as they were.
        int musicId = PreferencesCommon.readMusicId(mContext);
        if (musicId <= 0)
            return;
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChant = mBuddhaChantService.getBuddhaChant(musicId);
        // These early returns leave mBuddhaChant holding whatever was looked up, even if it is
        // null or deleted. setPlayed repeats the same three checks before doing anything.
        if (mBuddhaChant == null)
            return;
        if (mBuddhaChant.getId() <= 0)
            return;
        if (mBuddhaChant.getIsDeleted())
            return;
        BuddhaChantAlbumDaoHelper buddhaChantAlbumService = new BuddhaChantAlbumDaoHelper(mContext);
        // The album id prefers specialId2 when it is positive. For example, specialId 7 with
        // specialId2 12 gives album 12, and specialId2 0 gives album 7.
        int albumId = mBuddhaChant.getSpecialId2() > 0 ? mBuddhaChant.getSpecialId2() : mBuddhaChant.getSpecialId();
        BuddhaChantAlbum buddhaChantAlbum = buddhaChantAlbumService.getEntity(albumId);
        if (buddhaChantAlbum != null) {
            // 设置播放按钮文件图片
            RelativeLayout.LayoutParams musicParams = (RelativeLayout.LayoutParams) bottomBtnMusic.getLayoutParams();
            // The button is made square at 0.122 of the screen width; for example, a width of 1080
            // gives (int) 131.76 = 131 for both sides.
            musicParams.height = (int) (0.122 * mScreenWidth);
            musicParams.width = musicParams.height;
            // A null or empty image name becomes an empty string before it is turned into a server
            // URL. The loading and error placeholders cover the case where no image results.
            String url = TextUtils.isEmpty(buddhaChantAlbum.getSpecialImg()) ? "" : buddhaChantAlbum.getSpecialImg();
            loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, url), bottomBtnMusic,
                    musicParams, displayOption);
        }
    }

    private void setPlayed() {
        if (mBuddhaChant == null)
            return;
        if (mBuddhaChant.getId() <= 0)
            return;
        if (mBuddhaChant.getIsDeleted())
            return;
        // Without network, playback continues only if the chant is fully downloaded and its file
        // size is at least 1024. For example, an offline chant that is downloaded but 500 in size
        // shows the toast and stops here.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false) &&
                (!mBuddhaChant.getIsDownCompeleted() || mBuddhaChant.getFileSize() < 1024)) {
            MyToast.show(mContext, R.string.nonet_play_stop);
            return;
        }

        // When the stored id no longer matches the held chant, the service is stopped first. This
        // happens if the preference changed after initPlayInfo last ran.
        if (PreferencesCommon.readMusicId(mContext) != mBuddhaChant.getId()) {
            MusicService.sentStopMusicService(mContext, true);
        }

        // Only file type 0 leads to playback; any other type makes the click do nothing.
        int type = FileHelper.getFileType(mBuddhaChant.getChantFile());
        if (type == 0) {
            // 服务未在播放当前曲目且未运行时，重新填充播放列表
            if (MusicService.mIsAlive && MusicService.mBuddhaChant != null &&
                    MusicService.mBuddhaChant.getId() == mBuddhaChant.getId()) {

            } else {
                // The play list is rebuilt only when the service is not running. If the service is
                // alive but playing a different chant, its current list is kept.
                if (!MusicService.mIsAlive) {
                    List<BuddhaChant> listBuddhaChant;
                    if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
                        // 为播放填充播放列表
                        listBuddhaChant = mBuddhaChantService.getBuddhaChantList(
                                mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), true);
                    } else {
                        listBuddhaChant = mBuddhaChantService.getBuddhaChantList(
                                mBuddhaChant.getSpecialId(), mBuddhaChant.getSpecialId2(), false);
                    }
                    MusicPlayList.getInstance().setPlayList(listBuddhaChant);
                    // The stored list type is compared before it is overwritten below. The change
                    // notice is sent only when the specialId differs from the previous list type.
                    if (MusicPlayList.getInstance().getPlayListType() != mBuddhaChant.getSpecialId()) {
                        MusicController.playChangePlayList(mContext);
                    }
                    MusicPlayList.getInstance().setPlayListType(mBuddhaChant.getSpecialId());
                }
            }

            // Opens the player for this chant id and passes "100" through unchanged.
            AudioPlayActivity.open(mContext, mBuddhaChant.getId(), "100");

        }
    }

    /**
     * 注册播放切换广播
     */
    private void registerSwitchBroadcastRecv() {
        // Only this one action is received; the optional TYPE extra then selects a pause or
        // continue update.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.renviza.hdzg.service.MusicService.stop.self");

        // The receiver object is created once but registered on every call to this method.
        if (mPlayReceiver == null) {
            mPlayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null)
                        return;
                    try {
                        String action = intent.getAction();
                        if (!TextUtils.isEmpty(action)) {
                            if (action.equals("com.renviza.hdzg.service.MusicService.stop.self")) {
                                // Every broadcast of this action reloads the chant and button
                                // image from preferences, even when no TYPE extra is present.
                                initPlayInfo();

                                if (intent.hasExtra("TYPE")) {
                                    String type = intent.getStringExtra("TYPE");
                                    // A TYPE extra with no string value makes this switch throw,
                                    // and the catch below swallows it, so only the initPlayInfo
                                    // refresh takes effect.
                                    switch (type) {
                                        case "com.renviza.hdzg.service.MusicService.pause":
                                            // The button changes only when the static service
                                            // state agrees with the broadcast type. Otherwise the
                                            // current look is kept.
                                            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Pause) {
                                                setMusicButtonState(2);
                                            }
                                            break;
                                        case "com.renviza.hdzg.service.MusicService.continue":
                                            if (MusicService.mIsAlive && MusicService.mMusicState == MusicState.Playing) {
                                                setMusicButtonState(1);
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        registerReceiver(mPlayReceiver, filter);
    }

    /**
     * 1 selects the playing look and 2 the paused look; any other value is ignored.
     */
    private void setMusicButtonState(int state) {
        if (bottomBtnMusic == null)
            return;
        switch (state) {
            case 1:
                bottomBtnMusic.setPlayMusic();
                break;
            case 2:
                bottomBtnMusic.setPauseMusic();
                break;
        }
    }


    //////////////////////////////////以下开始：调整字体处理///////////////////////////////////
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // getResources is called only for its side effect of resetting a non-default font scale.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 is replaced with a default configuration on every call, so
        // text size ignores the system font setting. setToDefaults resets every field, not only
        // fontScale.
        if (res.getConfiguration().fontScale != 1) {
            final Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }


    /**
     * Activity跳转
     *
     * @param pCls 待跳转的Class
     */
    protected void openActivity(Class<?> pCls) {
        this.openActivity(pCls, null);
    }

    /**
     * Activity跳转
     *
     * @param pCls   待跳转的Class
     * @param bundle
     */
    protected void openActivity(Class<?> pCls, Bundle bundle) {
        Intent intent = new Intent(this, pCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityForResult(Class<?> pCls, int iFlag) {
        this.openActivityForResult(pCls, null, iFlag);
    }

    protected void openActivityForResult(Class<?> pCls, Bundle bundle, int iFlag) {
        Intent intent = new Intent(this, pCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        startActivityForResult(intent, iFlag);
    }

    protected void openActivitySetResult(Class<?> pCls, int RESULT_OK) {
        this.openActivitySetResult(pCls, null, RESULT_OK);
    }

    protected void openActivitySetResult(Class<?> pCls, Bundle bundle, int RESULT_OK) {
        // Nothing is started here: pCls only addresses the intent that is stored as result data,
        // together with the given result code.
        Intent intent = new Intent(this, pCls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        setResult(RESULT_OK, intent);
    }


    /**
     * Activity跳转
     *
     * @param action Activity的action属性
     */
    protected void openActivity(String action) {
        this.openActivity(action, null);
    }

    /**
     * Activity跳转
     *
     * @param action Activity的action属性
     * @param bundle
     */
    protected void openActivity(String action, Bundle bundle) {
        // This is an implicit intent; if no activity handles the action, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //////////////////////////////////////////浮动窗口处理///////////////////////////////////////////
    protected boolean mIsRegistered = false;
    /**
     * Registered by runInBack(false) and unregistered by runInBack(true); mIsRegistered tracks
     * whether it is currently registered.
     */
    protected BroadcastReceiver serviceReceiver;

    protected FloatWindowSmallView mFloatWindowSmallView;
    /**
     * False by default, so all floating-window handling stays off unless a subclass sets this or
     * overrides getIsCanShow.
     */
    protected boolean mShowFW = false;

    protected boolean getIsCanShow() {
        return mShowFW;
    }

    protected void initFW() {
        if (mContext == null)
            mContext = this;

        if (mFloatWindowSmallView != null) {
            // An existing window is moved to the stored position on each resume, before runInBack
            // decides whether to create one.
            mFloatWindowSmallView.updatePosition(mContext, MyWindowManager.getPositionX(mContext), MyWindowManager.getPositionY(mContext));
        }

        if (getIsCanShow()) {
            runInBack(false);
        }
    }

    protected void finishFW() {
        if (null != mFloatWindowSmallView) {
            int[] pos = mFloatWindowSmallView.getPosition();
            // The position is saved only when both coordinates are non-negative. For example, a
            // reading of (-1, 300) leaves the previously stored position unchanged.
            if (pos[0] >= 0 && pos[1] >= 0)
                MyWindowManager.setPosition(mContext, pos[0], pos[1]);
            mFloatWindowSmallView.remove();
            mFloatWindowSmallView = null;
        }
    }

    protected void hideFW() {
        runInBack(true);
    }

    protected void runInBack(boolean runInBack) {
        // Does nothing after onDestroy or before onCreate; in that case onDestroy removes the
        // window directly.
        if (mDestroy == true)
            return;
        if (runInBack) {
            LogHelper.customLogging("进入后台");
            finishFW();
            unregisterMyReceiver();
        } else {
            LogHelper.customLogging("进入前台");
            if (null == mFloatWindowSmallView) {
                // An existing window is reused, so repeated foreground calls do not create
                // duplicates.
                mFloatWindowSmallView = MyWindowManager.getInstance().createSmallWindow(mContext, false);
            }
            registerMyBroadcastRecv();
        }
    }

    protected void registerMyBroadcastRecv() {
        // Each foreground call registers again; this stays balanced because every pause
        // unregisters through runInBack(true).
        mIsRegistered = true;

        if (serviceReceiver == null) {
            serviceReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Broadcasts that arrive after destruction, or while no window exists, are
                    // ignored. The window state is refreshed only for the change action.
                    if (!mDestroy) {
                        try {
                            String action = intent.getAction();
                            if (!TextUtils.isEmpty(action)) {
                                if (null != mFloatWindowSmallView) {
                                    if (action.equals(GlobalConfig.getChangeAction())) {
                                        mFloatWindowSmallView.setState();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            };
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(GlobalConfig.getChangeAction());
        // The priority matters only for ordered broadcasts, where it puts this receiver ahead of
        // others.
        intentFilter.setPriority(Integer.MAX_VALUE);
        registerReceiver(serviceReceiver, intentFilter);

    }

    protected void unregisterMyReceiver() {
        // mIsRegistered prevents unregistering twice, and any exception from unregistering is only
        // logged.
        if (serviceReceiver != null && mIsRegistered) {
            mIsRegistered = false;
            try {
                unregisterReceiver(serviceReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
