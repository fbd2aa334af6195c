/*
 * Hosts the app's four main tabs in one frame and handles app-level startup and exit. init runs
 * the first-launch help screen, forwards any launch extras to WebActivity, shows tab 0, wires the
 * radio group to setTabSelection, and starts the version check. setTabSelection hides every
 * fragment in one transaction and then adds or shows the chosen tab's fragment, creating each
 * fragment lazily and keeping it in a field. A second back press within one second saves a
 * preference, finishes the activity, and broadcasts stop requests to the music services through
 * setMusicMode.
 */
package com.renviza.hdzg.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.service.MusicLiveService;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.main.fragment.MainFragment1;
import com.renviza.hdzg.ui.main.fragment.MainFragment2;
import com.renviza.hdzg.ui.main.fragment.MainFragment3;
import com.renviza.hdzg.ui.main.fragment.MainFragment4;
import com.renviza.hdzg.ui.user.HelpTipActivity;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.common.ApplicationUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.fgback.BackHandlerHelper;
import com.renviza.hdzg.util.version.NewVersionDialog;
import com.renviza.hdzg.util.version.UpdateApkInfo;
import com.renviza.hdzg.util.version.VersionUpdateTask;
import com.renviza.kdmsp.tool.CommonHelper;

/**
 * mType holds the index of the current tab, which setHelpTip reads. mIsExit holds the time of the
 * last back press that showed the exit toast.
 */
public class MainActivity extends MyBaseActivity {
    /**
     * Starts true and is flipped on the first init, so ApplicationUtil.initFirst runs at most once
     * per instance.
     */
    private boolean isFirst = true;
    private int mType = 0;
    /**
     * Starts at 0, so the first back press is always more than 1000 ms later and shows the toast
     * instead of exiting.
     */
    private long mIsExit = 0;

    /**
     * Packs the extras that init reads back. The url goes under the key "name", and openType is
     * passed on to WebActivity.
     */
    public static void open(Context context, String title, String url, final int openType) {
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("name", url);
        b.putInt("type", openType);
        context.startActivity(new Intent(context, MainActivity.class).putExtras(b));
    }

    @BindView(R.id.main_frame_layout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.radio_btn_main_1)
    RadioButton radioBtnMain1;
    @BindView(R.id.radio_btn_main_2)
    RadioButton radioBtnMain2;
    @BindView(R.id.radio_btn_main_3)
    RadioButton radioBtnMain3;
    @BindView(R.id.radio_btn_main_4)
    RadioButton radioBtnMain4;
    @BindView(R.id.main_radio_group)
    RadioGroup mainRadioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before the base onCreate runs, so the bound
        // fields already exist when the base class runs its own setup.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        GlobalConfig.IS_RUNNING = true;
        if (PreferencesSettings.readHelpTipFirst(mContext)) {
            HelpTipActivity.open(mContext, 1);
            PreferencesSettings.saveHelpTipFirst(mContext, false);
        }
        // When any extras are present, WebActivity is opened even if some keys are missing. title
        // and url then fall back to "", and type falls back to -1.
        Bundle argument = getIntent().getExtras();
        if (argument != null) {
            String title = "";
            if (argument.containsKey("title")) {
                title = argument.getString("title");
            }
            String url = "";
            int type = -1;
            if (argument.containsKey("name")) {
                url = argument.getString("name");
                // type is read only when "name" is present. A bundle with "type" but no "name"
                // still passes -1.
                if (argument.containsKey("type")) {
                    type = argument.getInt("type");
                }
            }
            WebActivity.open(mContext, title, url, type);
        }

        // This must be set before setTabSelection, which begins its transaction on
        // fragmentManager.
        fragmentManager = getSupportFragmentManager();
        // 第一次启动时选中第0个tab
        setTabSelection(0);
        // Maps each radio button id to a tab index from 0 to 3. Unknown ids are ignored.
        mainRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_btn_main_1:
                        setTabSelection(0);
                        break;
                    case R.id.radio_btn_main_2:
                        setTabSelection(1);
                        break;
                    case R.id.radio_btn_main_3:
                        setTabSelection(2);
                        break;
                    case R.id.radio_btn_main_4:
                        setTabSelection(3);
                        break;
                    default:
                        break;
                }
            }
        });
        checkNewVersion();
        initMusic();
        if (isFirst) {
            isFirst = !isFirst;
            ApplicationUtil.initFirst(mContext);
        }
        CommonUtils.setPushNotification(this);
    }

    private FragmentManager fragmentManager;
    private FragmentTransaction mFragmentTransaction;

    private MainFragment1 mainFragment1;
    private MainFragment2 mainFragment2;
    private MainFragment3 mainFragment3;
    private MainFragment4 mainFragment4;

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param index 每个tab页对应的下标。
     */
    private void setTabSelection(int index) {
        // Recorded first, so the setHelpTip call below already sees the new tab index.
        mType = index;
        // The tip is only refreshed here when the preference is on. When the preference is off,
        // this method leaves the tip state unchanged.
        if (PreferencesSettings.readHelpTip(mContext)) {
            setHelpTip(true);
        }
        // 开启一个Fragment事务
        mFragmentTransaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments();
        // Each fragment is added once, tagged with its class name, and only shown on later visits.
        // Because hideFragments has already hidden everything, exactly one tab is visible after
        // the commit. An index outside 0–3 leaves all of them hidden.
        switch (index) {
            case 0:
                if (mainFragment1 == null) {
                    // 如果为空，则创建一个并添加到界面上
                    mainFragment1 = new MainFragment1();
                    mFragmentTransaction.add(R.id.main_frame_layout, mainFragment1,
                            mainFragment1.getClass().getName());
                } else {
                    // 如果不为空，则直接将它显示出来
                    mFragmentTransaction.show(mainFragment1);
                }
                break;
            case 1:
                if (mainFragment2 == null) {
                    // 如果为空，则创建一个并添加到界面上
                    mainFragment2 = new MainFragment2();
                    mFragmentTransaction.add(R.id.main_frame_layout, mainFragment2, mainFragment2.getClass().getName());
                } else {
                    // 如果不为空，则直接将它显示出来
                    mFragmentTransaction.show(mainFragment2);
                }
                break;
            case 2:
                if (mainFragment3 == null) {
                    // 如果为空，则创建一个并添加到界面上
                    mainFragment3 = new MainFragment3();
                    mFragmentTransaction.add(R.id.main_frame_layout, mainFragment3, mainFragment3.getClass().getName());
                } else {
                    // 如果不为空，则直接将它显示出来
                    mFragmentTransaction.show(mainFragment3);
                }
                break;
            case 3:
                if (mainFragment4 == null) {
                    // 如果为空，则创建一个并添加到界面上
                    mainFragment4 = new MainFragment4();
                    mFragmentTransaction.add(R.id.main_frame_layout, mainFragment4, mainFragment4.getClass().getName());
                } else {
                    // 如果不为空，则直接将它显示出来
                    mFragmentTransaction.show(mainFragment4);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets a tab switch commit after the activity state is saved
        // instead of throwing.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Queues a hide on the current transaction for every fragment the manager holds, including any
     * it has besides the four tabs. It must be called after beginTransaction.
     */
    private void hideFragments() {
        if (fragmentManager.getFragments().size() > 0) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                mFragmentTransaction.hide(fragment);
            }
        }
    }

    /**
     * 检测是否有新版本
     */
    private void checkNewVersion() {
        Boolean isNetConn = EXNetWorkHelper.isNetworkAvailable(mContext, false);
        // Runs the update task only when a network is available. The dialog opens only for a
        // non-null result with a non-empty update URL.
        if (isNetConn) {
            // 版本更新task
            VersionUpdateTask mVersionUpdateTask = new VersionUpdateTask(mContext) {
                @Override
                public void onExecuteFinished(UpdateApkInfo apkInfo) {
                    if (apkInfo != null && !TextUtils.isEmpty(apkInfo.getUpdateUrl())) {
                        NewVersionDialog.open(MainActivity.this, apkInfo);
                    }
                }
            };
            mVersionUpdateTask.execute();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only to the fourth tab, and only while it is visible.
        if (mainFragment4 != null && mainFragment4.isVisible()) {
            mainFragment4.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back-press handling by the helper takes priority over the double-press exit.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }

        // Example: a press at t=5000 stores 5000 and shows the toast. A press at t=5600 gives 600
        // ≤ 1000, so the activity exits. A press at t=6200 instead would re-arm and toast again.
        if (System.currentTimeMillis() - this.mIsExit > 1000) {
            this.mIsExit = System.currentTimeMillis();
            CommonHelper.showToast(this, this.getString(R.string.main_exit), 0);
        } else {
            // 退出系统之前 存储并更新非wifi网络下播放设置
            PreferencesSettings.saveSingleNoWifiModel(mContext, true);

            // The activity is finished first, and then the services are told to stop.
            super.onBackPressed();
            setMusicMode();
        }
    }

    /**
     * 关闭服务
     */
    public void setMusicMode() {
        // 全程退出标志
        GlobalConfig.setExit();
        // 播放音乐、播放诵经的通知
        if (MusicService.mIsAlive) {
            // The stop request is broadcast only to a live MusicService, with a TYPE extra marking
            // it as an app exit.
            Bundle b = new Bundle();
            b.putString("TYPE", "com.renviza.hdzg.service.MusicService.app.exit");
            Intent it = new Intent();
            it.putExtras(b);
            // 操作退出服务
            it.setAction("com.renviza.hdzg.service.MusicService.stop.self");
            sendBroadcast(it);
        }
        // The exited flag is set whether or not the service was running.
        MusicService.sIsExited = true;
        // 直播的通知
        if (MusicLiveService.mIsAlive) {
            // MusicLiveService gets the same handling with its own action and TYPE value.
            Bundle b = new Bundle();
            b.putString("TYPE", "com.renviza.hdzg.service.MusicService.stop.close");
            Intent it = new Intent();
            it.putExtras(b);
            // 操作退出服务
            it.setAction("com.renviza.hdzg.service.MusicLiveService.stop.self");
            sendBroadcast(it);
        }
        MusicLiveService.sIsExited = true;
    }

    public void setHelpTip(boolean visible) {
        // The tip is shown only on tab 0 (mType < 1). Asking for it on any other tab, or passing
        // false, clears mShowFW and calls hideFW.
        if (visible && mType < 1) {
            mShowFW = true;
            initFW();
        } else {
            mShowFW = false;
            hideFW();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        int code = event.getCode();
        // After the help-tip screen returns, the stored preference is re-read and the tip is set
        // to match it.
        if (code == GlobalConfig.getCodeBackFromHelpTip()) {
            boolean flag = PreferencesSettings.readHelpTip(mContext);
            setHelpTip(flag);
        }
    }

    /**
     * Returning true opts this activity in to event delivery to receiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

}
