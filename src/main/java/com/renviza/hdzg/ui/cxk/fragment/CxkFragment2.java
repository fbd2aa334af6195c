/*
 * Lists one book's entries from local storage in a pull-to-refresh view with load-more paging, and
 * refreshes the store from the network. Control runs from onActivityCreated to init, initListView,
 * initListener and then loadNetData, which shows the stored rows at once and then starts a
 * background download. setListChantData is the one method that reads rows: refresh, the sort
 * button and load-more each set mPageIndex first, and it acts on that value. mAlbumList is kept in
 * the same order as the adapter's rows, so the click handlers can map a position to an entity.
 */
package com.renviza.hdzg.ui.cxk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.PrajnaBookListService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.cxk.adapter.CxkDetailAdapter2;
import com.renviza.hdzg.ui.dialog.MoreBookDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.CustomLoadMoreView;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the entries of one book, read in pages of mPageSize from mPrajnaBookListService. A
 * background download reloads the list from page 1 when it reports new rows.
 */
public class CxkFragment2 extends MyBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;

    /**
     * Sort flag passed to every paged query; the sort button flips it and picks its label from it.
     */
    private boolean mSortKey = true;
    private CxkDetailAdapter2 mAdapter;
    /**
     * Entities in the order the adapter shows them; it is rebuilt on page 1, extended on later
     * pages, and indexed by adapter position in the click listeners.
     */
    private List<PrajnaBookList> mAlbumList;
    /**
     * Holds the "server_id" argument at first; init then replaces it with the stored book's own
     * id, which all later queries, counts and downloads use.
     */
    private int mAlbumID = 0;
    private final int mPageSize = 20;
    /**
     * 1-based page number; page n reads from offset (n - 1) * mPageSize, so page 3 starts at row
     * 40.
     */
    private int mPageIndex = 1;

    /**
     * The latest download task, kept so a new refresh or onDestroyView can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;

    private PrajnaBookListService mPrajnaBookListService;
    private PrajnaBookService mPrajnaBookService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout_sort, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init touches the bound views, so it must run after onCreateView has bound them.
        init();
    }

    private void init() {
        Bundle arguments = getArguments();
        if ((arguments != null) && (arguments.containsKey("server_id"))) {
            mAlbumID = arguments.getInt("server_id");
        }
        mPrajnaBookListService = new PrajnaBookListService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);
        // Looks the book up by the argument value; from here on the result's id, not the argument,
        // keys everything.
        PrajnaBook prajnaBook = mPrajnaBookService.getPrajnaBookHelper().getEntityByPoint(mAlbumID);
        // With no argument or no stored book, refresh and sorting are switched off and mAdapter
        // stays null, so no list or download is ever started.
        if (mAlbumID == 0 || prajnaBook == null) {
            easyRefreshLayout.setEnabled(false);
            commonBtnSort.setVisibility(View.INVISIBLE);
            return;
        }
        mAlbumID = prajnaBook.getId();
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        mAdapter = new CxkDetailAdapter2();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match mAlbumList because both lists receive the same rows in the same
                // order.
                PrajnaBookList entity = mAlbumList.get(position);
                if (entity == null) {
                    return;
                }
                ReadBookActivity.open(mContext,entity.getBookId(),entity.getId(),entity.getListName());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PrajnaBookList entity = mAlbumList.get(position);
                // Only the row's more button opens the dialog; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.item_fg_more) {
                    MoreBookDialog dialog = new MoreBookDialog(mContext, entity);
                    dialog.show();
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mDestroy comes from the base fragment; the same check guards each callback here
                // that can fire after the view is gone.
                if (mDestroy) {
                    return;
                }
                // Advances the page before reading it; going from page 1 to page 2 reads rows 20
                // to 39.
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    private void initListener() {
        // Starts from page 1 and loads at once, before the refresh listener is attached.
        mPageIndex = 1;
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) {
                    return;
                }
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        // Keeps load-more from firing while page 1 is rebuilt; setListChantData turns it back on.
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        // Stored rows are shown before the network check, so the list fills even offline.
        setListChantData();
        // Offline, the download is skipped and the spinner is stopped right away.
        if (!NetWorkHelper.isNetworkAvailable(mContext,false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // A repeat refresh cancels the earlier task before starting a new one.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Runs off the main thread; the returned count tells onPostExecute whether to
                // rebuild.
                return mPrajnaBookListService.downPrajnaBookListList(mAlbumID, null);
            }

            @Override
            public void onPostExecute(Integer count) {
                if (mDestroy) {
                    return;
                }
                // A count of 0 keeps the list already shown; a positive count reloads page 1 so
                // the new rows appear in sort order.
                if (count > 0) {
                    mPageIndex = 1;
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // Page 1 resets everything: footers are removed, load-more is turned on and mAlbumList is
        // emptied before the query.
        if (mPageIndex == 1) {
            mAdapter.removeAllFooterView();
            mAdapter.setEnableLoadMore(true);
            if (mAlbumList == null) {
                mAlbumList = new ArrayList<>();
            }
            mAlbumList.clear();
            // For page 1 the offset is (1 - 1) * 20 = 0 and the limit is 20.
            List<PrajnaBookList> itemList = mPrajnaBookListService.getEntityListPaged(mAlbumID, (mPageIndex - 1) *
                    mPageSize, mPageSize, mSortKey);
            if (itemList == null) {
                return;
            }
            // Fewer rows than a page means nothing follows: with 13 rows, load-more is ended and
            // disabled and the end footer is added.
            if (itemList.size() < mPageSize) {
                //加载到最后一页
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
            } else {
                //不是最后一页
                mAdapter.setEnableLoadMore(true);
            }
            mAlbumList.addAll(itemList);
            // The adapter takes itemList itself as its data, and later pages extend that list
            // through getData().
            mAdapter.setNewData(itemList);
            setEventBus();
        } else {
            // Later pages read from (mPageIndex - 1) * 20, so page 2 starts at offset 20.
            List<PrajnaBookList> itemList = mPrajnaBookListService.getEntityListPaged(mAlbumID, (mPageIndex - 1) *
                    mPageSize, mPageSize, mSortKey);
            // An empty or null page means the previous page was exactly full, so load-more ends
            // without adding rows.
            if (itemList == null || itemList.size() < 1) {
                //加载到最后一页
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
            } else {
                // A short page is the last one: it is still appended, and then load-more stops and
                // the footer is added.
                if (itemList.size() < mPageSize) {
                    //加载到最后一页
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
                }
                mAlbumList.addAll(itemList);
                // Appends to the adapter's own list and redraws, keeping the adapter's rows and
                // mAlbumList aligned.
                mAdapter.getData().addAll(itemList);
                mAdapter.notifyDataSetChanged();
                // Clears the load-more spinner so the next scroll to the end can request another
                // page.
                mAdapter.loadMoreComplete();
            }
        }
    }

    private void setEventBus() {
        // Reports the total number of stored entries for this book, not the rows shown so far; the
        // second argument is 1 here, while CxkFragment3 sends 2.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCxkDetail(), 1,
                mPrajnaBookListService.getPrajnaBookListHelper().getEntityCountByBookId(mAlbumID)));
    }

    @OnClick({R.id.common_btn_sort})
    public void onViewClicked() {
        // Re-sorting reloads page 1 from the store only; no download is started.
        mSortKey = !mSortKey;
        commonBtnSort.setText(mSortKey ? mContext.getString(R.string.hdfy_sort_type_2) :
                mContext.getString(R.string.hdfy_sort_type_1));
        mPageIndex = 1;
        setListChantData();
    }

    @Override
    public void onDestroyView() {
        // The task is cancelled before the views are released, so its result is not applied to
        // unbound views.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
