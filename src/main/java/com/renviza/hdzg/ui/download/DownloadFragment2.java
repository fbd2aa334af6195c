/*
 * Shows the paged list of completed audio downloads read from BuddhaChantService, 100 rows per
 * page, with pull-to-refresh, load-more, playback on tap and deletion. Page loads fill
 * mBuddhaChants, which is also what the adapter displays. A manage mode adds checkboxes whose
 * ticked rows are tracked in mCheckBuddhaChants and removed by a background task. Each delete,
 * single or batch, clears the row's completed flag, saves the row, and removes both the local file
 * and the downloader's record. After each change setEventBus syncs the top menu and posts the
 * current row count, and an incoming download event reloads the first page.
 */
package com.renviza.hdzg.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.CustomLoadMoreView;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.wlf.filedownloader.FileDownloader;

/**
 * 下载列表
 *
 */
public class DownloadFragment2 extends MyBaseFragment {
    /**
     * Handle returned by ButterKnife in onCreateView; onDestroyView releases the bound views
     * through it.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    private DownloadFragmentAdapter mAdapter;
    @BindView(R.id.fg_download_layout_3_all)
    TextView fgDownloadLayout3All;
    @BindView(R.id.fg_download_layout_3_cancel)
    TextView fgDownloadLayout3Cancel;
    @BindView(R.id.fg_download_layout_3_delete)
    TextView fgDownloadLayout3Delete;
    @BindView(R.id.top_menu_layout)
    RelativeLayout topMenuLayout;
    private BuddhaChantService mBuddhaChantService;
    /**
     * Rows ticked in manage mode; kept in step with each row's isOpen flag, which the adapter uses
     * as the checkbox state.
     */
    private List<BuddhaChant> mCheckBuddhaChants;
    /**
     * Rows loaded so far across all pages; a first-page load replaces this list object with the
     * query result.
     */
    private List<BuddhaChant> mBuddhaChants;
    /**
     * Rows per page; with mPageIndex it gives the query offset, e.g. page 3 reads from offset (3 -
     * 1) * 100 = 200.
     */
    private final int mPageSize = 100;
    /**
     * 1-based page number; reset to 1 on refresh or reload and incremented by load-more.
     */
    private int mPageIndex = 1;
    //管理
    private boolean isManage = false;
    //全选
    private boolean isAll = false;
    //倒序
    private boolean isSort = false;
    /**
     * Batch-delete task, kept so a new batch or the view's destruction can cancel the one still
     * running.
     */
    private AsyncTaskTools mAsyncTaskTools;

    public DownloadFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_download_general_layout, container, false);
        // Stored here because init, the dialogs and the adapter callbacks read strings, resources
        // and file paths through mContext.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the ButterKnife fields used by init are
        // already set.
        init();
    }

    private void init() {
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();
        mBuddhaChantService = new BuddhaChantService(mContext);
        easyRefreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        //构建适配器
        mAdapter = new DownloadFragmentAdapter(mBuddhaChants);
        //设置适配器容器
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null row is ignored; otherwise the player opens on the chant's id.
                BuddhaChant buddhaChant = mBuddhaChants.get(position);
                if (buddhaChant == null) {
                    return;
                }
                AudioPlayActivity.open(mContext, buddhaChant.getId(), "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_fg_download_delete:
                        // Single-row delete runs only after the right-hand confirm button; the row
                        // leaves both lists before its file work so the list updates at once.
                        MsgDialog dialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                        dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                        dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                        dialog.show();
                        dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                            @Override
                            public void onSureBtnClicked(Object msg) {
                                BuddhaChant temp = mBuddhaChants.get(position);
                                mBuddhaChants.remove(position);
                                mCheckBuddhaChants.remove(temp);
                                mAdapter.notifyDataSetChanged();

                                BuddhaChant buddhaChant = temp;
                                String fileName = "";
                                // Type 0 rows are full downloads named by chantFile; type 1 rows
                                // are test downloads whose name DownInfoHelper derives from
                                // testFile; any other type keeps an empty name.
                                switch (buddhaChant.getFileType()) {
                                    case 0:
                                        buddhaChant.setIsDownCompeleted(false);
                                        fileName = buddhaChant.getChantFile();
                                        break;
                                    case 1:
                                        buddhaChant.setIsDownTestCompeleted(false);
                                        fileName = DownInfoHelper.downUrlModelType(mContext,
                                                buddhaChant.getTestFile());
                                        break;
                                }
                                // Saves the row with its flag cleared, then deletes the local file
                                // only when it exists and is non-empty, and finally the
                                // downloader's entry for the file's server URL.
                                mBuddhaChantService.insertObj(buddhaChant);
                                File myCaptureFile = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 0, fileName));
                                if (myCaptureFile != null && myCaptureFile.exists() && myCaptureFile.length() > 0) {
                                    myCaptureFile.delete();
                                }
                                FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext, fileName), false, null);

                                // Syncs the menu and posts the new count; setCheckInfo is needed
                                // because the deleted row may have been ticked.
                                setEventBus();
                                setCheckInfo();
                            }
                        });
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips paging once the fragment is flagged destroyed.
                if (mDestroy) {
                    return;
                }
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
        setCheckInfo();
    }

    private void initListener() {
        // The first page is loaded here, before the refresh listener is attached.
        mPageIndex = 1;
        setListChantData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) {
                    return;
                }
                mPageIndex = 1;
                setListChantData();
            }
        });
    }

    private void setListChantData() {
        // Page 1 starts over: ticks are dropped, the list is replaced by a fresh query, and
        // load-more is enabled only when rows exist.
        if (mPageIndex == 1) {
            easyRefreshLayout.setRefreshing(true);
            mAdapter.removeAllFooterView();

            if (mCheckBuddhaChants == null) {
                mCheckBuddhaChants = new ArrayList<>();
            }
            mCheckBuddhaChants.clear();
            if (mBuddhaChants == null) {
                mBuddhaChants = new ArrayList<>();
            }
            mBuddhaChants.clear();

            // Offset (1 - 1) * 100 = 0; the returned list replaces mBuddhaChants and setNewData
            // hands it to the adapter.
            mBuddhaChants = mBuddhaChantService.getDownCompleteListPaged(
                    EnumType.MediaFileType.Audio.getValue(), (mPageIndex - 1) * mPageSize, mPageSize);
            // With no rows, load-more ends, the rows are cleared from the layout and the top menu
            // is hidden.
            if (mBuddhaChants == null || mBuddhaChants.size() <= 0) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                recyclerView.removeAllViewsInLayout();
                topMenuLayout.setVisibility(View.GONE);
            } else {
                // Load-more stays on even for a short first page; the next request then gets an
                // empty page and ends there.
                mAdapter.setEnableLoadMore(true);
                topMenuLayout.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mBuddhaChants);
            }

            setEventBus();
            easyRefreshLayout.setRefreshing(false);
        } else {
            // Later pages append: an empty page just ends load-more, and a page shorter than
            // mPageSize ends it and adds the end-of-list footer, e.g. 40 rows on page 2 show as
            // rows 101 to 140 followed by the footer.
            List<BuddhaChant> chants = mBuddhaChantService.getDownCompleteListPaged(
                    EnumType.MediaFileType.Audio.getValue(), (mPageIndex - 1) * mPageSize, mPageSize);
            if (chants == null || chants.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                return;
            }
            if (chants.size() < mPageSize) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                View noData = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                mAdapter.addFooterView(noData);
            }
            mBuddhaChants.addAll(chants);
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();

            setEventBus();
        }
    }

    @OnClick({R.id.fg_download_layout_3_all, R.id.fg_download_layout_3_cancel,
            R.id.fg_download_layout_3_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fg_download_layout_3_all:
                // In manage mode this button toggles select-all, otherwise it enters manage mode;
                // its label always names the action the next press will take.
                if (isManage) {
                    fgDownloadLayout3All.setText(isAll ? "全选" : "全不选");
                    // Example: with isAll false, every row gets isOpen true, mCheckBuddhaChants
                    // becomes a copy of all loaded rows and isAll turns true; the next press
                    // clears both.
                    for (int i = 0, len = mBuddhaChants.size(); i < len; i++) {
                        mBuddhaChants.get(i).setIsOpen(!isAll);
                    }
                    if (isAll) {
                        mCheckBuddhaChants.clear();
                    } else {
                        mCheckBuddhaChants.clear();
                        mCheckBuddhaChants.addAll(mBuddhaChants);
                    }
                    isAll = !isAll;
                    mAdapter.notifyDataSetChanged();
                    setCheckInfo();
                } else {
                    // Entering manage mode shows the delete button and redraws so convert shows
                    // the checkboxes; earlier ticks and isAll carry over.
                    isManage = true;
                    fgDownloadLayout3Delete.setVisibility(View.VISIBLE);
                    fgDownloadLayout3All.setText(isAll ? "全不选" : "全选");
                    fgDownloadLayout3Cancel.setText("取消");
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_cancel:
                // In manage mode this button cancels it, restoring the labels while keeping ticks
                // and isOpen flags; otherwise it toggles the list order.
                if (isManage) {
                    isManage = false;
                    fgDownloadLayout3Delete.setVisibility(View.GONE);
                    fgDownloadLayout3All.setText("管理");
                    fgDownloadLayout3Cancel.setText(isSort ? "正序" : "倒序");
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Turning reverse off sorts by updateTime ascending rather than reversing
                    // again, so the result is ascending even if the loaded order was not; turning
                    // it on only reverses the current order.
                    if (isSort) {
                        isSort = false;
                        fgDownloadLayout3Cancel.setText("倒序");
                        Collections.sort(mBuddhaChants, new Comparator<BuddhaChant>() {
                            @Override
                            public int compare(BuddhaChant o1, BuddhaChant o2) {
                                return Long.compare(o1.getUpdateTime(), o2.getUpdateTime());
                            }
                        });
                    } else {
                        isSort = true;
                        fgDownloadLayout3Cancel.setText("正序");
                        Collections.reverse(mBuddhaChants);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_delete:
                // Batch delete asks for confirmation first; the work itself happens in
                // deleteDownInfo.
                MsgDialog dialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                dialog.show();
                dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object msg) {
                        deleteDownInfo();
                    }
                });
                break;
        }
    }

    private void deleteDownInfo() {
        // Cancels a batch still running before starting another.
        if (mAsyncTaskTools != null) {
            if (!mAsyncTaskTools.isCancelled()) {
                mAsyncTaskTools.cancel(true);
            }
        }
        // Snapshot of the ticked rows, so tick changes made on the UI thread meanwhile do not
        // alter what the loop deletes or what onPostExecute removes.
        final List<BuddhaChant> checkedChants = new ArrayList<>(mCheckBuddhaChants);
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // For type 1 entries the test flag is cleared and the name resolved via DownInfoHelper.
                for (BuddhaChant buddhaChant : checkedChants) {
                    // Each row goes through the same steps as the single-row delete: clear the
                    // flag by type, save, delete the local file, then the downloader entry.
                    String fileName = "";
                    switch (buddhaChant.getFileType()) {
                        case 0:
                            buddhaChant.setIsDownCompeleted(false);
                            fileName = buddhaChant.getChantFile();
                            break;
                        case 1:
                            buddhaChant.setIsDownTestCompeleted(false);
                            fileName = DownInfoHelper.downUrlModelType(mContext,
                                    buddhaChant.getTestFile());
                            break;
                    }
                    mBuddhaChantService.insertObj(buddhaChant);
                    File myCaptureFile = new File(FileHelper.getMediaFileAbsolutelyName(mContext, 0, fileName));
                    if (myCaptureFile != null && myCaptureFile.exists() && myCaptureFile.length() > 0) {
                        myCaptureFile.delete();
                    }

                    FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext, fileName), false, null);
                }
                return 0;
            }

            @Override
            public void onPostExecute(Integer integer) {
                // Skips UI updates once the fragment is flagged destroyed.
                if (mDestroy) {
                    return;
                }
                // Rows leave the list only after their files are handled; the tick list is then
                // emptied and the count and menu refreshed.
                mBuddhaChants.removeAll(checkedChants);
                mAdapter.setNewData(mBuddhaChants);
                mCheckBuddhaChants.clear();
                setCheckInfo();
                setEventBus();
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setCheckInfo() {
        // Shows the ticked count through the format string; a null or empty list gives 0.
        fgDownloadLayout3Delete.setText(String.format(mContext.getString(R.string.format_cache_count_1),
                mCheckBuddhaChants != null && mCheckBuddhaChants.size() >= 1 ? mCheckBuddhaChants.size() : 0));
    }


    private void setEventBus() {
        // With rows left, shows the menu and rebinds the list; with none, hides the menu and
        // delete button and resets manage, select-all and order state and labels to their
        // defaults.
        if (mBuddhaChants != null && mBuddhaChants.size() > 0) {
            topMenuLayout.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mBuddhaChants);
        } else {
            recyclerView.removeAllViewsInLayout();
            topMenuLayout.setVisibility(View.GONE);
            fgDownloadLayout3Delete.setVisibility(View.GONE);
            isManage = false;
            isAll = false;
            isSort = false;
            fgDownloadLayout3All.setText("管理");
            fgDownloadLayout3Cancel.setText("倒序");
        }
        // Posts the row count with this fragment's position, e.g. 0 after the last row is deleted.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownloadDetail(), mFragmentPos,
                mBuddhaChants != null ? mBuddhaChants.size() : 0));
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts in so the base class delivers events to receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Acts only on download events for audio; a message of 1 first removes the downloader
        // records for the server URLs of every loaded type 0 row, and then any matching event
        // reloads page 1.
        if (event.getCode() == GlobalConfig.getCodeBackFromDownload()
                && event.getType() == EnumType.CommonFileType.Audio.getType()) {
            if (event.getMessage() == 1 && mBuddhaChants != null && mBuddhaChants.size() > 0) {
                List<String> stringList = new ArrayList<>();
                for (BuddhaChant buddhaChant : mBuddhaChants) {
                    if (buddhaChant.getFileType() == 0) {
                        stringList.add(EXStringHelper.getAttachServeUrl(mContext, buddhaChant.getChantFile()));
                    }
                }
                FileDownloader.delete(stringList, false, null);
            }
            mPageIndex = 1;
            setListChantData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the batch task before the views are unbound; onPostExecute also checks mDestroy.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Binds a chant row: title, created time and duration first, then replaces the time and size
     * fields by file type, and sets up the delete control and checkbox.
     */
    class DownloadFragmentAdapter extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {
        DownloadFragmentAdapter(List<BuddhaChant> list) {
            super(R.layout.item_fg_download_3, list);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final BuddhaChant entity) {
            helper.setText(R.id.item_fg_download_title, entity.getChantName());
            // The created time and duration set here are overwritten for types 0 and 1; only other
            // types keep them.
            helper.setText(R.id.item_fg_download_time, EXDateHelper.getTimeToStrFromLong(entity.getCreateTime(),
                    18));
            helper.setText(R.id.item_fg_download_size, EXDateHelper.showTime(entity.getTime()));

            // Type 0 shows the full file's duration and size, type 1 the test file's.
            switch (entity.getFileType()) {
                case 0:
                    helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTime()));
                    helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(entity.getFileSize()));
                    break;
                case 1:
                    helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTestFileTime()));
                    helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(entity.getTestFileSize()));
                    break;
            }
            // Routes the row's delete control to the fragment's child-click listener.
            helper.addOnClickListener(R.id.item_fg_download_delete);
            final CheckBox checkBox = helper.getView(R.id.item_fg_download_check_box);

            // Checkboxes show only in manage mode, ticked from the row's isOpen flag.
            checkBox.setVisibility(isManage ? View.VISIBLE : View.GONE);
            checkBox.setChecked(entity.getIsOpen());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click flips isOpen and adds or removes the row in mCheckBuddhaChants,
                    // keeping the two in agreement, then updates the count.
                    if (entity.getIsOpen()) {
                        mCheckBuddhaChants.remove(entity);
                    } else {
                        mCheckBuddhaChants.add(entity);
                    }
                    checkBox.setChecked(!entity.getIsOpen());
                    entity.setIsOpen(!entity.getIsOpen());
                    setCheckInfo();
                }
            });
        }
    }
}
