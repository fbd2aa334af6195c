/*
 * Shows a pull-to-refresh list of recommended records for one album type, with a banner header, as
 * section header rows mixed with item rows. On the first start, onStart sets the context and calls
 * setLazyLoad, which runs init only once and only while the fragment is visible. init creates the
 * services and the row list, then initListView builds the adapter, starts the first load and adds
 * the banner header. loadNetData downloads in the background through AsyncTaskTools and then lets
 * setListChantData rebuild the rows from the local DAO; when offline it rebuilds from local data
 * at once. The banner turns only between resume and pause, and it is rebuilt when the
 * banner-return event arrives.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.renviza.hdzg.ui.main.FMCCActivity;
import com.renviza.hdzg.ui.main.adapter.SectionTextAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment9 extends MyBaseFragment {

    private AsyncTaskTools mAsyncTaskTools;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    /**
     * Reset to 1 before each load; setListChantData rebuilds rows only when it is 1, and no code
     * here sets any other value.
     */
    private int mPageIndex = 1;
    /**
     * The same type value keys the album download, the recommend download, the local query and the
     * banner.
     */
    private int mAlbumType = 256;
    private SectionTextAdapter adapter;
    /**
     * The same list instance is handed to the adapter and indexed by the click handler, so it is
     * cleared and refilled in place, never replaced.
     */
    private List<SectionBuddhaChant> mSectionData;
    Unbinder unbinder;
    private ConvenientBanner fgConvenientBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null context marks the first start here; isFirst is raised so setLazyLoad may run
        // init.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // init needs both flags, and clearing isFirst afterwards stops later visibility changes
        // from building the list again.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mBuddhaChantService = new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mSectionData = new ArrayList<>();
        // The services and the list must exist before initListView, because the adapter takes
        // mSectionData and the first load uses both services.
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));
        adapter = new SectionTextAdapter(R.layout.item_main_top_fg_fmcc, R.layout.item_section_head_more, mSectionData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBuddhaChant item = mSectionData.get(position);
                // Header rows and rows whose t is null are ignored; only item rows open
                // FMCCActivity, using their id.
                if (!item.isHeader && item.t != null) {
                    FMCCActivity.open(mContext, item.t.getId());
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // initListener starts the first load before the header is added; when offline, the rows
        // are therefore filled before the banner exists.
        initListener();
        addHeadView();
    }

    private void addHeadView() {
        View header = this.getLayoutInflater().
                inflate(R.layout.head_top_page, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = header.findViewById(R.id.fg_convenientBanner);
        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        adapter.addHeaderView(header);
    }

    private void initListener() {
        mPageIndex = 1;
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores pull-to-refresh once the fragment is marked destroyed.
                if (mDestroy) {
                    return;
                }
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        // The spinner is shown before the network check; the offline path stops it again and falls
        // back to whatever rows are stored locally.
        easyRefreshLayout.setRefreshing(true);
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            setListChantData();
            return;
        }

        // Asks any earlier task that is still running to cancel, so that a quick second refresh
        // does not leave two downloads racing; the field then points to the new task.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                mBuddhaChantAlbumService.downEntityList(mAlbumType);  //读取专辑信息列表
                // The count returned here decides in onPostExecute whether the rows are rebuilt.
                return mBuddhaChantService.downRecommendFile(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer num) {
                // Returns before any view is touched after destruction, leaving the spinner as it
                // is.
                if (mDestroy) {
                    return;
                }
                // Zero or a negative count keeps the current rows, unless the list is still empty.
                // The spinner stops in every case.
                if (num > 0 || mSectionData.isEmpty()) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // Only page 1 clears and refills the list; any other page value leaves the rows untouched.
        if (mPageIndex == 1) {
            // The list is cleared before the query; if the query gives null or no records, the
            // method returns without calling setNewData or changing the footer.
            mSectionData.clear();
            List<RecommendFile> mData = mBuddhaChantService.getRecommendFileDaoHelper().getRecommendFileListByType(mAlbumType);
            if (mData == null || mData.size() < 1) {
                return;
            }
            for (RecommendFile status : mData) {
                // Id 0 marks a section header built from the type id and name; any other id
                // becomes an item row. Records [id 0 of type A, id 12, id 15] give header A
                // followed by two items.
                if (status.getId() != 0)
                    mSectionData.add(new SectionBuddhaChant(status));
                else {
                    mSectionData.add(new SectionBuddhaChant(true, status.getTypeId(), status.getTypeName(), false));
                }
            }
            adapter.setNewData(mSectionData);
            // The old footer is removed first, so repeated refreshes keep a single footer.
            adapter.removeAllFooterView();
            adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner stays null until addHeadView runs during the lazy init, so these calls check
        // for it.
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
        // Only the banner-return code is handled; it rebuilds the banner for the same album type.
        if (event.getCode() == GlobalConfig.getCodeBackFromBanner()) {
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        }
    }

    @Override
    public void onDestroyView() {
        // Asks the pending download to cancel before the bound views are released.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
