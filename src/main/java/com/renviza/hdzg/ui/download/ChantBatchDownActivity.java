/*
 * Lets the user pick the chants of one album that are not yet fully downloaded and queue them for
 * download in one batch. The static open method first makes sure a download model preference is
 * set for album type 1, then starts the activity with the album id and type as extras, which init
 * reads back before loading the list from BuddhaChantService. Each checkbox toggle or select-all
 * click updates both the chant's open flag and mCheckBuddhaChants, after which setCheckInfo
 * recomputes the count and total size shown. The download button queues the ticked chants off the
 * main thread and closes the screen when that finishes.
 */
package com.renviza.hdzg.ui.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChantBatchDownActivity extends MyBaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_3)
    TextView txtTitleIcon3;
    @BindView(R.id.download_cache)
    TextView downloadCache;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.download_select)
    TextView downloadSelect;

    private BuddhaChantService mBuddhaChantService;
    private BatchDownloadAdapter mAdapter;
    private List<BuddhaChant> mBuddhaChants;
    /**
     * Chants the user has ticked. The checkbox and select-all handlers keep it in step with each
     * chant's isOpen flag, and it feeds both the size total and the download loop.
     */
    private List<BuddhaChant> mCheckBuddhaChants;
    /**
     * Read from the intent extras and left at 0 when absent. Types 0 and 1 pick different size and
     * download branches, and other values match no branch.
     */
    private int mAlbumID = 0, mAlbumType = 0;
    /**
     * Tracks only the select-all toggle; ticking single checkboxes does not change it.
     */
    private boolean isAll = false;
    /**
     * Byte total of the ticked chants, rebuilt from zero by setCheckInfo and passed to the
     * over-size check before downloading.
     */
    private long mFileLen = 0;
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * For album type 1 with a stored download model of 0, asks the user to pick a model before
     * opening. Either button stores a non-zero model (left 1, right 2) and calls open again, which
     * then passes the check. For example, model 0 and type 1 show the dialog; pressing right
     * stores model 2, and the second call starts the activity.
     */
    public static void open(Context mContext, int mAlbumId, int mAlbumType) {
        if (PreferencesSettings.readDownModel(mContext) == 0 && mAlbumType == 1) {
            MsgDialog mMsgDialog = new MsgDialog(mContext, mContext.getString(R.string.down_model_type_text));
            mMsgDialog.setLeftText(mContext.getString(R.string.down_model_type_2));
            mMsgDialog.setRightText(mContext.getString(R.string.down_model_type_1));
            mMsgDialog.show();
            mMsgDialog.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    PreferencesSettings.saveDownModel(mContext, 1);
                    open(mContext, mAlbumId, mAlbumType);
                }
            });
            mMsgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object obj) {
                    PreferencesSettings.saveDownModel(mContext, 2);
                    open(mContext, mAlbumId, mAlbumType);
                }
            });
        } else {
            Bundle mBundle = new Bundle();
            // These keys must match the ones init reads back.
            mBundle.putInt("server_id", mAlbumId);
            mBundle.putInt("type", mAlbumType);
            mContext.startActivity(new Intent(mContext, ChantBatchDownActivity.class).putExtras(mBundle));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_batch_download);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        txtTitle.setText("批量下载");
        txtTitleIcon3.setVisibility(View.VISIBLE);
        txtTitleIcon3.setText("");
        // The type is read only when the id is present; without an id, both stay 0.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && mBundle.containsKey("server_id")) {
            mAlbumID = mBundle.getInt("server_id");
            if (mBundle.containsKey("type")) {
                mAlbumType = mBundle.getInt("type");
            }
        }
        initData();
    }

    /**
     * The lists are created before the adapter, because the adapter's constructor hands
     * mBuddhaChants to its superclass.
     */
    private void initData() {
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();
        mBuddhaChantService = new BuddhaChantService(mContext);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext,
                WrapContentLinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext,
                R.color.gray, R.dimen.list_divider_height_1));
        mAdapter = new BatchDownloadAdapter();
        recyclerView.setAdapter(mAdapter);
        setListLocalData();
        setCheckInfo();
    }

    private void setListLocalData() {
        if (mBuddhaChants == null)
            mBuddhaChants = new ArrayList<>();
        mBuddhaChants.clear();
        // Asks the service for the album's chants whose download is incomplete. The adapter gets
        // new data only when that list is non-empty.
        List<BuddhaChant> mList = mBuddhaChantService.getDownUnCompleteList(mAlbumID, mAlbumType);
        mBuddhaChants = mList;
        if (mBuddhaChants != null && mBuddhaChants.size() > 0) {
            mAdapter.setNewData(mBuddhaChants);
        }
        setEventBus();
    }

    private void setEventBus() {
    }

    /**
     * Rebuilds mFileLen from zero by summing one size field per ticked chant. The field is chosen
     * by album type and, for type 1, by the stored download model and each chant's file type. For
     * example, type 0 with ticked sizes 3,000,000 and 5,000,000 gives 8,000,000, shown with count
     * 2. With nothing ticked, the text is cleared.
     */
    private void setCheckInfo() {
        mFileLen = 0;
        if (mCheckBuddhaChants != null && mCheckBuddhaChants.size() >= 1) {
            int size = mCheckBuddhaChants.size();
            for (BuddhaChant mBuddhaChant : mCheckBuddhaChants) {
                switch (mAlbumType) {
                    case 0:
                        mFileLen = mFileLen + mBuddhaChant.getFileSize();
                        break;
                    case 1:
                        int mAudioType = PreferencesSettings.readDownModel(mContext);
                        // A model above 1 takes the size from getPlayCount. Otherwise file type 0
                        // uses the test file size, type 1 uses the full size, and any other file
                        // type adds nothing.
                        if (mAudioType > 1) {
                            mFileLen = mFileLen + mBuddhaChant.getPlayCount();
                        } else {
                            switch (mBuddhaChant.getFileType()) {
                                case 0:
                                    mFileLen = mFileLen + mBuddhaChant.getTestFileSize();
                                    break;
                                case 1:
                                    mFileLen = mFileLen + mBuddhaChant.getFileSize();
                                    break;
                            }
                        }
                        break;
                }

            }
            downloadCache.setText(String.format(mContext.getString(R.string.format_cache_count_3), size, CommonUtils.getSizeString(mFileLen)));
        } else {
            downloadCache.setText("");
        }
    }

    @OnClick({R.id.btn_return, R.id.download_select, R.id.download_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.download_select:
                // Flips every chant's open flag and rebuilds the ticked list to match, so
                // checkboxes and totals agree. setNewData then redraws the rows from those flags.
                if (isAll) {
                    downloadSelect.setText("全选");
                    isAll = false;
                    int size = mBuddhaChants.size();
                    for (int i = 0; i < size; i++) {
                        mBuddhaChants.get(i).setIsOpen(false);
                    }
                    mCheckBuddhaChants.clear();
                } else {
                    downloadSelect.setText("全不选");
                    isAll = true;
                    int size = mBuddhaChants.size();
                    for (int i = 0; i < size; i++) {
                        mBuddhaChants.get(i).setIsOpen(true);
                    }
                    mCheckBuddhaChants.clear();
                    mCheckBuddhaChants.addAll(mBuddhaChants);
                }
                mAdapter.setNewData(mBuddhaChants);
                setCheckInfo();
                break;
            case R.id.download_btn:
                loadDownInfo();
                break;
        }
    }

    /**
     * Returns without doing anything when DownInfoHelper reports the total as over size or nothing
     * is ticked. Otherwise it shows a dialog and, in the background, builds download info for each
     * ticked chant. Each chant's URL goes to detectDownByType with the album type, and other types
     * are skipped.
     */
    private void loadDownInfo() {
        if (DownInfoHelper.downOverSize(mContext, mFileLen) || mCheckBuddhaChants == null || mCheckBuddhaChants.size() < 1)
            return;
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                for (BuddhaChant mBuddhaChant : mCheckBuddhaChants) {
                    CoursePreviewInfo info = DownInfoHelper.initBuddhaChant(mContext, mBuddhaChant, mAlbumType);
                    switch (mAlbumType) {
                        case 0:
                            DownInfoHelper.detectDownByType(mContext, info.getCourseUrl(), 0);
                            break;
                        case 1:
                            DownInfoHelper.detectDownByType(mContext, info.getCourseUrl(), 1);
                            break;
                    }
                }
                return 0;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // Skips the UI steps if the activity was destroyed while the task ran; otherwise
                // it shows the tip, hides the dialog and closes the screen.
                if (mDestroy)
                    return;
                DownInfoHelper.tipMsg(mContext, "");
                hideDialog();
                onBackPressed();
            }
        });
        mAsyncTaskTools.execute();
    }

    @Override
    protected void onDestroy() {
        // Requests cancellation of any queuing task still running when the screen goes away.
        if (mAsyncTaskTools != null)
            mAsyncTaskTools.cancel(true);
        super.onDestroy();
    }

    /**
     * Binds one chant per row. Its checkbox handler keeps the ticked list, the chant's open flag
     * and the size text in step.
     */
    class BatchDownloadAdapter extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {
        public BatchDownloadAdapter() {
            super(R.layout.item_batch_download_chant, mBuddhaChants);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BuddhaChant entity) {
            TextView mBatchDownloadTitle = helper.getView(R.id.item_fg_download_title);
            mBatchDownloadTitle.setText(entity.getChantName());
            // The icon appears only when the description title has at least 10 characters. The
            // else branch clears it so a recycled row does not keep an earlier icon.
            if (!TextUtils.isEmpty(entity.getChantDesTitle()) && entity.getChantDesTitle().length() >= 10) {
                Drawable drawable_1 = mContext.getResources().getDrawable(R.mipmap.icon_secret);
                drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
                mBatchDownloadTitle.setCompoundDrawables(drawable_1, null, null, null);
                mBatchDownloadTitle.setCompoundDrawablePadding(5);
            } else {
                mBatchDownloadTitle.setCompoundDrawables(null, null, null, null);
            }
            // Falls back to the create time when no publish time string is set; otherwise it
            // parses the string through EXDateHelper.
            long mPublishLong = TextUtils.isEmpty(entity.getPublishTime()) ? entity.getCreateTime() :
                    EXDateHelper.getTimeToLongFromStr(entity.getPublishTime(), 3);
            helper.setText(R.id.item_fg_download_date, EXDateHelper.getTimeToStrFromLong(mPublishLong, 18));
            switch (mAlbumType) {
                case 0:
                    helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTime()));
                    helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(entity.getFileSize()));
                    break;
                case 1:
                    // For type 1, the time and size follow the chant's file type. A stored
                    // download model above 1 swaps the size for getPlayCount, matching the sum in
                    // setCheckInfo.
                    switch (entity.getFileType()) {
                        case 0:
                            helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTestFileTime()));
                            helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(PreferencesSettings.readDownModel(mContext) > 1
                                    ? entity.getPlayCount() : entity.getTestFileSize()));
                            break;
                        case 1:
                            helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTime()));
                            helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(PreferencesSettings.readDownModel(mContext) > 1
                                    ? entity.getPlayCount() : entity.getFileSize()));
                            break;
                    }
                    break;
            }
            // The checked state is restored from the chant's flag on every bind, because rows are
            // recycled.
            final CheckBox mBatchDownloadCheckBox = helper.getView(R.id.item_fg_download_check_box);
            mBatchDownloadCheckBox.setChecked(entity.getIsOpen());
            mBatchDownloadCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old flag decides between remove and add, so it must be read before it is
                    // flipped below. The box and flag then take the new state, and the totals are
                    // recomputed.
                    if (entity.getIsOpen())
                        mCheckBuddhaChants.remove(entity);
                    else
                        mCheckBuddhaChants.add(entity);
                    mBatchDownloadCheckBox.setChecked(!entity.getIsOpen());
                    entity.setIsOpen(!entity.getIsOpen());
                    setCheckInfo();
                }
            });
        }
    }
}
