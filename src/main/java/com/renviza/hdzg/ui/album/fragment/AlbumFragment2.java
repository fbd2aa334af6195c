/*
 * Lists the chants of one album in a paged, sortable list backed by local storage and refreshed
 * from the network. init reads the album id; initListView then sets up the adapter and handlers,
 * and initListener shows page one and starts a background download whose success reloads page one.
 * Pull-to-refresh, the sort button and load-more all go through setListChantData, where mPageIndex
 * decides between replacing and appending. mAlbumList mirrors the adapter's rows so click
 * positions can index it, and the fragment both sends and receives EventBus messages.
 */
package com.renviza.hdzg.ui.album.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.renviza.hdzg.ui.main.FMCCActivity;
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

public class AlbumFragment2 extends MyBaseFragment {
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;

    /**
     * Toggled by the sort button and passed unchanged to the paged query to choose its order.
     */
    private boolean mSortKey = true;
    private int mAlbumID = 0;
    private int mAlbumType = 1;
    /**
     * 1-based page number; page n reads 20 rows starting at offset (n - 1) * 20.
     */
    private int mPageIndex = 1;
    private AlbumDetailAdapter mAdapter;
    /**
     * Rows shown so far, kept alongside the adapter data so that click handlers can look items up
     * by position.
     */
    private List<BuddhaChant> mAlbumList;
    private BuddhaChantService mBuddhaChantService;
    private AsyncTaskTools mAsyncTaskTools;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View mView = inflater.inflate(R.layout.fg_general_layout_sort, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("server_id")) {
            mAlbumID = bundle.getInt("server_id");
        }
        // Without an album id, the sort button is hidden and nothing else is set up, so mAdapter
        // and the service stay null.
        if (mAlbumID == 0) {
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
                // File type 2 opens FMCCActivity by id; every other type goes to OpenHelper.
                BuddhaChant mBuddhaChant = mAlbumList.get(position);
                if (mBuddhaChant.getFileType() == 2) {
                    FMCCActivity.open(mContext, mBuddhaChant.getId());
                } else {
                    OpenHelper.openItemFile(mContext, mBuddhaChant);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuddhaChant mBuddhaChant = mAlbumList.get(position);
                switch (view.getId()) {
                    case R.id.item_fg_more:
                        MoreChantDialog dialog = new MoreChantDialog(mContext, mBuddhaChant.getId(), mBuddhaChant.getChantName());
                        dialog.show();
                        break;
                    case R.id.item_fg_video:
                        // The video screen is opened with an empty string as its third argument.
                        VideoPlayActivity.open(mContext, mBuddhaChant.getId(), "");
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mDestroy guards the callbacks that can fire after the view is gone.
                if (mDestroy) {
                    return;
                }
                // Example: after page 1, the next request reads page 2 at offset 20.
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        //自定义FooterView
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    private void initListener() {
        // Local data for page 1 is shown first, then the network refresh starts.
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
        // Load-more stays off during a refresh; setListChantData turns it back on when a full page
        // of 20 arrives.
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        // Cached rows appear right away, even when offline, before the spinner is stopped or the
        // download starts.
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // Only one download runs at a time: a pending task is cancelled before a new one starts.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Runs off the main thread; the returned count decides whether the list is
                // reloaded.
                return mBuddhaChantService.downBuddhaChantList(mAlbumID, mAlbumType, null);
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) {
                    return;
                }
                // A positive result reloads page 1 from storage; zero or less keeps the rows
                // already shown.
                if (result > 0) {
                    mPageIndex = 1;
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // Page 1 replaces everything: footers are removed, the mirror list is cleared and the
        // adapter gets a new list.
        if (mPageIndex == 1) {
            mAdapter.removeAllFooterView();
            if (mAlbumList == null) {
                mAlbumList = new ArrayList<>();
            }
            mAlbumList.clear();
            List<BuddhaChant> mTemList = mBuddhaChantService
                    .getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * 20, 20, mSortKey);
            if (mTemList == null) {
                return;
            }
            // A short first page means there is no more data, so load-more ends and the common
            // footer is added. Exactly 20 rows keeps load-more on, so an album of exactly 20
            // triggers one more, empty request.
            if (mTemList.size() < 20) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                View footView = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                mAdapter.addFooterView(footView);
            } else {
                mAdapter.setEnableLoadMore(true);
            }
            mAlbumList.addAll(mTemList);
            mAdapter.setNewData(mTemList);
            // The count event is sent only after a page-1 load.
            setEventBus();
        } else {
            List<BuddhaChant> mTemList = mBuddhaChantService
                    .getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * 20, 20, mSortKey);
            // An empty later page just ends load-more, without adding a footer.
            if (mTemList == null || mTemList.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                return;
            }
            if (mTemList.size() < 20) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                View footView = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                mAdapter.addFooterView(footView);
            }
            mAlbumList.addAll(mTemList);
            // New rows are appended to both the adapter's list and the mirror list, so positions
            // keep matching.
            mAdapter.getData().addAll(mTemList);
            mAdapter.notifyDataSetChanged();
            // Clears the loading state so the adapter can ask for the next page when the end is
            // reached again.
            mAdapter.loadMoreComplete();
        }
    }

    private void setEventBus() {
        // Carries the album-detail code, the value 1 and the total number of chants stored for
        // this album, not just the loaded rows.
        MessageEvent mMessageEvent = new MessageEvent(GlobalConfig.getCodeBackFromAlbumDetail()
                , 1
                , mBuddhaChantService.getBuddhaChantDaoHelper().getEntityCountBySpecialId(mAlbumID));
        EventBusUtil.sendEvent(mMessageEvent);
    }

    @OnClick(R.id.common_btn_sort)
    public void onViewClicked() {
        // Toggling the sort order restarts at page 1 from local storage, without a network call.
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
        if (event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic()) {
            // Rows are redrawn for a music refresh only while a track is set and neither load-more
            // nor pull-to-refresh is running; mAdapter is null when no album id was given.
            if (MusicService.mBuddhaChant != null
                    && mAdapter != null
                    && !mAdapter.isLoading()
                    && !easyRefreshLayout.isRefreshing()) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The download is cancelled before the bindings are cleared, and any result that still
        // arrives is dropped by the mDestroy check.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
