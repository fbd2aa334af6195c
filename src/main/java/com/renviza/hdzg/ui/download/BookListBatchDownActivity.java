/*
 * Lets the user choose entries of one book that are not yet fully downloaded and queue them for
 * download. open() passes a server id in the intent; init reads it, initData resolves it to a
 * local book id, loads the incomplete entries and shows them. Checkbox taps and the select-all
 * button keep three things in step: each entry's isOpen flag, the mCheckBuddhaChants list and the
 * count and size summary. The download button checks the selected total size, then builds and
 * starts a download for every checked entry on a background task, and closes the screen when it
 * finishes.
 */
package com.renviza.hdzg.ui.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookListService;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.filedownloader.model.CoursePreviewInfo;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class BookListBatchDownActivity extends MyBaseActivity {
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

    private PrajnaBookListService mBuddhaChantService;
    /**
     * Holds the server id from the intent at first and is replaced by the local id once the book
     * is found; 0 means no id was passed and nothing is loaded.
     */
    private int mAlbumID = 0;
    /**
     * Only the select-all button reads or changes this flag; single checkbox taps leave it as it
     * is.
     */
    private boolean isAll = false;
    private BatchDownloadAdapter mAdapter;
    /**
     * The checked subset of mBuddhaChants, holding the same objects, so remove() in the row
     * listener finds them.
     */
    private List<PrajnaBookList> mCheckBuddhaChants;
    private List<PrajnaBookList> mBuddhaChants;
    private AsyncTaskTools mAsyncTaskTools;
    /**
     * Sum of getFileSize over the checked entries; setCheckInfo recomputes it from zero each time
     * it runs.
     */
    private long mFileLen = 0;

    public static void open(Context context, int course_id) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("server_id", course_id);
        context.startActivity(new Intent(context, BookListBatchDownActivity.class).putExtras(mBundle));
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

        Bundle mBundle = getIntent().getExtras();
        // Without the extra, mAlbumID stays 0 and initData returns before loading anything.
        if (mBundle != null && mBundle.containsKey("server_id")) {
            mAlbumID = mBundle.getInt("server_id");
        }

        initData();
    }

    private void initData() {
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();

        mBuddhaChantService = new PrajnaBookListService(mContext);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext,
                R.color.gray, R.dimen.list_divider_height_1));
        mAdapter = new BatchDownloadAdapter();
        recyclerView.setAdapter(mAdapter);
        // The adapter is attached before this return, so an id of 0 leaves an empty list instead
        // of one with no adapter.
        if (mAlbumID == 0) {
            return;
        }
        // Looked up by the server id; if nothing matches, mAlbumID keeps the server id and the
        // list query below uses that.
        PrajnaBook mBuddhaChant = mBuddhaChantService.getPrajnaBookHelper().getEntityByPoint(mAlbumID);
        if (mBuddhaChant != null) {
            mAlbumID = mBuddhaChant.getId();
        }

        setListLocalData();

        // At this point nothing is checked, so the summary is cleared.
        setCheckInfo();
    }

    private void setListLocalData() {
        if (mBuddhaChants == null) {
            mBuddhaChants = new ArrayList<>();
        }
        mBuddhaChants.clear();

        List<PrajnaBookList> mList = mBuddhaChantService.getUnDownCompleteListByBookId(mAlbumID);

        // The field now points at the service's list, which the select-all loops also use;
        // setNewData is only called when that list has entries.
        mBuddhaChants = mList;

        if (mBuddhaChants != null && mBuddhaChants.size() > 0) {
            mAdapter.setNewData(mBuddhaChants);
        }

    }


    class BatchDownloadAdapter extends BaseQuickAdapter<PrajnaBookList, BaseViewHolder> {


        public BatchDownloadAdapter() {
            // mBuddhaChants is still the empty list created in initData at this point; rows arrive
            // later through setNewData.
            super(R.layout.item_batch_download_book_list, mBuddhaChants);

        }

        @Override
        protected void convert(BaseViewHolder helper, PrajnaBookList item) {
            helper.setText(R.id.item_fg_download_title, item.getListName());
            helper.setText(R.id.item_fg_download_date, EXDateHelper.getTimeToStrFromLong(item.getCreateTime(), 18));
            helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(item.getFileSize()));

            CheckBox checkBox = helper.getView(R.id.item_fg_download_check_box);
            // The box is set from the entry's flag each time a row is bound, so a reused row view
            // shows its current entry's state.
            checkBox.setChecked(item.getIsOpen());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old flag decides the list change: an unchecked entry of 2,097,152 bytes
                    // is added, its flag and box become true, and the summary shows 1 entry of
                    // that size.
                    if (item.getIsOpen()) {
                        mCheckBuddhaChants.remove(item);
                    }
                    else {
                        mCheckBuddhaChants.add(item);
                    }
                    checkBox.setChecked(!item.getIsOpen());
                    item.setIsOpen(!item.getIsOpen());

                    setCheckInfo();

                }
            });
        }
    }

    /**
     * Example: two checked entries of 1,048,576 and 524,288 bytes make mFileLen 1,572,864, which
     * is formatted with the count 2; with none checked, the text is blanked and mFileLen stays 0.
     */
    private void setCheckInfo() {
        mFileLen = 0;
        if (mCheckBuddhaChants == null || mCheckBuddhaChants.size() < 1) {
            downloadCache.setText("");
            return;
        }
        for (PrajnaBookList mBuddhaChantEntity : mCheckBuddhaChants) {
            mFileLen += mBuddhaChantEntity.getFileSize();
        }
        downloadCache.setText(String.format(mContext.getString(R.string.format_cache_count_3),
                mCheckBuddhaChants.size(), CommonUtils.getSizeString(mFileLen)));

    }

    @OnClick({R.id.btn_return, R.id.download_select, R.id.download_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.download_btn:
                loadDownInfo();
                break;
            case R.id.download_select:
                // Both branches set every entry's flag and rebuild the checked list to match;
                // setNewData then rebinds the rows so the boxes show the new flags.
                if (isAll) {//取消全选
                    downloadSelect.setText("全选");
                    isAll = false;

                    int size = mBuddhaChants.size();
                    for (int i = 0; i < size; i++) {
                        mBuddhaChants.get(i).setIsOpen(false);
                    }
                    mCheckBuddhaChants.clear();

                }
                else {//全选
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
        }
    }

    private void loadDownInfo() {
        // Runs before the empty-selection check; if downOverSize reports true for the selected
        // total, the download is not started.
        if (DownInfoHelper.downOverSize(mContext, mFileLen)) {
            return;
        }
        if (mCheckBuddhaChants == null || mCheckBuddhaChants.size() < 1) {
            return;
        }
        // The progress dialog stays up until onPostExecute, which hides it.
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Each checked entry becomes a CoursePreviewInfo whose course URL is passed to
                // detectDownByType with type code 5.
                for (PrajnaBookList mBuddhaChantEntity : mCheckBuddhaChants) {
                    CoursePreviewInfo mInfo = DownInfoHelper.initPrajnaBookList(mContext, mBuddhaChantEntity);

                    DownInfoHelper.detectDownByType(mContext, mInfo.getCourseUrl(), 5);

                }
                return 0;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // Skips the toast, the dialog and the navigation once the activity has been
                // destroyed.
                if (mDestroy) {
                    return;
                }
                DownInfoHelper.tipMsg(mContext, "");
                hideDialog();
                onBackPressed();
            }
        });
        mAsyncTaskTools.execute();

    }


    @Override
    protected void onDestroy() {
        // Cancels the background task so it does not go on past the activity's lifetime.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroy();
    }
}
