/*
 * Runs the album search tab: a keyword search fills a RecyclerView in the background through
 * BuddhaChantService, and an empty-state label shows when nothing comes back. init must run from
 * onActivityCreated before loadNetData, because it creates the services and the adapter.
 * loadNetData clears the list and footer and runs the query through AsyncTaskTools. It then sets
 * the adapter data on the UI thread, adds a footer and posts a count event. Tapping a row opens
 * AlbumDetailActivity, or CxkDetailActivity for type 3 rows, which getPrajnaBookOne fetches first
 * when PrajnaBookService has no local entry. mAsyncTaskTools holds the most recent task so
 * onDestroyView can cancel it.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
import com.renviza.hdzg.ui.search.adapter.SearchFgAdapter1;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索-第一页
 *
 */

public class SearchFragment1 extends MyBaseFragment {

    /**
     * Set by SearchFragment1_ViewBinding when ButterKnife.bind runs in onCreateView, and set back
     * to null by unbind in onDestroyView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Empty-state label, made visible in onPostExecute when the search returns null or no rows and
     * hidden when it returns any.
     */
    @BindView(R.id.fg_text_null)
    TextView fgTextNull;

    /**
     * Kept so onDestroyView can release the view fields bound in onCreateView.
     */
    Unbinder unbinder;

    private BuddhaChantService mChantService;
    private PrajnaBookService mPrajnaBookService;
    /**
     * The task started last by loadNetData or getPrajnaBookOne; each call replaces the reference,
     * and onDestroyView cancels whatever it holds at that moment.
     */
    private AsyncTaskTools mAsyncTaskTools;
    private SearchFgAdapter1 adapter;

    /**
     * Replaced wholesale by the background query in loadNetData and read by click position in the
     * item listener.
     */
    private List<SearchResult> mSearchResults;// 专辑搜索结果

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fg_general_list, container, false);
        // mContext is set here because init, the click handler and both loaders pass it on to
        // services and activity launchers.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init touches recyclerView, so it runs here, after onCreateView has bound the views.
        init();
    }

    private void init() {
        mChantService = new BuddhaChantService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);
        mSearchResults = new ArrayList<>();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // The gray divider uses list_divider_height_7 here, while the audio and video tabs use
        // list_divider_height_1.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_7));

        adapter = new SearchFgAdapter1();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mSearchResults != null){
                    SearchResult result = mSearchResults.get(position);
                    // Only type 3 rows take the local-lookup path below; every other type opens
                    // AlbumDetailActivity with the same id.
                    if(result.getType() == 3){
                        //判断此摘抄是否存在
                        if(mPrajnaBookService.getPrajnaBookHelper().getEntityByPoint(result.getId()) != null){
                            // The entry is already stored locally, so the detail screen opens
                            // without a download or dialog.
                            CxkDetailActivity.open(mContext, result.getId());
                        }else{
                            getPrajnaBookOne(result.getId()); //先下载，后查看
                        }
                    }else{
                        AlbumDetailActivity.open(mContext, result.getId());
                    }

                }
            }
        });
    }

    /**
     * A null or empty keyword, or no network, returns at once and leaves the current rows and
     * footer untouched.
     */
    public void loadNetData(final String keyStr) {
        if(TextUtils.isEmpty(keyStr))return;
        if(!NetWorkHelper.isNetworkAvailable(mContext, false))return;
        // Old rows and the footer from the last successful search are removed first, so footers do
        // not pile up across repeated searches.
        if (mSearchResults != null) mSearchResults.clear();
        adapter.removeAllFooterView();

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Runs off the UI thread and may store null; onPostExecute reads this field rather
                // than the returned 0, which it ignores.
                mSearchResults = mChantService.getSearchResults(SearchActivity.SearchType.Album.getType(), keyStr);
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                // When the base class's mDestroy flag is set, the callback returns before touching
                // the views, which unbind may already have nulled.
                if (mDestroy) return;
                if(mSearchResults != null && mSearchResults.size() > 0){
                    fgTextNull.setVisibility(View.GONE);
                    adapter.setNewData(mSearchResults);
                    adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView)); //显示底部footer
                    // Posts the row count under the search-detail code with 0 as the second value;
                    // the audio and video tabs send 1 and 2 there. For 12 albums found the event
                    // carries the code, 0 and 12.
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 0, mSearchResults.size()));
                }else{
                    fgTextNull.setVisibility(View.VISIBLE);
                    // A null or empty result still goes to setNewData, so the old rows are
                    // dropped, and the event below reports a count of 0.
                    adapter.setNewData(mSearchResults);
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 0, 0));
                }
            }
        });

        mAsyncTaskTools.execute();
    }

    /**
     * 单独加载摘抄数据
     */
    private void getPrajnaBookOne(final int cartId) {
        // Downloads one entry for cartId and opens CxkDetailActivity only if the download returns
        // something; with no network it returns before any dialog is shown.
        if(!EXNetWorkHelper.isNetworkAvailable(mContext, false))return;
        // A still-running task, such as an unfinished search, is cancelled before this one takes
        // over mAsyncTaskTools.
        if(null != mAsyncTaskTools && !mAsyncTaskTools.isCancelled()) mAsyncTaskTools.cancel(true);
        // Shown here and hidden in onPostExecute once the download has finished.
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                //发起下载
                return mPrajnaBookService.getPrajnaBookOneByChantSpecialId(cartId) == null ? 0 : 1;
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;

                // The background step maps a non-null download to 1 and a null one to 0, so only 1
                // opens the detail screen; on 0 the user stays on the list.
                if (result != null && result == 1) CxkDetailActivity.open(mContext, cartId);

                // Runs for both the 0 and the 1 result.
                hideDialog();
            }
        });

        mAsyncTaskTools.execute();
    }

    @Override
    public void onDestroyView() {
        // Cancels the most recent task before unbinding the views its callback would update.
        if(null != mAsyncTaskTools) mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        // Nulls recyclerView and fgTextNull through the generated binding; calling it a second
        // time throws IllegalStateException.
        unbinder.unbind();
    }
}
