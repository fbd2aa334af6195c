/*
 * Shows a three-column grid of recommended books of type 6, grouped under section headers, below a
 * header holding a four-column bookshelf grid. Taps on a book or shelf item open the reader, and a
 * row's listen button opens the book detail screen. Setup runs once, from onStart through
 * setLazyLoad, when the fragment is first started and visible. Each load shows locally stored
 * recommendations first. With a network, one background task then downloads the type list and the
 * recommendations. The sections reload if that download returns more than zero, and the bookshelf
 * always reloads. A MessageEvent sent on return from reading reloads both lists from local data.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.PrajnaBookshelfService;
import com.renviza.hdzg.biz.PrajnaTypeService;
import com.renviza.hdzg.model.SectionBook;
import com.renviza.hdzg.ui.book.BookDetailActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.book.adapter.BookShelfAdapter;
import com.renviza.hdzg.ui.main.adapter.SectionBookAdapter;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class MainTopFragment4 extends MyBaseFragment {
    /**
     * Used for both the recommendation download and the local query, so both work on the same set.
     */
    private int mAlbumType = 6;
    private PrajnaTypeService mPrajnaTypeService;
    private BuddhaChantService mBuddhaChantService;
    private PrajnaBookshelfService mPrajnaBookshelfService;
    /**
     * Rows built by setListChantData. The same instance is cleared and refilled, so the adapter
     * and both click handlers index one list.
     */
    private List<SectionBook> mSectionData;
    private SectionBookAdapter adapter;
    private AsyncTaskTools mAsyncTaskTools;
    private BookShelfAdapter bookshelfAdapter;
    /**
     * Rows read by the bookshelf click listener; replaced on each setBookShelfData call.
     */
    private List<PrajnaBookshelf> bookshelfList;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    Unbinder unbinder;

    public MainTopFragment4() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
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
        // Both flags must hold; clearing isFirst keeps the grid, header and refresh listener from
        // being set up twice.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        mPrajnaTypeService = new PrajnaTypeService(mContext);
        mPrajnaBookshelfService = new PrajnaBookshelfService(mContext);
        // All three services must exist before initListView, because addHeadView reads the
        // bookshelf and the first load reads recommendations.
        mBuddhaChantService = new BuddhaChantService(mContext);
        initListView();
    }

    private void initListView() {
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(layoutManager);
        // mSectionData is still null here; the rows reach the adapter later through setNewData in
        // setListChantData.
        adapter = new SectionBookAdapter(R.layout.item_book, R.layout.item_section_head_more, mSectionData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBook me = mSectionData.get(position);
                // Section header rows are skipped; only book rows open the reader, with the book's
                // id, 0 and the book's name.
                if (!me.isHeader) {
                    ReadBookActivity.open(mContext, me.t.getId(), 0, me.t.getName());
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SectionBook me = mSectionData.get(position);
                int viewId = view.getId();
                // Only the listen button's id is handled; a tap on any other child view does
                // nothing here.
                if (viewId == R.id.item_btn_listen) {
                    BookDetailActivity.open(mContext, me.t.getId());
                }
            }
        });

        addHeadView();
        initListener();
    }

    private void addHeadView() {
        // The RecyclerView's parent supplies layout params only; the adapter places the view above
        // the rows.
        View mHeadView = getLayoutInflater().inflate(R.layout.head_top_book, (ViewGroup) recyclerView.getParent(), false);
        RecyclerView applyListView = mHeadView.findViewById(R.id.apply_list_view);//gridView
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        applyListView.setLayoutManager(layoutManager);
        bookshelfAdapter = new BookShelfAdapter();
        applyListView.setAdapter(bookshelfAdapter);
        // Needs mPrajnaBookshelfService from init and bookshelfAdapter from the lines above.
        setBookShelfData();
        // Added once the shelf is filled; initListView then starts the first load.
        adapter.addHeaderView(mHeadView);
    }

    private void setBookShelfData() {
        // Called with 0 and 4; a null result becomes an empty list so that the adapter and the
        // click guard always get a list.
        bookshelfList = mPrajnaBookshelfService.getEntityLisePaged(0, 4);
        if (bookshelfList == null) {
            bookshelfList = new ArrayList<>();
        }
        bookshelfAdapter.setNewData(bookshelfList);

        // Set again on every call. The new listener replaces the old one and reads the
        // bookshelfList field, so it sees the latest shelf.
        bookshelfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the shelf is empty, a tap does nothing.
                if (bookshelfList != null && bookshelfList.size() > 0) {
                    PrajnaBookshelf item = bookshelfList.get(position);
                    ReadBookActivity.open(mContext, item.getBookId(), 0, item.getBookName());
                }
            }
        });
    }

    private void initListener() {
        // The first load starts right away; pull-to-refresh repeats it unless mDestroy is set.
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) return;
                loadNetData();
            }
        });
    }

    private void loadNetData() {
        easyRefreshLayout.setRefreshing(true);
        // Local recommendations show first, so stored books appear even offline; with no network
        // the spinner stops and no download starts.
        setListChantData();

        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }

        // Keeps one download at a time by cancelling an earlier task that is not yet cancelled.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The type list downloads first and its result is not checked; only the
                // recommendation download's code decides whether sections reload.
                mPrajnaTypeService.downPrajnaTypeList();
                return mBuddhaChantService.downRecommendFile(mAlbumType);
            }

            @Override
            public void onPostExecute(Integer returnCode) {
                if (mDestroy) return;
                if (returnCode > 0) {
                    setListChantData();
                }
                // The bookshelf reloads whatever the code, e.g. a code of 0 still refreshes the
                // header shelf but keeps the section rows as shown.
                setBookShelfData();
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        if (mSectionData == null) {
            mSectionData = new ArrayList<>();
        }
        // Cleared in place rather than replaced, which keeps the instance that the click listeners
        // read.
        mSectionData.clear();
        List<RecommendFile> listData = mBuddhaChantService.getRecommendFileDaoHelper().getRecommendFileListByType(mAlbumType);
        // With no stored rows, the list stays cleared and the grid is given the empty list.
        if (listData == null || listData.size() < 1) {
            adapter.setNewData(mSectionData);
            return;
        }
        for (RecommendFile entity : listData) {
            // A row with id 0 marks a section and becomes a header carrying typeId and typeName;
            // any other row becomes a book. E.g. rows with ids 0, 12 and 15 give one header
            // followed by two books.
            if (entity.getId() != 0) {
                mSectionData.add(new SectionBook(entity));
            } else {
                mSectionData.add(new SectionBook(true, entity.getTypeId(), entity.getTypeName(), false));
            }
        }
        adapter.setNewData(mSectionData);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        if (event.getCode() == GlobalConfig.getCodeBackFromReadBook()) {
            // Once mDestroy is set nothing is reloaded; otherwise both lists are rebuilt from
            // local data with no download.
            if (mDestroy) return;
            setBookShelfData();
            setListChantData();
        }
    }

    @Override
    public void onDestroyView() {
        // The pending download is cancelled before unbind clears the view fields; a second unbind
        // would throw IllegalStateException.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
