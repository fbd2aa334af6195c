/*
 * Shows the chants of one album, grouped under numbered album headers, in an expandable list that
 * loads from local storage and refreshes from the network. init requires a nonzero "server_id",
 * and then initListView, initListener and loadNetData follow the same order as CxkFragment2:
 * stored rows first, then a download. setListChantData rebuilds the whole tree in one pass rather
 * than by pages. mAlbumList is both the list the adapter was built with and the list it displays,
 * so clearing and refilling it changes the rows directly. A music-refresh event redraws the rows.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.Level0Item;
import com.renviza.hdzg.model.Level1Item;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.cxk.adapter.CxkDetailAdapter3;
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

public class CxkFragment3 extends MyBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;

    /**
     * Sort flag passed to the album query only; the chants inside each album are fetched without
     * it.
     */
    private boolean mSortKey = true;

    private CxkDetailAdapter3 mAdapter;
    /**
     * The adapter's own data list, refilled in place, so clearing it also clears the rows.
     */
    private List<MultiItemEntity> mAlbumList;
    private int mAlbumID = 0;
    /**
     * Fixed at 3 and passed both to the download and to the album query.
     */
    private int mAlbumType = 3;
    private final int mPageSize = 20;
    /**
     * Set to 1 before every rebuild; setListChantData does nothing for any other value.
     */
    private int mPageIndex = 1;

    private AsyncTaskTools mAsyncTaskTools;

    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;

    /**
     * Flat list of every chant currently shown, used only for the count event.
     */
    List<BuddhaChant> mBuddhaChants;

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
        init();
    }

    private void init() {
        Bundle arguments = getArguments();
        if ((arguments != null) && (arguments.containsKey("server_id"))) {
            mAlbumID = arguments.getInt("server_id");
        }
        // Without an album id, the services and list are never created and mAdapter stays null.
        if (mAlbumID == 0) {
            easyRefreshLayout.setEnabled(false);
            commonBtnSort.setVisibility(View.INVISIBLE);
            return;
        }
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mAlbumList = new ArrayList<>();
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        mAdapter = new CxkDetailAdapter3(mAlbumList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mDestroy) {
                    return;
                }
                // Raises the page past 1, which setListChantData ignores; load-more is also
                // disabled after each build.
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);

        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    private void initListener() {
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
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        // Stored rows are shown before the network check, so the list fills even offline.
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext,false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // A repeat refresh cancels the earlier download before starting another.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                return mBuddhaChantService.downBuddhaChantList(mAlbumID, mAlbumType,null);
            }

            @Override
            public void onPostExecute(Integer count) {
                if (mDestroy) {
                    return;
                }
                // Rebuilds only when the download reports added rows; the spinner stops either
                // way.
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
        if (mPageIndex == 1) {
            mAdapter.removeAllFooterView();
            mAdapter.setEnableLoadMore(true);
            if (mBuddhaChants == null) {
                mBuddhaChants = new ArrayList<>();
            }
            mBuddhaChants.clear();
            // Both lists are emptied first, so a rebuild after sorting or a download starts from
            // nothing.
            mAlbumList.clear();
            List<BuddhaChantAlbum> buddhaChantAlbums = mBuddhaChantAlbumService.getCxkEntityListPaged(mAlbumType,
                    mAlbumID, mSortKey);
            if (buddhaChantAlbums != null && buddhaChantAlbums.size() > 0) {
                // Header numbers start at 1 and follow the album order the query returns.
                int i = 0;
                for (BuddhaChantAlbum album : buddhaChantAlbums) {
                    i = i + 1;
                    Level0Item level0Item = new Level0Item(album, i);
                    List<BuddhaChant> buddhaChants = mBuddhaChantService.getCxkEntityListPaged(album.getId());
                    if (buddhaChants != null && buddhaChants.size() > 0) {
                        for (BuddhaChant chant : buddhaChants) {
                            level0Item.addSubItem(new Level1Item(chant));
                        }
                        mBuddhaChants.addAll(buddhaChants);
                    }
                    // An album with no chants is still added, as a header with no children.
                    mAlbumList.add(level0Item);
                }
            }
            // After expandAll, each header is followed by its chants: albums with 3 and 0 chants
            // give a header, 3 chant rows and a second header, and the count event reports 3.
            mAdapter.setNewData(mAlbumList);
            mAdapter.expandAll();
            setEventBus();
            //加载到最后一页
            mAdapter.loadMoreEnd(true);
            // Everything is already loaded, so each build ends, disables and completes load-more
            // and adds the end footer.
            mAdapter.setEnableLoadMore(false);
            mAdapter.loadMoreComplete();
            mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
        }
    }

    private void setEventBus() {
        // The second argument, 2, differs from CxkFragment2's 1; the count falls back to 0 if no
        // list was built.
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCxkDetail(), 2,
                mBuddhaChants == null ? 0 : mBuddhaChants.size()));
    }

    @OnClick({R.id.common_btn_sort})
    public void onViewClicked() {
        // Re-sorting rebuilds from the store only, without a download.
        mSortKey = !mSortKey;
        commonBtnSort.setText(mSortKey ? mContext.getString(R.string.hdfy_sort_type_2) :
                mContext.getString(R.string.hdfy_sort_type_1));
        mPageIndex = 1;
        setListChantData();
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Reacts only to the music-refresh code, and only while MusicService has a chant set.
        if (event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic()) {
            // the list is never built when no album id was given
            if (MusicService.mBuddhaChant != null && mAdapter != null) {
                // No redraw happens while load-more or pull-to-refresh is running.
                if (!mAdapter.isLoading() && !easyRefreshLayout.isRefreshing()) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels any download before the views are released.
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
