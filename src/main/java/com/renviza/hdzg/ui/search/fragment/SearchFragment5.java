/*
 * Runs a document search for a keyword and lists the matches, opening FMCCActivity for a tapped
 * row. ButterKnife binds the list and empty-text views in onCreateView. init builds the adapter
 * and click handler after the activity exists, and loadNetData relies on that adapter. Each search
 * replaces mSearchResults on a background task, and the post-execute step and the click handler
 * read the same field. The adapter also gets the search key, and each finished search reports its
 * match count over the event bus.
 */
package com.renviza.hdzg.ui.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.ui.main.FMCCActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
import com.renviza.hdzg.ui.search.adapter.SearchFgAdapter2;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment5 extends MyBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fg_text_null)
    TextView  fgTextNull;
   
    /**
     * Binding made in onCreateView; unbinding it sets both view fields back to null.
     */
    Unbinder                unbinder;
    /**
     * Latest search task, kept so onDestroyView can cancel it.
     */
    private AsyncTaskTools      mAsyncTaskTools;
    private BuddhaChantService  mChantService;
    /**
     * Rows behind the list; clicks index into it by adapter position.
     */
    private List<SearchResult>  mSearchResults;
    private SearchFgAdapter2    adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Needs mContext from onCreateView and the bound views, so it runs from onActivityCreated.
     */
    private void init() {
        mChantService = new BuddhaChantService(mContext);
        mSearchResults = new ArrayList<>();

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        adapter = new SearchFgAdapter2();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mSearchResults != null) {
                    // The position comes from the adapter, which holds this same list object after
                    // each setNewData.
                    SearchResult result = mSearchResults.get(position);
                    FMCCActivity.open(mContext,result.getId());
                }
            }
        });

    }
    /**
     * Returns without change for a null or empty key or when no network is found. Otherwise it
     * empties the list and starts a task; three matches end with three rows, a footer and a count
     * of 3 on the event bus.
     */
    public void loadNetData(final String keyStr) {
        if (TextUtils.isEmpty(keyStr)) {
            return;
        }
        if (!NetWorkHelper.isNetworkAvailable(mContext,false)) {
            return;
        }

        // Gives the adapter and the click handler one shared empty list, so a tap during the
        // search indexes that list and not the old results.
        mSearchResults = new ArrayList<>();
        adapter.setNewData(mSearchResults);
        adapter.removeAllFooterView();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Replaces the field with the service's list; post-execute then hands this same
                // object to the adapter.
                mSearchResults = mChantService.getSearchResults(SearchActivity.SearchType.Doc.getType(), keyStr);
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                // The task can finish after the fragment is destroyed; returning here keeps it
                // from touching views that are gone.
                if (mDestroy) {
                    return;
                }
                if (mSearchResults!=null && mSearchResults.size()>0) {
                    fgTextNull.setVisibility(View.GONE);
                    // The key is set before the data, so the new rows are bound while the adapter
                    // already holds the current key.
                    adapter.setKeyStr(keyStr);
                    adapter.setNewData(mSearchResults);
                    // The footer goes on only when there are results; removeAllFooterView at the
                    // start of the next search takes it off again.
                    View footer = RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView);
                    adapter.addFooterView(footer);

                    // Sends the match count with 4 as the second value; the empty branch sends 0,
                    // so listeners get a count either way.
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 4, mSearchResults.size()));

                } else {
                    fgTextNull.setVisibility(View.VISIBLE);

                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 4, 0));
                }
            }
        });
        mAsyncTaskTools.execute();
    }
    @Override
    public void onDestroyView() {
        // Asks the latest search task to cancel before the views are unbound.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        // The binding throws if unbind is called twice, so this must run once for each
        // onCreateView.
        unbinder.unbind();
    }
}
