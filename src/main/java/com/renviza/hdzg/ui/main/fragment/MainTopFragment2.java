/*
 * Shows a pull-to-refresh list of chant albums of type 1 below a header with an image banner and
 * two buttons, and opens album screens when a row or a button is tapped. Setup runs once: onStart
 * passes it to setLazyLoad, which calls init only when the fragment is first started and visible,
 * and init builds the service, list, refresh listener and header. Each load first shows the albums
 * the service already holds locally. When the network is up, it then downloads in a background
 * task and reloads the list if the download returns more than zero. Incoming MessageEvents trigger
 * a local reload or a banner rebuild, and the banner turns only while the fragment is resumed.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.ui.album.AlbumCustomActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.album.AlbumMenuActivity;
import com.renviza.hdzg.ui.main.adapter.AlbumListAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment2 extends MyBaseFragment {
    private final int mPageSize = 30;
    private int mPageIndex = 1;
    /**
     * Passed as the album type to both service calls, the banner and the menu and custom screens;
     * nothing here changes it from 1.
     */
    private int mAlbumType = 1;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * The list instance last given to the adapter; the row click handler indexes into it, so it
     * must be swapped together with the adapter data, as setListChantData does.
     */
    private List<BuddhaChantAlbum> mAlbumList;
    private AlbumListAdapter adapter;
    /**
     * Holds the latest background download so that a new load or onDestroyView can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;
    /**
     * Created only in addHeadView, so it stays null until lazy setup has run; onResume and onPause
     * check for that.
     */
    private ConvenientBanner fgConvenientBanner;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    Unbinder unbinder;

    public MainTopFragment2() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mContext is null only until this block sets it, so later starts skip the lazy-load
        // attempt.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Both flags must hold. Clearing isFirst afterwards keeps init from running twice, which
        // would add a second divider, header and first load.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        // The service must exist before initListView, because the first load reads from it.
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        if (mAlbumList == null) {
            mAlbumList = new ArrayList<>();
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);   //item大小固定时
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_3));//添加分割线
        // The adapter is created before initListener and addHeadView because both the first load
        // and the header go through it.
        adapter = new AlbumListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of mAlbumList; e.g. with 3 albums, position 3
                // returns without opening anything.
                if (position > mAlbumList.size() - 1) return;
                BuddhaChantAlbum entity = mAlbumList.get(position);
                if (entity != null) {
                    AlbumDetailActivity.open(mContext, entity);
                }
            }
        });

        initListener();
        addHeadView();
    }

    private void addHeadView() {
        // The RecyclerView's parent supplies layout params only (attach is false); the adapter
        // places the view above the rows.
        View mHeadView = getLayoutInflater().inflate(R.layout.head_top_hdfy, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = mHeadView.findViewById(R.id.fg_convenientBanner);
        TextView mMenuTextView = mHeadView.findViewById(R.id.fg_main_top_menu);
        ImageView mCategoryImageView = mHeadView.findViewById(R.id.fg_main_top_category);
        // Builds the banner for this album type; receiveEvent calls the same thing again to
        // rebuild it.
        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        //点击menu事件
        mMenuTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumMenuActivity.open(mContext, mAlbumType);
            }
        });
        //点击category事件
        mCategoryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              AlbumCustomActivity.open(mContext, mAlbumType);
            }
        });
        adapter.addHeaderView(mHeadView);
    }

    private void initListener() {
        // Resets the page counter and starts the first load at once; later loads come from
        // pull-to-refresh.
        mPageIndex = 1;
        loadNetData();

        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Once mDestroy is set, the pull gesture starts no load.
                if (mDestroy) return;
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        // The spinner shows and the list is filled from local data first, so stored albums appear
        // even offline; with no network the spinner stops and no download starts.
        easyRefreshLayout.setRefreshing(true);
        setListChantData();

        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // Keeps one download at a time: an earlier task that is not yet cancelled is cancelled
        // before the new one replaces it.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                return mBuddhaChantAlbumService.downEntityList(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer returnCode) {
                // When mDestroy is set nothing is updated, not even the spinner. A return code of
                // 0 or less keeps the locally shown list but still stops the spinner.
                if (mDestroy) return;
                if (returnCode > 0) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // Child views are cleared in place before the new data is set, and mAlbumList is swapped
        // to the fetched list so that clicks index the same data the adapter shows.
        recyclerView.removeAllViewsInLayout();
        mAlbumList = mBuddhaChantAlbumService.getEntityListPaged(mAlbumType);
        adapter.setNewData(mAlbumList);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until lazy setup has built the header, e.g. when resumed before the fragment was
        // ever visible.
        if (fgConvenientBanner != null) {
            fgConvenientBanner.startTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fgConvenientBanner != null) {
            fgConvenientBanner.stopTurning();
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Coming back from the custom-album screen reloads from local data only, with no download;
        // coming back from the banner rebuilds the banner.
        if (event.getCode() == GlobalConfig.getCodeBackFromAlbumCustom()) {
            mPageIndex = 1;
            setListChantData();
        } else if (event.getCode() == GlobalConfig.getCodeBackFromBanner()){
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        }
    }

    @Override
    public void onDestroyView() {
        // The pending download is cancelled first. unbind then clears recyclerView and
        // easyRefreshLayout, and a second unbind would throw IllegalStateException.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
