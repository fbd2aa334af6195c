/*
 * Builds a page that shows a banner-and-menu header above a divided vertical list of albums of
 * type 5. As in the grid page, onStart supplies the context, setLazyLoad runs init once, and
 * initListView sets up the adapter, starts the first load and adds the header. Each load replaces
 * the list with the albums held by the service, then, when online, downloads in the background and
 * reloads if the result code is positive. Events rebuild the banner or reload the stored list. The
 * banner turns only while the fragment is resumed, and onDestroyView cancels any pending download.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class MainTopFragment8 extends MyBaseFragment
{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Replaced with a new list on every reload, and the click handler always reads the current
     * one.
     */
    private List<BuddhaChantAlbum> mAlbumList;

    private final int mPageSize = 20;
    private int mPageIndex = 1;
    private AlbumListAdapter adapter;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * Album type 5 drives the banner, the menu screen, the download and the local query.
     */
    private int mAlbumType = 5;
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
        // The page is built once and only while visible, so the adapter, divider and header are
        // never added twice.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init()
    {
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        initListView();
    }

    private void initListView()
    {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        // Created only if still null. It stays empty until the first reload replaces it.
        if (mAlbumList == null)
        {
            mAlbumList = new ArrayList<>();
        }

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_3));
        adapter = new AlbumListAdapter();
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions past the end of the current list, and null entries, are ignored rather
                // than opened.
                if(position > mAlbumList.size() - 1){
                    return;
                }
                BuddhaChantAlbum model = mAlbumList.get(position);
                if (model != null){
                    AlbumDetailActivity.open(mContext,model);
                }
            }
        });

        initListener();
        addHeadView();
    }

    private void addHeadView()
    {
        View view = getLayoutInflater().inflate(R.layout.head_top_hdwd, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = (ConvenientBanner) view.findViewById(R.id.fg_convenientBanner);

        // The menu text opens the album menu for the same album type as this page.
        TextView fgMenuView = (TextView) view.findViewById(R.id.fg_main_top_menu);

        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);

        fgMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumMenuActivity.open(mContext, mAlbumType);
            }
        });

        adapter.addHeaderView(view);
    }

    private void initListener()
    {
        mPageIndex = 1;
        // The first load runs before the header is added, and each swipe refresh repeats it from
        // page 1.
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh that arrives after destruction is ignored so released views are not
                // touched.
                if (mDestroy){return;}
                mPageIndex = 1;
                loadNetData();
            }
        });
    }


    private void loadNetData()
    {
        // The stored albums appear at once, before any download, and stay when the device is
        // offline.
        easyRefreshLayout.setRefreshing(true);
        setListChantData();

        if (!NetWorkHelper.isNetworkAvailable(mContext, false))
        {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // An unfinished earlier download is cancelled before the field is pointed at the new one.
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
                return mBuddhaChantAlbumService.downEntityList( mAlbumType);
            }

            @Override
            public void onPostExecute(Integer backCode)
            {
                if (mDestroy){return;}
                // A positive code reloads the stored albums, and any other code keeps the current
                // list. The spinner stops either way.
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
        // Clears the list's child views, then the whole album list for type 5 is fetched from the
        // service and handed to the adapter as new data.
        recyclerView.removeAllViewsInLayout();
        mAlbumList = mBuddhaChantAlbumService.getEntityListPaged( mAlbumType);
        adapter.setNewData(mAlbumList);
    }

    @Override
    public void onResume() {
        super.onResume();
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
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        }
        else if (event.getCode() == GlobalConfig.getCodeBackFromAlbumCustom())
        {
            mPageIndex = 1;
            setListChantData();
        }
    }

    @Override
    public void onDestroyView() {
        // The download is cancelled before the view is torn down. unbind then clears the bound
        // view fields.
        if (mAsyncTaskTools != null){
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

}
