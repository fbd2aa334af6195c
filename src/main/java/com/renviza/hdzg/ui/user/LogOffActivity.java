package com.renviza.hdzg.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.dao.BuddhaChantDaoHelper;
import com.renviza.hdzg.dao.PrajnaBookHelper;
import com.renviza.hdzg.dao.PrajnaBookListHelper;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.ImageHelper;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;

/**
 * 注销账号
 */
public class LogOffActivity extends MyBaseActivity {
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtDes1)
    TextView txtDes1;
    @BindView(R.id.txtDes2)
    TextView txtDes2;
    @BindView(R.id.btn_exit)
    TextView btnExit;

    /**
     * 0 means the account is not yet logged off and the button starts it. 1 means the button only
     * goes back.
     */
    private int type = 0;    // 0：注销；1:完成
    private UserInfoService mUserInfoService;
    private BuddhaChantService mBuddhaChantService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_log_off);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    protected void init() {
        super.init();
        setTitle(mContext.getString(R.string.user_log_off_btn_2));
        mUserInfoService = new UserInfoService(mContext);
        mBuddhaChantService = new BuddhaChantService(mContext);
    }

    @OnClick(R.id.btn_exit)
    public void onClick() {
        if (type == 0) {
            // type becomes 1 before the task runs, so repeated taps while it works go back instead
            // of starting again. A failed attempt sets it back to 0.
            type = 1;
            showDialog();
            LoadAsyncTask(true).setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
                @Override
                public Integer doInBackground() {
                    // Order in the background: the user's collections, then, only when the count
                    // returned by cancelAllCollection is positive, local download files and their
                    // cache records, then all history rows. That count alone decides success.
                    int result = mBuddhaChantService.cancelAllCollection(GlobalConfig.getUserId());
                    if (result > 0) {
                        deleteDownInfo();
                        mUserInfoService.getOPLogDaoHelper().deleteAll();
                    }
                    return result;
                }

                @Override
                public void onPostExecute(Integer result) {
                    hideDialog();
                    // Only a positive count logs the user out: the login flag is cleared, the
                    // stored user id is set to 0, and the screen switches to the finished state.
                    // Otherwise the screen and local data stay unchanged and the button tries again.
                    if (result > 0) {
                        GlobalConfig.setIsLogin(false);
                        PreferencesLogin.saveUserId(mContext, 0);
                        txtDes1.setVisibility(View.GONE);
                        txtDes2.setVisibility(View.GONE);
                        imgLogo.setImageBitmap(ImageHelper.getBitmap(mContext, R.mipmap.log_off_logo_2));
                        btnExit.setText(mContext.getString(R.string.user_log_off_btn_3));
                        txtName.setText(mContext.getString(R.string.user_log_off_msg_4));
                    } else {
                        type = 0;
                    }
                }
            }).start();
        } else {
            this.onBackPressed();
        }
    }

    /**
     * Empties the three cache directories and the book and media cache tables, then posts a
     * download-back event for each of audio, video, doc and book.
     */
    private void deleteDownInfo() {
        BuddhaChantDaoHelper buddhaChantDaoHelper = new BuddhaChantDaoHelper(mContext);
        PrajnaBookListHelper prajnaBookListHelper = new PrajnaBookListHelper(mContext);
        PrajnaBookHelper prajnaBookHelper = new PrajnaBookHelper(mContext);

        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 5));

        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 0));

        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 1));

        prajnaBookHelper.clearDataForBookCache();
        prajnaBookListHelper.clearDataForBookCache();
        buddhaChantDaoHelper.clearDataForMediaCache();

        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Audio.getType(), 1));

        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Video.getType(), 1));

        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Doc.getType(), 1));


        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Book.getType(), 1));

    }

    @Override
    public void onBackPressed() {
        // This result code is set on every back press, whether or not log-off ran.
        setResult(GlobalConfig.getCodeBackFromSetting());
        super.onBackPressed();
    }
}
