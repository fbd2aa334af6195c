/*
 * Shows one album: its title, cover image and collected state at the top, and one pager page per
 * sub-album, with a tab strip kept in step with the pager. The album ID arrives as the "server_id"
 * extra set by either open method and is read in init, which then builds the tabs and loads the
 * album from the local album service. The collect button reads and writes the collected state
 * through CollectionTask and saves each result back into the local record. The share button sends
 * either a plain text intent or a ShareModel to ShareService. Bus events either set a badge on the
 * last tab or recheck the collected state after a login.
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
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.task.CollectionTask;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment1;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment2;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.ShareUtils;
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
import java.util.List;

public class YGActivity extends MyBaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_title_icon_2)
    ImageView txtTitleIcon2;
    @BindView(R.id.info_img_bg)
    ImageView infoImgBg;
    @BindView(R.id.info_collect)
    ImageView infoCollect;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.common_tab_layout)
    CommonTabLayout commonTabLayout;

    /**
     * Stays 0 when the launching intent carries no "server_id" extra.
     */
    private int mAlbumID;
    private BuddhaChantAlbum mBuddhaChantAlbum;
    private BuddhaChantAlbumService mBuddhaChantAlbumService;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Number of sub-album pages; the last index, mAlbumCount - 1, is both the page shown first and
     * the tab that receives badge messages.
     */
    private int mAlbumCount = 0;
    /**
     * Set by a successful removal and reset by a successful add, so onDestroy broadcasts only when
     * the last collect action on this screen was a removal.
     */
    private boolean mIsCancel = false;//是否取消收藏

    private MyPagerAdapter mAdapter;
    private ImageLoaderWrapper loaderWrapper;
    private ImageLoaderWrapper.DisplayOption displayOption;
    private BuddhaChantService mBuddhaChantService;
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Both overloads store the same "server_id" int extra that init reads; this one takes the ID
     * from the album, which must not be null.
     */
    public static void open(Context context,BuddhaChantAlbum buddhaChantAlbum){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("server_id",buddhaChantAlbum.getId());
        intent.setClass(context,YGActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void open(Context context,int albumID){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("server_id",albumID);
        intent.setClass(context,YGActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and bindings are set before super.onCreate, so the bound fields are
        // already filled in while the base class's onCreate runs.
        setContentView(R.layout.activity_yg);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentForImageView(this, layoutTop);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        Bundle b = getIntent().getExtras();
        if(b != null && b.containsKey("server_id")){
            mAlbumID = b.getInt("server_id");
        }
        // The second title icon serves as the share button, which onViewClicked handles.
        txtTitleIcon2.setImageResource(R.mipmap.btn_share);
        txtTitleIcon2.setVisibility(View.VISIBLE);
        mBuddhaChantAlbumService = new BuddhaChantAlbumService(mContext);
        mBuddhaChantService = new BuddhaChantService(mContext);
        loaderWrapper = ImageLoaderFactory.getLoader();
        displayOption = new ImageLoaderWrapper.DisplayOption();
        displayOption.loadingResId = R.mipmap.glide_default_icon_1;
        displayOption.loadErrorResId = R.mipmap.glide_default_icon_1;
        // setTab runs before setAlbumValue, and both depend on mAlbumID and on the services
        // created just above.
        setTab();
        setAlbumValue();
    }

    private void setTab(){
        List<BuddhaChantAlbum> list = mBuddhaChantAlbumService.getSubAlbumList(mAlbumID,242);
        // A null result is replaced by an empty list so that the adapter, the tab strip and the
        // count below all work with zero pages.
        if(list == null){
            list = new ArrayList<>();
        }
        for(BuddhaChantAlbum album : list){
            // Tab titles use the same special name that the adapter returns from getPageTitle, so
            // tab i and page i both refer to album i.
            TabEntity tabEntity = new TabEntity(album.getSpecialName(),0,0);
            mTabEntities.add(tabEntity);
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),list);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every sub-album fragment alive once it is created,
        // so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(list.size());//设置缓存的页面数
        commonTabLayout.setTabData(mTabEntities);
        // The two listeners keep the tab strip and the pager in step both ways: a tab tap moves
        // the pager, and a swipe moves the tab highlight.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                commonTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mAlbumCount = list.size();
        // Opens on the last sub-album; with three sub-albums the pager starts on index 2, and with
        // none the current item is left unchanged.
        if(mAlbumCount > 0){
            viewPager.setCurrentItem(mAlbumCount - 1);
        }
    }

    private void setAlbumValue(){
        // If no local record exists for the ID, the title, image and collect icon keep their
        // layout defaults.
        mBuddhaChantAlbum = mBuddhaChantAlbumService.getEntity(mAlbumID);
        if(mBuddhaChantAlbum != null){
            if(mBuddhaChantAlbum.getCreateTime() > 0){
                //清零创建时间并标记为已打开
                mBuddhaChantAlbum.setCreateTime(0);
                mBuddhaChantAlbum.setIsOpen(true);
                mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
            }
            txtTitle.setText(TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialName()) ?
                    mContext.getString(R.string.app_name) : mBuddhaChantAlbum.getSpecialName());
            loaderWrapper.displayImage(mContext,EXStringHelper.getAttachServeUrl(mContext,
                    TextUtils.isEmpty(mBuddhaChantAlbum.getCopyright()) ? "" : mBuddhaChantAlbum.getCopyright()),infoImgBg,displayOption);
            checkCollection();
        }
    }

    private void setCollection(){
        // Does nothing unless the album is loaded, a network is available and the user is logged
        // in; an album still in the default state is also ignored, because neither branch below
        // matches it.
        if(mBuddhaChantAlbum != null && EXNetWorkHelper.isNetworkAvailable(mContext, true) && LoginUtil.getIsLogin(mContext, false)){
            if(mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_PRAISED){
                // Only removal asks for confirmation; adding starts at once.
                final MsgDialog md = new MsgDialog(mContext, mContext.getResources().getString(R.string.makesure_del_collect));
                md.setLeftText(mContext.getString(R.string.dialog_btn_cancle));
                md.setRightText(mContext.getString(R.string.dialog_btn_sure));
                md.show();
                md.setOnRightBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object data) {
                        // The button stays disabled and a progress dialog stays up until the task
                        // reports back, so a second tap cannot start a parallel request; both are
                        // restored whatever the outcome.
                        infoCollect.setClickable(false);
                        showDialog();
                        // Unlike the add request, the removal request passes the stored collection
                        // ID.
                        new CollectionTask(mContext, 3, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(),mBuddhaChantAlbum.getId() , mBuddhaChantAlbum.getCollectionId()) {
                            @Override
                            public void onExecuteFinished(int state) {
                                // When mDestroy is set, the result is dropped without touching
                                // views or the store.
                                if(mDestroy)return;
                                if(state > 0){
                                    // On success the local record becomes uncollected with
                                    // collection ID 0 and is saved, and updateCollectSate is
                                    // called with true; a successful add calls it with false.
                                    mBuddhaChantAlbum.setCollectionId(0);
                                    mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                                    mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                                    mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(), EnumType.CommonFileType.Album.getType(), true);
                                    MyToast.show(mContext,mContext.getResources().getString(R.string.collect_tip_msg_1),Toast.LENGTH_SHORT);
                                    infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                                    mIsCancel = true;
                                }else{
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
            }else if(mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_UN_PRAISE){
                infoCollect.setClickable(false);
                showDialog();
                new CollectionTask(mContext, 2, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                    @Override
                    public void onExecuteFinished(int state) {
                        if(mDestroy)return;
                        // For an add, a positive result becomes the new collection ID: a result of
                        // 57 stores state PRAISED with ID 57, while 0 or less only logs and leaves
                        // the record unchanged.
                        if (state > 0) {
                            mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                            mBuddhaChantAlbum.setCollectionId(state);
                            mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                            MyToast.show(mContext,mContext.getResources().getString(R.string.collect_tip_msg_2),Toast.LENGTH_SHORT);
                            mBuddhaChantService.updateCollectSate(mBuddhaChantAlbum.getId(), EnumType.CommonFileType.Album.getType(), false);
                            mIsCancel = false;
                            infoCollect.setImageResource(R.mipmap.icon_collection_on);
                        }else{
                            LogHelper.customLogging("获取出错");
                        }
                        infoCollect.setClickable(true);
                        hideDialog();
                    }
                }.execute();
            }
        }
    }

    /**
     * 检查专辑收藏状态
     */
    private void checkCollection() {
        // Needs a loaded album and a non-zero user ID.
        if (mBuddhaChantAlbum == null || GlobalConfig.getUserId() == 0)
            return;

        // Only an album that has never been checked asks the server; any other album takes its
        // icon from the stored collection ID.
        if (mBuddhaChantAlbum.getCollectionState() == GlobalConfig.STATE_DEFAULT) {
            if (!EXNetWorkHelper.isNetworkAvailable(mContext, true)) {
                return;
            }
            new CollectionTask(mContext, 1, GlobalConfig.getUserId(), EnumType.CommonFileType.Album.getType(), mBuddhaChantAlbum.getId(), 0) {
                @Override
                public void onExecuteFinished(int state) {
                    if(mDestroy)return;
                    // The result sets both state and ID: 0 gives uncollected with ID 0, and 57
                    // gives collected with ID 57. A negative result changes neither state nor icon
                    // but is still stored as the collection ID, and because the state stays
                    // default, the next check asks the server again.
                    if (state == 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_UN_PRAISE);
                        infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
                    } else if (state > 0) {
                        mBuddhaChantAlbum.setCollectionState(GlobalConfig.STATE_PRAISED);
                        infoCollect.setImageResource(R.mipmap.icon_collection_on);
                    }
                    mBuddhaChantAlbum.setCollectionId(state);
                    mBuddhaChantAlbumService.insertObj(mBuddhaChantAlbum);
                }
            }.execute();
        } else {
            // The icon is chosen by the ID, not the state, so a record marked collected but
            // holding ID 0 shows the grey icon.
            if (mBuddhaChantAlbum.getCollectionId() > 0) {
                infoCollect.setImageResource(R.mipmap.icon_collection_on);
            } else {
                infoCollect.setImageResource(R.mipmap.icon_collection_gary_off);
            }
        }
    }

    @OnClick({R.id.btn_return, R.id.txt_title_icon_2,R.id.info_collect})
    public void onViewClicked(View view) {
        // A view whose ID matches none of the cases is ignored.
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.txt_title_icon_2:
                // Sharing needs a network and a loaded album, because shareMethod reads the
                // album's name, images and descriptions.
                if (!EXNetWorkHelper.isNetworkAvailable(mContext, true))
                    return;
                if (mBuddhaChantAlbum == null) {
                    return;
                }
                ShareDialog shareDialog = new ShareDialog(mContext);
                shareDialog.setCancelable(true);
                shareDialog.setCanceledOnTouchOutside(true);
                shareDialog.show();
                shareDialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object data) {
                        // The dialog passes the chosen platform as an Integer; any other type
                        // throws a ClassCastException, which is caught and printed so the callback
                        // does not crash.
                        if (data != null) {
                            try {
                                Integer platform = (Integer) data;
                                shareMethod(platform);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }
                });
                break;
            case R.id.info_collect:
                setCollection();
                break;
        }
    }

    /**
     * 分享方法
     */
    private void shareMethod(int platform) {
        // Only album IDs 245 and 244 get a description URL, each built from its own fixed code;
        // any other album shares an empty URL.
        String targetUrl = "";
        switch (mAlbumID){
            case 245:
                targetUrl = ShareUtils.getChantDesUrl(mContext,"FS001", 4);
                break;
            case 244:
                targetUrl = ShareUtils.getChantDesUrl(mContext, "ZN001", 4);
                break;

        }
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platform);
        shareModel.setTitle(mBuddhaChantAlbum.getSpecialName());
        shareModel.setResType(ShareUtils.ResType.Media.getType());
        shareModel.setImageUrl(EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mBuddhaChantAlbum.getSpecialImg()) ? mBuddhaChantAlbum.getCopyright() : mBuddhaChantAlbum.getSpecialImg()));
        shareModel.setUrl(targetUrl);
        shareModel.setContent(TextUtils.isEmpty(mBuddhaChantAlbum.getSpeicalShortDes()) ? mBuddhaChantAlbum.getSpecialDes() : mBuddhaChantAlbum.getSpeicalShortDes());
        shareModel.setResId(0);
        // Platform -100 skips ShareService and hands the title and URL to any app that accepts
        // plain text; the new-task flag lets the start succeed even when mContext is not an
        // activity.
        if (platform == -100) {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT, "学修佛法类App " + shareModel.getTitle() + " : " + targetUrl);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setType("text/plain");
            mContext.startActivity(i);
        } else {
            // For every other platform, the ShareModel goes as a Parcelable under "value" to
            // ShareService, limited to this app's own package.
            Intent intent = new Intent(mContext, ShareService.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("value", shareModel);
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(bundle);
            mContext.startService(intent);
        }
    }

    @Override
    protected void receiveEvent(com.renviza.hdzg.util.eventbus.MessageEvent event) {
        // A back-from-album-detail event shows its message as a badge on the last tab, the same
        // index that setTab opened.
        if(event.getCode() == GlobalConfig.getCodeBackFromAlbumDetail()){
            commonTabLayout.showMsg(mAlbumCount - 1,event.getMessage());
        }else if(event.getCode() == GlobalConfig.getCodeBackFromLogin()){
            // After a login the collected state is rechecked, and that queries the server only
            // while the album is still in the default state.
            if (GlobalConfig.getIsLogin()) {
                checkCollection();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The image loader's memory cache is cleared before the base class tears down.
        if(loaderWrapper != null){
            loaderWrapper.clearMemoryCache(mContext);
        }
        // The cancel event, carrying the album file type, is sent only if the last collect action
        // here was a successful removal.
        if(mIsCancel)
            EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromCollect(),EnumType.CommonFileType.Album.getType(),0));//取消收藏
        super.onDestroy();
    }

    /**
     * Builds one fragment per sub-album from the list that setTab passed in; the list is held by
     * reference, so its size must keep matching the tab count.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter{

        List<BuddhaChantAlbum> albumList;

        MyPagerAdapter(FragmentManager fm,List<BuddhaChantAlbum> albums) {
            super(fm);
            albumList = albums;
        }

        @Override
        public int getCount() {
            return albumList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return albumList.get(position).getSpecialName();
        }

        /**
         * FragmentPagerAdapter calls this only when the FragmentManager has no fragment for the
         * position yet, so the arguments and callback below are set once per page.
         */
        @Override
        public Fragment getItem(int position) {
            MyBaseFragment fragment;
            Bundle bundle = new Bundle();
            BuddhaChantAlbum buddhaChantAlbum = albumList.get(position);
            bundle.putInt("server_id", buddhaChantAlbum.getId());
            bundle.putInt("type",1);//种类
            // Sub-albums that hold files get AlbumFragment2, and the rest get AlbumFragment1 with
            // a refresh callback; both receive the sub-album ID and type 1.
            if(buddhaChantAlbum.getFileCount() > 0){
                fragment = new AlbumFragment2();
                fragment.setArguments(bundle);
            }else {
                fragment = new AlbumFragment1();
                fragment.setArguments(bundle);
                ((AlbumFragment1)fragment).setIRefreshFragment(new IRefreshFragment() {
                    @Override
                    public void OnRefreshListener(int isDisplay) {
                        // A positive isDisplay hides the bottom music bar while keeping its space,
                        // since the view becomes INVISIBLE; zero or a negative value shows it
                        // again.
                        bottomBtnMusicLayout.setVisibility(isDisplay > 0 ? View.INVISIBLE : View.VISIBLE);
                    }
                });
            }
            return fragment;
        }
    }
}
