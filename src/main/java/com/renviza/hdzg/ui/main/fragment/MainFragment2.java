/*
 * Shows a four-column grid of tool entries read from a local store for album type 242, refreshed
 * by pull-to-refresh. Setup waits for lazyInit, which creates the album service and then builds
 * the grid and its click handler. Each load first shows the stored list. If the network is up, it
 * runs a background download of the same album type and reloads the grid from the store when that
 * reports a positive count. A tap on a tile opens a screen chosen by the tapped item's id, and the
 * mDestroy checks stop callbacks from touching views after teardown.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.main.adapter.ToolsAdapter;
import com.renviza.hdzg.ui.tools.SSNSActivity;
import com.renviza.hdzg.ui.tools.YGActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.List;

public class MainFragment2 extends MyBaseFragment {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    Unbinder unbinder;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * Album type passed to both downEntityList and getSubAlbumList, so downloading and local
     * reading always target the same set.
     */
    private int mAlbumType = 242;
    private AsyncTaskTools mAsyncTaskTools;
    private ToolsAdapter mAdapter;
    /**
     * Holds the same list object handed to the adapter in setListChantData, so a click position
     * indexes exactly what the grid shows.
     */
    private List<BuddhaChantAlbum> mAlbumList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_main_layout_2, container, false);
        // The context is captured here, before any lazyInit work, because every later step reads
        // mContext.
        this.mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The service must exist before initListView and initListener run, because initListener
     * immediately calls loadNetData, which reads from the service.
     */
    @Override
    protected void lazyInit() {
        super.lazyInit();
        this.txtTitle.setText(mContext.getString(R.string.main_menu_text_2));
        txtTitleIcon2.setVisibility(View.INVISIBLE);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(this.mContext);
        initListView();
        initListener();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setHasFixedSize(true);
        this.mAdapter = new ToolsAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position is used directly as an index into mAlbumList, which is
                // valid because the adapter was last given this same list.
                BuddhaChantAlbum item = mAlbumList.get(position);
                // The item id picks the target. 243 opens SSNSActivity, 244 and 245 open
                // YGActivity with that id, and 246 opens a web page. Any other id is ignored.
                switch (item.getId()) {
                    case 243:
                        SSNSActivity.open(mContext, 243);
                        break;
                    case 244:
                        YGActivity.open(mContext, 244);
                        break;
                    case 245:
                        YGActivity.open(mContext, 245);
                        break;
                    case 246:
                        WebActivity.open(mContext, mContext.getString(R.string.tools_zl_title), EXStringHelper.getZLUrl(), -1);
                        break;
                }
            }
        });

    }

    private void initListener() {
        // The first load runs at once, and the refresh listener reuses the same path for later
        // pulls.
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull that arrives after the fragment is marked destroyed is dropped, so no
                // load starts against released views.
                if (mDestroy){
                    return;
                }
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        easyRefreshLayout.setRefreshing(true);
        // The stored list is shown before the network check, so an offline user still sees
        // whatever was saved earlier.
        setListChantData();
        // With no network, the spinner is stopped and only the local data stays on screen.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // Any earlier task not yet cancelled is cancelled first, so only the newest task is left
        // running.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // This runs off the main thread. Its Integer result is read in onPostExecute as
                // the number of entries fetched.
                return mBuddhaChantAlbumService.downEntityList(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer count) {
                if (mDestroy){
                    return;
                }
                // The grid is re-read only when the count is above zero. A zero result keeps the
                // current list, and the spinner stops either way.
                if (count > 0) {
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // The current child views are dropped before the new list is queried and handed to the
        // adapter. The first argument to getSubAlbumList is fixed at 0.
        recyclerView.removeAllViewsInLayout();
        mAlbumList = mBuddhaChantAlbumService.getSubAlbumList(0, mAlbumType);

        mAdapter.setNewData(mAlbumList);
    }

    @Override
    public void onDestroyView() {
        // The pending task is cancelled before the base teardown and unbinding, so its result is
        // not delivered into views that unbind is about to clear.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
