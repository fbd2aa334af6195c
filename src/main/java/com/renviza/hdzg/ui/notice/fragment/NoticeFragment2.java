/*
 * Shows locally stored push messages in a paged list with pull-to-refresh, and opens each one in
 * WebActivity. Startup and every refresh show page one from NoticeService at once, then sync in a
 * background task and reload page one if its result is positive. Reaching the end of the list
 * appends the next page of 20 rows. The adapter displays mAlbumList itself, and events from the
 * web screen or from clear-all and read-all actions change both that list and the stored messages
 * through the push-message DAO helper. Opening a message sets a flag, so leaving the view posts a
 * message event.
 */
package com.renviza.hdzg.ui.notice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.PushMessage;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.NoticeService;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.notice.adapter.NoticeAdapter2;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.CustomLoadMoreView;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment2 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;

    private NoticeAdapter2 mAdapter;
    /**
     * Click positions and event types index this list directly.
     */
    private List<PushMessage> mAlbumList;

    /**
     * Rows per page. Page n starts at offset (n-1)*20, so page 2 reads rows 20 to 39.
     */
    private final int mPageSize = 20;
    /**
     * One-based page counter. It is reset to 1 before each full reload and raised on load-more.
     */
    private int mPageIndex = 1;
    /**
     * Set when a message is opened and read in onDestroyView.
     */
    private boolean mIsChange=false;

    Unbinder unbinder;

    private NoticeService mNoticeService;
    private AsyncTaskTools mAsyncTaskTools;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        // mContext must be set before init builds NoticeService and the list from it.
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
        mAlbumList = new ArrayList<>();
        mNoticeService = new NoticeService(mContext);
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.common_bg, R.dimen.list_divider_height_7));//分割线
        mAdapter = new NoticeAdapter2();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                doNotice(position);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Once mDestroy is set, no further page is queried.
                if (mDestroy)
                    return;
                // The counter is raised first, because setListChantData derives its offset from
                // mPageIndex.
                mPageIndex++;
                setListChantData();//加载更多数据
            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    private void initListener() {
        mPageIndex = 1;
        loadNetData();//加载数据
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy)
                    return;
                mPageIndex = 1;
                loadNetData();//加载数据
            }
        });
    }

    /**
     * Shows the stored first page before checking the network, so the list fills even when
     * offline. In that case the spinner stops and no sync runs. Callers set mPageIndex to 1
     * beforehand.
     */
    private void loadNetData() {
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        setListChantData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Type 2 selects push messages; the system-notice fragment passes 1.
                return mNoticeService.downEntityList(2);
            }

            @Override
            public void onPostExecute(Integer result) {
                // When mDestroy is set, the result is dropped without touching the views.
                if (mDestroy)
                    return;
                // Only a positive result reloads page 1. The spinner stops in every case.
                if (result > 0) {
                    mPageIndex = 1;
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Reads one page of push messages into mAlbumList: page 1 replaces the list and footer, and
     * later pages append. A short page ends paging and adds the common footer. For example, 25
     * stored messages load as 20 and then 5, and the second load ends paging.
     */
    private void setListChantData() {
        List<PushMessage> chatDatas;
        if (mPageIndex == 1) {
            // Removes any earlier end-of-list footer, so a reload shows at most one.
            mAdapter.removeAllFooterView();
            if (mAlbumList == null)
                mAlbumList = new ArrayList<>();
            mAlbumList.clear();
            chatDatas = mNoticeService.getPushMessageLisePaged((mPageIndex - 1) * mPageSize, mPageSize);
            if (chatDatas == null) {
                return;
            }
            // Fewer than 20 rows means the store is exhausted. Exactly 20 leaves load-more on.
            if (chatDatas.size() < mPageSize) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
            } else
                mAdapter.setEnableLoadMore(true);
            mAlbumList.addAll(chatDatas);
            mAdapter.setNewData(mAlbumList);
        } else {
            chatDatas = mNoticeService.getPushMessageLisePaged((mPageIndex - 1) * mPageSize, mPageSize);
            // This happens after an exactly full page. For example, with 20 stored rows page 2 is
            // empty, so paging ends without a footer.
            if (chatDatas == null || chatDatas.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                return;
            }
            if (chatDatas.size() < mPageSize) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView));
            }
            // The adapter shows mAlbumList itself, so the rows already shown stay in place.
            mAlbumList.addAll(chatDatas);
            mAdapter.notifyDataSetChanged();
            // Resets the load-more state so the next page can be requested.
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Opens the clicked message and passes its list position, which returns with the event from
     * WebActivity. Nothing opens without network.
     */
    private void doNotice(int position) {
        PushMessage notice = mAlbumList.get(position);
        if (notice == null) {
            return;
        }

        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true))
            return;
        // The message's own url takes precedence. Otherwise ShareUtils builds a detail URL from
        // its id.
        if (!TextUtils.isEmpty(notice.getUrl())) {//打开指定网页
            WebActivity.open(mContext, mContext.getString(R.string.notice_detail_title), notice.getUrl(), position);
            mIsChange = true;
            return;
        }
        // This is reached only when no url is set.
        if (EXNetWorkHelper.isNetworkAvailable(mContext, true))
            WebActivity.open(mContext, mContext.getString(R.string.notice_detail_title), ShareUtils.getNoticeUrl(mContext, notice.getId()), position);
        mIsChange = true;
    }

    /**
     * The web-return event carries the row position in its type and is handled only while
     * isVisible is true. Clear-all and read-all act here only for type 1; type 0 belongs to the
     * system-notice fragment.
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        if (event.getCode() == GlobalConfig.getCodeBackFromWebActivity() && event.getType() > -1 && isVisible) {
            // The row is updated in memory and rebound, then written through the DAO helper so it
            // stays read.
            mAlbumList.get(event.getType()).setIsRead(true);
            mAdapter.setNewData(mAlbumList);
            PushMessage entity = mAlbumList.get(event.getType());
            entity.setIsRead(true);
            mNoticeService.getPushMessageDaoHelper().insertOrUpdate(entity);
        } else if (event.getCode() == GlobalConfig.getCodeBackFromAllDeleted() && event.getType() == 1) {//全部请清空
            // Queries from offset 0 with Integer.MAX_VALUE as the limit, so every stored message
            // is marked deleted, not only the loaded pages.
            for (PushMessage notice : mNoticeService.getPushMessageLisePaged(0, Integer.MAX_VALUE)) {
                notice.setIsDeleted(true);
                mNoticeService.getPushMessageDaoHelper().insertOrUpdate(notice);
            }
            mAlbumList.clear();
            mAdapter.setNewData(mAlbumList);
        } else if (event.getCode() == GlobalConfig.getCodeBackFromAllRead() && event.getType() == 1) {//全部已读
            int index = 0;
            // The loaded rows are saved first. The following loop covers stored messages beyond
            // them.
            for (PushMessage notice : mAlbumList) {
                mAlbumList.get(index).setIsRead(true);
                index++;
                notice.setIsRead(true);
                mNoticeService.getPushMessageDaoHelper().insertOrUpdate(notice);
            }
            for (PushMessage notice : mNoticeService.getPushMessageLisePaged(0, Integer.MAX_VALUE)) {
                notice.setIsRead(true);
                mNoticeService.getPushMessageDaoHelper().insertOrUpdate(notice);
            }
            mAdapter.setNewData(mAlbumList);
        }
    }

    /**
     * Posts the message event before teardown and cancels any running sync. Unbind comes last
     * because it nulls the bound view fields.
     */
    @Override
    public void onDestroyView() {
        if (mIsChange)//更新未读数量
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromMessage(),0,0));
        if (mAsyncTaskTools != null)
            mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        unbinder.unbind();
    }
}
