/*
 * Shows one chant album: its header, a paged list of its chants read from the local store, and
 * actions to sort, download, collect and share it. init takes the album id from the launch intent,
 * loads the album row, checks its collection state and builds the list. loadNetData first fills
 * page one from the local store, then syncs the album from the network and reloads page one when
 * rows came back. Paging, refresh and sort all go through setListChantData, which reads 20 rows at
 * a time by mPageIndex and mSortKey. Async callbacks check mDestroy before touching views, and
 * onDestroy cancels the sync and reports a removed collection over the event bus.
 */
package com.renviza.hdzg.ui.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.adapter.AlbumDetailAdapter;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.OpenHelper;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.view.CustomLoadMoreView;
import com.renviza.hdzg.view.SimpleDividerDecoration;
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;
import java.util.List;

public class SSNSActivity extends MyBaseActivity {
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    @BindView(R.id.easy_refresh_layout)
    SwipeRefreshLayout easyRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.info_img_bg)
    ImageView infoImgBg;
    @BindView(R.id.info_select)
    TextView infoSelect;
    @BindView(R.id.common_btn_sort)
    TextView commonBtnSort;
    @BindView(R.id.album_text_count)
    TextView albumTextCount;
    @BindView(R.id.info_collect)
    ImageView infoCollect;
    @BindView(R.id.info_down)
    TextView infoDown;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    /**
     * Album id from the "server_id" extra; 0 means none was given, and init then returns before
     * creating the services, image loader and adapter, which is why later code null-checks
     * mAdapter and loaderWrapper.
     */
    private int mAlbumID;
    /**
     * Holds the same rows as the adapter, in the same order, so click positions index into it;
     * refilled on page 1 and appended to on later pages.
     */
    private List<BuddhaChant> mAlbumList;
    private AlbumDetailAdapter mAdapter;
    /**
     * The running network sync, kept so a new refresh can cancel the previous one and onDestroy
     * can cancel it.
     */
    private AsyncTaskTools mAsyncTaskTools;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private BuddhaChantAlbum mBuddhaChantAlbum;
    /**
     * 1-based page of 20 rows; page n reads from offset (n-1)*20, so page 3 starts at row 40.
     */
    private int mPageIndex = 1;
    /**
     * Passed unchanged to downBuddhaChantList on every sync.
     */
    private int mAlbumType = 1;
    /**
     * Handed to DownDialog; in the download picker, option 0 opens batch download with 1 only when
     * this is 3, and with 0 otherwise.
     */
    private int mDownType = 2;
    /**
     * Sort direction passed to getSortEntityListPaged; toggled by the sort button, which also
     * swaps its label.
     */
    private boolean mSortKey = true;

    private ImageLoaderWrapper loaderWrapper;
    /**
     * Loading and error placeholders for the album background image.
     */
    private ImageLoaderWrapper.DisplayOption displayOption;
    private ImageLoaderWrapper.DisplayOption displayOption2;
    /**
     * True when the last collection change made here was a successful removal; onDestroy then
     * posts a collect event. A later successful add resets it.
     */
    private boolean mIsCancel=false;

    /**
     * Starts this screen for an album id; the id travels under "server_id", the key init reads
     * back.
     */
    public static void open(Context context, int id) {
        Bundle extras = new Bundle();
        extras.putInt("server_id", id);
        Intent intent = new Intent(context, SSNSActivity.class).putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view binding happen before super.onCreate, so any base-class code run from
        // there already finds the bound views; the status bar tweak needs layoutTop, so it comes
        // after binding.
        setContentView(R.layout.activity_ssns);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, layoutTop);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        // A missing bundle or key leaves mAlbumID at 0, which takes the early return below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("server_id")) {
                mAlbumID = bundle.getInt("server_id");
            }
        }
        // With no album there is nothing to sort, so the sort button is hidden and no list,
        // service or share icon is set up.
        if(mAlbumID==0){
            commonBtnSort.setVisibility(View.INVISIBLE);
            return;
        }
        txtTitleIcon2.setImageResource(R.mipmap.btn_share);
        txtTitleIcon2.setVisibility(View.VISIBLE);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mBuddhaChantService = new BuddhaChantService(mContext);
        loaderWrapper = ImageLoaderFactory.getLoader();
        // The loading and the error state show the same default image.
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_1;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_1;

        displayOption2 = new ImageLoaderWrapper.DisplayOption();
        displayOption2.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption2.loadErrorResId = R.mipmap.glide_default_icon_2;
        // The album header loads before the list so mBuddhaChantAlbum exists for collect and
        // share; initListView then starts the first data load.
        setAlbumValue();
        initListView();
    }

    private void setAlbumValue() {
        // Reads the album from the local store; when it is absent the title, background and
        // collection icon keep their layout defaults.
        mBuddhaChantAlbum = mBuddhaChantAlbumService.getEntity(mAlbumID);
        if (mBuddhaChantAlbum != null) {
            // A positive create time marks the album as not yet opened; it is cleared and the row
            // saved once, so later visits skip this.
            if (mBuddhaChantAlbum.getCreateTime() > 0) {
                //清除创建时间并标记为已打开
                mBuddhaChantAlbum.setCreateTime(0);
                mBuddhaChantAlbum.setIsOpen(true);
                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
            }
            // Falls back to the app name when the album has no name.
            txtTitle.setText(TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialName()) ? mContext.getString(R.string.app_name)
                    : mBuddhaChantAlbum.getSpecialName());
            loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChantAlbum.getCopyright())?"":mBuddhaChantAlbum.getCopyright())
                    , infoImgBg, displayOption);
            checkCollection();
        }
    }

    /**
     * Toggles the album's collection: praised asks for confirmation and then removes it,
     * un-praised adds it at once, and the default state (not yet checked) does nothing. Network,
     * login and a loaded album are required first.
     */
    private void setCollection() {
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
            return;
        }
        if (!LoginUtil.getIsLogin(mContext, false)) {
            return;
        }
        if (mBuddhaChantAlbum == null) {
            return;
        }
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_PRAISED) {
            final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
            md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
            md.setRightText(mContext.getString(R.string.dialog_btn_sure));
            md.show();
            md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object item) {
                    //调用去掉页面收藏的接口
                    infoCollect.setClickable(false);
                    // The collect icon was made unclickable just above and is enabled again in the
                    // callback, so taps while the request runs send nothing a second time.
                    showDialog();
                    new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType()
                            ,mBuddhaChantAlbum.getId(),mBuddhaChantAlbum.getCollectionId()) {
                        @Override
                        public void onExecuteFinished(int response) {
                            // The result can arrive after the screen was destroyed; then nothing
                            // is updated.
                            if (SSNSActivity.this.mDestroy) {
                                return;
                            }
                            // A positive response means the removal succeeded: the album row is
                            // reset to un-praised with collection id 0 and saved, chant rows are
                            // updated with true, and the icon turns grey. Otherwise only a log
                            // line is written and the state stays praised.
                            if (response > 0) {
                                mBuddhaChantAlbum.setCollectionId(0);
                                mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                                mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(),EnumType.CommonFileType.Album.getType(),true);
                                MyToast.show(SSNSActivity.this.mContext, SSNSActivity.this.mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                                mIsCancel=true;
                            } else {
                                // 取消失败
                                LogHelper.customLogging("获取出错");
                            }
                            // Runs on success and failure alike, so the icon becomes tappable
                            // again and the progress dialog closes.
                            infoCollect.setClickable(true);
                            hideDialog();
                        }
                    }.execute();
                }
            });
            // The cancel button just closes the dialog and sends no request.
            md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object item) {
                    md.dismiss();
                }
            });
        } else if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_UN_PRAISE) {
            //调用页面收藏的接口
            infoCollect.setClickable(false);
            showDialog();
            // The add request sends collection id 0; a positive response is the new collection id,
            // stored so a later removal can pass it back.
            new CollectionTask(mContext, 2, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType()
                    ,mBuddhaChantAlbum.getId(),0) {
                @Override
                public void onExecuteFinished(int response) {
                    if (SSNSActivity.this.mDestroy) {
                        return;
                    }
                    if (response > 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        mBuddhaChantAlbum.setCollectionId(response);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                        MyToast.show(SSNSActivity.this.mContext, SSNSActivity.this.mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                        // Chant rows are updated with false after an add, the opposite of the true
                        // sent after a removal.
                        mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(),EnumType.CommonFileType.Album.getType(),false);
                        mIsCancel=false;
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    } else {
                        LogHelper.customLogging("获取出错");
                    }
                    infoCollect.setClickable(true);
                    hideDialog();
                }
            }.execute();
        }
    }

    /**
     * Sets the collection icon, asking the server only while the stored state is still the
     * default; skipped for a missing album or a user id of 0, and run again from receiveEvent
     * after login.
     */
    private void checkCollection() {
        if (mBuddhaChantAlbum==null||GlobalConfig.getUserId() == 0) {
            return;
        }

        if (mBuddhaChantAlbum.getCollectionState()== GlobalConfig.STATE_DEFAULT) {
            //在线判断收藏状态
            if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                return;
            }
            new CollectionTask(mContext, 1,GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType()
                    , mBuddhaChantAlbum.getId(),0) {
                @Override
                public void onExecuteFinished(int response) {
                    if (SSNSActivity.this.mDestroy) {
                        return;
                    }
                    // The query response is the collection id: 0 means not collected, above 0
                    // means collected. It is saved as the collection id in every case, so the
                    // stored state is no longer the default and later visits skip the server.
                    if (response == 0) {
                        //收藏id等于0，说明未收藏
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    } else if (response > 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    }
                    mBuddhaChantAlbum.setCollectionId(response);
                    mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);

                }
            }.execute();
        } else {
            // Once a state is stored the icon follows the collection id, not the state field: any
            // id above 0 shows as collected.
            if (mBuddhaChantAlbum.getCollectionId() > 0) {
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            } else {
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }

    }

    private void initListView() {
        // Spinner colour only; the refresh listener itself is attached in initListener.
        easyRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_btn_normal));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        //设置分割线
        recyclerView.addItemDecoration(new SimpleDividerDecoration(mContext, R.color.gray, R.dimen.list_divider_height_1));

        mAdapter = new AlbumDetailAdapter();
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index mAlbumList, which setListChantData keeps in step with the
                // adapter data.
                BuddhaChant model = mAlbumList.get(position);
                OpenHelper.openItemFile(mContext,model);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BuddhaChant model = mAlbumList.get(position);
                // The video button opens the player for this chant, the more button opens a dialog
                // for it; other child views do nothing.
                switch (view.getId()) {
                    case R.id.item_fg_video:
                        VideoPlayActivity.open(mContext,model.getId(),"");
                        break;
                    case R.id.item_fg_more:
                        MoreChantDialog moreChantDialog=new MoreChantDialog(mContext,model.getId(),model.getChantName());
                        moreChantDialog.show();
                        break;
                    default:
                }
            }
        });
        // Load-more advances one page and appends it; ignored after destroy.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mDestroy) {
                    return;
                }
                mPageIndex++;
                setListChantData();
            }
        }, recyclerView);
        // initListener starts the first load, so the adapter and its listeners must be set up
        // before it runs.
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        initListener();
    }

    private void initListener() {
        // The first load and every pull-to-refresh restart at page 1.
        mPageIndex = 1;
        loadNetData();
        easyRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mDestroy) {
                    return;
                }
                mPageIndex = 1;
                loadNetData();
            }
        });
    }

    /**
     * Shows local data at once, then syncs from the network in the background. Load-more is off
     * while this starts; setListChantData turns it back on when a full page of 20 arrives.
     */
    private void loadNetData() {
        mAdapter.setEnableLoadMore(false);
        easyRefreshLayout.setRefreshing(true);
        //先加载本地数据
        setListChantData();
        // Offline, the local page is all there is, so the spinner stops here.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false)) {
            easyRefreshLayout.setRefreshing(false);
            return;
        }
        // An earlier sync still running is cancelled so only the newest one reloads the list.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }

        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Runs off the main thread; the returned count decides whether the list is
                // reloaded.
                return mBuddhaChantService.downBuddhaChantList(mAlbumID, mAlbumType, null);
            }

            @Override
            public void onPostExecute(Integer result) {
                if (mDestroy) {
                    return;
                }
                // A count above 0 means new rows were stored, so page 1 is read again from the
                // local store; with 0 or less the local list already shown stays.
                if (result.intValue() > 0) {
                    mPageIndex = 1;
                    setListChantData();
                }
                easyRefreshLayout.setRefreshing(false);
            }
        });
        mAsyncTaskTools.execute();
    }

    private void setListChantData() {
        // Page 1 replaces everything: the old footer is removed, mAlbumList is cleared and
        // refilled, and the adapter gets the new list.
        if (mPageIndex == 1) {
            mAdapter.removeAllFooterView();
            if (mAlbumList == null) {
                mAlbumList = new ArrayList<>();
            }
            mAlbumList.clear();
            // Offset 0, limit 20 here, since mPageIndex is 1.
            List<BuddhaChant> loadData = mBuddhaChantService.getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * 20, 20, mSortKey);
            if (loadData == null) {
                return;
            }
            // Fewer than 20 rows means this is the last page, so load-more ends and the end footer
            // is added. Exactly 20 keeps load-more on even if nothing follows; the next page then
            // comes back empty and takes the end branch below.
            if (loadData.size() < 20) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
                mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(this, recyclerView));
            } else {
                mAdapter.setEnableLoadMore(true);
            }
            mAlbumList.addAll(loadData);
            // The adapter gets loadData itself while mAlbumList holds the same rows in a separate
            // list; both grow together on later pages.
            mAdapter.setNewData(loadData);
            // The label counts rows loaded so far, not the album total: after two full pages it
            // reads 40.
            albumTextCount.setText(String.valueOf(mAlbumList.size()) + "首");
        } else {
            // Example: page 2 reads offset 20, limit 20.
            List<BuddhaChant> loadData = mBuddhaChantService.getSortEntityListPaged(mAlbumID, (mPageIndex - 1) * 20, 20, mSortKey);
            // A null or empty page ends load-more without a footer and leaves the list and count
            // as they are.
            if (loadData == null || loadData.size() < 1) {
                mAdapter.loadMoreEnd(true);
                mAdapter.setEnableLoadMore(false);
            } else {
                if (loadData.size() < 20) {
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setEnableLoadMore(false);
                    mAdapter.addFooterView(RecyclerViewUtils.addCommonFooterView(this, recyclerView));
                }
                mAlbumList.addAll(loadData);
                // Rows are appended to the adapter's list in place, a full redraw follows, then
                // the load-more spinner is released.
                mAdapter.getData().addAll(loadData);
                mAdapter.notifyDataSetChanged();
                mAdapter.loadMoreComplete();
                albumTextCount.setText(String.valueOf(mAlbumList.size()) + "首");
            }
        }

    }


    @OnClick({R.id.btn_return, R.id.common_btn_sort, R.id.info_collect, R.id.info_select,R.id.info_down, R.id.txt_title_icon_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                //返回
                onBackPressed();
                break;
            case R.id.common_btn_sort:
                // Flipping the order restarts at page 1 from the local store only; no network sync
                // runs.
                mSortKey = !mSortKey;
                commonBtnSort.setText(mSortKey ? mContext.getString(R.string.hdfy_sort_type_2) : mContext.getString(R.string.hdfy_sort_type_1));
                mPageIndex = 1;
                setListChantData();
                break;
            case R.id.info_select:
            case R.id.info_down:
                // The select and download buttons open the same picker.
                DownDialog downDialog=new DownDialog(mContext,mAlbumID,mDownType);
                downDialog.show();
                downDialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int position) {
                        // Option 1 always opens batch download with 1; option 0 uses 1 only when
                        // mDownType is 3, else 0; other positions do nothing.
                        switch (position){
                            case 0:
                                if(mDownType==3){
                                    ChantBatchDownActivity.open(mContext, mAlbumID,1);
                                }else{
                                    ChantBatchDownActivity.open(mContext, mAlbumID,0);
                                }
                                break;
                            case 1:
                                ChantBatchDownActivity.open(mContext, mAlbumID,1);
                                break;
                            default:
                        }
                    }
                });
                break;
            case R.id.info_collect:
                setCollection();
                break;
            case R.id.txt_title_icon_2:
                //分享
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    return;
                }
                if (mBuddhaChantAlbum != null) {
                    ShareDialog shareDialog = new ShareDialog(mContext);
                    shareDialog.setCancelable(true);
                    shareDialog.setCanceledOnTouchOutside(true);
                    shareDialog.show();
                    shareDialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object object) {
                            // The dialog hands back the chosen platform as an Integer; any other
                            // type throws ClassCastException, which is caught and printed, so
                            // nothing is shared.
                            if (object != null) {
                                try {
                                    Integer platForm = (Integer) object;
                                    shareMethod(platForm, ShareUtils.getChantDesUrl(mContext, "MA001", 4));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    private void shareMethod(int platFormType, String urlString) {
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platFormType); // 分享的平台
        shareModel.setTitle(mBuddhaChantAlbum.getSpecialName());
        shareModel.setResType(ShareUtils.ResType.Media.getType());
        shareModel.setImageUrl(EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialImg())?mBuddhaChantAlbum.getCopyright():mBuddhaChantAlbum.getSpecialImg()));
        shareModel.setUrl(urlString);
        shareModel.setContent(TextUtils.isEmpty(mBuddhaChantAlbum.getSpeicalShortDes())?mBuddhaChantAlbum.getSpecialDes():mBuddhaChantAlbum.getSpeicalShortDes());
        shareModel.setResId(0);
        // Platform -100 goes to the system share chooser as plain text with a fixed prefix, the
        // title and the URL; NEW_TASK is set so the start also works when mContext is not an
        // activity. Any other platform goes to ShareService with the model under "value", the
        // package set so the intent stays inside this app.
        if(platFormType==-100){
            Intent intent=new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT,"学修佛法类App "+shareModel.getTitle()+" : "+urlString);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            mContext.startActivity(intent);
        }else{
            Intent intent=new Intent(mContext,ShareService.class);
            Bundle bundle=new Bundle();
            bundle.putParcelable("value",shareModel);
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(bundle);
            mContext.startService(intent);
        }
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // After a login event with a logged-in user the collection icon is checked again, since
        // checkCollection skips user id 0.
        if (event.getCode() == GlobalConfig.getCodeBackFromLogin() && GlobalConfig.getIsLogin()) {
            checkCollection();
        }else if(event.getCode()==GlobalConfig.getCodeBackFromRefreshMusic()&&MusicService.mBuddhaChant!=null){
            if(mAdapter==null||mAdapter.isLoading()||easyRefreshLayout.isRefreshing()){
                return;
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returns true so this screen takes part in event-bus delivery and receiveEvent can get
        // login and music events.
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancels the sync so its result is not applied after destroy; the image cache is cleared
        // only when init got far enough to create the loader.
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        if (loaderWrapper != null) {
            loaderWrapper.clearMemoryCache(mContext);
        }
        // If the last collection change here was a removal, a collect event with the album type
        // and 0 is posted on the way out.
        if(mIsCancel){
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(),EnumType.CommonFileType.Album.getType(),0));
        }
        super.onDestroy();
    }
}
