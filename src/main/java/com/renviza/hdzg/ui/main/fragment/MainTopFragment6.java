/*
 * Shows a list of albums of type mAlbumType under a banner. Tapping an album opens its detail
 * screen, and first fetches the book when it is not stored locally. Setup is lazy and runs once,
 * building the services, the adapter and the header view before the first load. Each load shows
 * the stored albums at once. If the network is up, it then downloads the album list in the
 * background and redraws when the count is above zero. The list refresh and the single-book fetch
 * share the mAsyncTaskTools field, so starting either one cancels the other.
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
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.main.adapter.AlbumListAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.BannerUtil;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment6 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;

    private AlbumListAdapter adapter;

    private PrajnaBookService mPrajnaBookService;
    private AsyncTaskTools mAsyncTaskTools;
    private List<BuddhaChantAlbum> mAlbumList;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private ConvenientBanner fgConvenientBanner;
    /**
     * Type value passed to the download, the stored-list query and the banner.
     */
    private int mAlbumType = 3;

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
        // mContext is null only before the first start, so the lazy setup is tried here once.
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
        // init runs only while both flags hold, and clearing isFirst stops it from running again.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        // Created only once. setListChantData later replaces it with the list the service returns.
        if (null == mAlbumList) mAlbumList = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_3));
        adapter = new AlbumListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions past the end of mAlbumList are ignored instead of throwing.
                if (position > mAlbumList.size() - 1) return;
                // Reads the field at click time, so it sees the list last set by setListChantData.
                BuddhaChantAlbum entity = mAlbumList.get(position);
                if (entity != null) {
                    // open directly when the book is already stored locally, otherwise download it first
                    if (mPrajnaBookService.getPrajnaBookHelper().getEntityByPoint(entity.getId()) != null) {
                        CxkDetailActivity.open(mContext, entity.getId());
                    } else {
                        getPrajnaBookOne(entity.getId());
                    }

                }
            }
        });
        initListener();
        addHeadView();
    }

    private void addHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.head_top_page, (ViewGroup) recyclerView.getParent(), false);
        fgConvenientBanner = headView.findViewById(R.id.fg_convenientBanner);
        BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        adapter.addHeaderView(headView);
    }

    private void initListener() {
        // No page reset is needed, because every load rebuilds the whole list.
        loadNetData();

        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores pulls that arrive after the fragment is torn down.
                if (mDestroy) return;
                loadNetData();
            }
        });
    }


    private void loadNetData() {
        easyRefreshLayout.setRefreshing(true);
        // Shows the stored albums first, so the list is filled even when offline.
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // Cancels the running task, which may be a book fetch, so only this load can redraw.
        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The downloaded count decides whether the list is redrawn.
                return mBuddhaChantAlbumService.downEntityList(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;
                // A count of zero keeps the current rows. The spinner is stopped in either case.
                if (result > 0) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }


    private void setListChantData() {
        // Both are null until init has run. Because this fragment listens for events, a reload
        // event can arrive before then, and it is dropped here.
        if (null == mAlbumList || null == mBuddhaChantAlbumService) return;
        mAlbumList.clear();
        // The field now points at the service's list, not the one cleared above, and the adapter
        // gets that same list.
        mAlbumList = mBuddhaChantAlbumService.getCxkEntityListPaged(mAlbumType, 0, true);
        adapter.setNewData(mAlbumList);
    }

    private void getPrajnaBookOne(int albumId) {
        // An offline tap does nothing: no dialog, no download and no new screen.
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, false)) return;

        if (null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) {
            // Cancels any running load, including a list refresh, and stops the spinner that the
            // refresh had started.
            mAsyncTaskTools.cancel(true);
            easyRefreshLayout.setRefreshing(false);
        }
        // The dialog stays up until onPostExecute hides it.
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                Object object = mPrajnaBookService.getPrajnaBookOneByChantSpecialId(albumId);
                // Reduces the fetched book to 1 when found and 0 otherwise.
                return object != null ? 1 : 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;
                // Opens the detail screen whatever the result, then hides the dialog.
                CxkDetailActivity.open(mContext, albumId);
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only after init, and it turns only while the fragment is resumed.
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
        // A banner-return event rebuilds the banner, while an album-custom event reloads the list
        // from storage.
        if (messageEvent.getCode() == GlobalConfig.getCodeBackFromBanner()) {
            BannerUtil.initBanner(mContext, mAlbumType, fgConvenientBanner);
        } else if (messageEvent.getCode() == GlobalConfig.getCodeBackFromAlbumCustom()) {
            setListChantData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the running task before unbinding, which sets the two bound view fields to null.
        if (null != mAsyncTaskTools)
            mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        unbinder.unbind();
    }
}
