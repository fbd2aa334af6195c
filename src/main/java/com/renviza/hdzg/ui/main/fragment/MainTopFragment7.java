/*
 * Builds a page that shows a banner header above a two-column grid of recommended files of album
 * type 4, grouped under section headers. onStart supplies the context and hands off to
 * setLazyLoad, which runs init once. init creates the service and the list, then initListView sets
 * up the adapter and its click handlers, starts the first load and adds the banner header. Each
 * load first shows the rows already in the local store, then, when the network is available,
 * downloads in the background and re-reads the store if the download returns a positive code.
 * Banner rotation follows onResume and onPause, an EventBus code rebuilds the banner, and
 * onDestroyView cancels any pending download.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.main.adapter.SectionChantAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment7 extends MyBaseFragment
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set to 1 before every load, and setListChantData rebuilds the list only while it equals 1.
     */
    private int mPageIndex = 1;
    private BuddhaChantService mBuddhaChantService;
    private List<SectionBuddhaChant> mSectionData;
    private AsyncTaskTools mAsyncTaskTools;
    private SectionChantAdapter adapter;
    /**
     * The same album type goes to the banner setup, the background download and the local query,
     * so all three work on one category.
     */
    private int mAlbumType = 4;
    private ConvenientBanner fgConvenientBanner;

    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // mContext is null only before the first start, so this block runs once per instance: it
        // marks the first load as pending and lets setLazyLoad decide whether to build the page
        // now.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad()
    {
        super.setLazyLoad();
        // Both flags must hold, so the page is built only while visible. Clearing isFirst stops
        // later calls from building a second adapter and adding a second banner header.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init()
    {
        // The service must exist before initListView, because the load that initListView starts
        // reads through mBuddhaChantService.
        mBuddhaChantService = new BuddhaChantService(mContext);
        mSectionData = new ArrayList<>();
        initListView();
    }

    private void initListView()
    {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        // The adapter is given mSectionData itself, so the clear-and-refill in setListChantData
        // changes what it shows, and click positions index into the same list.
        adapter = new SectionChantAdapter(R.layout.item_main_top_fg_hdwd, R.layout.item_section_head_more, mSectionData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBuddhaChant model = mSectionData.get(position);
                // Section headers, and any row without a file, open the album named by headerId;
                // other rows play that file's video by its id.
                if (model.isHeader || model.t == null)
                {
                    AlbumDetailActivity.open(mContext, model.headerId);
                }
                else
                {
                    VideoPlayActivity.open(mContext, model.t.getId(), "");
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBuddhaChant model = mSectionData.get(position);
                switch (view.getId()){
                    case R.id.more:
                        AlbumDetailActivity.open(mContext, model.headerId);
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);

        // The first load starts here, before the banner header is added. Swipe refresh later
        // repeats it from page 1.
        initListener();
        addHeadView();
    }

    private void addHeadView()
    {
        // Passing the list's parent as root with attachToRoot false gives the header layout params
        // without adding it to that parent.
        View view = getLayoutInflater().inflate(R.layout.head_top_page, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = (ConvenientBanner) view.findViewById(R.id.fg_convenientBanner);


        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        adapter.addHeaderView(view);
    }

    private void initListener()
    {
        mPageIndex = 1;
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that arrives after destruction is ignored, so no load touches released
                // views.
                if (mDestroy){return;}
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    private void loadNetData()
    {
        // The spinner turns on and the stored rows appear at once; a download replaces them only
        // after it finishes.
        easyRefreshLayout.setRefreshing(true);
        setListChantData();

        // When offline, the stored rows stay and the spinner stops without a task being started.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false))
        {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // An unfinished earlier task is cancelled before the field points to the new one, so a
        // quick second refresh does not leave the first download running untracked.
        if (mAsyncTaskTools != null && (!mAsyncTaskTools.isCancelled()))
        {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener()
        {
            @Override
            public Integer doInBackground()
            {
                return mBuddhaChantService.downRecommendFile( mAlbumType);
            }

            @Override
            public void onPostExecute(Integer backCode)
            {
                if (mDestroy){return;}
                // A positive code re-reads the store, while zero or less keeps the rows already
                // shown. The spinner stops in both cases.
                if (backCode > 0)
                {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData()
    {
        if (mPageIndex == 1)
        {
            mSectionData.clear();
            List<RecommendFile> list = mBuddhaChantService.getRecommendFileDaoHelper().getRecommendFileListByType(mAlbumType);
            // A null or empty store returns with mSectionData cleared and the adapter told so.
            if (list == null || list.size() < 1)
            {
                adapter.notifyDataSetChanged();
                return;
            }
            // Rows with id 0 become section headers built from their type id and name, and all
            // other rows become items. For example, stored rows [id 0 of type A, id 12, id 15]
            // give header A followed by two items.
            for (RecommendFile model: list)
            {
                if (model.getId() != 0 )
                {
                    mSectionData.add(new SectionBuddhaChant(model));
                } else {
                    mSectionData.add(new SectionBuddhaChant(true, model.getTypeId(), model.getTypeName(), true));
                }
            }

            adapter.setNewData(mSectionData);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is null until the lazy load has added the header, so rotation only starts or
        // stops once it exists.
        if (fgConvenientBanner != null){
            fgConvenientBanner.startTurning();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fgConvenientBanner != null){
            fgConvenientBanner.stopTurning();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event)
    {
        if (event.getCode() == GlobalConfig.getCodeBackFromBanner())
        {
            // Returning from a banner page rebuilds the banner for the same album type.
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        }
    }

    @Override
    public void onDestroyView() {
        // The pending download is cancelled before the view goes away. unbind then clears the
        // bound fields, and the binding throws if it is called twice.
        if (mAsyncTaskTools != null){
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
