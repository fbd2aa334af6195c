/*
 * Shows the user's viewing history from the local operation log as a sectioned list, five records
 * per page. init sets up the title bar and the service, then initListView wires the adapter and
 * calls initListener, which loads page 1 and installs pull-to-refresh. setListChantData either
 * rebuilds the list from offset 0 with section headers or appends the next page without headers,
 * and keeps the adapter's load-more state in step. Tapping an entry opens the matching player or
 * reader; single entries are flagged deleted, while the clear button deletes every row.
 */
package com.renviza.hdzg.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.SectionOPLog;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.user.adapter.HistoryAdapter;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.view.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看历史界面
 */
public class HistoryActivity extends MyBaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_3)
    TextView txtTitleIcon3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;

    /**
     * Rows shown by the adapter, headers included; the click handlers index it with adapter
     * positions, so headers count toward positions.
     */
    private List<SectionOPLog> mSectionData;

    /**
     * One-based page number. The query offset is (mPageIndex - 1) * 5, so page 3 reads records 10
     * to 14.
     */
    private int mPageIndex = 1;
    private UserInfoService mUserInfoService;
    private HistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    protected void init() {
        super.init();
        // The third title-bar icon doubles as the clear-all button handled in onViewClicked.
        txtTitle.setText("历史记录");
        txtTitleIcon3.setVisibility(View.VISIBLE);
        txtTitleIcon3.setText("清空");
        mSectionData = new ArrayList<>();
        mUserInfoService = new UserInfoService(mContext);

        initListView();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        mAdapter = new HistoryAdapter(R.layout.item_history, R.layout.item_section_head_more, mSectionData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no log entry, so only non-header rows open anything; AudioBook
                // entries do nothing.
                SectionOPLog recode = mSectionData.get(position);
                if (!recode.isHeader) {
                    OPLog tInfo = recode.t;
                    if (tInfo.getOpType() == EnumType.LogType.Audio.getType()) {
                        AudioPlayActivity.open(mContext, tInfo.getOpFileId(), "");
                    } else if (tInfo.getOpType() == EnumType.LogType.Video.getType()) {
                        VideoPlayActivity.open(mContext, tInfo.getOpFileId(), "");
                    } else if (tInfo.getOpType() == EnumType.LogType.AudioBook.getType()) {

                    } else if (tInfo.getOpType() == EnumType.LogType.Book.getType()) {
                        // Books open with 0 as the third argument, while BookList entries pass the
                        // file id in that slot.
                        ReadBookActivity.open(mContext, tInfo.getOpFileId(), 0, tInfo.getOpFileName());
                    } else if (tInfo.getOpType() == EnumType.LogType.BookList.getType()) {
                        // 这里显示第一章，目录还是显示呢？
                        ReadBookActivity.open(mContext, tInfo.getOpFileId(), tInfo.getOpFileId(), tInfo.getOpFileName());
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.item_delete) {
                    final MsgDialog dialog = new MsgDialog(mContext, "确定要删除该条浏览历史吗？");
                    dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                    dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                    dialog.show();
                    dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object parent) {
                            // The row is read again when the user confirms. A header row is
                            // removed from the list without touching storage; a log row is flagged
                            // deleted and written back rather than removed.
                            SectionOPLog recode = mSectionData.get(position);
                            if (!recode.isHeader) {
                                recode.t.setIsDeleted(true);
                                mUserInfoService.getOPLogDaoHelper().insertOrUpdate(recode.t);
                            }
                            mSectionData.remove(position);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Returns early once mDestroy is set, so a late callback runs no query.
                if (mDestroy) {
                    return;
                }
                // The page number advances before the query, so the second request reads from
                // offset 5.
                mPageIndex++;
                setListChantData();

            }
        }, recyclerView);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());

        initListener();

    }

    /**
     * 初始化监听
     */
    private void initListener() {
        // The first load runs at once, before the refresh listener exists.
        mPageIndex = 1;
        this.loadNetData();

        // 设置下拉刷新监听器
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) {
                    return;
                }
                // A refresh restarts from page 1, which rebuilds the whole list.
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadNetData() {
        // The spinner stays until the page-1 path clears it, either after rebuilding or when the
        // query returns null.
        easyRefreshLayout.setRefreshing(true);

        this.setListChantData();
    }

    /**
     * 设置列表的展示数据
     */
    private void setListChantData() {
        if (mPageIndex == 1) {
            // Drops the end-of-list footer that an earlier paged load may have added.
            mAdapter.removeAllFooterView();
            if (mSectionData == null) {
                mSectionData = new ArrayList<>();
            }
            mSectionData.clear();

            // Page 1 always reads five rows from offset 0.
            List<OPLog> mOpLogData = mUserInfoService.getOPLogLisePaged((mPageIndex - 1) * 5, 5);
            if (mOpLogData == null) {
                easyRefreshLayout.setRefreshing(false);
                return;
            }
            // Fewer than five rows means there is no further page, so load-more is ended and
            // disabled. Exactly five keeps it on, even if the next page turns out empty.
            if (mOpLogData.size() < 5) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.setEnableLoadMore(true);
            }
            // Headers are inserted by record index: one before the first record and one before the
            // fifth. Five records give seven rows: header, r0 to r3, header, r4. With four or
            // fewer records the second header never appears.
            int index = 0;
            for (OPLog recode : mOpLogData) {
                if (index == 0) {
                    mSectionData.add(new SectionOPLog(true, 0, "最近", false));
                } else if (index == 4) {
                    mSectionData.add(new SectionOPLog(true, 0, "更早", false));
                }
                mSectionData.add(new SectionOPLog(recode));
                index++;
            }
            mAdapter.setNewData(mSectionData);
            easyRefreshLayout.setRefreshing(false);
        } else {
            List<SectionOPLog> sectionItems = new ArrayList<>();
            List<OPLog> mOpLogData = mUserInfoService.getOPLogLisePaged((mPageIndex - 1) * 5, 5);
            // Later pages add no headers. A non-empty page with fewer than five rows ends loading
            // and adds the common footer; an empty page ends loading without a footer.
            if (mOpLogData != null && mOpLogData.size() >= 1) {
                for (OPLog recode : mOpLogData) {
                    sectionItems.add(new SectionOPLog(recode));
                }
                if (sectionItems.size() < 5) {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    View footView = RecyclerViewUtils.addCommonFooterView(this, recyclerView);
                    mAdapter.addFooterView(footView);
                }
                mSectionData.addAll(sectionItems);
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();//加载完成
            } else {
                mAdapter.loadMoreEnd(false);
                mAdapter.setEnableLoadMore(false);
            }

        }

    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_3:
                final MsgDialog dialog = new MsgDialog(mContext, "确定要清空浏览历史吗？");
                dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                dialog.show();
                dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object parent) {
                        // Unlike the single delete, this removes every stored row; the list and
                        // footer are cleared to match.
                        mUserInfoService.getOPLogDaoHelper().deleteAll();
                        mSectionData.clear();
                        mAdapter.notifyDataSetChanged();
                        mAdapter.removeAllFooterView();
                    }
                });
                break;
        }
    }
}
