/*
 * Lists the completed downloads of book list entries in a paged, pull-to-refresh RecyclerView.
 * From it the user can open an entry, delete one entry, enter a manage mode to tick entries and
 * bulk-delete them, or flip the list order. setListChantData fetches pages of mPageSize rows from
 * PrajnaBookListService. It reloads on page 1 (first load, swipe refresh, incoming event) and
 * appends on later pages requested by the adapter's load-more callback. mBuddhaChants backs the
 * adapter, while mCheckBuddhaChants holds the ticked entries, mirrored in each entity's isOpen
 * flag. Each change to the list ends in setEventBus, which publishes the current count and resets
 * the menu when the list is empty.
 */
package com.renviza.hdzg.ui.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookListService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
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
 * Uses mContext, mActivity, mDestroy and mFragmentPos, which are inherited from MyBaseFragment and
 * not declared here.
 */
public class DownloadFragment4 extends MyBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.fg_download_layout_3_all)
    TextView fgDownloadLayout3All;
    @BindView(R.id.fg_download_layout_3_cancel)
    TextView fgDownloadLayout3Cancel;
    @BindView(R.id.fg_download_layout_3_delete)
    TextView fgDownloadLayout3Delete;
    @BindView(R.id.top_menu_layout)
    RelativeLayout topMenuLayout;

    Unbinder unbinder;

    private DownloadFragmentAdapter mAdapter;
    /**
     * Data shown by the adapter; a page-1 load replaces this reference with the service's result,
     * so the adapter is always handed the new list through setNewData.
     */
    private List<PrajnaBookList> mBuddhaChants;
    private PrajnaBookListService mPrajnaBookListService;
    private PrajnaBookService mPrajnaBookService;

    /**
     * Entries the user has ticked; kept in step with each entity's isOpen flag, and its size is
     * what the delete button displays.
     */
    private List<PrajnaBookList> mCheckBuddhaChants;

    /**
     * Rows per page; the query offset is (mPageIndex - 1) * mPageSize, so page 3 reads up to 100
     * rows starting at offset 200.
     */
    private final int mPageSize = 100;
    private int mPageIndex = 1;
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * isManage shows the check boxes and the delete button; isAll records whether the select
     * toggle last ticked everything; isSort is set after a reverse and cleared after an ascending
     * sort by update time.
     */
    private boolean isManage = false;
    private boolean isAll = false;
    private boolean isSort = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_download_general_layout, container, false);
        // mContext must be set before init runs, since the services, layout manager, divider and
        // dialogs all take it.
        mContext = getActivity();

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init is called here, after the views were bound in onCreateView, because it configures
        // those bound views.
        init();
    }

    private void init() {
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();
        mPrajnaBookListService = new PrajnaBookListService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);

        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));
        // The adapter starts on the empty list; the first page arrives through setNewData in
        // setListChantData.
        mAdapter = new DownloadFragmentAdapter(mBuddhaChants);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row's entry id, book id and name are what ReadBookActivity.open needs to show
            // that entry.
            PrajnaBookList info = mBuddhaChants.get(position);
            if (null == info) {
                return;
            }

            ReadBookActivity.open(mContext, info.getBookId(), info.getId(), info.getListName());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.item_fg_download_delete) {
                MsgDialog msgDialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                msgDialog.show();
                msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object data) {
                        // position was captured when the delete child was clicked and is read
                        // again only after the user confirms.
                        PrajnaBookList prajnaBookList = mBuddhaChants.get(position);
                        // Marks the entry as not completed in storage, then drops it from both the
                        // shown list and the selection.
                        mPrajnaBookListService.setInfoIsDownCompleted(prajnaBookList, false);

                        mBuddhaChants.remove(position);
                        mCheckBuddhaChants.remove(prajnaBookList);

                        mAdapter.notifyDataSetChanged();

                        String filePath = FileHelper.getFileAbsolutelyName(mContext, 5, prajnaBookList.getBookFile());
                        File file = new File(filePath);
                        // The file is removed only when it exists and is non-empty; a zero-length
                        // file is left in place.
                        if (file.exists() && file.length() > 0) {
                            file.delete();
                        }

                        String url = EXStringHelper.getAttachServeUrl(mContext, prajnaBookList.getBookFile());
                        // Also removes the downloader's record for the same server URL, so both
                        // the file and its download entry go.
                        FileDownloader.delete(url, false, null);
                        // Refreshes the delete count, then setEventBus republishes the size and
                        // resets the menu if that was the last entry.
                        setCheckInfo();
                        setEventBus();
                    }
                });
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Skips loading once the fragment is destroyed.
                if (mDestroy) {
                    return;
                }

                // Advancing the page makes setListChantData take its append branch.
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        initListener();

        // Shows a zero count on the delete button before anything is ticked.
        setCheckInfo();
    }

    private void initListener() {
        // First load starts at page 1; a swipe refresh later does the same, which also clears any
        // selection.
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
        // Page 1 clears and reloads everything; any other page appends rows to the current list.
        if (1 == mPageIndex) {
            easyRefreshLayout.setRefreshing(true);
            // Removes the end-of-list footer that an earlier short page may have added.
            mAdapter.removeAllFooterView();

            if (null == mCheckBuddhaChants) {
                mCheckBuddhaChants = new ArrayList<>();
            }
            mCheckBuddhaChants.clear();

            if (null == mBuddhaChants) {
                mBuddhaChants = new ArrayList<>();
            }
            mBuddhaChants.clear();
            // The cleared old list is replaced by the service's result for offset 0.
            mBuddhaChants = mPrajnaBookListService.getDownCompleteListPaged((mPageIndex - 1) * mPageSize, mPageSize);

            if (null != mBuddhaChants && mBuddhaChants.size() > 0) {
                mAdapter.setEnableLoadMore(true);
                topMenuLayout.setVisibility(View.VISIBLE);

                mAdapter.setNewData(mBuddhaChants);
            } else {
                // An empty first page ends load-more and hides the top menu; setEventBus below
                // also resets the manage state.
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);

                recyclerView.removeAllViewsInLayout();
                topMenuLayout.setVisibility(View.GONE);
            }
            setEventBus();

            easyRefreshLayout.setRefreshing(false);
        } else {
            List<PrajnaBookList> prajnaBooks = mPrajnaBookListService.getDownCompleteListPaged((mPageIndex - 1) * mPageSize, mPageSize);
            // An empty later page ends load-more and returns without notifying the adapter or
            // publishing a count.
            if (null == prajnaBooks || prajnaBooks.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                return;
            }
            // A short page means the data is exhausted, e.g. 40 rows < 100: load-more ends and a
            // common footer marks the end, after the rows are appended.
            if (prajnaBooks.size() < mPageSize) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);

                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
            }

            mBuddhaChants.addAll(prajnaBooks);
            mAdapter.notifyDataSetChanged();

            // Lets the adapter request the next page again when the user scrolls to the bottom.
            mAdapter.loadMoreComplete();

            setEventBus();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into event bus registration so receiveEvent gets messages.
        return true;
    }

    @OnClick({R.id.fg_download_layout_3_all, R.id.fg_download_layout_3_cancel,
            R.id.fg_download_layout_3_delete})
    public void onViewClicked(View view) {
        MsgDialog msgDialog;
        int i;
        int size;
        switch (view.getId()) {
            // Outside manage mode this button enters it; inside it, the button toggles between
            // ticking every entry and none.
            case R.id.fg_download_layout_3_all:
                if (isManage) {
                    // The label shows the opposite of the new state, because isAll is flipped only
                    // after the loop.
                    fgDownloadLayout3All.setText(!isAll ? "全不选" : "全选");
                    size = mBuddhaChants.size();
                    for (i = 0; i < size; i++) {
                        // Every entry's isOpen takes the new state and the selection is rebuilt to
                        // match, e.g. with isAll false all entries are ticked and
                        // mCheckBuddhaChants becomes a copy of the whole list.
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
                    // Entering manage mode keeps existing ticks; notifyDataSetChanged makes
                    // convert show the check boxes.
                    isManage = true;
                    fgDownloadLayout3Delete.setVisibility(View.VISIBLE);
                    fgDownloadLayout3All.setText(isAll ? "全不选" : "全选");
                    fgDownloadLayout3Cancel.setText("取消");

                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_cancel:
                if (isManage) {
                    // Leaving manage mode hides the check boxes but keeps the ticks and the
                    // selection.
                    isManage = false;
                    fgDownloadLayout3Delete.setVisibility(View.GONE);

                    fgDownloadLayout3All.setText("管理");
                    fgDownloadLayout3Cancel.setText(isSort ? "正序" : "倒序");
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With isSort set, the list is sorted ascending by update time; otherwise the
                    // current order is reversed. For example, [t1, t2, t3] reverses to [t3, t2,
                    // t1], and the next click sorts it back.
                    if (isSort) {
                        isSort = false;
                        fgDownloadLayout3Cancel.setText("倒序");
                        Collections.sort(mBuddhaChants, new Comparator<PrajnaBookList>() {
                            @Override
                            public int compare(PrajnaBookList o1, PrajnaBookList o2) {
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
                // Bulk delete of the ticked entries, run by deleteDownInfo only after the user
                // confirms.
                msgDialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                msgDialog.show();
                msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object data) {
                        deleteDownInfo();
                    }
                });
                break;
        }
    }

    private void deleteDownInfo() {
        // A deletion still running from an earlier confirm is cancelled before a new one starts.
        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        // Snapshot taken on the main thread, so ticks changed while the task runs do not alter
        // what gets deleted.
        final List<PrajnaBookList> checkedChants = new ArrayList<>(mCheckBuddhaChants);
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                String path;
                // This runs off the main thread over a copy of the selection. The selection is
                // cleared only in onPostExecute.
                for (PrajnaBookList prajnaEntity : checkedChants) {
                    mPrajnaBookListService.setInfoIsDownCompleted(prajnaEntity, false);

                    path = FileHelper.getFileAbsolutelyName(mContext, 5, prajnaEntity.getBookFile());

                    File file = new File(path);

                    if (file.exists() && file.length() > 0) {
                        file.delete();
                    }

                    String url = EXStringHelper.getAttachServeUrl(mContext, prajnaEntity.getBookFile());
                    FileDownloader.delete(url, false, null);
                }
                // The result value is not used by onPostExecute.
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                // No UI work if the fragment was destroyed while the deletion ran.
                if (mDestroy) {
                    return;
                }

                // The deleted entries are trimmed from the list on the main thread before the
                // adapter is refreshed.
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
        // Count shown on the delete button; a null or empty selection shows 0.
        fgDownloadLayout3Delete.setText(String.format(mContext.getString(R.string.format_cache_count_1), null == mCheckBuddhaChants || mCheckBuddhaChants.size() < 1 ? 0 : mCheckBuddhaChants.size()));
    }

    /**
     * 消息传递
     */
    private void setEventBus() {
        // A non-empty list is re-shown with the menu visible. An empty list hides the menu and
        // resets the manage, select and sort flags and labels to their starting values.
        int size = 0;
        if (null != mBuddhaChants && mBuddhaChants.size() > 0) {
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

        if (null != mBuddhaChants) {
            size = mBuddhaChants.size();
        }
        // Sends this fragment's position and the current row count, e.g. 0 once the last entry is
        // deleted.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownloadDetail(), mFragmentPos, size));
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Only download events for the Doc file type are handled.
        if (event.getCode() != GlobalConfig.getCodeBackFromDownload() || event.getType() != EnumType.CommonFileType.Doc.getType()) {
            return;
        }

        // A message of 1 with rows present first removes the downloader records for every shown
        // entry's URL; any handled event then reloads from page 1.
        if (1 == event.getMessage() && null != mBuddhaChants && mBuddhaChants.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (PrajnaBookList entity : mBuddhaChants) {
                urls.add(EXStringHelper.getAttachServeUrl(mContext, entity.getBookFile()));
            }
            FileDownloader.delete(urls, false, null);
        }

        mPageIndex = 1;
        setListChantData();
    }

    @Override
    public void onDestroyView() {
        // Cancels a running deletion before the views are unbound; onPostExecute also checks
        // mDestroy.
        if (null != mAsyncTaskTools) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Inner class so rows can read the fragment's isManage flag, selection list and book service.
     */
    class DownloadFragmentAdapter extends BaseQuickAdapter<PrajnaBookList, BaseViewHolder> {

        public DownloadFragmentAdapter(List<PrajnaBookList> data) {
            super(R.layout.item_fg_download_book_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrajnaBookList entity) {
            helper.setText(R.id.item_fg_download_title, entity.getListName());
            helper.setText(R.id.item_fg_download_time, EXDateHelper.getTimeToStrFromLong(entity.getCreateTime().longValue(), 18));

            // The book name is looked up on each bind; a missing book gets empty text, so a
            // recycled row does not keep an old name.
            PrajnaBook prajnaBook = mPrajnaBookService.getPrajnaBookHelper().getEntityById(entity.getBookId());
            if (null != prajnaBook) {
                helper.setText(R.id.item_fg_download_title_des, prajnaBook.getName());
            } else {
                helper.setText(R.id.item_fg_download_title_des, "");
            }
            helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(entity.getFileSize()));
            // Routes taps on the row's delete view to the item-child listener set in init.
            helper.addOnClickListener(R.id.item_fg_download_delete);

            CheckBox checkBox = (CheckBox) helper.getView(R.id.item_fg_download_check_box);
            // The check box appears only in manage mode, and its tick comes from isOpen, so
            // recycled rows show the right state.
            checkBox.setVisibility(isManage ? View.VISIBLE : View.GONE);
            checkBox.setChecked(entity.getIsOpen());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap toggles selection membership, the box and isOpen together, then
                    // updates the count; isAll is left as it was.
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
