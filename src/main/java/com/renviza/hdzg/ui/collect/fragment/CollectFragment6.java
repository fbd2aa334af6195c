/*
 * Shows the current user's collected books in a list, reading the cached collection rows first and
 * then refreshing them from the network in the background. Setup waits until the fragment has
 * first started and is visible; then init wires the adapter and its click handlers and calls
 * loadNetData. Every reload goes through setListLocalData, which swaps the shared
 * buddhaChantCollections list into the adapter and posts the item count on the event bus. Removing
 * a collection updates the remote side, the local rows and that same list, in that order.
 */
package com.renviza.hdzg.ui.collect.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.greendao.PrajnaBook;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.collect.adapter.CollectFgAdapter6;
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

/**
 * 收藏 - 书籍列表
 */
public class CollectFragment6 extends MyBaseFragment {

    /**
     * Bound to views of fg_general_list by ButterKnife.bind in onCreateView and cleared by unbind
     * in onDestroyView, so these fields are usable only between those two calls.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fg_text_null)
    TextView fgTextNull;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    private CollectFgAdapter6 mAdapter;
    /**
     * Backing list for the adapter, replaced wholesale by each setListLocalData call; click
     * handlers index into it with the adapter position, so it must be the list the adapter was
     * last given.
     */
    private List<BuddhaChantCollection> buddhaChantCollections;
    private BuddhaChantService mBuddhaChantService;
    private PrajnaBookService mPrajnaBookService;
    /**
     * Latest background download started by loadNetData, kept so a newer load or onDestroyView can
     * cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_general_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // While mContext is still null the start is treated as the first one: the context is taken
        // from the activity and the lazy setup is attempted.
        if (mContext == null) {
            mContext = getActivity();
            isFirst = true;
            setLazyLoad();
        }
    }

    @Override
    protected void setLazyLoad() {
        super.setLazyLoad();
        // Both flags must hold; if the fragment is not yet visible, isFirst stays true and init is
        // left for a later setLazyLoad call.
        if (!isFirst || !isVisible) {
            // 未执行初始化 或是 没显示fragment时，不进行下面的操作
            return;
        }
        // 开始执行更新页面 完事后设置为false
        init();
        // Cleared after init so later visibility changes do not rebuild the adapter or stack
        // another divider decoration on the list.
        isFirst = false;
    }

    private void init() {
        // Starts empty so the click handlers have a non-null list before the first load finishes.
        buddhaChantCollections = new ArrayList<>();
        mBuddhaChantService = new BuddhaChantService(mContext);
        mPrajnaBookService = new PrajnaBookService(mContext);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray,R.dimen.list_divider_height_1));
        mAdapter = new CollectFgAdapter6();
        recyclerView.setAdapter(mAdapter);
        // 条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(buddhaChantCollections!=null) {
                    // The adapter position matches this list because setListLocalData hands this
                    // same list to the adapter.
                    BuddhaChantCollection bcc = buddhaChantCollections.get(position);
                    if(bcc!=null){
                        // 进入阅读
                        ReadBookActivity.open(mContext,bcc.getFileId(),0,bcc.getFileName());
                    }
                }
            }
        });
        // 控件点击事件，更多 收藏或取消收藏
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(buddhaChantCollections!=null) {
                    BuddhaChantCollection bcc = buddhaChantCollections.get(position);
                    // 点击更多按钮
                    ListDialog listDialog = new ListDialog(mContext,2);
                    listDialog.show();
                    listDialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                        @Override
                        public void OnClickTheItem(int position) {
                            switch (position) {
                                case 0://取消收藏
                                    MsgDialog dialog = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                                    dialog.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                                    dialog.setRightText(mContext.getString(R.string.dialog_btn_sure));
                                    dialog.show();
                                    dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                                        @Override
                                        public void onSureBtnClicked(Object object) {
                                            // Asks for the remote removal of this book collection,
                                            // passing the user, the book file type, the file id
                                            // and the collection row id; the result count arrives
                                            // in onExecuteFinished.
                                            new CollectionTask(mContext, 3, GlobalConfig.getUserId(),
                                                    EnumType.CommonFileType.Book.getType(), bcc.getFileId(), bcc.getId()) {
                                                @Override
                                                public void onExecuteFinished(int count) {
                                                    // Skips all UI and cache work if the fragment was
                                                    // destroyed while the request ran.
                                                    if (mDestroy) return;
                                                    // A count above zero counts as success; anything
                                                    // else only logs and leaves the list and cache
                                                    // untouched.
                                                    if (count > 0) {
                                                        // 1、提示消息并消失
                                                        MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                                        // 2、本地数据库删除缓存
                                                        bcc.setIsDeleted(true);
                                                        // The row stays in the database, flagged deleted,
                                                        // and is then dropped from the in-memory list that
                                                        // the adapter shows.
                                                        mBuddhaChantService.getBuddhaChantCollectionDaoHelper().insertOrUpdate(bcc);
                                                        buddhaChantCollections.remove(bcc);
                                                        // 3、设置书籍未被收藏
                                                        PrajnaBook book = mPrajnaBookService.getPrajnaBookHelper().getEntityById(bcc.getFileId());
                                                        if (book != null) {
                                                        book.setCollectionId(0);
                                                        book.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                                        mPrajnaBookService.insertObj(book);
                                                        }
                                                        // 4、刷新列表
                                                        mAdapter.notifyDataSetChanged();
                                                        // 5、通知收藏界面更新数据
                                                        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),3,buddhaChantCollections.size()));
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

    /**
     * 加载网络数据
     */
    public void loadNetData(){
        // Shows cached rows first so the list fills even when offline or while the download runs.
        setListLocalData();
        // Without a network connection the cached rows are all that is shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            return;
        }
        // Cancels an earlier download that is still running so only the newest one refreshes the
        // list.
        if(mAsyncTaskTools!=null && !mAsyncTaskTools.isCancelled()){
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Runs off the main thread; the Integer it returns is what onPostExecute checks.
                return mBuddhaChantService.downCollectionList(EnumType.CommonFileType.Book.getType(), GlobalConfig.getUserId());
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (mDestroy) return;
                // Only a positive result reloads from the cache; zero or less keeps what
                // setListLocalData already showed.
                if(integer>0){
                    setListLocalData();
                }
            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * 获取缓存数据
     */
    private void setListLocalData(){
        // Reads the user's book collections from the local database; the result may be null or
        // empty.
        List<BuddhaChantCollection> tempList = mBuddhaChantService.getBuddhaChantCollectionListByStr(GlobalConfig.getUserId(),EnumType.CommonFileType.Book.getType());
        // Assigned before the check so the click handlers always see the latest result, even when
        // it is empty or null.
        buddhaChantCollections = tempList;
        if(tempList!=null && tempList.size()>0){
            // 更新列表
            fgTextNull.setVisibility(View.GONE);
            mAdapter.setNewData(buddhaChantCollections);
            // Reports the count to the collect screen, e.g. four cached books send 4.
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),3,buddhaChantCollections.size()));
        }else{
            // 显示空布局
            recyclerView.removeAllViewsInLayout();
            fgTextNull.setVisibility(View.VISIBLE);
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollectDetail(),3,0));
        }
    }

    /**
     * 接收訊息
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        // Reloads from the cache only for events that carry the collect code and the book file
        // type; events for other file types are ignored here.
        if(event.getCode()== GlobalConfig.getCodeBackFromCollect()
                && event.getType() == EnumType.CommonFileType.Book.getType()) {
            setListLocalData();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops any pending download before the views are released.
        if(mAsyncTaskTools!=null){
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();
        // After this, recyclerView and fgTextNull are null until onCreateView binds them again.
        unbinder.unbind();
    }
}
