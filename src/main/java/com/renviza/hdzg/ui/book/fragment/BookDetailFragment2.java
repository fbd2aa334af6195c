/*
 * Lists the chants of one book list as a paged, sortable, pull-to-refresh list. init reads the
 * list id and, only when it is non-zero, sets up the RecyclerView, adapter and listeners. Loading
 * first shows stored rows, then, when the network is up, downloads the list in the background and
 * rereads page one if the download returns a positive value. setListChantData is the single place
 * that reads pages from BuddhaChantService and keeps mAlbumList and the adapter's data in step,
 * because the click handlers look items up in mAlbumList by position. mPageIndex is shared by
 * load-more, refresh, sort and the download callback.
 */
package com.renviza.hdzg.ui.book.fragment;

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
import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.adapter.AlbumDetailAdapter;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.OpenHelper;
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
 * 书籍详情
 */
public class BookDetailFragment2 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;
    Unbinder unbinder;

    /**
     * true and false select the two orders passed to getSortEntityListPaged; the sort button flips
     * it.
     */
    private boolean mSortKey = true; //排序
    private int mAlbumID = 0; //BookList ID
    /**
     * Fixed type value passed to downBuddhaChantList together with the list id.
     */
    private int mAlbumType = 6; //Book
    private BuddhaChantService mBuddhaChantService;
    private AsyncTaskTools mAsyncTaskTools;

    private final int mPageSize = 20; // 每页数据
    /**
     * One-based. A page starts at offset (mPageIndex - 1) * mPageSize, so page 3 starts at row 40.
     */
    private int mPageIndex = 1;  // 第几页
    private AlbumDetailAdapter mAdapter;
    /**
     * Mirror of the rows shown by the adapter, filled only by setListChantData; the click handlers
     * index into it by adapter position.
     */
    private List<BuddhaChant> mAlbumList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.fg_general_layout_sort, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, convertView);
        return convertView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("type")) {
                mAlbumID = arguments.getInt("type");
            }
        }

        // With no list id the list is never set up and mAdapter stays null, which receiveEvent
        // checks for.
        if (mAlbumID == 0) {
            //没有数据
            commonBtnSort.setVisibility(View.INVISIBLE);
            return;
        }

        mBuddhaChantService = new BuddhaChantService(mContext);
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        mAdapter = new AlbumDetailAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuddhaChant item = mAlbumList.get(position);
                OpenHelper.openItemFile(mContext, item);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuddhaChant entity = mAlbumList.get(position);
                // Other child view ids fall through with no action.
                switch (view.getId()) {
                    case R.id.item_fg_more:
                        MoreChantDialog dialog = new MoreChantDialog(mContext, entity.getId(), entity.getChantName());
                        dialog.show();
                        break;
                    case R.id.item_fg_video:
                        VideoPlayActivity.open(mContext, entity.getId(), "");
                        break;
                }
            }
        });

        //load more
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Returns early once mDestroy is set; otherwise it moves to the next page and
                // reads it from storage only, without a download.
                if (mDestroy) return;
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        initListener();
    }

    private void initListener() {
        // Page one must be selected before loadNetData, because its first step reads whatever page
        // mPageIndex holds.
        mPageIndex = 1;
        loadNetData();// 开始加载数据

        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) return;
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    /**
     * Shows stored rows at once, then refreshes them from the network. Load-more is switched off
     * here; the page-one read inside setListChantData turns it back on.
     */
    private void loadNetData() {
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        setListChantData();

        // Offline, only the stored rows are shown and the spinner stops.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        //异步获取数据
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Runs in the background; the Integer result decides in onPostExecute whether the
                // list is reread.
                return mBuddhaChantService.downBuddhaChantList(mAlbumID, mAlbumType, null);
            }

            @Override
            public void onPostExecute(Integer readID) {
                if (mDestroy) return;

                //获取数据成功
                if (readID > 0) {
                    mPageIndex = 1;
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * 获取数据列表
     */
    private void setListChantData() {
        // Page one replaces everything and sends the count event; later pages append. With 45
        // stored rows, pages 1 and 2 read 20 each and page 3 reads 5, which is fewer than 20, so
        // loading ends and the footer is added. With exactly 40 rows, page 3 reads none and
        // loading ends without a footer.
        List<BuddhaChant> entityList;
        if (mPageIndex == 1) {
            //remove all footer
            mAdapter.removeAllFooterView();
            mAdapter.setEnableLoadMore(true);

            if (mAlbumList == null) {
                mAlbumList = new ArrayList<>();
            }
            mAlbumList.clear();
            entityList = mBuddhaChantService.getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * mPageSize, mPageSize, mSortKey);
            // On null, both mAlbumList and the adapter are emptied, and no event is sent.
            if (entityList == null) {
                mAdapter.setNewData(new ArrayList<BuddhaChant>());
                return;
            }
            if (entityList.size() < mPageSize) {
                //the end
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
            } else {
                mAdapter.setEnableLoadMore(true);
            }
            // The adapter takes entityList as its data while mAlbumList is a separate list, so
            // later pages are added to both.
            mAlbumList.addAll(entityList);
            mAdapter.setNewData(entityList);
            setEventBus();
            return;
        }
        entityList = mBuddhaChantService.getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * mPageSize, mPageSize, mSortKey);
        // A null or empty later page ends loading without a footer, and mPageIndex keeps its
        // incremented value.
        if (entityList == null || entityList.size() < 1) {
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            return;
        }

        if (entityList.size() < mPageSize) {
            //the end
            mAdapter.loadMoreEnd(true);
            mAdapter.setEnableLoadMore(false);
            mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
        }

        mAlbumList.addAll(entityList);
        // Rows are added to the adapter's own list directly, so notifyDataSetChanged is needed to
        // redraw, and loadMoreComplete lets the adapter request the next page.
        mAdapter.getData().addAll(entityList);
        mAdapter.notifyDataSetChanged();
        mAdapter.loadMoreComplete();
    }

    //返回上一界面
    private void setEventBus() {
        // Sends the total stored chant count for this list, not only the rows loaded so far,
        // tagged with the back-from-book-detail code.
        int size = mBuddhaChantService.getBuddhaChantDaoHelper().getEntityCountBySpecialId(mAlbumID);
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromBookDetail(), 1, size));
    }

    @OnClick(R.id.common_btn_sort)
    public void onViewClicked() {
        // Flipping the order rereads page one from storage only; no download is started.
        mSortKey = !mSortKey;
        commonBtnSort.setText(mSortKey ? mContext.getString(R.string.hdfy_sort_type_2) : mContext.getString(R.string.hdfy_sort_type_1));
        mPageIndex = 1;
        setListChantData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Redraws all rows on the music refresh event. This is skipped when no adapter exists,
        // nothing is playing, or a load or refresh is in progress.
        if (event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic()) {
            if (mAdapter == null || MusicService.mBuddhaChant == null || mAdapter.isLoading() || easyRefreshLayout.isRefreshing())
                return;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // The download is cancelled before unbinding clears the view fields that its callback
        // uses.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
