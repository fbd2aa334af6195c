/*
 * Shows a bottom sheet of actions for one chant record: play audio, play video, toggle collection
 * and download. onCreate reads the record from BuddhaChantService's local store and, when it is
 * absent, fetches it in a background task. Both paths end in setListData, which sets which play
 * rows are visible, picks the collection type and then runs checkCollection to set the collect
 * icon. Every action reads the record held in mBuddhaChant, and each successful server reply
 * writes it back through insertObj. One LoadingDialog is built lazily and discarded on hide, so
 * each showDialog after a hideDialog builds a fresh one.
 */
package com.renviza.hdzg.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;

/**
 * Describe:收藏或者下载对话框
 */

public class MoreChantDialog extends Dialog {
    @BindView(R.id.item_more_type)
    TextView itemMoreType;
    @BindView(R.id.item_more_title)
    TextView itemMoreTitle;
    @BindView(R.id.img_collect)
    ImageView infoCollect;
    @BindView(R.id.dialog_more_layout_1)
    LinearLayout dialogMoreLayout1;
    @BindView(R.id.dialog_more_layout_2)
    LinearLayout dialogMoreLayout2;
    private Context mContext;
    private int mInfoId;
    private String mInfoName;
    /**
     * Stays 0 until setListData sets it from the file type, and is passed to every CollectionTask.
     */
    private int mCollectionType = 0;//收藏使用类型
    /**
     * Built lazily by getDialog and set back to null by hideDialog.
     */
    private LoadingDialog dialog;
    /**
     * Null until the local lookup or the network fetch finds the record; the collection and
     * download actions return early while it is null.
     */
    private BuddhaChant mBuddhaChant;
    private BuddhaChantService mBuddhaChantService;
    /**
     * Holds the last fetch task so that a later loadNetData call can cancel it if it is still
     * running.
     */
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * infoId keys both the local lookup and the network fetch, and is also passed straight to the
     * play screens; infoName only fills the title.
     */
    public MoreChantDialog(Context context, int infoId, String infoName) {
        super(context, R.style.Theme_No_Title_Dialog);
        mContext = context;
        mInfoId = infoId;
        mInfoName = infoName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_more_chant);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // set there.
        ButterKnife.bind(this);

        //在底部显示，并且宽度为全屏
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottom_menu_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // An empty or null name keeps whatever title text the layout holds.
        if (!TextUtils.isEmpty(mInfoName)) {
            itemMoreTitle.setText(mInfoName);
        }
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChant = mBuddhaChantService.getBuddhaChant(mInfoId);
        // Without a local copy the views keep their layout defaults until the fetch completes, and
        // they stay that way when there is no network.
        if (mBuddhaChant == null) {
            loadNetData();
        } else {
            setListData();
        }
    }

    /**
     * Needs mBuddhaChant to be non-null. An audio record (type 0) always shows the audio row, and
     * shows the video row too when it has a test file. A video record (type 1) shows the video row
     * and hides the audio row only when the test file is empty. Any other type changes no
     * visibility and leaves mCollectionType at its earlier value.
     */
    private void setListData() {
        if (TextUtils.isEmpty(mBuddhaChant.getShareDes())) {
            itemMoreType.setVisibility(View.GONE);
        } else {
            itemMoreType.setVisibility(View.VISIBLE);
            itemMoreType.setText(mBuddhaChant.getShareDes());
        }
        switch (mBuddhaChant.getFileType()) {//0音频、1 视频
            case 0:
                dialogMoreLayout1.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mBuddhaChant.getTestFile())) {
                    dialogMoreLayout2.setVisibility(View.VISIBLE);
                } else {
                    dialogMoreLayout2.setVisibility(View.GONE);
                }
                mCollectionType = EnumType.CommonFileType.Audio.getType();
                break;
            case 1:
                dialogMoreLayout2.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mBuddhaChant.getTestFile())) {
                    dialogMoreLayout1.setVisibility(View.GONE);
                }
                mCollectionType = EnumType.CommonFileType.Video.getType();
                break;
        }
        checkCollection();
    }

    /**
     * 加载网络数据
     */
    private void loadNetData() {
        // With no network nothing is fetched and no loading dialog appears.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }
        // Cancels a still-running earlier fetch so that two tasks do not both write mBuddhaChant.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Returns 1 when the fetch finds a record and 0 otherwise. onPostExecute fills the
                // views only on 1 and hides the loading dialog in both cases.
                mBuddhaChant = mBuddhaChantService.getBuddhaChantOne(mInfoId);
                return mBuddhaChant == null ? 0 : 1;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (integer > 0) {
                    setListData();
                }
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * 进入界面查询当前用户是否收藏该视频
     */
    private void checkCollection() {
        // With no record or a user id of 0, the icon is left as the layout draws it.
        if (mBuddhaChant == null || GlobalConfig.getUserId() == 0) {
            return;
        }
        // STATE_DEFAULT sends the question to the server; any other state lets the stored
        // collection id alone decide the icon.
        if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_DEFAULT) {//网络获取该资源是否属于该用户
            if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) {
                return;
            }
            new CollectionTask(mContext, 1, GlobalConfig.getUserId(), mCollectionType, mBuddhaChant.getId(), 0) {
                @Override
                public void onExecuteFinished(int data) {
                    // The reply is taken as the collection id: 0 marks the record uncollected, a
                    // positive value marks it collected, and a negative value changes neither
                    // state nor icon. Every reply is stored as the collection id and saved, and
                    // later openings skip this query only once the state has left STATE_DEFAULT.
                    if (data == 0) {
                        mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    } else if (data > 0) {
                        mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    }
                    mBuddhaChant.setCollectionId(data);
                    mBuddhaChantService.insertObj(mBuddhaChant);
                }
            }.execute();
        } else {
            if (mBuddhaChant.getCollectionId() > 0) {//已经收藏
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            } else {//未收藏
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }
    }

    /**
     * 收藏
     */
    private void setCollection() {
        // Both network and login must hold before anything is sent.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true) || !LoginUtil.getIsLogin(mContext, false)) {
            return;
        }
        if (mBuddhaChant == null) {
            return;
        }
        // A record still at STATE_DEFAULT matches neither branch, so a tap before checkCollection
        // has resolved does nothing.
        if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_PRAISED) {//已收藏
            final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
            md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
            md.setRightText(mContext.getString(R.string.dialog_btn_sure));
            md.show();
            md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    // The icon is made unclickable while the task runs so that a second tap cannot
                    // start another request; it is clickable again whether or not the reply
                    // succeeds.
                    infoCollect.setClickable(false);
                    showDialog();
                    // Only this call passes the stored collection id; the adding call below passes
                    // 0.
                    new CollectionTask(mContext, 3, GlobalConfig.getUserId(), mCollectionType, mBuddhaChant.getId(), mBuddhaChant.getCollectionId()) {
                        @Override
                        public void onExecuteFinished(int data) {
                            // A positive reply clears the collection id to 0, marks the record
                            // uncollected, saves it and calls updateCollectSate with true; a reply
                            // of 0 or less only logs.
                            if (data > 0) {
                                mBuddhaChant.setCollectionId(0);
                                mBuddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                mBuddhaChantService.insertObj(mBuddhaChant);
                                mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), mCollectionType, true);
                                MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                            } else {
                                LogHelper.customLogging("获取出错");
                            }
                            infoCollect.setClickable(true);
                            hideDialog();
                        }
                    }.execute();
                }
            });
            md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    // MsgDialog already dismisses itself before calling this listener, so this
                    // call acts on a closed dialog.
                    md.dismiss();
                }
            });
        } else if (mBuddhaChant.getCollectionState() == GlobalConfig.STATE_UN_PRAISE) {//未收藏
            infoCollect.setClickable(false);
            showDialog();
            new CollectionTask(mContext, 2, GlobalConfig.getUserId(), mCollectionType, mBuddhaChant.getId(), 0) {
                @Override
                public void onExecuteFinished(int data) {
                    // On success the returned value becomes the new collection id, which a later
                    // removal sends back. updateCollectSate gets false here, the opposite flag to
                    // removal.
                    if (data > 0) {
                        mBuddhaChant.setCollectionState(GlobalConfig.STATE_PRAISED);
                        mBuddhaChant.setCollectionId(data);
                        mBuddhaChantService.insertObj(mBuddhaChant);
                        mBuddhaChantService.updateCollectSate(mBuddhaChant.getId(), mCollectionType, false);
                        MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    } else {
                        LogHelper.customLogging("获取出错");
                    }
                    infoCollect.setClickable(true);
                    hideDialog();
                }
            }.execute();
        }
    }

    /**
     * 获取加载框
     */
    public LoadingDialog getDialog() {
        // Builds the loading dialog on first use, and again after hideDialog has cleared the
        // field.
        if (dialog == null) {
            dialog = new LoadingDialog(mContext);
        }
        return dialog;
    }


    /**
     * 关闭加载框
     */
    public void hideDialog() {
        // Nulling the field after dismissing makes the next showDialog build a new LoadingDialog.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        getDialog().show();
    }

    @OnClick({R.id.dialog_more_layout_1, R.id.dialog_more_layout_2, R.id.dialog_more_layout_3, R.id.dialog_more_layout_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_more_layout_1://播放音频
                // The play screens open with mInfoId even if the record has not loaded yet.
                AudioPlayActivity.open(mContext, mInfoId, "");
                break;
            case R.id.dialog_more_layout_2://播放视频
                VideoPlayActivity.open(mContext, mInfoId, "");
                break;
            case R.id.dialog_more_layout_3://收藏
                setCollection();
                break;
            case R.id.dialog_more_layout_4://下载
                downChantInfo();
                break;
        }
        // The sheet closes after every click, so the confirmation dialog, loading dialog and tasks
        // started by collect or download carry on after it has closed.
        dismiss();
    }

    private void downChantInfo() {
        // Nothing downloads until the record has loaded.
        if (mBuddhaChant == null) {
            return;
        }
        // For audio with a test file the user picks a format: position 0 is audio and 1 is video.
        // A video always downloads its video file.
        switch (mBuddhaChant.getFileType()) {//0音频、1 视频
            case 0:
                if (!TextUtils.isEmpty(mBuddhaChant.getTestFile())) {
                    DownDialog dialog = new DownDialog(mContext, 0, 1);
                    dialog.show();
                    dialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                        @Override
                        public void OnClickTheItem(int position) {
                            // Positions other than 0 and 1 start no download.
                            switch (position) {
                                case 0://音频
                                    DownInfoHelper.downSingleAudio(mContext, mBuddhaChant);
                                    break;
                                case 1://视频
                                    DownInfoHelper.downSingleVideo(mContext, mBuddhaChant);
                                    break;
                            }
                        }
                    });
                } else {
                    DownInfoHelper.downSingleAudio(mContext, mBuddhaChant);
                }
                break;
            case 1:
                DownInfoHelper.downSingleVideo(mContext, mBuddhaChant);
                break;
        }
    }

}
