/*
 * Shows one chant album's detail screen. The album id arrives as the "server_id" extra and init()
 * reads it, then builds the three-page tab pager, whose fragments each receive the same id. After
 * that it loads the album from the local service to fill the header and set the collect icon.
 * Collection state lives on the loaded BuddhaChantAlbum entity and is written back through the
 * service after each network result, and the CollectionTask callbacks check mDestroy before
 * touching views. A removal made on this screen is announced over the event bus when the activity
 * is destroyed.
 */
package com.renviza.hdzg.ui.cxk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.interfaces.IRefreshFragment;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment1;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment2;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment3;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.download.BookListBatchDownActivity;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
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
import com.renviza.kdmsp.tool.LogHelper;
import com.renviza.kdmsp.tool.MyToast;

import java.util.ArrayList;

public class CxkDetailActivity extends MyBaseActivity {

    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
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
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;

    /**
     * One tab and one pager page per entry. getCount, getPageTitle and the offscreen limit all
     * read this array, so a new title needs a matching case in MyPagerAdapter.getItem or that page
     * falls back to an empty MyBaseFragment.
     */
    private final String[] mTitles = {"详情", "内容", "音视频"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private BuddhaChantAlbum mBuddhaChantAlbum;
    /**
     * Stays 0 when the launching intent has no "server_id" extra, and that 0 is still passed to
     * the service lookup, the fragments and the download dialog.
     */
    private int mAlbumID;
    /**
     * True only when the last collect action on this screen was a successful removal. A later
     * successful add sets it back to false, and onDestroy reads it.
     */
    private boolean mIsCancel = false;

    /**
     * Wraps the id in a Bundle under "server_id", the same key init() and MyPagerAdapter.getItem
     * use, so the three must change together.
     */
    public static void open(Context mContext, int mAlbumID) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("server_id", mAlbumID);
        mContext.startActivity(new Intent(mContext, CxkDetailActivity.class).putExtras(mBundle));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and ButterKnife binding happen before super.onCreate, so every @BindView field is
        // already set when the base class's onCreate runs.
        setContentView(R.layout.activity_cxk_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        //设置图片透明背景
        StatusBarUtil.setTransparentForImageView(this, layoutTop);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && mBundle.containsKey("server_id"))
            mAlbumID = mBundle.getInt("server_id");
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        txtTitleIcon2.setVisibility(View.VISIBLE);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_1; //设置图片在下载期间显示的图片
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_1;//设置图片加载失败后，显示的图片
        // setTab runs before setAlbumValue, so the pager and its fragments are created from
        // mAlbumID whether or not the album lookup succeeds.
        setTab();
        setAlbumValue();
    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_2, R.id.info_collect, R.id.info_down, R.id.info_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_2:
                //搜索
                if (EXNetWorkHelper.isNetworkAvailable(mContext, true))
                    startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.info_collect:
                //收藏相关
                setCollection();
                break;
            case R.id.info_down:
            // Both the download and select buttons open the same DownDialog, and the chosen row
            // picks the target: 0 opens the book-list batch download, 1 and 2 open the chant batch
            // download with mode 0 or 1, and any other index does nothing.
            case R.id.info_select:
                //下载选择
                DownDialog dialog = new DownDialog(mContext, mAlbumID, 4);
                dialog.show();
                dialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int postion) {
                        switch (postion) {
                            case 0:
                                BookListBatchDownActivity.open(mContext, mAlbumID);
                                break;
                            case 1:
                                ChantBatchDownActivity.open(mContext, mAlbumID, 0);
                                break;
                            case 2:
                                ChantBatchDownActivity.open(mContext, mAlbumID, 1);
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * 设置切换栏目
     */
    private void setTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // With three pages and a limit of three, the ViewPager keeps every page alive instead of
        // tearing off-screen ones down when the user switches tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        // The tab listener and the page listener below mirror each other: selecting a tab moves
        // the pager, and swiping the pager highlights the matching tab.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                commonTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The screen opens on the second page, not the first.
        viewPager.setCurrentItem(1);
    }

    /**
     * Builds each page on demand. FragmentPagerAdapter keeps created fragments in the fragment
     * manager and reuses them rather than calling getItem again for the same position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return mTitles[i];
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            MyBaseFragment fragment = null;
            // A fresh Bundle per page carries the album id under "server_id", the same key the
            // activity itself reads.
            Bundle mBundle = new Bundle();
            mBundle.putInt("server_id", mAlbumID);
            switch (i) {
                case 0:
                    fragment = new CxkFragment1();
                    fragment.setArguments(mBundle);
                    ((CxkFragment1) fragment).setIRefreshFragment(new IRefreshFragment() {
                        @Override
                        public void OnRefreshListener(int typeVaule) {
                            // Hides the inherited bottom music bar whenever the first page reports
                            // a value above 0, and shows it for 0 or below. For example, 1 gives
                            // INVISIBLE and 0 gives VISIBLE.
                            bottomBtnMusicLayout.setVisibility(typeVaule > 0 ? View.INVISIBLE : View.VISIBLE);
                        }
                    });
                    break;
                case 1:
                    fragment = new CxkFragment2();
                    fragment.setArguments(mBundle);
                    break;
                case 2:
                    fragment = new CxkFragment3();
                    fragment.setArguments(mBundle);
                    break;
            }
            // Positions outside 0..2 get an empty MyBaseFragment, so the adapter never returns
            // null.
            return fragment == null ? new MyBaseFragment() : fragment;
        }
    }

    private void setAlbumValue() {
        // A null result (no stored album for this id) leaves the header unfilled and skips the
        // collection check.
        mBuddhaChantAlbum = mBuddhaChantAlbumService.getEntity(mAlbumID);
        //赋值
        if (mBuddhaChantAlbum != null) {
            // A positive createTime is cleared to 0, the album is marked open, and the change is
            // saved. Later visits skip this branch unless createTime becomes positive again.
            if (mBuddhaChantAlbum.getCreateTime() > 0) {
                mBuddhaChantAlbum.setCreateTime(0);
                mBuddhaChantAlbum.setIsOpen(true);
                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
            }
            txtTitle.setText("禅修");
            // Title and author fall back to the app name when the album's field is null or empty.
            infoTitle.setText(TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialName()) ? mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getSpecialName());
            infoAuthor.setText(String.format(mContext.getString(R.string.format_hdfy_author), TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialAuthor()) ?
                    mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getSpecialAuthor()));
            infoDate.setText(String.format(mContext.getString(R.string.format_hdfy_date), EXDateHelper.getTimeToStrFromLong(mBuddhaChantAlbum.getUpdateTime(), 3)));
            // An empty image field is passed to getAttachServeUrl as "" rather than null.
            loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialImg()) ? "" : mBuddhaChantAlbum.getSpecialImg()),
                    infoImg, displayOption);
            // The background image comes from getCopyright, not getSpecialImg, and is drawn
            // through displayImageTransform with the parameter 25.
            loaderWrapper.displayImageTransform(mContext, EXStringHelper.getAttachServeUrl(mContext,
                    !TextUtils.isEmpty(mBuddhaChantAlbum.getCopyright()) ? mBuddhaChantAlbum.getCopyright() : ""),
                    infoImgBg, displayOption, 25);
            checkCollection();
        }
    }

    /**
     * 检查收藏
     */
    private void checkCollection() {
        // Nothing happens without a loaded album or while the user id is 0.
        if (mBuddhaChantAlbum == null || GlobalConfig.getUserId() == 0)
            return;
        // Only the STATE_DEFAULT case asks the server (task mode 1). Any other state trusts the
        // cached collectionId to choose the icon.
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_DEFAULT) {
            //未获取到收藏 联网获取
            if (EXNetWorkHelper.isNetworkAvailable(mContext, true))
                new CollectionTask(mContext, 1, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int collectionId) {
                        // The task can finish after the activity is gone, and in that case the
                        // result is dropped.
                        if (mDestroy) return;
                        // 0 means not collected and a positive id means collected. Any other value
                        // changes neither state nor icon, but it is still stored as collectionId
                        // and saved below.
                        if (collectionId == 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                            infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                        } else if (collectionId > 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                            infoCollect.setImageResource(R.mipmap.icon_collection_on);
                        }
                        mBuddhaChantAlbum.setCollectionId(collectionId);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                    }
                }.execute();
        } else if (mBuddhaChantAlbum.getCollectionId() > 0) {
            infoCollect.setImageResource(R.mipmap.icon_collection_on);
        } else {
            infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
        }
    }

    /**
     * 设置点击收藏
     */
    private void setCollection() {
        // Requires a loaded album, an available network and a logged-in user. If any is missing,
        // the tap does nothing.
        if (mBuddhaChantAlbum == null || !EXNetWorkHelper.isNetworkAvailable(mContext, true) || !LoginUtil.getIsLogin(mContext, false))
            return;
        // A collected album asks for confirmation before removal, while an uncollected one is
        // added at once. An album still in STATE_DEFAULT matches neither branch, so the tap does
        // nothing.
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_PRAISED) {
            MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
            md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
            md.setRightText(mContext.getString(R.string.dialog_btn_sure));
            md.show();
            md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object type) {
                    // The icon is made unclickable and the progress dialog is shown until the
                    // callback re-enables it. This blocks a second request while one is running.
                    infoCollect.setClickable(false);
                    showDialog();
                    // Mode 3 sends the stored collectionId so that entry can be deleted, and a
                    // positive result counts as success.
                    new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), mBuddhaChantAlbum.getCollectionId()) {
                        @Override
                        public void onExecuteFinished(int collectionId) {
                            if (mDestroy) return;
                            if (collectionId > 0) {
                                //删除成功
                                mBuddhaChantAlbum.setCollectionId(0);
                                mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                                MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                                // Recorded so onDestroy broadcasts the removal.
                                mIsCancel = true;
                            } else {
                                // On failure the cached state and icon are left unchanged.
                                LogHelper.customLogging("获取出错");
                            }
                            infoCollect.setClickable(true);
                            hideDialog();
                        }
                    }.execute();
                }
            });
            md.setOnLeftBtnClickListener(new ISureBtnClickListener() {
                @Override
                public void onSureBtnClicked(Object type) {
                    md.dismiss();
                }
            });
        } else if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_UN_PRAISE) {
            infoCollect.setClickable(false);
            showDialog();
            // Mode 2 adds the album with collection id 0. A positive reply becomes the stored
            // collectionId, which a later removal sends back.
            new CollectionTask(mContext, 2, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                @Override
                public void onExecuteFinished(int collectionId) {
                    if (mDestroy) return;
                    if (collectionId > 0) {
                        //添加成功
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        mBuddhaChantAlbum.setCollectionId(collectionId);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                        MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                        // An add after a removal cancels the pending removal broadcast.
                        mIsCancel = false;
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

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Events with this screen's code update the tab layout through showMsg. A return from
        // login with the user now logged in re-runs checkCollection, which only queries the server
        // while the album is still in STATE_DEFAULT.
        if (event.getCode() == GlobalConfig.getCodeBackFromCxkDetail()) {
            commonTabLayout.showMsg(event.getType(), event.getMessage());
        } else if (event.getCode() == GlobalConfig.getCodeBackFromLogin() && GlobalConfig.getIsLogin()) {
            checkCollection();
        }
    }

    @Override
    protected void onDestroy() {
        if (loaderWrapper != null)
            loaderWrapper.clearMemoryCache(mContext);           //清理内存缓存
        // Only a removal is broadcast, with the album file type and 0, so receivers of the collect
        // code can refresh. An add is not announced.
        if (mIsCancel)
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Album.getType(), 0));
        super.onDestroy();
    }
}
