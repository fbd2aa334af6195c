/*
 * Lists completed video downloads in a pull-to-refresh list, where a tap plays an entry and a
 * per-row icon deletes one after confirmation. setListChantData fills mBuddhaChants, the list the
 * adapter shows, 100 entries per query; page 1 replaces the contents and later pages append. In
 * manage mode rows show checkboxes whose ticks live both in each entry's isOpen flag and in
 * mCheckBuddhaChants, which the bulk delete reads on a background task. Each deletion clears the
 * entry's completed flag, removes its local file and downloader record, and saves the entry. After
 * data changes setEventBus refreshes the menu and posts the current count, and a matching download
 * event reloads page 1.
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
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.VideoPlayActivity;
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
 * 功能描述：视频的下载
 */
public class DownloadFragment3 extends MyBaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbind in onDestroyView, so these
     * views are only usable between those two calls.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    /**
     * Menu button with two roles: outside manage mode it enters manage mode, inside it toggles
     * select-all.
     */
    @BindView(R.id.fg_download_layout_3_all)
    TextView fgDownloadLayout3All;
    /**
     * Menu button that leaves manage mode, or outside manage mode toggles the list order.
     */
    @BindView(R.id.fg_download_layout_3_cancel)
    TextView fgDownloadLayout3Cancel;
    /**
     * Bulk-delete button, visible only in manage mode; setCheckInfo writes the ticked count into
     * its label.
     */
    @BindView(R.id.fg_download_layout_3_delete)
    TextView fgDownloadLayout3Delete;
    @BindView(R.id.top_menu_layout)
    RelativeLayout topMenuLayout;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;

    /**
     * Entries shown by the adapter; page 1 replaces this reference with the query result, which
     * can be null, so later readers test for null.
     */
    private List<BuddhaChant> mBuddhaChants;
    /**
     * Ticked entries; the checkbox and select-all handlers change this list and each entry's
     * isOpen flag together.
     */
    private List<BuddhaChant> mCheckBuddhaChants;
    /**
     * Rows per query, and also the last-page threshold: a later page with fewer rows ends
     * load-more.
     */
    private final int mPageSize = 100;
    /**
     * 1-based page number; the query offset is (mPageIndex - 1) * mPageSize, so page 3 starts at
     * row 200.
     */
    private int mPageIndex = 1;

    private BuddhaChantService mBuddhaChantService;
    private DownloadFragmentAdapter mAdapter;

    /**
     * isManage shows the row checkboxes, isAll tracks the select-all toggle, isSort decides which
     * order the cancel button applies next; setEventBus resets all three when the list becomes
     * empty.
     */
    private boolean isManage = false;
    private boolean isAll = false;
    private boolean isSort = false;

    /**
     * The current bulk-delete task, kept so a new delete or onDestroyView can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * <p>描          述：构造函数</p>
     * <p>方 法 名：DownloadFragment3</p>
     * <p>参          数：</p>
     */
    public DownloadFragment3() {
        super();
    }

    /**
     * 功能描述：创建Fragment时，同时加载布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_download_general_layout, container, false);
        mContext = getActivity();
        // Binding here, before init runs from onActivityCreated, is what makes the @BindView
        // fields usable in init.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs both the bound views and the mContext set in onCreateView.
        init();
    }

    private void init() {

        // Both lists are created before the adapter so the adapter starts with this same
        // mBuddhaChants instance.
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();
        mBuddhaChantService = new BuddhaChantService(mContext);

        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        //设置分隔图片
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        mAdapter = new DownloadFragmentAdapter(mBuddhaChants);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes mBuddhaChants directly; the adapter was last handed this same
                // list, so the indexes line up.
                BuddhaChant singleData = mBuddhaChants.get(position);

                // Null entries are ignored; otherwise the player opens with the entry's id.
                if (singleData == null) {

                    return;

                }

                VideoPlayActivity.open(mContext,singleData.getId(),"1012");

            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.item_fg_download_delete:

                        // Single-row delete: position is captured now and used only when the user
                        // confirms.
                        MsgDialog dialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                        dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                        dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                        dialog.show();
                        dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                            @Override
                            public void onSureBtnClicked(Object obj) {

                                // Removed from both lists so the ticked count stays in step, then
                                // deleted synchronously on the main thread.
                                BuddhaChant buddhaChant = mBuddhaChants.get(position);
                                mBuddhaChants.remove(position);
                                mCheckBuddhaChants.remove(buddhaChant);
                                deleteSingleInfo(buddhaChant);
                                //重新设置已经完成的缓存
                                setEventBus();
                                // setEventBus re-sets the adapter data, or resets the menu if the
                                // list is now empty, before the count label is refreshed.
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
                // mDestroy stops a callback that arrives after the fragment is torn down from
                // touching its views.
                if (mDestroy) {
                    return;
                }
                // Advance first, because setListChantData reads the page number from the field.
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        initListener();

        // Shows a count of 0 on the delete button before anything is ticked.
        setCheckInfo();

    }

    private void initListener() {

        // Loads page 1 at once, then lets pull-to-refresh repeat the same load.
        mPageIndex = 1;

        setListChantData();

        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (mDestroy) {

                    return;

                }

                // Refresh always restarts from page 1, which also drops all ticks.
                mPageIndex = 1;
                setListChantData();

            }
        });

    }

    /**
     * 加载当前页的已下载视频
     */
    private void setListChantData() {

        // Page 1 rebuilds from scratch: ticks are dropped and the shown list is replaced.
        if (mPageIndex == 1) {
            easyRefreshLayout.setRefreshing(true);
            // Removes the end-of-list footer that an earlier short page may have added.
            mAdapter.removeAllFooterView();

            if (mCheckBuddhaChants == null) {

                mCheckBuddhaChants = new ArrayList<>();

            }
            mCheckBuddhaChants.clear();

            if (mBuddhaChants == null) {

                mBuddhaChants = new ArrayList<>();

            }
            // Clearing the old instance also empties what the adapter held until setNewData or
            // setEventBus hands it the new list.
            mBuddhaChants.clear();

            // On this branch the offset is 0 and the limit 100.
            List<BuddhaChant> list = mBuddhaChantService.getDownCompleteListPaged(EnumType.MediaFileType.Video.getValue(),(mPageIndex - 1) * mPageSize, mPageSize);
            mBuddhaChants = list;

            // Empty result: load-more is closed and the menu hidden; setEventBus below finishes
            // the empty-state reset.
            if (list == null || list.size() <= 0) {

                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                recyclerView.removeAllViewsInLayout();
                topMenuLayout.setVisibility(View.GONE);

            } else {

                mAdapter.setEnableLoadMore(true);
                topMenuLayout.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mBuddhaChants);

            }
            // Posts the new count and, for a non-empty list, hands it to the adapter again.
            setEventBus();
            easyRefreshLayout.setRefreshing(false);

        } else {

            // Example: page 2 asks for rows 100 to 199 of completed video downloads.
            List<BuddhaChant> list = mBuddhaChantService.getDownCompleteListPaged(EnumType.MediaFileType.Video.getValue(),(mPageIndex - 1) * mPageSize, mPageSize);
            // No more rows, so the adapter stops asking for pages.
            if (list == null || list.size() < 1) {

                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);

            } else {

                // A short page is the last one: load-more ends and a footer marks the end. With
                // 137 rows, page 1 gets 100 and page 2 gets 37, which ends it.
                if (list.size() < mPageSize) {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View footer = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                    mAdapter.addFooterView(footer);
                }
                // Appended to the same list the adapter holds, so notifyDataSetChanged is enough
                // to show the new rows.
                mBuddhaChants.addAll(list);
                mAdapter.notifyDataSetChanged();
                // loadMoreComplete lets the adapter request the next page when the user reaches
                // the end again.
                mAdapter.loadMoreComplete();
                setEventBus();

            }
        }
    }


    @OnClick({R.id.fg_download_layout_3_all, R.id.fg_download_layout_3_cancel, R.id.fg_download_layout_3_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // In manage mode this toggles select-all; isAll is read before it is flipped, so the
            // label names the action of the next press.
            case R.id.fg_download_layout_3_all:
                if (isManage) {
                    fgDownloadLayout3All.setText(isAll ? "全选" : "全不选");
                    // Every loaded entry's checkbox state follows the new selection.
                    for (int i = 0; i < mBuddhaChants.size(); i++) {
                        mBuddhaChants.get(i).setIsOpen(!isAll);
                    }
                    // The ticked list is rebuilt to match: emptied when deselecting, filled with
                    // every loaded entry when selecting.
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
                    // The first press only enters manage mode: delete is shown and the adapter
                    // redraws the rows with checkboxes visible.
                    isManage = true;
                    fgDownloadLayout3Delete.setVisibility(View.VISIBLE);
                    fgDownloadLayout3All.setText(isAll ? "全不选" : "全选");
                    fgDownloadLayout3Cancel.setText("取消");
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_cancel:
                // Leaving manage mode keeps ticks and isOpen flags; the button label returns to
                // the order toggle for the current isSort.
                if (isManage) {
                    isManage = false;
                    fgDownloadLayout3Delete.setVisibility(View.GONE);
                    fgDownloadLayout3All.setText("管理");
                    fgDownloadLayout3Cancel.setText(isSort ? "正序" : "倒序");
                    mAdapter.notifyDataSetChanged();

                } else {
                    // Outside manage mode the button alternates: with isSort set, entries are
                    // sorted ascending by update time; otherwise the current order is reversed in
                    // place. Both act only on pages already loaded.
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
                        // Reverses whatever order the list has now, not a fixed sort.
                        Collections.reverse(mBuddhaChants);
                    }

                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_delete:
                // Bulk delete runs only after the user confirms.
                MsgDialog dialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_down_entity));
                dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                dialog.show();
                dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object obj) {
                        deleteDownInfo();
                    }
                });
        }
    }

    /**
     * Deletes every ticked entry on a background task, then removes those entries from the shown
     * list on the main thread.
     */
    private void deleteDownInfo() {

        // A still-running earlier delete is cancelled before a new one starts.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {

            mAsyncTaskTools.cancel(true);

        }
        // Snapshot of the ticks, so ticking or unticking while the task runs does not change what
        // gets deleted and removed.
        final List<BuddhaChant> checkedChants = new ArrayList<>(mCheckBuddhaChants);
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {

                // Runs off the main thread over the ticked entries. The entries are removed from
                // mBuddhaChants afterwards on the main thread.
                for (BuddhaChant chant : checkedChants) {

                    deleteSingleInfo(chant);

                }
                // The result is not read; onPostExecute ignores its argument.
                return 0;
            }

            @Override
            public void onPostExecute(Integer integer) {

                // Skips the UI work if the fragment was torn down while the task ran.
                if (mDestroy) {

                    return;

                }

                if (mBuddhaChants != null) {
                    // removeAll matches entries against the snapshot by equals, not by position.
                    mBuddhaChants.removeAll(checkedChants);
                }
                mAdapter.setNewData(mBuddhaChants);
                // Ticks are cleared before the count label and menu are refreshed.
                mCheckBuddhaChants.clear();
                setCheckInfo();
                setEventBus();

            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Resets the entry's completed flag, deletes its local file and downloader record, and saves
     * the entry.
     */
    private void deleteSingleInfo(BuddhaChant chant) {

        // Set only for file types 0 and 1.
        String originalUrl = "";
        String changeType = "";

        switch (chant.getFileType()) {

            // Type 0 entries use the test file and its completed flag; type 1 entries use the
            // chant file and its flag.
            case 0:

                // The flag is cleared on the entry object; it reaches storage only through the
                // save at the end of this method.
                chant.setIsDownTestCompeleted(false);
                originalUrl = DownInfoHelper.downUrlModelType(mContext,chant.getTestFile());
                changeType = DownInfoHelper.downUrlModelChangeType(mContext,chant.getTestFile());
                break;
            case 1:

                chant.setIsDownCompeleted(false);
                originalUrl = DownInfoHelper.downUrlModelType(mContext,chant.getChantFile());
                changeType = DownInfoHelper.downUrlModelChangeType(mContext,chant.getChantFile());
                break;
        }

        // The original-format file is tried first, and the converted-type file only when the
        // original is missing, so at most one local file is removed per call.
        File file = new File(FileHelper.getMediaFileAbsolutelyName(mContext,1, originalUrl));
        if (file.exists()) {

            file.delete();

            //从下载器中删除文件
            FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext,originalUrl), false, null);

        } else {

            File changeFile = new File(FileHelper.getMediaFileAbsolutelyName(mContext,1, changeType));
            if (changeFile.exists()) {

                changeFile.delete();

                //从下载器中删除文件
                FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext,changeType), false, null);
            }

        }

        //保存更新后的下载状态
        mBuddhaChantService.insertObj(chant);

    }

    /**
     * 功能描述：显示已选中的缓存个数
     */
    private void setCheckInfo() {

        // The count is the ticked-list size, or 0 when that list is null or empty.
        fgDownloadLayout3Delete.setText(String.format(mContext.getString(R.string.format_cache_count_1), mCheckBuddhaChants != null && mCheckBuddhaChants.size() >= 1 ? mCheckBuddhaChants.size() : 0));

    }

    /**
     * Syncs the menu with the current list and broadcasts its size tagged with mFragmentPos. An
     * empty or null list also leaves manage mode and resets the select and sort state and labels.
     */
    private void setEventBus() {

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
        // Sent on every call, with a count of 0 when the list is null.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownloadDetail(), mFragmentPos, mBuddhaChants !=null ? mBuddhaChants.size() : 0));

    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Only download events for video are handled; any other code or type is ignored.
        if (event.getCode() == GlobalConfig.getCodeBackFromDownload() && event.getType() == EnumType.CommonFileType.Video.getType()) {

            // Message 1 also clears the downloader records for every loaded entry, for both
            // original and converted URLs, before reloading.
            if (event.getMessage() == 1) {
                if (mBuddhaChants != null && mBuddhaChants.size() > 0) {

                    List<String> originalUrls = new ArrayList<>();
                    List<String> changeTypeUrls = new ArrayList<>();
                    // Entries of any file type other than 0 or 1 add no URLs.
                    for (BuddhaChant chant : mBuddhaChants) {

                        switch (chant.getFileType()) {

                            case 0:

                                originalUrls.add(EXStringHelper.getAttachServeUrl(mContext,DownInfoHelper.downUrlModelType(mContext,chant.getTestFile())));
                                changeTypeUrls.add(EXStringHelper.getAttachServeUrl(mContext,DownInfoHelper.downUrlModelChangeType(mContext,chant.getTestFile())));
                                break;
                            case 1:

                                originalUrls.add(EXStringHelper.getAttachServeUrl(mContext,DownInfoHelper.downUrlModelType(mContext,chant.getChantFile())));
                                changeTypeUrls.add(EXStringHelper.getAttachServeUrl(mContext,DownInfoHelper.downUrlModelChangeType(mContext,chant.getChantFile())));
                                break;

                        }

                    }

                    // The false flag means the library is not asked to delete downloaded files
                    // here; only its records for these URLs are removed.
                    FileDownloader.delete(originalUrls, false, null);
                    FileDownloader.delete(changeTypeUrls, false, null);
                }
            }
            // Page 1 is reloaded for every handled event, whatever the message.
            mPageIndex = 1;
            setListChantData();

        }

    }

    /**
     * Binds each BuddhaChant to a row and keeps its checkbox in step with the entry's isOpen flag
     * and the ticked list.
     */
    class DownloadFragmentAdapter extends BaseQuickAdapter<BuddhaChant, BaseViewHolder> {

        public DownloadFragmentAdapter(List<BuddhaChant> data) {
            super(R.layout.item_fg_download_3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BuddhaChant entity) {

            helper.setText(R.id.item_fg_download_title, entity.getChantName());
            // For file types 0 and 1 the switch below overwrites the time and size fields; only
            // other types keep creation time and duration here.
            helper.setText(R.id.item_fg_download_time, EXDateHelper.getTimeToStrFromLong(entity.getCreateTime(),18));//录制时间
            helper.setText(R.id.item_fg_download_size,EXDateHelper.showTime(entity.getTime()));//视频时间

            switch (entity.getFileType()){

                case 0:

                    helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTestFileTime()));//视频时间
                    // Size is the completed download size looked up by entry id.
                    helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(mBuddhaChantService.getEXDownLoadInfoDaoHelperr().getEntityCompeleteSize(entity.getId(), 1)));//大小
                    break;

                case 1:

                    helper.setText(R.id.item_fg_download_time, EXDateHelper.showTime(entity.getTime()));//视频时间
                    helper.setText(R.id.item_fg_download_size, CommonUtils.getSizeString(mBuddhaChantService.getEXDownLoadInfoDaoHelperr().getEntityCompeleteSize(entity.getId(), 1)));//大小

                    break;

            }

            // Routes delete-icon clicks to the fragment's item-child listener.
            helper.addOnClickListener(R.id.item_fg_download_delete);
            final CheckBox checkBox = helper.getView(R.id.item_fg_download_check_box);
            // Checkboxes show only in manage mode; their state comes from isOpen, so recycled rows
            // show the right tick.
            checkBox.setVisibility(isManage ? View.VISIBLE : View.GONE);
            checkBox.setChecked(entity.getIsOpen());
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the old flag to choose add or remove, then flips both the box and the
                    // flag.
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

    /**
     * Cancels a running bulk delete before unbind clears the bound views.
     */
    @Override
    public void onDestroyView() {
        //取消异步加载
        if (mAsyncTaskTools != null) {

            mAsyncTaskTools.cancel(true);

        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
