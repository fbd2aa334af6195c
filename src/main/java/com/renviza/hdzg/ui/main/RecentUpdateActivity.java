/*
 * Shows up to thirty recently updated recommend files in a swipe-to-refresh list. The list is
 * loaded on a background task, and the loaded items open audio or video playback or the
 * more-options dialog. Each load cancels the previous unfinished task. A result replaces
 * mAlbumList only when it is non-empty, and the refresh spinner always stops when a load ends. The
 * sort button reorders mAlbumList in place, alternating between an ascending sort by publish time
 * and a reversal of the current order.
 */
package com.renviza.hdzg.ui.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.main.adapter.RecentUpdateAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecentUpdateActivity extends MyBaseActivity {
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;

    private List<RecommendFile> mAlbumList = null;
    private RecentUpdateAdapter mAdapter;
    private AsyncTaskTools mAsyncTaskTools;
    private BuddhaChantService mBuddhaChantService;
    /**
     * true means the next click sorts ascending, and false means the next click reverses.
     */
    private boolean mSortKey = true; // 排序key: true 升序 false 倒序

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recent_update);
        ButterKnife.bind(this);
        // initMusic runs after the base onCreate, and the views are bound before it.
        super.onCreate(savedInstanceState);

        initMusic();
    }

    @Override
    protected void init() {
        super.init();

        this.setTitle(mContext.getString(R.string.main_page_text_1));
        mBuddhaChantService = new BuddhaChantService(mContext);
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext,
                R.color.gray, R.dimen.list_divider_height_1));
        mAdapter = new RecentUpdateAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mAlbumList directly, so the list must hold the same items,
                // in the same order, as the adapter shows.
                RecommendFile chant = mAlbumList.get(position);
                // Type 0 always plays audio. Type 1 plays audio when it has files and video
                // otherwise. Any other type does nothing.
                switch (chant.getFileType()) {
                    case 0:
                        AudioPlayActivity.open(mContext, chant.getId(), "");
                        break;
                    case 1:
                        if (chant.getFileCount() > 0) { // 诵经
                            AudioPlayActivity.open(mContext, chant.getId(), "");
                        } else {
                            VideoPlayActivity.open(mContext, chant.getId(), "");
                        }
                        break;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendFile chant = mAlbumList.get(position);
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
        initListener();
    }

    private void initListener() {
        // The first load starts before the listener is attached, so the initial load does not
        // depend on a pull.
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulls that arrive after destruction are ignored.
                if (mDestroy)
                    return;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        // 下拉刷新
        easyRefreshLayout.setRefreshing(true);
        // 没有网络
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            // Without a network, the spinner is stopped and the current list is kept.
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // 取消上一个未结束的异步任务
        if (this.mAsyncTaskTools != null && !this.mAsyncTaskTools.isCancelled()) {
            this.mAsyncTaskTools.cancel(true);
        }
        // 异步任务类
        this.mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            // Holds the result from doInBackground until onPostExecute applies it on the main
            // thread.
            private List<RecommendFile> mLoadedList;

            @Override
            public Integer doInBackground() {
                // Runs off the main thread and keeps the loaded list until onPostExecute.
                mLoadedList = mBuddhaChantService.getTop30RecentRecommendFile();
                return 0;
            }

            public void onPostExecute(Integer result) {
                if (mDestroy)
                    return;
                // A null or empty result keeps the previous list on screen.
                if (mLoadedList != null && mLoadedList.size() > 0) {
                    mAlbumList = mLoadedList;
                    // The footer is removed before being added again, so repeated refreshes leave
                    // exactly one footer.
                    mAdapter.removeAllFooterView();
                    mAdapter.setNewData(mAlbumList);
                    mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(
                            RecentUpdateActivity.this, recyclerView));
                }
                // Runs for empty results too, so the spinner never stays on after a finished load.
                easyRefreshLayout.setRefreshing(false);
            }
        });
        this.mAsyncTaskTools.execute();
    }

    @OnClick({R.id.common_btn_sort})
    public void onViewClicked() {
        // The sort button does nothing until the first load succeeds.
        if (mAlbumList == null) {
            return;
        }
        if (mSortKey) {
            // 按发布时间升序
            Collections.sort(mAlbumList, new Comparator<RecommendFile>() {
                @Override
                public int compare(RecommendFile lhs, RecommendFile rhs) {
                    return Long.compare(lhs.getPublishTime(), rhs.getPublishTime());
                }
            });
        } else {
            // 倒序
            Collections.reverse(mAlbumList);
        }
        mSortKey = !mSortKey;
        // The label is updated from the new key, and notifyDataSetChanged redraws the list after
        // the in-place reorder.
        commonBtnSort.setText(mSortKey ? mContext.getString(R.string.hdfy_sort_type_2) : mContext.getString(R.string.hdfy_sort_type_1));
        mAdapter.notifyDataSetChanged();
    }

    /*************
     *  生命周期函数
     **************/
    @Override
    public void onDestroy() {
        // The running load is cancelled before the base teardown.
        if (this.mAsyncTaskTools != null) {
            this.mAsyncTaskTools.cancel(true);
        }
        super.onDestroy();
    }
}
