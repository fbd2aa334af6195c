/*
 * Shows the detail screen for one chant album. The album id arrives as the "server_id" extra; init
 * loads the stored album through BuddhaChantAlbumService, fills the header and sets up a two-page
 * pager whose tabs and pages follow each other. The collect icon follows the album's collection
 * state: checkCollection asks the server through CollectionTask only while that state is default,
 * and setCollection adds or removes the collection, then saves the album locally and updates the
 * chant records. Event-bus messages update tab badges or re-run the collection check after login,
 * and onDestroy posts an event if a collection was last removed here.
 */
package com.renviza.hdzg.ui.album;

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
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.interfaces.IRefreshFragment;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.interfaces.OnClickTheItemListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment1;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment2;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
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

public class AlbumDetailActivity extends MyBaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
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

    private MyPagerAdapter mAdapter;
    /**
     * Both the tab strip and the pager adapter take their count from this array, so adding a title
     * adds both a tab and a page; getItem must then handle the new position or it falls back to a
     * blank fragment.
     */
    private final String[] mTitles = {"详情", "内容"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Stays 0 when the intent has no "server_id" extra; it is reused as the key for the album
     * lookup, the fragments' arguments and the download screens.
     */
    private int mAlbumID;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private BuddhaChantAlbum mBuddhaChantAlbum;
    /**
     * Set by setAlbumValue from the album's special type: 3 for the listed types, otherwise 1. It
     * is passed to DownDialog and decides which mode the first download option uses.
     */
    private int mDownType = 1;
    private ImageLoaderWrapper loaderWrapper;//图片加载器
    private ImageLoaderWrapper.DisplayOption displayOption, displayOption2;
    /**
     * True after this screen removed the album from the collection, false after it re-added it, so
     * only the last action counts when onDestroy decides whether to post the collect event.
     */
    private boolean mIsCancel = false;
    private BuddhaChantService mBuddhaChantService;

    /**
     * Both overloads put the album id under "server_id", the key that init and
     * MyPagerAdapter.getItem read back.
     */
    public static void open(Context context, BuddhaChantAlbum buddhaChantAlbum) {
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", buddhaChantAlbum.getId());
        context.startActivity(new Intent(context, AlbumDetailActivity.class).putExtras(bundle));
    }

    public static void open(Context context, int albumID) {
        Bundle bundle = new Bundle();
        bundle.putInt("server_id", albumID);
        context.startActivity(new Intent(context, AlbumDetailActivity.class).putExtras(bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and the views bound before super.onCreate, so any use of the
        // bound fields during super.onCreate finds them already set.
        setContentView(R.layout.activity_album_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, layoutTop);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        // A missing bundle or key leaves mAlbumID at its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("server_id")) {
            mAlbumID = bundle.getInt("server_id");
        }
        txtTitleIcon2.setVisibility(View.VISIBLE);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mBuddhaChantService = new BuddhaChantService(mContext);
        loaderWrapper = ImageLoaderFactory.getLoader();
        this.displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_1;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_1;
        this.displayOption2 = new ImageLoaderWrapper.DisplayOption();
        displayOption2.loadingResId = R.mipmap.glide_default_icon_2;
        displayOption2.loadErrorResId = R.mipmap.glide_default_icon_2;
        // setTab runs before setAlbumValue, so the pages exist even when no stored album is found
        // and the header is left unfilled.
        setTab();
        setAlbumValue();
    }

    private void setTab() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, 0, 0));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Tab taps move the pager and page swipes move the tab highlight, keeping the two in step
        // in both directions.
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
            public void onPageSelected(int position) {
                commonTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the second page; the page listener is already registered, so the tab
        // highlight moves with it.
        viewPager.setCurrentItem(1);

    }

    private void setAlbumValue() {
        // When no album is stored for mAlbumID, the header, images and collect icon are left as
        // the layout set them.
        mBuddhaChantAlbum = mBuddhaChantAlbumService.getEntity(mAlbumID);
        if (mBuddhaChantAlbum != null) {
            // The create time is captured before it may be reset to 0 below, so it can still serve
            // as the fallback date. For example, a stored create time of 1000 is saved back as 0
            // with isOpen set, yet 1000 is still used when the publish time is empty.
            long createTime = mBuddhaChantAlbum.getCreateTime();
            if (mBuddhaChantAlbum.getCreateTime() > 0) {
                mBuddhaChantAlbum.setCreateTime(0L);
                mBuddhaChantAlbum.setIsOpen(true);
                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
            }
            int specialType = mBuddhaChantAlbum.getSpecialType();
            // Any other special type, including 0, gives download type 1.
            if (specialType == 4 || specialType == 5 || specialType == 242 || specialType == 253) {
                mDownType = 3;
            } else {
                mDownType = 1;
            }
            // Empty type, special name or author values fall back to the app name, so the header
            // never shows a blank title.
            txtTitle.setText(TextUtils.isEmpty(mBuddhaChantAlbum.getTypeName()) ? mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getTypeName());
            infoTitle.setText(TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialName()) ? mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getSpecialName());
            infoAuthor.setText(String.format(mContext.getString(R.string.format_hdfy_author), TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialAuthor()) ? mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getSpecialAuthor()));
            // A non-empty publish string is parsed into a long; otherwise the create time captured
            // above is used, and either value is then formatted for the date line.
            long longDate = TextUtils.isEmpty(mBuddhaChantAlbum.getPublishTime()) ? createTime : EXDateHelper.getTimeToLongFromStr(mBuddhaChantAlbum.getPublishTime(), 3);
            infoDate.setText(String.format(mContext.getString(R.string.format_hdfy_date), EXDateHelper.getTimeToStrFromLong(longDate, 18)));
            // A missing image path is passed on as an empty string, so the loader's loading and
            // error placeholders from the display options cover it.
            loaderWrapper.displayImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialImg()) ? "" : mBuddhaChantAlbum.getSpecialImg()), infoImg, displayOption2);
            loaderWrapper.displayImageTransform(mContext, EXStringHelper.getAttachServeUrl(mContext, !TextUtils.isEmpty(mBuddhaChantAlbum.getCopyright()) ? mBuddhaChantAlbum.getCopyright() : ""), infoImgBg, displayOption, 25);
            checkCollection();
        }
    }

    //操作收藏
    private void setCollection() {
        // Nothing happens unless the album is loaded, the network is available and the user is
        // logged in; a state that is still default, because the server check has not finished,
        // also leaves the tap with no effect.
        if (mBuddhaChantAlbum != null && EXNetWorkHelper.isNetworkAvailable(mContext, true) && LoginUtil.getIsLogin(mContext, false)) {
            if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_PRAISED) {
                // Removing a collection asks for confirmation first; adding one below starts at
                // once.
                final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                md.setRightText(mContext.getString(R.string.dialog_btn_sure));
                md.show();
                md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object data) {
                        // The icon is made unclickable while the task runs so repeated taps cannot
                        // start overlapping requests; it is made clickable again on both success
                        // and failure.
                        infoCollect.setClickable(false);
                        showDialog();
                        new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), mBuddhaChantAlbum.getCollectionId()) {
                            @Override
                            public void onExecuteFinished(int isSuccess_) {
                                // Results that arrive after the activity is destroyed are dropped,
                                // and the view and progress dialog are not touched.
                                if (mDestroy) return;
                                if (isSuccess_ > 0) {
                                    // On success the local record is cleared and saved, the chants
                                    // of this album are updated with the flag true, and mIsCancel
                                    // is set for onDestroy.
                                    mBuddhaChantAlbum.setCollectionId(0);
                                    mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                    mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                                    mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(), EnumType.CommonFileType.Album.getType(), true);
                                    MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_1), Toast.LENGTH_SHORT);
                                    infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                                    mIsCancel = true;
                                } else {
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
                    public void onSureBtnClicked(Object data) {
                        md.dismiss();
                    }
                });
            } else if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_UN_PRAISE) {
                infoCollect.setClickable(false);
                showDialog();
                // No collection id exists yet, so 0 is passed; a positive result is both the
                // success signal and the new collection id stored below.
                new CollectionTask(mContext, 2, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int isSuccess_) {
                        if (mDestroy) return;
                        if (isSuccess_ > 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                            mBuddhaChantAlbum.setCollectionId(isSuccess_);
                            mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                            MyToast.show(mContext, mContext.getResources().getString(R.string.collect_tip_msg_2), Toast.LENGTH_SHORT);
                            mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(), EnumType.CommonFileType.Album.getType(), false);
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
    }

    //查询是否被我收藏
    private void checkCollection() {
        // The check runs only when an album is loaded and a user id is set.
        if (mBuddhaChantAlbum != null && GlobalConfig.getUserId() != 0) {
            // Only a default state triggers a server query; after that the stored state and id are
            // used without asking again.
            if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_DEFAULT) {
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) return;
                new CollectionTask(mContext, 1, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int isSuccess_) {
                        if (mDestroy) return;
                        // A result of 0 means not collected and a positive result means collected.
                        // A negative result leaves the state at default but is still stored as the
                        // collection id and saved.
                        if (isSuccess_ == 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                            infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                        } else if (isSuccess_ > 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                            infoCollect.setImageResource(R.mipmap.icon_collection_on);
                        }
                        mBuddhaChantAlbum.setCollectionId(isSuccess_);
                        mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                    }
                }.execute();
            } else if (mBuddhaChantAlbum.getCollectionId() > 0) {
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            } else {
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }
    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_2, R.id.info_collect, R.id.info_down, R.id.info_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_2:
                // Search opens only when the network check passes.
                if (EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                    startActivity(new Intent(mContext, SearchActivity.class));
                }
                break;
            case R.id.info_collect:
                setCollection();
                break;
            // Both buttons share the same dialog, built with the album id and download type.
            case R.id.info_select:
            case R.id.info_down:
                DownDialog dialog = new DownDialog(mContext, mAlbumID, mDownType);
                dialog.show();
                dialog.setOnItemSelectedListener(new OnClickTheItemListener() {
                    @Override
                    public void OnClickTheItem(int position) {
                        switch (position) {
                            case 0:
                                // The first option opens the batch screen in mode 1 for download
                                // type 3 and in mode 0 otherwise; the second option always uses
                                // mode 1, and other positions do nothing.
                                if (mDownType == 3) {
                                    ChantBatchDownActivity.open(mContext, mAlbumID, 1);
                                } else {
                                    ChantBatchDownActivity.open(mContext, mAlbumID, 0);
                                }
                                break;
                            case 1:
                                ChantBatchDownActivity.open(mContext, mAlbumID, 1);
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(MessageEvent messageEvent) {
        // An album-detail event puts its type and message on the tab strip as a badge; a login
        // event re-runs checkCollection, which queries the server only if the state is still
        // default.
        if (messageEvent.getCode() == GlobalConfig.getCodeBackFromAlbumDetail()) {
            commonTabLayout.showMsg(messageEvent.getType(), messageEvent.getMessage());
        } else if (messageEvent.getCode() == GlobalConfig.getCodeBackFromLogin()) {
            if (GlobalConfig.getIsLogin()) {
                checkCollection();
            }
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
            Bundle bundle = new Bundle();
            bundle.putInt("server_id", mAlbumID);
            MyBaseFragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new AlbumFragment1();
                    fragment.setArguments(bundle);
                    ((AlbumFragment1) fragment).setIRefreshFragment(new IRefreshFragment() {
                        @Override
                        public void OnRefreshListener(int position) {
                            // The first fragment reports a position: a positive value hides the
                            // bottom music bar, and 0 or a negative value shows it again.
                            bottomBtnMusicLayout.setVisibility(position > 0 ? View.INVISIBLE : View.VISIBLE);
                        }
                    });
                    break;
                case 1:
                    fragment = new AlbumFragment2();
                    fragment.setArguments(bundle);
                    break;
            }
            // Positions other than 0 and 1 get an empty MyBaseFragment, so the adapter never
            // returns null.
            return fragment == null ? new MyBaseFragment() : fragment;
        }
    }

    @Override
    protected void onDestroy() {
        if (loaderWrapper != null) {
            // The image loader's memory cache is cleared before leaving the screen.
            loaderWrapper.clearMemoryCache(mContext);
        }
        // The collect event is posted only when the last collection action on this screen was a
        // removal.
        if (mIsCancel)
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(), EnumType.CommonFileType.Album.getType(), 0));
        super.onDestroy();
    }
}
