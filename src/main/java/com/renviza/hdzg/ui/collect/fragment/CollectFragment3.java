/*
 * Shows the current user's stored video collections in a list, opens the video player when a row
 * is tapped, and deletes a collection when a row's child view is tapped and two dialogs are
 * confirmed. The view is bound in onCreateView, but init runs only once, from setLazyLoad, after
 * onStart has set the context and the fragment is visible; init builds the list and then calls
 * loadNetData. loadNetData first draws the locally stored rows, then downloads in the background
 * and redraws from the local store when the download returns a positive code. Every redraw and
 * each delete posts the row count over EventBus with type 2, and refresh events for the video type
 * trigger a redraw.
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
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.VideoPlayActivity;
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

public class CollectFragment3 extends MyBaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fg_text_null)
    TextView fgTextNull;
    Unbinder unbinder;
    /**
     * Created in init, so it is null until the fragment has first been visible.
     */
    private CollectFgCommonAdapter mAdapter;
    /**
     * Holds the running download so a later loadNetData can cancel it before starting another, and
     * onDestroyView can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Created in init; loadNetData and setListLocalData read it, so they must not run before init.
     */
    private BuddhaChantService mBuddhaChantService;

    @Override
    public void onStart() {
        super.onStart();
        // A null context marks the first start: the context is taken from the activity once,
        // isFirst is raised, and setLazyLoad decides whether init runs now.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into the EventBus events that receiveEvent handles.
        return true;
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // init must run once, and only when the context is set and the fragment is visible;
        // clearing isFirst afterwards stops a later visibility change from adding another
        // decoration, adapter and listeners.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }

    private void init() {
        // Starts with an empty list so the handlers below never see null before the first load.
        buddhaChantCollections = new ArrayList<>();
        mBuddhaChantService = new BuddhaChantService(mContext);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,
                R.dimen.list_divider_height_1));
        mAdapter = new CollectFgCommonAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // position indexes buddhaChantCollections, the list last handed to the adapter by
                // setListLocalData, so row N opens the file id of the Nth stored collection.
                if (buddhaChantCollections != null) {
                    BuddhaChantCollection buddhaChantCollection = buddhaChantCollections.get(position);
                    if (buddhaChantCollection != null) {
                        VideoPlayActivity.open(mContext, buddhaChantCollection.getFileId(), "");
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (buddhaChantCollections != null) {
                    // The collection is captured as final because the dialog and task callbacks
                    // below run later, after the list may have been reloaded.
                    final BuddhaChantCollection collection = buddhaChantCollections.get(position);
                    final ListDialog dialog = new ListDialog(mContext, 2);
                    dialog.show();
                    dialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                        @Override
                        public void OnClickTheItem(int position) {
                            switch (position) {
                                // Only choice 0 is handled: it asks for confirmation before
                                // deleting; other choices do nothing here.
                                case 0:
                                    MsgDialog msgDialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                                    msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                                    msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                                    msgDialog.show();
                                    msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                                        // On confirm, a CollectionTask runs for this user and the
                                        // video type, passing both the file id and the collection
                                        // id.
                                        @Override
                                        public void onSureBtnClicked(Object obj) {
                                            //执行删除收藏操作
                                            new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Video.getType(),
                                                    collection.getFileId(), collection.getId()) {
                                                @Override
                                                public void onExecuteFinished(int result) {
                                                    // The task can finish after the fragment is
                                                    // destroyed; returning early then keeps it from
                                                    // touching the context, the adapter or the views.
                                                    if (mDestroy) return;
                                                    // A positive result counts as success; zero or a
                                                    // negative value only logs, leaving the row and the
                                                    // local tables unchanged.
                                                    if (result > 0) {
                                                        MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                                        //更新收藏表
                                                        collection.setIsDeleted(true);
                                                        // The collection record is kept in the local table
                                                        // with its deleted flag set, then removed from the
                                                        // list that backs the rows.
                                                        mBuddhaChantService.getBuddhaChantCollectionDaoHelper().insertOrUpdate(collection);
                                                        buddhaChantCollections.remove(collection);
                                                        //更新指定佛音
                                                        BuddhaChant buddhaChant = mBuddhaChantService.getBuddhaChantDaoHelper().getEntity(collection.getFileId());
                                                        if (buddhaChant != null) {
                                                        buddhaChant.setCollectionId(0);
                                                        buddhaChant.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                                        mBuddhaChantService.insertObj(buddhaChant);
                                                        }
                                                        // Redraws from the shortened list, then posts its
                                                        // new size; with 5 rows, deleting one posts a count
                                                        // of 4.
                                                        mAdapter.notifyDataSetChanged();
                                                        //通过EventBus发送视频总数
                                                        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),
                                                                2, buddhaChantCollections.size()));
                                                    } else {
                                                        LogHelper.customLogging("获取出错");
                                                    }
                                                }
                                            }.execute();
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }
            }
        });
        loadNetData();
    }

    public void loadNetData() {
        // Local rows are drawn first so stored data shows even offline; without a network the
        // method stops there.
        setListLocalData();
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }
        //取消当前任务
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        // A fresh task on each call: doInBackground returns only the service's code, and
        // onPostExecute rereads the local store instead of receiving a list.
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                Integer retcode = mBuddhaChantService.downCollectionList(EnumType.CommonFileType.Video.getType()
                        , GlobalConfig.getUserId());
                return retcode;
            }

            @Override
            public void onPostExecute(Integer retcode) {
                // Skips the redraw once destroyed, since the views may already be unbound; a code
                // of 0 or less leaves the locally drawn rows as they are.
                if (mDestroy) return;
                if (retcode > 0) {
                    setListLocalData();
                }
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Rows on screen in adapter order; setListLocalData replaces this field on each load, and the
     * click and delete handlers read it at click time.
     */
    private List<BuddhaChantCollection> buddhaChantCollections;

    //刷新ui
    private void setListLocalData() {
        // Reads this user's video-type collections from the local store and replaces the field
        // with the result.
        buddhaChantCollections = mBuddhaChantService.getBuddhaChantCollectionListByStr(GlobalConfig.getUserId()
                , EnumType.CommonFileType.Video.getType());
        // Non-empty result: hide the empty-state text, show the rows and post their count; for
        // example, 3 rows post type 2 with count 3.
        if (buddhaChantCollections != null && buddhaChantCollections.size() > 0) {
            fgTextNull.setVisibility(View.GONE);
            mAdapter.setNewData(buddhaChantCollections);
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),
                    2, buddhaChantCollections.size()));
        } else {
            // Empty or null result: null becomes an empty list so the adapter and handlers get a
            // real list, stale row views are dropped from the layout, the empty text is shown, and
            // count 0 is posted.
            if (buddhaChantCollections == null) {
                buddhaChantCollections = new ArrayList<>();
            }
            mAdapter.setNewData(buddhaChantCollections);
            recyclerView.removeAllViewsInLayout();
            fgTextNull.setVisibility(View.VISIBLE);
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 2, 0));
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        int code = event.getCode();
        int type = event.getType();
        // Only refresh events from the collect screen for the video type redraw this list.
        if (code == GlobalConfig.getCodeBackFromCollect() && type == EnumType.CommonFileType.Video.getType()) {
            setListLocalData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending download before the views are unbound; onPostExecute also returns
        // early once mDestroy is set.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
