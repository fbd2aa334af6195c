/*
 * Shows a two-column grid of recommended files for album type mAlbumType, grouped under section
 * headers, below a banner and a menu link. Setup is lazy: onStart or setLazyLoad runs init once,
 * which builds the services, the adapter and the header view, and then starts the first load. Each
 * load first shows the rows already stored for the type. If the network is up, it then downloads
 * the album list and the recommend files in the background, and redraws when the download reports
 * more than zero results. mSectionData is the list the adapter shows and the click handlers index,
 * and the single mAsyncTaskTools field means a new load cancels one still running.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.album.AlbumMenuActivity;
import com.renviza.hdzg.ui.main.adapter.SectionChantAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment5 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;

    private SectionChantAdapter adapter;

    /**
     * Page number for loads. Every load in this class sets it to 1, and setListChantData rebuilds
     * the list only on page 1.
     */
    private int mPageIndex = 1;

    private BuddhaChantService mBuddhaChantService;
    private AsyncTaskTools mAsyncTaskTools;
    private List<SectionBuddhaChant> mSectionData;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private ConvenientBanner fgConvenientBanner;
    /**
     * Type value passed to every service and banner call, so the grid, the banner and the
     * downloads all read the same category.
     */
    private int mAlbumType = 2;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // mContext is null only before the first start, so the lazy setup is tried here once, and
        // later starts skip it.
        if (null == mContext) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Runs init only when both the first-time flag and visibility hold, then clears isFirst so
        // the adapter, header and listeners are not built twice.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mSectionData = new ArrayList<>();
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new SectionChantAdapter(R.layout.item_main_top_fg_hdwd, R.layout.item_section_head_more, mSectionData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mSectionData directly. A row holding a file opens playback for
                // that file's id, while a header row, or one without a file, opens the album
                // detail for its headerId.
                SectionBuddhaChant item = mSectionData.get(position);
                if (!item.isHeader && item.t != null) {
                    VideoPlayActivity.open(mContext, item.t.getId(), "");
                } else {
                    AlbumDetailActivity.open(mContext, item.headerId);
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBuddhaChant item = mSectionData.get(position);
                // Only the more view inside a row reacts; other child clicks do nothing.
                if (view.getId() == R.id.more) {
                    AlbumDetailActivity.open(mContext, item.headerId);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // The first load starts here, after the adapter is attached, so setNewData fills an
        // adapter that is already on screen.
        initListener();
        addHeadView();
    }

    private void addHeadView() {
        // The head view is inflated against the list's parent for its layout params but not
        // attached, because addHeaderView places it in the adapter.
        View headView = getLayoutInflater().inflate(R.layout.head_top_hdwd, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = headView.findViewById(R.id.fg_convenientBanner);
        TextView fg_main_top_menu = headView.findViewById(R.id.fg_main_top_menu);
        fg_main_top_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 2, the same value as mAlbumType.
                AlbumMenuActivity.open(mContext, 2);
            }
        });
        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        adapter.addHeaderView(headView);
    }

    private void initListener() {
        // Starts on page 1 so the first load rebuilds the list from scratch.
        mPageIndex = 1;
        loadNetData();

        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores pulls that arrive after the fragment is torn down.
                if (mDestroy) return;
                mPageIndex = 1;
                loadNetData();
            }
        });
    }


    private void loadNetData() {
        easyRefreshLayout.setRefreshing(true);
        // Shows the stored rows first, so the list is filled even when the network check below
        // fails.
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // Cancels a load still running, so only the newest task can redraw the list.
        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The album list is downloaded first, then the recommend files, and only the
                // second call's count decides the redraw.
                mBuddhaChantAlbumService.downEntityList(mAlbumType);
                return mBuddhaChantService.downRecommendFile(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer result) {
                // The view may be gone by the time the task ends, so nothing is touched after
                // destruction.
                if (mDestroy) return;
                // A count of zero keeps the rows already shown. The spinner is stopped in either
                // case.
                if (result > 0) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }


    /*刷新显示  包含头部数据*/
    private void setListChantData() {
        if (mPageIndex == 1) {
            mSectionData.clear();
            // Reads the stored recommend files for mAlbumType.
            List<RecommendFile> fileList = mBuddhaChantService.getRecommendFileDaoHelper().getRecommendFileListByType(mAlbumType);
            // A null or empty result leaves mSectionData cleared and returns before setNewData.
            if (null == fileList || fileList.size() < 1) return;
            // Example: ids 0, 15, 16, 0, 20 give header, item, item, header, item, so each header
            // row is followed by its section's files in stored order.
            for (RecommendFile file : fileList) {
                if (file.getId() != 0) {
                    mSectionData.add(new SectionBuddhaChant(file));
                } else {
                    // an entry with id 0 stands for a section header
                    mSectionData.add(new SectionBuddhaChant(true, file.getTypeId(), file.getTypeName(), true));
                }
            }
            adapter.setNewData(mSectionData);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only after init has run, hence the null check. It turns only while the
        // fragment is resumed.
        if (null != fgConvenientBanner)
            fgConvenientBanner.startTurning();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (null != fgConvenientBanner)
            fgConvenientBanner.stopTurning();
    }

    @Override
    protected void receiveEvent(MessageEvent messageEvent) {
        // Rebuilds the banner when the banner-return event arrives; any other code is ignored.
        if (messageEvent.getCode() == GlobalConfig.getCodeBackFromBanner()) {
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the running task before unbinding, which sets recyclerView and easyRefreshLayout
        // to null.
        if (null != mAsyncTaskTools)
            mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        unbinder.unbind();
    }
}
