/*
 * Shows the album collections stored for the user id from GlobalConfig in a list, reading the
 * local store first and refreshing it from the network. onStart and setLazyLoad run init only when
 * the fragment is marked first-run and visible, and init sets up the adapter and click handlers
 * before calling loadNetData. setListLocalData reads the local rows into buddhaChantCollections
 * and the adapter, and it runs again after a positive download result and on a matching event.
 * Removing a row goes through a list dialog, a confirm dialog and a CollectionTask, then updates
 * the local store, the list and the posted count.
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
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.collect.adapter.CollectFgAdapter1;
import com.renviza.hdzg.ui.dialog.ListDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.tools.SSNSActivity;
import com.renviza.hdzg.ui.tools.YGActivity;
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

public class CollectFragment1 extends MyBaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Empty-state label; setListLocalData shows it when the query returns null or no rows and
     * hides it otherwise.
     */
    @BindView(R.id.fg_text_null)
    TextView fgTextNull;

    /**
     * Set by ButterKnife.bind in onCreateView; its unbind in onDestroyView sets recyclerView and
     * fgTextNull back to null.
     */
    Unbinder unbinder;
    private CollectFgAdapter1 mAdapter;
    private BuddhaChantService mBuddhaChantService;
    /**
     * Latest download task; loadNetData cancels it before starting a new one, and onDestroyView
     * cancels it before the views are unbound.
     */
    private AsyncTaskTools mAsyncTaskTools;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * Rows last read by setListLocalData; click positions index into this list, and it is null
     * when the query returns null, which both click handlers check.
     */
    private List<BuddhaChantCollection> buddhaChantCollections;

    /**
     * Public no-argument constructor, which Android needs to re-create the fragment.
     */
    public CollectFragment1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the view is not attached here; the fragment manager adds the returned
        // view to container.
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs while mContext is unset: it takes the activity as context and sets isFirst so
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
        // Both flags must hold, and clearing isFirst afterwards stops a later call from running
        // init again, which would add a second divider decoration and a second set of listeners.
        if (isFirst && isVisible) {
            init();
            isFirst = false;
        }
    }


    private void init() {
        buddhaChantCollections = new ArrayList<>();
        mBuddhaChantService =  new BuddhaChantService(mContext);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        // Tells RecyclerView that adapter changes do not change its own size, so updates can skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        mAdapter = new CollectFgAdapter1();
        recyclerView.setAdapter(mAdapter);

        //点击item跳转
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a null list left by a query that returned null.
                if(buddhaChantCollections == null){
                    return;
                }
                BuddhaChantCollection mCollection = buddhaChantCollections.get(position);
                if (mCollection != null) {
                    // Routes by file id: 243 opens SSNSActivity, 244 and 245 open YGActivity with
                    // that id, and any other id opens AlbumDetailActivity; a row with file id 100
                    // opens the album detail for 100.
                    switch (mCollection.getFileId()){
                        case 243:
                            SSNSActivity.open(mContext,243);
                            break;
                        case 244:
                        case 245:
                            YGActivity.open(mContext, mCollection.getFileId());
                            break;
                        default:
                            AlbumDetailActivity.open(mContext, mCollection.getFileId());
                            break;
                    }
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
                // Final so the nested callbacks act on this exact row even if the list is reloaded
                // before the user confirms.
                final BuddhaChantCollection collection = buddhaChantCollections.get(position);
                ListDialog listDialog = new ListDialog(mContext, 2);
                listDialog.show();
                listDialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int which) {
                        // Only option index 0 leads to the confirm dialog; any other index does
                        // nothing here.
                        switch (which) {
                            case 0:
                                MsgDialog msgDialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                                msgDialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                                msgDialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                                msgDialog.show();
                                msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                                    @Override
                                    public void onSureBtnClicked(Object args) {
                                        // Built from the user id, the album file type, the row's
                                        // file id and the row's own id; the outcome arrives in
                                        // onExecuteFinished.
                                        CollectionTask cTask = new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), collection.getFileId(), collection.getId()) {
                                            @Override
                                            public void onExecuteFinished(int result) {
                                                // The task can finish after the fragment is gone, so
                                                // nothing below runs once mDestroy is set.
                                                if (CollectFragment1.this.mDestroy) {
                                                    return;
                                                }
                                                // Above zero counts as success; zero or less only
                                                // logs and leaves the store and list as they were.
                                                if (result > 0) {
                                                    MyToast.show(CollectFragment1.this.mContext, CollectFragment1.this.mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                                    // The row stays in the local store with its deleted
                                                    // flag set, then is dropped from the in-memory list
                                                    // (List.remove matches with equals).
                                                    collection.setIsDeleted(true);
                                                    CollectFragment1.this.mBuddhaChantService.getBuddhaChantCollectionDaoHelper().insertOrUpdate(collection);
                                                    CollectFragment1.this.buddhaChantCollections.remove(collection);

                                                    // If the album is stored locally, its collection id
                                                    // becomes 0 and its state STATE_UN_PRAISE, so it no
                                                    // longer points at the removed collection.
                                                    BuddhaChantAlbum buddhaChantAlbum = CollectFragment1.this.mBuddhaChantAlbumService.getEntity(collection.getFileId());
                                                    if (buddhaChantAlbum != null) {
                                                    buddhaChantAlbum.setCollectionId(0);
                                                    buddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                                    CollectFragment1.this.mBuddhaChantAlbumService.insertObj(buddhaChantAlbum);
                                                    }

                                                    CollectFragment1.this.mAdapter.notifyDataSetChanged();
                                                    // Posts the count after removal: with 4 rows before
                                                    // the delete, the event carries 3.
                                                    EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 0, CollectFragment1.this.buddhaChantCollections.size()));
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
        // Called last because setListLocalData writes into mAdapter, which must exist by now.
        loadNetData();
    }

    /**
     * Shows the local rows at once; if online, downloads the list and re-reads the store when the
     * download reports a positive count.
     */
    public void loadNetData() {
        setListLocalData();

        // Offline, the local rows loaded just above are all that is shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }

        // Keeps one download at a time by cancelling a previous task that is still active.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                return mBuddhaChantService.downCollectionList(EnumType.CommonFileType.Album.getType(), GlobalConfig.getUserId());
            }

            @Override
            public void onPostExecute(Integer aVoid) {
                if(mDestroy){
                    return;
                }
                // aVoid is unboxed for this check, so it must not be null; 0 keeps the rows
                // already shown.
                if (aVoid > 0) {
                    setListLocalData();
                }
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListLocalData() {
        List<BuddhaChantCollection> tempData = mBuddhaChantService.getBuddhaChantCollectionListByStr(GlobalConfig.getUserId(),EnumType.CommonFileType.Album.getType());
        // Replaced even when the query returns null, so the click handlers see the same rows as
        // this reload.
        buddhaChantCollections = tempData;
        if(tempData != null && tempData.size() > 0){
            fgTextNull.setVisibility(View.GONE);
            mAdapter.setNewData(buddhaChantCollections);

            // For example 3 stored rows post an event carrying 3; the else branch always posts 0.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 0, buddhaChantCollections.size()));
        } else {
            // Clears the old item views and gives the adapter a new empty list before showing the
            // empty label.
            recyclerView.removeAllViewsInLayout();
            mAdapter.setNewData(new ArrayList<BuddhaChantCollection>());
            fgTextNull.setVisibility(View.VISIBLE);
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(), 0, 0));
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true marks this fragment as an event-bus subscriber for the base class; events
        // reach receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Reloads only for the back-from-collect code with the album type; any other event is
        // ignored.
        if (event.getCode() == GlobalConfig.getCodeBackFromCollect()
                && event.getType() == EnumType.CommonFileType.Album.getType()) {
            setListLocalData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before unbinding because unbind sets recyclerView and fgTextNull to null, and
        // setListLocalData uses both.
        if(mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        unbinder.unbind();
    }
}
