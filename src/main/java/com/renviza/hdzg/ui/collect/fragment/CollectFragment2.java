/*
 * Shows the audio collections stored for the user id from GlobalConfig in a list, reading the
 * local store first and refreshing it from the network. onStart and setLazyLoad run init only when
 * the fragment is marked first-run and visible; init sets up the adapter and click handlers and
 * then calls loadNetData. A row tap opens AudioPlayActivity for its file id, and removing a row
 * goes through a list dialog, a confirm dialog and a CollectionTask before the local store, list
 * and posted count are updated. Events reload the list or redraw its rows when a music refresh is
 * signalled.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.collect.adapter.CollectFgCommonAdapter;
import com.renviza.hdzg.ui.dialog.ListDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectFragment2 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty-state label, shown by setListLocalData when the query returns null or no rows.
     */
    @BindView(R.id.fg_text_null)
    TextView fgTextNull;

    /**
     * Set in onCreateView; unbinding in onDestroyView sets both view fields to null.
     */
    Unbinder unbinder;
    private CollectFgCommonAdapter mAdapter;
    private BuddhaChantService mBuddhaChantService;
    /**
     * Latest download task, cancelled by loadNetData before a new one starts and by onDestroyView
     * before the views are unbound.
     */
    private AsyncTaskTools mAsyncTaskTools;
    /**
     * Rows last read by setListLocalData; click positions index into it, and it is null after a
     * query that returned null.
     */
    private List<BuddhaChantCollection> buddhaChantCollections;

    /**
     * Public no-argument constructor, needed by Android to re-create the fragment.
     */
    public CollectFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs while mContext is unset, taking the activity as context and setting isFirst so
        // setLazyLoad can call init.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Clearing isFirst after init stops a repeat call from adding another divider decoration
        // and another set of listeners.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        buddhaChantCollections = new ArrayList<>();
        mBuddhaChantService =  new BuddhaChantService(mContext);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // Lets RecyclerView skip a full relayout on adapter changes, as its own size does not
        // depend on them.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        mAdapter = new CollectFgCommonAdapter();
        recyclerView.setAdapter(mAdapter);

        //点击item跳转
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Protects the lookup below when the last query returned null.
                if(buddhaChantCollections == null){
                    return;
                }
                BuddhaChantCollection mCollection = buddhaChantCollections.get(position);
                if (mCollection != null) {
                    // Opens playback for the row's file id with an empty string as the third
                    // argument.
                    AudioPlayActivity.open(mContext,mCollection.getFileId(),"");
                }
            }
        });

        //点击item内部控件，弹出删除收藏的选项
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (buddhaChantCollections == null) {
                    return;
                }
                // Final so the callbacks below act on this row even if the list is reloaded before
                // the user confirms.
                final BuddhaChantCollection collection = buddhaChantCollections.get(position);
                ListDialog listDialog = new ListDialog(mContext, 2);
                listDialog.show();
                listDialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int which) {
                        // Only option index 0 opens the confirm dialog; other indexes do nothing
                        // here.
                        switch (which) {
                            case 0:
                                MsgDialog msgDialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                                msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                                msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                                msgDialog.show();
                                msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                                    @Override
                                    public void onSureBtnClicked(Object args) {
                                        // Built from the user id, the audio file type, the row's
                                        // file id and the row's own id; onExecuteFinished receives
                                        // the outcome.
                                        CollectionTask cTask = new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Audio.getType(), collection.getFileId(), collection.getId()) {
                                            @Override
                                            public void onExecuteFinished(int result) {
                                                // The task may finish after the fragment is
                                                // destroyed, so the handler stops here once mDestroy
                                                // is set.
                                                if (CollectFragment2.this.mDestroy) {
                                                    return;
                                                }
                                                // Above zero is success; zero or less only logs and
                                                // changes nothing.
                                                if (result > 0) {
                                                    MyToast.show(CollectFragment2.this.mContext, CollectFragment2.this.mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                                    // Keeps the row in the local store flagged as
                                                    // deleted, then drops it from the in-memory list.
                                                    collection.setIsDeleted(true);
                                                    CollectFragment2.this.mBuddhaChantService.getBuddhaChantCollectionDaoHelper().insertOrUpdate(collection);
                                                    CollectFragment2.this.buddhaChantCollections.remove(collection);

                                                    // The stored audio record, if any, gets collection
                                                    // id 0 and state STATE_UN_PRAISE so it no longer
                                                    // refers to the removed collection.
                                                    BuddhaChant buddhaChant = CollectFragment2.this.mBuddhaChantService.getBuddhaChantDaoHelper().getEntity(collection.getFileId());
                                                    if (buddhaChant != null) {
                                                    buddhaChant.setCollectionId(0);
                                                    buddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                                    CollectFragment2.this.mBuddhaChantService.insertObj(buddhaChant);
                                                    }

                                                    CollectFragment2.this.mAdapter.notifyDataSetChanged();
                                                    // Posts the remaining count with 1 as the second
                                                    // argument: 5 rows before the delete post 4.
                                                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 1, CollectFragment2.this.buddhaChantCollections.size()));
                                                } else {
                                                    LogHelper.customLogging("获取出错");
                                                }
                                            }
                                        };
                                        cTask.execute();
                                    }
                                });
                        }
                    }
                });
            }
        });
        // Runs last since setListLocalData needs mAdapter to exist.
        loadNetData();
    }

    /**
     * Shows local rows first; if online, downloads the audio collections and re-reads the store
     * when the result is positive.
     */
    public void loadNetData() {
        setListLocalData();

        // Without a network only the local rows from the line above are shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }

        // One download at a time: an active earlier task is cancelled before it is replaced.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                return mBuddhaChantService.downCollectionList(EnumType.CommonFileType.Audio.getType(), GlobalConfig.getUserId());
            }

            @Override
            public void onPostExecute(Integer aVoid) {
                if(mDestroy){
                    return;
                }
                // aVoid is unboxed here, so it must not be null; 0 leaves the current rows in
                // place.
                if (aVoid > 0) {
                    setListLocalData();
                }
            }
        });
        mAsyncTaskTools.execute();
    }


    private void setListLocalData() {
        List<BuddhaChantCollection> tempData = mBuddhaChantService.getBuddhaChantCollectionListByStr(GlobalConfig.getUserId(), EnumType.CommonFileType.Audio.getType());
        // Replaced even when the query returns null; the click handlers test for that.
        buddhaChantCollections = tempData;
        if(tempData != null && tempData.size() > 0){
            fgTextNull.setVisibility(View.GONE);
            mAdapter.setNewData(buddhaChantCollections);

            // For example 2 stored rows post an event carrying 2; the else branch posts 0.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 1, buddhaChantCollections.size()));
        } else {
            // Empty or null result: the adapter gets a fresh empty list, old item views are
            // removed and the empty label shows.
            mAdapter.setNewData(new ArrayList<BuddhaChantCollection>());
            recyclerView.removeAllViewsInLayout();
            fgTextNull.setVisibility(View.VISIBLE);

            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 1, 0));
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true marks this fragment as an event-bus subscriber for the base class.
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Reloads for the back-from-collect code only when the type is audio.
        if (event.getCode() == GlobalConfig.getCodeBackFromCollect()
                && event.getType() == EnumType.CommonFileType.Audio.getType()) {
            setListLocalData();
        } else if(event.getCode() == GlobalConfig.getCodeBackFromRefreshMusic() ) {
            if(MusicService.mBuddhaChant != null){
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before unbinding, since unbind sets the views that setListLocalData uses to
        // null.
        if(mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

}
