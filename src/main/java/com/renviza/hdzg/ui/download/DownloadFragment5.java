/*
 * Lists the books whose download is complete, lets the user open, delete or bulk-select them, and
 * reports how many remain over the event bus. Books come from PrajnaBookService in pages of 100
 * through setListChantData. A pull-to-refresh, a download event or the start of the screen reloads
 * from page one, and load-more appends further pages. The shown list mBuddhaChants and the
 * selection mCheckBuddhaChants are shared by the adapter, the header buttons and both delete
 * paths, and each book's isOpen flag mirrors whether it is selected. List changes end in
 * setEventBus, which resyncs the adapter and header menu and publishes the count.
 */
package com.renviza.hdzg.ui.download;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.view.CustomLoadMoreView;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.wlf.filedownloader.FileDownloader;

public class DownloadFragment5 extends MyBaseFragment {
    /**
     * Books the user has ticked in manage mode; cleared on every page-one reload and after a bulk
     * delete.
     */
    private  List<PrajnaBook> mCheckBuddhaChants;
    /**
     * Books currently shown. After a page-one load it becomes the very list returned by the
     * service and given to the adapter, and later pages are appended to it.
     */
    private List<PrajnaBook> mBuddhaChants;
    private PrajnaBookService mPrajnaBookService;
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    /**
     * Rows per page; a page shorter than this marks the end of the data. Offsets are (pageIndex -
     * 1) * 100, so page 3 starts at row 200.
     */
    private final int mPageSize = 100;
    /**
     * One-based page number, reset to 1 before each full reload and incremented before each
     * load-more.
     */
    private int mPageIndex = 1;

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
    @BindView(R.id.fg_download_layout_3_cache)
    TextView fgDownloadLayout3Cache;
    @BindView(R.id.top_menu_layout)
    RelativeLayout topMenuLayout;

    private DownloadFragmentAdapter mAdapter;
    /**
     * True while checkboxes and the delete button are shown; the adapter reads it in convert to
     * set checkbox visibility.
     */
    private boolean isManage = false;
    /**
     * Whether the last select-all tap ticked every row; it decides what the next tap does and
     * which label is shown.
     */
    private boolean isAll = false;
    /**
     * Sort toggle: when false the next tap reverses the list, when true it sorts by update time.
     */
    private boolean isSort = false;

    /**
     * Bulk-delete task, kept so that a new delete or the view teardown can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fg_download_general_layout, container, false);
        mContext = getActivity();
        // Fills the @BindView fields, which stay null until this runs, so init depends on this
        // having happened first.
        unbinder = ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view exists, so the bound views used in init are available.
        init();
    }
    /**
     * Builds the list, wires item clicks, child clicks and load-more, then triggers the first page
     * load through initListener and sets the delete-count label. The adapter starts over the empty
     * mBuddhaChants, and the first load swaps in the service's list with setNewData.
     */
    private void init(){
        mCheckBuddhaChants = new ArrayList<>();
        mBuddhaChants = new ArrayList<>();
        mPrajnaBookService = new PrajnaBookService(mContext);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_2;
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));
        mAdapter = new DownloadFragmentAdapter(mBuddhaChants);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the shown list; a null entry is skipped instead of opening
                // the reader.
                PrajnaBook prajnaChant = mBuddhaChants.get(position);
                if (prajnaChant==null) return;
                ReadBookActivity.open(mContext,prajnaChant.getId(),0,prajnaChant.getName());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                int viewId = view.getId();
                if (viewId == R.id.item_fg_download_delete) {
                    // The entity is taken when the delete icon is tapped, so a later change to
                    // the list cannot shift it.
                    final PrajnaBook chant = mBuddhaChants.get(position);
                    final MsgDialog msgDialog = new MsgDialog(mContext,mContext.getResources().getString(R.string.makesure_del_down_entity));
                    msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                    msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                    msgDialog.show();
                    msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object o) {
                            // A single delete flips the completed flag and writes the book back
                            // through the service instead of removing the record, so the
                            // completed-list query no longer returns it.
                            chant.setIsDownCompeleted(false);
                            mPrajnaBookService.insertObj(chant);
                            // Removed from both lists so the selection count and any later bulk
                            // delete no longer include it.
                            mBuddhaChants.remove(chant);
                            mCheckBuddhaChants.remove(chant);
                            mAdapter.notifyDataSetChanged();
                            String fileAbsolutelyName = FileHelper.
                                    getFileAbsolutelyName(mContext, 5, chant.getBookFile());
                            File downFile = new File(fileAbsolutelyName);
                            // The file is deleted only when it exists and is non-empty.
                            if (downFile.exists() && downFile.length() > 0) {
                                downFile.delete();
                            }
                            // Also asks FileDownloader to drop its entry keyed by the book's
                            // attachment URL, with no listener.
                            FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext,chant.getBookFile()), false, null);
                            // Refreshes the delete-count label, then resyncs the adapter and
                            // header menu and publishes the new count.
                            setCheckInfo();
                            setEventBus();
                        }
                    });
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Does nothing once mDestroy is set, since the callback can arrive after teardown.
                if (mDestroy) return;
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
        setCheckInfo();
    }
    private void initListener(){
        // Loads the first page at once, then lets a pull-down reload from page 1.
        mPageIndex = 1;
        setListChantData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) return;
                mPageIndex = 1;
                setListChantData();
            }
        });
    }
    /**
     * Loads the current page. Page 1 clears both lists and the selection, replaces the shown list
     * with the service result, and enables load-more and the header only if rows came back. Later
     * pages are appended; an empty page ends load-more, and a page shorter than 100 also adds an
     * end footer.
     */
    private void setListChantData(){
        List<PrajnaBook> items = null;
        if (mPageIndex==1){
            easyRefreshLayout.setRefreshing(true);
            // Removes the end footer that an earlier short page added, since addFooterView would
            // otherwise stack a second one.
            mAdapter.removeAllFooterView();
            if (mCheckBuddhaChants==null)
                mCheckBuddhaChants = new ArrayList<>();
            mCheckBuddhaChants.clear();
            if (mBuddhaChants==null)
                mBuddhaChants = new ArrayList<>();
            mBuddhaChants.clear();
            int offset = (mPageIndex - 1) * mPageSize;
            items = mPrajnaBookService.getDownCompleteListPaged(offset, mPageSize);
            // From here the field and the adapter share the service's list; it may be null when
            // nothing is returned, which setEventBus tolerates.
            mBuddhaChants = items;
            if (items != null && items.size() > 0) {
                mAdapter.setEnableLoadMore(true);
                topMenuLayout.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mBuddhaChants);
            } else {
                // No rows: load-more is ended and disabled and the header menu is hidden.
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                recyclerView.removeAllViewsInLayout();
                topMenuLayout.setVisibility(View.GONE);
            }
            // Publishes the new count and, for a non-empty list, hands it to the adapter again.
            setEventBus();
            easyRefreshLayout.setRefreshing(false);
        }else {
            int offset = (mPageIndex - 1) * mPageSize;
            items = mPrajnaBookService.getDownCompleteListPaged(offset, mPageSize);
            // An empty later page means the previous page was exactly full, so load-more ends
            // without a footer.
            if (items == null || items.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
            }else {
                // Example: with 250 books, page 2 (offset 100) returns 100 rows and load-more
                // stays on, while page 3 (offset 200) returns 50, so load-more ends and the footer
                // is added.
                if (items.size()<mPageSize){
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View endView = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                    mAdapter.addFooterView(endView);
                }
                // Appended to the shared list, so notifyDataSetChanged shows the new rows.
                mBuddhaChants.addAll(items);
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
                setEventBus();
            }
        }

    }
    /**
     * The meaning of each header button depends on isManage. The first enters manage mode or
     * toggles select-all, the second leaves manage mode or toggles sort order, and the third
     * confirms before bulk-deleting the ticked books.
     */
    @OnClick({R.id.fg_download_layout_3_all, R.id.fg_download_layout_3_cancel, R.id.fg_download_layout_3_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fg_download_layout_3_all:
                // In manage mode the tap sets every row's isOpen flag and makes the selection all
                // rows or none. Example: with isAll false and 3 rows, all three flags are set, all
                // three are copied into the selection, the label becomes 全不选 and isAll becomes
                // true.
                if (isManage){
                    this.fgDownloadLayout3All.setText(!isAll ?"全不选":"全选");
                    int size = mBuddhaChants.size();
                    for (int i = 0; i < size; i++) {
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
                }else {
                    // The first tap only enters manage mode; the rebind makes checkboxes visible
                    // through isManage in convert.
                    isManage = true;
                    fgDownloadLayout3Delete.setVisibility(View.VISIBLE);
                    fgDownloadLayout3All.setText(isAll ? "全不选" : "全选");
                    fgDownloadLayout3Cancel.setText("取消");
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_cancel:
                if (isManage){
                    // Leaving manage mode hides checkboxes and restores the labels but keeps the
                    // ticked flags and the selection.
                    isManage = false;
                    fgDownloadLayout3Delete.setVisibility(View.GONE);
                    fgDownloadLayout3All.setText("管理");
                    fgDownloadLayout3Cancel.setText(isSort ? "正序" : "倒序");
                    mAdapter.notifyDataSetChanged();
                }else {
                    // Sorting works in place on mBuddhaChants, which the adapter also holds, so
                    // notifyDataSetChanged is enough to redraw.
                    if (isSort) {
                        isSort = false;
                        fgDownloadLayout3Cancel.setText("倒序");
                        Collections.sort(mBuddhaChants, new Comparator<PrajnaBook>() {
                            @Override
                            public int compare(PrajnaBook o1, PrajnaBook o2) {
                                // Long.compare orders by smallest update time first without the
                                // overflow risk of subtracting the two values.
                                return Long.compare(o1.getUpdateTime(), o2.getUpdateTime());
                            }
                        });
                    } else {
                        isSort = true;
                        fgDownloadLayout3Cancel.setText("正序");
                        // This branch only reverses the current order, whatever it is.
                        Collections.reverse(mBuddhaChants);
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.fg_download_layout_3_delete:
                final MsgDialog msgDialog = new MsgDialog(mContext,mContext.getResources().getString(R.string.makesure_del_down_entity));
                msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                msgDialog.show();
                msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object o) {
                        // Bulk deletion runs only after the confirm button is pressed.
                        deleteDownInfo();
                    }
                });
                break;
        }
    }
    /**
     * Deletes the ticked books on a background task. An earlier task that has not been cancelled
     * is cancelled first. The selection is copied so the loop does not iterate the live list that
     * the main thread edits, and the lists are updated in onPostExecute.
     */
    private void deleteDownInfo(){
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        final List<PrajnaBook> checkedChants = new ArrayList<>(mCheckBuddhaChants);
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Runs off the main thread. Each ticked book is marked not downloaded and
                // persisted and its file and downloader record are removed. It is dropped from
                // the displayed list on the main thread afterwards.
                for (PrajnaBook chant : checkedChants) {
                    chant.setIsDownCompeleted(false);
                    mPrajnaBookService.insertObj(chant);
                    String fileAbsolutelyName = FileHelper.
                            getFileAbsolutelyName(mContext, 5, chant.getBookFile());
                    File downFile = new File(fileAbsolutelyName);
                    if (downFile.exists() && downFile.length() > 0) {
                        downFile.delete();
                    }
                    FileDownloader.delete(EXStringHelper.getAttachServeUrl(mContext,chant.getBookFile()), false, null);
                }
                return 0;
            }
            @Override
            public void onPostExecute(Integer errCode) {
                // Skips the UI updates when mDestroy is set, since the views may already be
                // unbound.
                if (mDestroy) return;
                if (mBuddhaChants != null) {
                    // removeAll matches by equals, dropping each deleted book from the shown list.
                    mBuddhaChants.removeAll(checkedChants);
                }
                mAdapter.setNewData(mBuddhaChants);
                mCheckBuddhaChants.clear();
                setCheckInfo();
                setEventBus();
            }
        });
        mAsyncTaskTools.execute();
    }
    /**
     * Shows the selection size in the delete button text; a null or empty selection shows 0.
     */
    private void setCheckInfo(){
        fgDownloadLayout3Delete.setText(String.format(mContext.getString(R.string.format_cache_count_1),
                mCheckBuddhaChants!=null && mCheckBuddhaChants.size()>=1?mCheckBuddhaChants.size():0));
    }
    /**
     * A non-empty list is handed to the adapter again and the header is shown. A null or empty
     * list clears the rows, hides the header and delete button, and resets manage, select-all and
     * sort state along with their labels. In both cases it posts the download-detail code with
     * this fragment's position and the book count, which is 0 when the list is null.
     */
    private void setEventBus(){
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
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownloadDetail(), mFragmentPos, mBuddhaChants != null ? mBuddhaChants.size() : 0));
    }
    /**
     * Reacts only to the back-from-download code for the book file type. Message 1 first removes
     * the downloader entries for every shown book's URL in one call, and any matching event then
     * reloads from page 1.
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        if (event.getCode() == GlobalConfig.getCodeBackFromDownload()
                && event.getType() == EnumType.CommonFileType.Book.getType()) {
            if (event.getMessage() == 1) {
                if (mBuddhaChants != null && mBuddhaChants.size() > 0) {
                    List<String> ids = new ArrayList<>();
                    for (PrajnaBook chant : mBuddhaChants) {
                        ids.add(EXStringHelper.getAttachServeUrl(mContext, chant.getBookFile()));
                    }
                    FileDownloader.delete(ids, false, null);
                }
            }
            mPageIndex = 1;
            setListChantData();
        }
    }
    @Override
    public void onDestroyView() {
        // Clears the image cache and cancels the bulk delete before unbind releases the views.
        if (loaderWrapper!=null){
            loaderWrapper.clearMemoryCache(mContext);
        }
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

    /**
     * Binds one book row: title, description (empty when blank), a date, the list count and the
     * cover image. It registers the delete icon for the child-click listener and shows a checkbox
     * whose state is the book's isOpen flag.
     */
    class DownloadFragmentAdapter extends BaseQuickAdapter<PrajnaBook, BaseViewHolder> {
        public DownloadFragmentAdapter(List<PrajnaBook> data) {
            super(R.layout.item_fg_download_book, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, final PrajnaBook entity) {
            holder.setText(R.id.item_fg_download_title, entity.getName());
            holder.setText(R.id.item_fg_download_des,TextUtils.isEmpty( entity.getBookDes())?"":entity.getBookDes());
            // Uses the create time when the book has no publish time.
            long spTimeStr = entity.getPublishTime() == null ? entity.getCreateTime() : entity.getPublishTime();
            holder.setText(R.id.item_fg_download_time, EXDateHelper.getTimeToStrFromLong(spTimeStr, 18));
            holder.setText(R.id.item_fg_download_count,String.format(mContext.getString(R.string.format_count_3),entity.getBookListCount()));
            ImageView image = (ImageView) holder.getView(R.id.item_fg_download_title_img);
            String bookIcon = EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(entity.getPic()) ? entity.getPic() : "" );
            loaderWrapper.displayImage(mContext, bookIcon,image, displayOption);
            // Routes taps on the delete icon to onItemChildClick in init.
            holder.addOnClickListener(R.id.item_fg_download_delete);
            final CheckBox checkBox = (CheckBox) holder.getView(R.id.item_fg_download_check_box);
            checkBox.setVisibility(isManage ? View.VISIBLE : View.GONE);
            checkBox.setChecked(entity.getIsOpen());
            // Each rebind replaces the listener, so it acts on this row's current entity. A tap
            // moves the book into or out of the selection and flips isOpen, keeping the two in
            // step.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (entity.getIsOpen()){
                        mCheckBuddhaChants.remove(entity);
                    }else {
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
