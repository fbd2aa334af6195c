/*
 * Runs the video search tab with the same load cycle and the same SearchFgAdapter2 row adapter as
 * the audio tab. loadNetData clears the list and queries SearchType.Video results in the
 * background. It then fills the rows and footer, or shows the empty label, and posts the count
 * over EventBus with 2 as the second value. Tapping a row opens VideoPlayActivity for that
 * result's id.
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
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.ui.VideoPlayActivity;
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

/**
 * 搜索-第三页
 *
 */

public class SearchFragment3 extends MyBaseFragment {

    /**
     * Set by SearchFragment3_ViewBinding in onCreateView and nulled by unbind.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.fg_text_null)
    TextView fgTextNull;

    /**
     * Kept so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    private BuddhaChantService mChantService;
    private AsyncTaskTools mAsyncTaskTools;
    private SearchFgAdapter2 adapter;

    /**
     * Replaced by the background query and read by click position in the item listener.
     */
    private List<SearchResult> mSearchResults;// 视频搜索结果

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fg_general_list, container, false);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        mChantService = new BuddhaChantService(mContext);
        mSearchResults = new ArrayList<>();
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Same thin divider as the audio tab.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        adapter = new SearchFgAdapter2();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mSearchResults != null){
                    SearchResult result = mSearchResults.get(position);
                    // Every row opens the video player by id, with an empty string as the third
                    // argument.
                    VideoPlayActivity.open(mContext, result.getId(), "");
                }
            }
        });
    }

    /**
     * An empty keyword or no network returns at once without clearing anything.
     */
    public void loadNetData(final String keyStr) {
        if(TextUtils.isEmpty(keyStr))return;
        if(!NetWorkHelper.isNetworkAvailable(mContext, false))return;
        // Relies on init having created the list; old rows vanish at once, before the query
        // returns.
        mSearchResults.clear();
        adapter.notifyDataSetChanged();
        // Drops the footer left by the last successful search.
        adapter.removeAllFooterView();

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Off the UI thread; onPostExecute reads this field and ignores the returned 0.
                mSearchResults = mChantService.getSearchResults(SearchActivity.SearchType.Video.getType(), keyStr);
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;
                if(mSearchResults != null && mSearchResults.size() > 0){
                    fgTextNull.setVisibility(View.GONE);
                    // The keyword is set before the new data so rebinding rows already have it.
                    adapter.setKeyStr(keyStr); //设置关键字
                    adapter.setNewData(mSearchResults);
                    adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView)); //显示底部footer
                    // 2 identifies this tab in the shared count event; for 5 videos the event
                    // carries the code, 2 and 5.
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 2, mSearchResults.size()));
                }else{
                    fgTextNull.setVisibility(View.VISIBLE);
                    // A fresh empty list goes to the adapter instead of the field, so the adapter
                    // gets an empty list here even when the query returned null; the other two
                    // tabs pass the field itself.
                    adapter.setNewData(new ArrayList<SearchResult>());
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 2, 0));
                }
            }
        });

        mAsyncTaskTools.execute();
    }


    @Override
    public void onDestroyView() {
        // Cancels the most recent search before its views are unbound.
        if(null != mAsyncTaskTools) mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        // Nulls both bound views; a second call throws.
        unbinder.unbind();
    }
}
