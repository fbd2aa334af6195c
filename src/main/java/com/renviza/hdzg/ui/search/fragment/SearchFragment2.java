/*
 * Runs the audio search tab with the same load cycle as the album tab. loadNetData clears the list
 * and fetches SearchType.Audio results off the UI thread. It then shows the rows with a footer, or
 * the empty label, and posts the count over EventBus with 1 as the second value. Tapping a row
 * opens AudioPlayActivity for that result's id. The fragment also opts into EventBus and redraws
 * its rows when a refresh-music event arrives while MusicService.mBuddhaChant is set.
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
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.ui.AudioPlayActivity;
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
 * 搜索-第二页
 *
 */

public class SearchFragment2 extends MyBaseFragment {

    /**
     * Set by SearchFragment2_ViewBinding in onCreateView and nulled again by unbind.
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
    private List<SearchResult> mSearchResults;// 音频搜索结果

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
        // Thinner divider than the album tab's list_divider_height_7.
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        adapter = new SearchFgAdapter2();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(mSearchResults != null){
                    SearchResult result = mSearchResults.get(position);
                    // Every row opens the player by id; unlike the album tab there is no type
                    // check.
                    AudioPlayActivity.open(mContext, result.getId(), "");
                }
            }
        });
    }

    /**
     * An empty keyword or no network returns at once, leaving the previous rows in place.
     */
    public void loadNetData(final String keyStr) {
        if(TextUtils.isEmpty(keyStr))return;
        if(!NetWorkHelper.isNetworkAvailable(mContext, false))return;
        // Relies on init having created the list; the adapter is notified right away, so old rows
        // disappear before the new query returns.
        mSearchResults.clear();
        adapter.notifyDataSetChanged();
        // Drops the footer added by the previous successful search.
        adapter.removeAllFooterView();

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                // Off the UI thread; the result, possibly null, is read back from this field in
                // onPostExecute.
                mSearchResults = mChantService.getSearchResults(SearchActivity.SearchType.Audio.getType(), keyStr);
                return 0;
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) return;
                if(mSearchResults != null && mSearchResults.size() > 0){
                    fgTextNull.setVisibility(View.GONE);
                    // The keyword reaches the adapter before setNewData, so rows bound after the
                    // data change already have it.
                    adapter.setKeyStr(keyStr); //设置关键字
                    adapter.setNewData(mSearchResults);
                    adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(mActivity, recyclerView)); //显示底部footer
                    // The second value, 1, identifies this tab's count in the shared search-detail
                    // event; the album tab sends 0 and the video tab 2.
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 1, mSearchResults.size()));
                }else{
                    fgTextNull.setVisibility(View.VISIBLE);
                    // A null or empty result is still passed on, which clears the rows.
                    adapter.setNewData(mSearchResults);
                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromSearchDetail(), 1, 0));
                }
            }
        });

        mAsyncTaskTools.execute();
    }


    /**
     * 收到刷新音乐的消息后刷新当前列表
     */
    @Override
    protected void receiveEvent(MessageEvent strEvent){
        //接收到EventBusUtil发布的刷新列表适配器消息
        if(strEvent.getCode() == GlobalConfig.getCodeBackFromRefreshMusic() && MusicService.mBuddhaChant != null) {
            // Only refresh-music events with a non-null MusicService.mBuddhaChant trigger a
            // redraw; any other code, including the search-detail counts this tab posts, is
            // ignored.
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels the most recent search before its target views are unbound.
        if(null != mAsyncTaskTools) mAsyncTaskTools.cancel(true);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into the base class's EventBus registration, which receiveEvent above depends on;
        // the album and video tabs do not override this.
        return true;
    }
}
