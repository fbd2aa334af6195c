/*
 * Shows a grid feed for album type 7: a banner header above recommended files read from the local
 * store, refreshed from the network on swipe. The first time the fragment is started and visible,
 * init creates the services and the list, sets up a six-column grid with spans by type, adds the
 * banner header and loads. Each load shows the stored rows at once. When online, it then runs a
 * background task that downloads banners, albums and recommended files, and reloads the stored
 * rows if the download returns a positive count. mData is the one list shared by the span lookup,
 * the adapter and the click handler.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.main.adapter.MainTopAdapter1;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed (album 7): the main banner, then the recommended files of every section, each row
 * drawn by the provider of its type id (section titles, videos, courses, books, recent updates).
 * Row taps are handled by the providers; the recent-update rows' video and "more" buttons here.
 */
public class MainTopFragment1 extends MyBaseFragment {

    /**
     * Both views are looked up in onCreateView and used only after init, which runs later.
     */
    private RecyclerView recyclerView;
    private SwipeRefreshLayout easyRefreshLayout;

    /**
     * The album type selects which stored and downloaded rows, and which banner, belong to this
     * tab.
     */
    private final int mAlbumType = 7;
    /**
     * The only background load in flight. A new load cancels it, and onDestroyView cancels it too.
     */
    private AsyncTaskTools mAsyncTaskTools;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private UserInfoService mUserInfoService;
    private MainTopAdapter1 adapter;
    /**
     * The same list instance is handed to the adapter. It is refilled in place, never replaced.
     */
    private List<RecommendFile> mData;
    private ConvenientBanner fgConvenientBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        easyRefreshLayout = view.findViewById(R.id.easy_refresh_layout);
        return view;
    }

    @Override
    public void onStart() {
        // mContext is null only on the first start, so the lazy-load path is set up once.
        super.onStart();
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // init runs only on the first call that finds the fragment visible. isFirst then stays
        // false, so later visibility changes do not rebuild the list.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mUserInfoService = new UserInfoService(mContext);
        mData = new ArrayList<>();
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        // Six columns: videos take half a row, books and the square pictures a third, the rest a
        // whole row, as the providers size their images.
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the banner header; past the data come the footers.
                int index = position - 1;
                // Headers, footers and rows with id 0 take the full width. For example, position 3
                // gives index 2, and a type-5 row there spans 2 of 6, so three such rows share one
                // line.
                if (index < 0 || index >= mData.size() || mData.get(index).getId() == 0) {
                    return 6;
                }
                switch (mData.get(index).getTypeId()) {
                    case 2:
                    case 4:
                    case 101:
                        return 3;
                    case 5:
                    case 6:
                        return 2;
                    default:
                        return 6;
                }
            }
        });
        recyclerView.setLayoutManager(manager);
        // The adapter gets mData itself, so clearing and refilling mData changes what it shows.
        adapter = new MainTopAdapter1(mData);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is used as an index into mData, the data rows without the header.
                RecommendFile chant = mData.get(position);
                switch (view.getId()) {
                    case R.id.item_provider_more:
                        new MoreChantDialog(mContext, chant.getId(), chant.getName()).show();
                        break;
                    case R.id.item_provider_video:
                        VideoPlayActivity.open(mContext, chant.getId(), "");
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The header can be added only once the adapter exists. It sits at position 0, which the
        // span lookup skips with its minus 1.
        addHeadView();
        initListener();
    }

    private void addHeadView() {
        View header = getLayoutInflater().inflate(R.layout.head_top_page, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = header.findViewById(R.id.fg_convenientBanner);
        BannerUtil.initMainBanner(mContext, mAlbumType, fgConvenientBanner);
        adapter.addHeaderView(header);
    }

    private void initListener() {
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe after the fragment is destroyed does nothing.
                if (mDestroy) {
                    return;
                }
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        // Stored rows first, so the feed shows offline too.
        easyRefreshLayout.setRefreshing(true);
        setListData();
        // Offline, the spinner stops and the stored rows stay on screen. The false argument is
        // passed through to NetWorkHelper.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // Cancelling the earlier task means a slower older load cannot report after a newer one.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // New banners of every tab are announced to all of them with the banner event.
                mUserInfoService.downBannerList(-1);
                mBuddhaChantAlbumService.downEntityList(mAlbumType);
                // Its count decides whether onPostExecute reloads the list from the store.
                return mBuddhaChantService.downRecommendFile(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer result) {
                // The result is dropped if the fragment was destroyed while the task ran.
                if (mDestroy) {
                    return;
                }
                // A count of 0 or less keeps the rows already shown. The spinner stops either way.
                if (result > 0) {
                    setListData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListData() {
        // Clearing before the read means a null result from the store leaves an empty feed, not
        // stale rows.
        mData.clear();
        List<RecommendFile> list = mBuddhaChantService.getRecommendFileDaoHelper().getRecommendFileListByType(mAlbumType);
        if (list != null) {
            mData.addAll(list);
        }
        adapter.setNewData(mData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until the header exists, so it turns only after init and only between
        // resume and pause.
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
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Any tab's banner download can raise this event, and each open feed then rebuilds its own
        // banner from the stored data.
        if (event.getCode() == GlobalConfig.getCodeBackFromBanner() && fgConvenientBanner != null) {
            BannerUtil.initMainBanner(mContext, mAlbumType, fgConvenientBanner);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a running load from reaching views that are gone.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
    }
}
