/*
 * Runs the splash screen. It sizes and shows the logo and background, shows a privacy dialog on
 * first launch, and asks for a permission before loading starts. When the network is up, loading
 * fetches a version switch, sends the last-update times of three content types, and downloads any
 * newer pages of albums, notices and banners on background tasks. A Handler-driven countdown runs
 * alongside. Leaving for the main or login screen can come from the countdown, a tap on the
 * countdown text, or the end of the download, but only once isLoadOK is true.
 */
package com.renviza.hdzg.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renviza.base.BaseApplication;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.Banner;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.LogService;
import com.renviza.hdzg.biz.NoticeService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.LoadCountInfo;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.ui.dialog.WebDialog;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.ui.user.LoginActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.kdmsp.tool.MyToast;
import com.mob.MobSDK;
import com.umeng.commonsdk.UMConfigure;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends MyBaseActivity {

    /**
     * Used both as the Handler message code for countdown ticks and as the countdown length;
     * COUNT_DOWN_SECOND starts one above it, at 6.
     */
    private static final int Delayed = 5;
    private int COUNT_DOWN_SECOND = Delayed + 1;// 跳转前倒计时秒数
    private UserInfoService mUserInfoService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private NoticeService mNoticeService;
    @BindView(R.id.loading_text_second)
    TextView loadingTextSecond;
    @BindView(R.id.loading_logo)
    ImageView loadingLogo;
    @BindView(R.id.loading_page)
    ImageView loadingPage;
    private RelativeLayout.LayoutParams lpBuddha;
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;
    /**
     * Gate for leaving the screen. It is set when the download finishes, or at once when there is
     * no network, and onViewClicked refuses to navigate while it is false.
     */
    private boolean isLoadOK = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding come before super.onCreate, so any use of the bound views during
        // the base class's onCreate finds them already set.
        setContentView(R.layout.activity_loading);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // When a new launch intent brings an existing task forward, the splash finishes instead of
        // running again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    protected void init() {
        super.init();

        loaderWrapper = ImageLoaderFactory.getLoader();
        // The logo is 44% of screen width and 38% of that tall, so a 1080-pixel screen gives 475
        // by 180. The background keeps a 1 to 1.51 ratio, giving 1080 by 1630.
        int wid = GlobalConfig.getScreenWidth(mContext);
        RelativeLayout.LayoutParams lpLogo = (RelativeLayout.LayoutParams) loadingLogo.getLayoutParams();
        lpLogo.width = (int) (0.44 * wid);
        lpLogo.height = (int) (0.38 * lpLogo.width);

        loaderWrapper.displayImage(mContext, R.mipmap.img_loading_text, loadingLogo, lpLogo);

        // Placeholder and error image for the remote banner that setBannerBg shows later, so a
        // failed load falls back to the bundled background.
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.img_loading_bg;
        displayOption.loadErrorResId = R.mipmap.img_loading_bg;
        lpBuddha = (RelativeLayout.LayoutParams) loadingPage.getLayoutParams();
        lpBuddha.width = wid;
        lpBuddha.height = (int) (1.51 * wid);

        loaderWrapper.displayImage(mContext, R.mipmap.img_loading_bg, loadingPage, lpBuddha);

        // First-run path: DBHelper's deleSQL runs and the privacy dialog must be answered before
        // permissions are asked. Accepting clears the first-run flag, reports the policy grant to
        // MobSDK and Umeng, then continues. Declining backs out of the screen.
        if (PreferencesApp.readAppInit(mContext)) {
            DBHelper.getInstance(mContext).deleSQL();
            WebDialog dialog = new WebDialog(mContext, ShareUtils.getFirstPrivacyUrl(mContext));
            dialog.show();
            dialog.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object content) {
                    PreferencesApp.saveAppInit(mContext, false);
                    MobSDK.submitPolicyGrantResult(true);
                    UMConfigure.submitPolicyGrantResult(mContext, true);
                    checkPermission();
                }
            });
            dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object content) {
                    onBackPressed();
                }
            });
        } else
            checkPermission();
    }

    /**
     * Creates the services that getInfoJason, loadNetData and setBannerBg rely on. It runs only on
     * the networked path, so these fields stay null when there is no network.
     */
    private void initData() {
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mNoticeService = new NoticeService(mContext);
        mUserInfoService = new UserInfoService(mContext);
        setBannerBg();
    }

    /**
     * Shows the first banner of type 9 as the background, or the bundled image when the list is
     * null or empty. A banner with an empty picture passes an empty path to getAttachServeUrl, and
     * displayOption covers a failed load.
     */
    private void setBannerBg() {

        List<Banner> list = mUserInfoService.getBannerHelper().getAllDataByType(9);

        if (list != null && list.size() > 0) {
            Banner banner = list.get(0);
            loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(banner.getBannerPic()) ? "" : banner.getBannerPic()), loadingPage, lpBuddha, displayOption);
        } else
            loaderWrapper.displayImage(mContext, R.mipmap.img_loading_bg, loadingPage, lpBuddha);
    }

    /**
     * Request code that ties the permission request in checkPermission to its result in
     * onRequestPermissionsResult.
     */
    private final int CodeStorage = 100;
    /**
     * Limits initAppLoading to a single run, since both checkPermission and
     * onRequestPermissionsResult can call it.
     */
    private boolean keepStartOnce = false;

    private void initAppLoading() {
        if (!keepStartOnce) {
            BaseApplication.preInitInfo(mContext);
            keepStartOnce = true;
            isLoadOK = false;
            // With a network, the version switch is fetched in the background and its result is
            // not used here; only after it returns are the services created and the download
            // started. Without a network, leaving is allowed at once.
            if (EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
                LogService logService = new LogService(mContext);
                LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
                    @Override
                    public Integer doInBackground() {
                        return logService.GetVersionSwitch(1);
                    }

                    @Override
                    public void onPostExecute(Integer updateCount) {
                        initData();
                        loadNetData();
                    }
                }).start();
            } else
                isLoadOK = true;
            // The countdown starts 500 ms later in both cases, independently of the download.
            mMsgHandler.sendEmptyMessageDelayed(Delayed, 500);
        }
    }

    @OnClick(R.id.loading_text_second)
    public void onViewClicked() {
        // Until loading completes, a tap or the end of the countdown only shows a toast;
        // loadNetData's onPostExecute retries navigation once the countdown has run out.
        if (!isLoadOK) {
            MyToast.show(mContext, mContext.getString(R.string.progress_data_loading));
            return;
        }
        // Drops any pending tick so the countdown cannot call this again after navigating.
        if (mMsgHandler != null) {
            mMsgHandler.removeMessages(Delayed);
        }
        Intent intent = new Intent();
        // A positive stored user id counts as logged in.
        if (GlobalConfig.getUserId() > 0) {
            intent.setClass(this, MainActivity.class);
            GlobalConfig.setIsLogin(true);
        } else
            intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Each tick shows the current value, then decrements it. Starting at 6, the text counts down
     * from 6 at about 0.5 s to 0 at about 6.5 s. At 0 it tries to navigate and schedules no
     * further tick, which leaves the counter at -1.
     */
    private void executeByMessage(Message msg) {
        switch (msg.what) {
            case Delayed:
                if (mDestroy) return;
                loadingTextSecond.setVisibility(View.VISIBLE);
                loadingTextSecond.setText(String.format(mContext.getString(R.string.loading_text_second), COUNT_DOWN_SECOND));
                if (COUNT_DOWN_SECOND == 0) {
                    onViewClicked();
                } else
                    mMsgHandler.sendEmptyMessageDelayed(Delayed, 1000);
                COUNT_DOWN_SECOND--;
                break;
            default:
                break;
        }
    }
    private MsgHandler mMsgHandler = new MsgHandler(this);

    /**
     * Holds the activity weakly so a delayed message does not keep a finished activity in memory;
     * once the activity is collected, the message is dropped. Being created in a field
     * initializer, it uses the looper of the thread that constructs the activity.
     */
    private static class MsgHandler extends Handler {
        private WeakReference<Object> mOB;

        public MsgHandler(LoadingActivity activity) {
            mOB = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LoadingActivity owner = (LoadingActivity) mOB.get();
            if (msg != null && owner != null) {

                owner.executeByMessage(msg);

                super.handleMessage(msg);
            }
        }
    }

    private void checkPermission() {
        // When requestPermissionType returns false, starting the load is left to
        // onRequestPermissionsResult.
        if (!CommonUtils.requestPermissionType((Activity) mContext, 3, CodeStorage)) return;
        initAppLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array ends here without starting loading. A denial only shows a toast,
        // and loading still starts.
        if (grantResults.length < 1) return;
        if (requestCode == CodeStorage) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) MyToast.show(mContext, "没有相关权限，某些功能将无法正常使用");
            initAppLoading();
        }
    }

    /**
     * Posts the JSON from getInfoJason to get per-type update counts, then downloads pages for
     * each type with a nonzero count, all on the background thread. Only the banner count (type 3)
     * is returned, so the background is refreshed only when new banners arrived.
     */
    private void loadNetData() {
        LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                List<LoadCountInfo> infoList = mUserInfoService.getLoadingCount(getInfoJason());
                int h = 0;
                if (infoList != null && infoList.size() > 0) {
                    int count;//总共多少条
                    for (LoadCountInfo info : infoList) {
                        count = info.getUpdateCount();
                        if (count == 0) continue;
                        switch (info.getType()) {
                            case 1:
                                downSpecials(info.getUpdateCount(), info.getUpdateTime());
                                break;
                            case 2:
                                downNotices(info.getUpdateCount(), info.getUpdateTime());
                                break;
                            case 3:
                                h = info.getUpdateCount();
                                downBanners(info.getUpdateCount(), info.getUpdateTime());
                                break;
                            default:
                                break;
                        }
                    }
                }
                return h;
            }

            @Override
            public void onPostExecute(Integer h) {
                isLoadOK = true;
                if (h > 0) setBannerBg();
                // The check is <= 0 because it covers both the moment the last tick is still
                // pending (counter 0) and after that tick has fired and been refused (counter -1).
                if (COUNT_DOWN_SECOND <= 0) {
                    if (!mDestroy)
                        onViewClicked();
                }
            }
        }).start();
    }

    /**
     * Builds one entry for each content type from 1 to 3, in this order: albums, system notices,
     * banners. Each entry carries its last local update time, formatted from milliseconds, and
     * fastjson serializes the list as a JSON array.
     */
    private String getInfoJason() {
        List<LoadCountInfo> infoList = new ArrayList<>();
        LoadCountInfo info;
        int index = 1;
        while (index < 4) {
            info = new LoadCountInfo();
            info.setType(index);
            switch (index) {
                case 1:
                    info.setUpdateTime(EXDateHelper.GetDateStringFromLongMillisecond(mBuddhaChantAlbumService.getLastUpdateTime(0)));
                    break;
                case 2:
                    info.setUpdateTime(EXDateHelper.GetDateStringFromLongMillisecond(mNoticeService.getSystemNoticeLastUpdateTime()));
                    break;
                case 3:
                    info.setUpdateTime(EXDateHelper.GetDateStringFromLongMillisecond(mUserInfoService.getBannerHelper().getLastUpdateTime()));
                    break;
                default:
                    break;
            }
            infoList.add(info);
            index++;
        }
        return JSON.toJSONString(infoList);
    }

    /**
     * Pages hold 100 items and are numbered from 1. The page count is rounded up, so 250 items
     * fetch pages 1 to 3 and 200 items fetch pages 1 and 2.
     */
    private void downSpecials(int itemCount, String date) {
        if (itemCount > 0) {
            int pageCount = itemCount / 100;// 每页100条
            pageCount = (itemCount % 100 > 0) ? (pageCount + 1) : pageCount;
            for (int i = 1; i <= pageCount; i++) {
                mBuddhaChantAlbumService.downEntityListPaged(100, i, 0, date);
            }
        }
    }

    /**
     * Same paging as downSpecials, applied to notices.
     */
    private void downNotices(int itemCount, String date) {
        if (itemCount > 0) {
            int pageCount = itemCount / 100;// 每页100条
            pageCount = (itemCount % 100 > 0) ? (pageCount + 1) : pageCount;
            for (int i = 1; i <= pageCount; i++) {
                mNoticeService.downEntityListPaged(100, i, date, 1);
            }
        }
    }

    /**
     * Same paging as downSpecials, applied to banners.
     */
    private void downBanners(int itemCount, String date) {
        if (itemCount > 0) {
            int pageCount = itemCount / 100;// 每页100条
            pageCount = (itemCount % 100 > 0) ? (pageCount + 1) : pageCount;
            for (int i = 1; i <= pageCount; i++) {
                mUserInfoService.getBannerList(-1, 100, i, date);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (loaderWrapper != null)
            loaderWrapper.clearMemoryCache(mContext);
        super.onDestroy();
    }
}
