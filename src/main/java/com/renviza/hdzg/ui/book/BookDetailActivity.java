/*
 * Shows one book's details in a header and two swipeable tabs, and lets the user collect or
 * uncollect the book. The book's server id arrives in the "server_id" extra. init looks the book
 * up through PrajnaBookService and, if it is not found, loads it on a background task before
 * building the tabs and filling the header. The header also resolves a chant album from the book's
 * point value. The collect icon follows that album's collection state, which is queried remotely
 * while it is still the default state. Loading, collecting and uncollecting share one
 * AsyncTaskTools slot, and onDestroy broadcasts an uncollect recorded in mIsCancel.
 */
package com.renviza.hdzg.ui.book;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.PrajnaBook;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.book.fragment.BookDetailFragment1;
import com.renviza.hdzg.ui.book.fragment.BookDetailFragment2;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.EXDateHelper;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.view.tab.CommonTabLayout;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;
import com.renviza.hdzg.view.tab.listener.OnTabSelectListener;
import com.renviza.kdmsp.tool.MyToast;
import com.renviza.kdmsp.tool.NetWorkHelper;

import java.util.ArrayList;

/**
 * 书籍详情页面
 */
public class BookDetailActivity extends MyBaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.info_img_bg)
    ImageView infoImgBg;
    @BindView(R.id.info_img)
    ImageView infoImg;
    @BindView(R.id.info_title)
    TextView infoTitle;
    @BindView(R.id.info_author)
    TextView infoAuthor;
    @BindView(R.id.info_date)
    TextView infoDate;
    @BindView(R.id.info_collect)
    ImageView infoCollect;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles; their count sets both the number of tabs and the adapter's page count, and their
     * order matches getItem positions 0 and 1.
     */
    private final String[] mTitles = {
            "详情","有声读物"
    };

    private MyPagerAdapter mAdapter;
    /**
     * setTab appends to this list without clearing it, so it expects setTab to run once per
     * activity; each path through init calls it at most once.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;
    /**
     * A single task slot used by loadNetData, setCollectionTask and cancelCollectionTask. Each
     * cancels whatever task is still held before storing its own, and onDestroy cancels the last
     * one.
     */
    private AsyncTaskTools mAsyncTaskTools;
    private PrajnaBookService mPrajnaBookService;
    private BuddhaChantService mBuddhaChantService;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    /**
     * Stays null until the local lookup or the background load finds the book; the click handler
     * and the adapter check it before use.
     */
    private PrajnaBook mPrajnaBook;
    /**
     * Resolved in setAlbumValue from the book's point value and may be null; setCollection and
     * checkCollection return early when it is.
     */
    private BuddhaChantAlbum mBuddhaChantAlbum;
    /**
     * The book's server id from the intent. It stays 0 when the extra is missing, and it is passed
     * to both fragments and used for every reload of the book.
     */
    private int mAlbumID;
    /**
     * Set to true after a successful uncollect and back to false after a successful collect, so
     * only the last outcome decides whether onDestroy sends the collect events.
     */
    private boolean mIsCancel=false;
    /**
     * Only the book's id is passed on; the activity reloads the book itself rather than receiving
     * the object.
     */
    public static void open(Context context, PrajnaBook prajnaBook){
        Bundle bundle=new Bundle();
        bundle.putInt("server_id",prajnaBook.getId());
        context.startActivity(new Intent(context, BookDetailActivity.class).putExtras(bundle));
    }
    public static void open(Context context, int id){
        Bundle bundle=new Bundle();
        bundle.putInt("server_id",id);
        context.startActivity(new Intent(context, BookDetailActivity.class).putExtras(bundle));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound views already
        // exist by the time the base class's setup runs.
        setContentView(R.layout.activity_book_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        // Lets the top layout draw under a transparent status bar.
        StatusBarUtil.setTransparentForImageView(this, layoutTop);
        initMusic();
    }
    @Override
    protected void init() {
        super.init();
        // Without the extra, mAlbumID keeps its default of 0 and the lookup below runs with id 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("server_id")) {
                mAlbumID = bundle.getInt("server_id");
            }
        }
        txtTitleIcon2.setVisibility(View.VISIBLE);
        mPrajnaBookService=new PrajnaBookService(mContext);
        mBuddhaChantService=new BuddhaChantService(mContext);
        mBuddhaChantAlbumService=new BuddhaChantAlbumService(mContext);
        loaderWrapper = ImageLoaderFactory.getLoader();
        // Loading and error both show the same placeholder icon.
        displayOption=new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId=R.mipmap.glide_default_icon_1;
        displayOption.loadErrorResId=R.mipmap.glide_default_icon_1;
        // The local lookup comes first. The network load only runs when it returns null; otherwise
        // the tabs and header are built at once.
        mPrajnaBook = mPrajnaBookService.getPrajnaBookHelper().getEntityById(mAlbumID);
        if (mPrajnaBook==null){
            loadNetData();
        }else{
            setTab();
            setAlbumValue();
        }
    }
    /**
     * Builds the pager and the tab strip and keeps them in step: picking a tab moves the pager,
     * and swiping the pager selects the matching tab. Each tab entry is created with 0 for both
     * icon arguments.
     */
    private void setTab(){
        mAdapter=new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        //设置Tab
        for (String title:mTitles) {
            mTabEntities.add(new TabEntity(title,0,0));
        }
        commonTabLayout.setTabData(mTabEntities);
        //TAB更改时处理
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewPager滑动时处理
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The screen opens on position 1, the BookDetailFragment2 page, not on the first tab.
        viewPager.setCurrentItem(1);
    }
    /**
     * Fills the header from mPrajnaBook, so it must only run once the book is non-null. Both
     * callers check this first.
     */
    private void setAlbumValue(){
        mBuddhaChantAlbum=mBuddhaChantAlbumService.getEntity(mPrajnaBook.getPoint());
        txtTitle.setText("书籍");
        // An empty name or author falls back to a fixed title or the app name.
        infoTitle.setText(TextUtils.isEmpty(mPrajnaBook.getName()) ? "书籍详情" : mPrajnaBook.getName());
        infoAuthor.setText(TextUtils.isEmpty(mPrajnaBook.getPrajnaAuthor()) ? mContext.getString(R.string.app_name) : mPrajnaBook.getPrajnaAuthor());
        // The publish time wins when it is set. For example, a null publishTime means createTime
        // is formatted instead.
        Long datad = mPrajnaBook.getPublishTime() == null ? mPrajnaBook.getCreateTime() : mPrajnaBook.getPublishTime();
        infoDate.setText(String.format(mContext.getString(R.string.format_hdfy_date), EXDateHelper.getTimeToStrFromLong(datad, 18)));
        // An empty pic is passed as "" so getAttachServeUrl never receives null.
        loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext,TextUtils.isEmpty(mPrajnaBook.getPic())?"":mPrajnaBook.getPic()),infoImg,displayOption);
        // The background image is built from the showTitle field and drawn through the transform
        // variant with 25 as its extra argument.
        loaderWrapper.displayImageTransform(mContext,EXStringHelper.getAttachServeUrl(mContext,!TextUtils.isEmpty(mPrajnaBook.getShowTitle())?mPrajnaBook.getShowTitle():""),infoImgBg,displayOption,25);
        // Runs last because it needs mBuddhaChantAlbum, which is assigned at the top of this
        // method.
        checkCollection();
    }
    /**
     * Handles a tap on the collect icon. It needs both network and login, plus a resolved album. A
     * praised album first asks for confirmation before uncollecting, and an unpraised one is
     * collected at once. Any other state, such as the default before the remote check finishes,
     * does nothing.
     */
    private void setCollection(){
        if (!EXNetWorkHelper.isNetworkAvailable(mContext, true) || !LoginUtil.getIsLogin(mContext, false))
            return;
        if (mBuddhaChantAlbum==null)
            return;
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_PRAISED) {// 取消收藏弹框提示
            final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
            md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
            md.setRightText(mContext.getString(R.string.dialog_btn_sure));
            md.show();
            // Only the confirm button starts the uncollect task; the cancel button just closes the
            // dialog.
            md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object objs) {
                    cancelCollectionTask();
                }
            });
            md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object objs) {
                    md.dismiss();
                }
            });
        }else if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_UN_PRAISE) {
            setCollectionTask();
        }
    }
    /**
     * Sets the collect icon. It skips the work when there is no book, no album, or the user id is
     * 0. An album still in the default state is queried from the server with CollectionTask;
     * otherwise the icon is drawn from the cached collection id.
     */
    private void checkCollection(){
        if (mPrajnaBook == null || GlobalConfig.getUserId() == 0)
            return;
        if (mBuddhaChantAlbum==null)
           return;
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_DEFAULT){
            if (!EXNetWorkHelper.isNetworkAvailable(mContext, true))
                return;
            @SuppressLint("StaticFieldLeak") CollectionTask mCollectionTransTask = new CollectionTask(mContext, 1, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                @Override
                public void onExecuteFinished(int status) {
                    // Once mDestroy is set, the result is dropped without touching views or
                    // storage.
                    if (mDestroy)
                        return;
                    // A status of 0 means not collected and a positive status means collected. A
                    // negative status leaves the state unchanged, but it is still stored as the
                    // collection id below. For example, status 7 gives STATE_PRAISED with id 7,
                    // while status -1 keeps the default state with id -1.
                    if (status == 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    } else if (status > 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    }
                    mBuddhaChantAlbum.setCollectionId(status);
                    // Persists the album so later visits take the cached branch instead of
                    // querying again.
                    mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                }
            };
            mCollectionTransTask.execute();
        }else {
            // The cached id decides the icon. For example, an id of 0 shows the grey icon and 15
            // shows the filled one.
            if (mBuddhaChantAlbum.getCollectionId() > 0){
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            }else{
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }
    }
    /**
     * 设置收藏
     *
     * */
    private void setCollectionTask(){
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        // A progress dialog is shown here and hidden at the end of onPostExecute.
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // Both adds run; the album and the book each keep their own collection id, which a
                // later cancel sends. Their sum only tells whether any add succeeded.
                int res=mBuddhaChantService.addCollection(EnumType.CommonFileType.Album.getType(),mPrajnaBook.getPoint(),GlobalConfig.getUserId());
                if (mBuddhaChantAlbum!=null) mBuddhaChantAlbum.setCollectionId(res);
                int bookRes=mBuddhaChantService.addCollection(EnumType.CommonFileType.Book.getType(),mPrajnaBook.getId(),GlobalConfig.getUserId());
                mPrajnaBook.setCollectionId(bookRes);
                return res+bookRes;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (mDestroy)
                    return;
                // The sum is compared with 0. For example, an album add of 0 with a book add of 12
                // gives 12, so both the album and the book are marked praised.
                if (integer > 0) {
                    if (mBuddhaChantAlbum!=null) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                        // The last argument is false on this collect path and true on the
                        // uncollect path.
                        mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(),EnumType.CommonFileType.Album.getType(),false);
                        // Clearing the flag means onDestroy sends no collect events after a
                        // re-collect.
                        mIsCancel=false;
                    }
                    if (mPrajnaBook!=null) {
                        mPrajnaBook.setCollectionState(GlobalConfig.STATE_PRAISED);
                        mPrajnaBookService.insertObj(mPrajnaBook);
                        mBuddhaChantService.updateCollectSate(mPrajnaBook.getId(), EnumType.CommonFileType.Book.getType(), false);
                        mIsCancel=false;
                    }
                    infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                }
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }
    /**
     * 取消收藏
     *
     * */
    private void cancelCollectionTask(){
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // mBuddhaChantAlbum is used unchecked here; the only route to this task goes
                // through setCollection, which has already returned when it is null.
                int res=mBuddhaChantService.cancelCollection(mBuddhaChantAlbum.getCollectionId());
                res+=mBuddhaChantService.cancelCollection(mPrajnaBook.getCollectionId());
                // The book is reloaded here on the background thread before onPostExecute resets
                // it. If this reload returns null, the book already held is kept and reset below.
                PrajnaBook reloaded = mPrajnaBookService.getPrajnaBookOne(mAlbumID);
                if (reloaded != null)
                    mPrajnaBook = reloaded;
                return res;
            }

            @Override
            public void onPostExecute(Integer integer) {
                if (mDestroy)
                    return;
                // On success, both ids are reset to 0 and both states to unpraised, each is
                // persisted, and mIsCancel is set so onDestroy broadcasts the change.
                if (integer > 0) {
                    if (mBuddhaChantAlbum!=null) {
                        mBuddhaChantAlbum.setCollectionId(0);
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                        mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(),EnumType.CommonFileType.Album.getType(),true);
                        mIsCancel=true;
                    }
                    if (mPrajnaBook!=null) {
                        mPrajnaBook.setCollectionId(0);
                        mPrajnaBook.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        mPrajnaBookService.insertObj(mPrajnaBook);
                        mIsCancel=true;
                        mBuddhaChantService.updateCollectSate(mPrajnaBook.getId(), EnumType.CommonFileType.Book.getType(), true);
                    }
                    // The icon turns grey only after a positive result; otherwise it keeps its
                    // last look.
                    infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                }
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }
    /**
     * 加载数据
     *
     * */
    private void loadNetData() {
        // Without network it returns quietly, leaving the tabs and header unbuilt and the dialog
        // never shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext, false))
            return;
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        showDialog();
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {
            @Override
            public Integer doInBackground() {
                // The field is written on the background thread and read in onPostExecute. The
                // constant 0 result is not used.
                mPrajnaBook = mPrajnaBookService.getPrajnaBookOne(mAlbumID);
                return 0;
            }
            @Override
            public void onPostExecute(Integer integer) {
                if (mDestroy)
                    return;
                // When the server has no such book, nothing is built and only the progress dialog
                // is hidden.
                if (mPrajnaBook!=null){
                    setTab();
                    setAlbumValue();
                }
                hideDialog();
            }
        });
        mAsyncTaskTools.execute();
    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Book-detail events forward their type and message to the tab strip. A login event
        // re-runs checkCollection, which still needs a non-zero user id and a loaded book.
        if (event.getCode() == GlobalConfig.getCodeBackFromBookDetail()) {
            commonTabLayout.showMsg(event.getType(), event.getMessage());
        }else if (event.getCode() == GlobalConfig.getCodeBackFromLogin()){//接受登录的消息
            if (GlobalConfig.getIsLogin()) {
                checkCollection();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Image memory is cleared and the pending task cancelled before super.onDestroy. An
        // uncollect is then announced as two events, one with the album type and one with the book
        // type, each with 0 as its last argument.
        if (loaderWrapper != null)
            loaderWrapper.clearMemoryCache(mContext);
        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        if (mIsCancel) {
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Album.getType(), 0));
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Book.getType(), 0));
        }
        super.onDestroy();
    }
    /**
     * info_select and info_down share one path. Search opens only when the network check passes.
     */
    @OnClick({R.id.btn_return,R.id.txt_title_icon_2,R.id.info_select,R.id.info_down,R.id.info_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_2:
                if (NetWorkHelper.isNetworkAvailable(mContext, true)) startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.info_select:
            case R.id.info_down:
                // Returns before the book loads, since the dialog needs its point value.
                if (mPrajnaBook==null)
                    return;
                // The dialog gets the book's point value and 2 as its last argument.
                DownDialog downDialog=new DownDialog(mContext,mPrajnaBook.getPoint(),2);
                downDialog.show();
                downDialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int position) {
                        // Only item 0 opens the batch download screen for the book's point; other
                        // items do nothing here.
                        if (position==0) {
                            ChantBatchDownActivity.open(mContext,mPrajnaBook.getPoint(),0);
                        }
                    }
                });
                break;
            case R.id.info_collect:
                setCollection();
                break;
            default:
                break;
        }
    }
    /**
     * Creates a new fragment on each getItem call and passes it the book id as "server_id" and the
     * book's point as "type". The "type" argument is left out only if the book is null, which
     * setTab's callers rule out. Any position other than 0 or 1 gets a plain MyBaseFragment, so
     * the method never returns null.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{
        MyPagerAdapter(FragmentManager fm){
            super(fm);
        }
        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            MyBaseFragment fragment=null;
            Bundle bundle=new Bundle();
            bundle.putInt("server_id",mAlbumID);
            if (mPrajnaBook!=null)
                bundle.putInt("type",mPrajnaBook.getPoint());
            switch (position){
                case 0:
                    fragment=new BookDetailFragment1();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment=new BookDetailFragment2();
                    fragment.setArguments(bundle);
                    break;
                default:
                    break;
            }
            if (fragment==null)
                fragment=new MyBaseFragment();
            return fragment;
        }
    }
}
