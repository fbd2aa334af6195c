/*
 * Shows a list of collections for a key string set from outside through setData and posts a count
 * event with type 4 over EventBus. The adapter and list are built once by init, which is reached
 * from onStart through setLazyLoad when the fragment is visible; init then applies whatever key
 * setData stored earlier.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.hdzg.R;
import com.renviza.hdzg.ui.collect.adapter.CollectFgCommonAdapter;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment5 extends MyBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private CollectFgCommonAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null context marks the first start: the context is taken from the activity, and
        // setLazyLoad decides whether to build the list now.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Limits init to a single run while visible; without clearing isFirst, each later
        // visibility change would add another divider and adapter.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        adapter = new CollectFgCommonAdapter();
        recyclerView.setAdapter(adapter);
        // Loads the key stored by any setData call made before the adapter existed.
        setData(mKeyStr);
    }

    /**
     * Empty until setData is called, so init alone builds no rows.
     */
    private String mKeyStr = "";

    public void setData(String keyStr) {
        // The key is stored first so that init can apply it when the adapter is not ready yet.
        mKeyStr = keyStr;
        // Returns before any adapter call when the key is null or empty, or before init has built
        // the adapter (init loads the stored key later), so no row is built and no count is sent.
        if (TextUtils.isEmpty(mKeyStr) || adapter == null) return;
        //获取数据
        List<BuddhaChantCollection> list = new ArrayList<>();
        // One pass only, yielding one row whose name is "index :0".
        for (int i = 0; i < 1; i++) {
            BuddhaChantCollection collection = new BuddhaChantCollection();
            collection.setFileName("index :" + i);
            list.add(collection);
        }
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Posts type 4 with the constant count 6; this number is not taken from list.size().
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),
                4, 6));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
