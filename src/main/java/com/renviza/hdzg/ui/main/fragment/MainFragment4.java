/*
 * Builds the personal-center tab: a header showing the signed-in user's name and avatar, and a
 * vertical menu of rows, some with toggle switches backed by PreferencesSettings. lazyInit creates
 * the services, fills the header with setValues and the menu with setMenuInfo, then, when online
 * and a user id is set, loadNetData reloads the user in the background and reruns both on
 * completion. Each menu row is tagged with its title, so addItem reuses an existing row instead of
 * adding a duplicate, and clicks are routed by that tag to onMenuClick or swOnChange. When no user
 * is found, setNoUser opens LoginActivity and finishes the host activity. EventBus login and
 * help-tip events, plus activity results, trigger the same refreshes.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseFragment;
import com.renviza.greendao.UserInfo;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.dao.BuddhaChantDaoHelper;
import com.renviza.hdzg.dao.PrajnaBookHelper;
import com.renviza.hdzg.dao.PrajnaBookListHelper;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.EnumType;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.collect.CollectActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.ui.notice.NoticeActivity;
import com.renviza.hdzg.ui.user.AboutUsActivity;
import com.renviza.hdzg.ui.user.CacheActivity;
import com.renviza.hdzg.ui.user.FeedBackActivity;
import com.renviza.hdzg.ui.user.HistoryActivity;
import com.renviza.hdzg.ui.user.LogOffActivity;
import com.renviza.hdzg.ui.user.LoginActivity;
import com.renviza.hdzg.ui.user.SettingActivity;
import com.renviza.hdzg.ui.user.SwitchVideoTypeActivity;
import com.renviza.hdzg.util.AsyncTaskTools;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.EXNetWorkHelper;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.util.LoginUtil;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.hdzg.util.imageloader.ImageLoaderFactory;
import com.renviza.hdzg.util.imageloader.ImageLoaderWrapper;
import com.renviza.hdzg.util.version.VersionUpdateUtil;
import com.renviza.hdzg.view.swbtn.SwitchButton;

/**
 * A lazily initialised tab whose setup runs in lazyInit rather than onCreateView, so views are
 * bound before any data is loaded.
 */
public class MainFragment4 extends MyBaseFragment {

    @BindView(R.id.individual_center_user_head)
    ImageView individualCenterUserHead;

    @BindView(R.id.individual_center_top_user_name)
    TextView individualCenterTopUserName;

    @BindView(R.id.individual_center_top_layout)
    LinearLayout individualCenterTopLayout;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    /**
     * Holds the ButterKnife binding created in onCreateView and released at the end of
     * onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.btn_exit)
    TextView btnExit;

    @BindView(R.id.layoutLogin)
    LinearLayout layoutLogin;

    private UserInfoService mUserInfoService;

    /**
     * Shared by setValues, setHead and the background task, which replaces it from its worker
     * before onPostExecute reads it again.
     */
    private UserInfo mUserInfo;

    private BuddhaChantService mBuddhaChantService;

    private ImageLoaderWrapper loaderWrapper;

    /**
     * At most one reload is tracked; loadNetData cancels the previous one before creating another,
     * and onDestroyView cancels it.
     */
    private AsyncTaskTools mAsyncTaskTools;

    /**
     * Filled on first use by addItem, addLine or addSpace.
     */
    protected LayoutInflater mLayoutInflater;

    /**
     * Private and never assigned in this class, so it stays null; rows are inflated without a
     * parent and attached through layoutContent.addView.
     */
    private ViewGroup mLayoutRoot;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fg_main_layout_4, container, false);
        // mContext must be set here, before lazyInit builds services and loaders from it.
        mContext = getActivity();
        // Binding must happen before any @BindView field is touched; setValues and addItem rely on
        // these views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets the base class register this fragment, so receiveEvent gets login
        // and help-tip events.
        return true;
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();

        // Services are created here, not in onCreateView, so the work runs only when the tab is
        // first initialised.
        mUserInfoService = new UserInfoService(mContext);
        mBuddhaChantService = new BuddhaChantService(mContext);

        // The loader must exist before setValues (through setHead) and setMenuInfo (through
        // addItem) call into it.
        loaderWrapper = ImageLoaderFactory.getLoader();
        //图片
        ImageLoaderWrapper.DisplayOption op2 = new ImageLoaderWrapper.DisplayOption();
        op2.loadingResId = R.mipmap.ic_launcher_round;
        op2.loadErrorResId = R.mipmap.ic_launcher_round;

        // The header and menu are first shown from local data, so the page is filled even when
        // offline.
        setValues();
        setMenuInfo();
        // The false argument is passed through to EXNetWorkHelper; the reload starts only when it
        // reports a network.
        if (EXNetWorkHelper.isNetworkAvailable(mContext, false)){
            downData();
        }


    }

    private void downData(){
        // A positive user id is required; logout stores 0, so a logged-out user never triggers a
        // remote fetch.
        if (GlobalConfig.getUserId()>0){
            loadNetData();
        }

    }
    private void setValues() {
        // The GlobalConfig flag decides the path; only when it is set is the locally stored user
        // read.
        if (GlobalConfig.getIsLogin()) {
            mUserInfo = mUserInfoService.getMyInfoLogined();

            // A missing record or an id of 0 or less counts as no user and sends the app to the
            // login screen.
            if (mUserInfo == null || mUserInfo.getID()<=0) {
                setNoUser();
            } else {
                //有用户 设置显示
                btnExit.setVisibility(View.VISIBLE);
                individualCenterTopUserName.setVisibility(View.VISIBLE);
                individualCenterTopLayout.setVisibility(View.GONE);
                // The nickname is preferred; when it is empty, the phone number passed through
                // EXStringHelper.getStrEncrypt is shown instead.
                individualCenterTopUserName.setText(TextUtils.isEmpty(mUserInfo.getNickName()) ? EXStringHelper.getStrEncrypt(mUserInfo.getPhoneNum()) : mUserInfo.getNickName());
                setHead();
            }
        }else {
            setNoUser();
        }
    }

    /**
     * Resets the header to its logged-out look and then leaves the page: LoginActivity is started
     * and the host activity finished. It is reached from setValues, the logout dialog and
     * onActivityResult.
     */
    private void setNoUser(){
        individualCenterTopUserName.setText("");
        individualCenterUserHead.setImageResource(R.mipmap.user_head_icon);

        individualCenterTopUserName.setVisibility(View.GONE);
        individualCenterTopLayout.setVisibility(View.VISIBLE);

        btnExit.setVisibility(View.GONE);

        mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
        mActivity.finish();
    }

    private void setHead(){
        // The newer head image wins over pic. For example, newHead empty and pic set loads pic,
        // and both empty falls back to the bundled icon.
        if (TextUtils.isEmpty(mUserInfo.getNewHead()) && TextUtils.isEmpty(mUserInfo.getPic())) {
            individualCenterUserHead.setImageResource(R.mipmap.user_head_icon);

        } else {
            loaderWrapper.displayHeadImage(mContext, EXStringHelper.getAttachServeUrl(mContext, TextUtils.isEmpty(mUserInfo.getNewHead()) ? mUserInfo.getPic() : mUserInfo.getNewHead()), individualCenterUserHead);
        }
    }

    //加载网络数据，更新用户信息
    private void loadNetData() {

        // The dialog stays up until onPostExecute, which hides it only if the fragment is still
        // alive.
        showDialog();

        // Cancelling the earlier task keeps two reloads from writing mUserInfo and refreshing the
        // views in an interleaved way.
        if (mAsyncTaskTools != null && !mAsyncTaskTools.isCancelled()) {
            mAsyncTaskTools.cancel(true);
        }
        mAsyncTaskTools = new AsyncTaskTools();
        mAsyncTaskTools.setAsyncTaskListener(new AsyncTaskTools.AsyncTaskListener() {

            @Override
            public Integer doInBackground() {
                int result = 0;
                //更新用户信息
                mUserInfo = mUserInfoService.getUserInfo(GlobalConfig.getUserId());
                if (mUserInfo != null) {
                    // Stores the fetched user locally, so the later setValues call reads it
                    // through getMyInfoLogined.
                    mUserInfoService.insertObj(mUserInfo);
                    result = 1;
                }
                return result;
            }

            @Override
            public void onPostExecute(Integer result) {
                // Views may already be unbound after onDestroyView, so nothing is touched once the
                // fragment is marked destroyed.
                if (mDestroy) {
                    return;
                }

                //刷新个人信息
                setValues();
                setMenuInfo();
                hideDialog();

            }
        });
        mAsyncTaskTools.execute();
    }

    /**
     * Creates or updates one menu row keyed by its title and returns true only when a new row was
     * added. bline 1 appends a line, 2 a spacer, anything else nothing. On the first setMenuInfo
     * call the "设置" row and a line are added; on later calls the row is found by tag, refreshed,
     * and false is returned.
     */
    protected boolean addItem(String title, int imgResID, String des, boolean hasSwitchButton, boolean isChanged, int bline) {

        boolean result = false;
        // The title doubles as the row's tag and the switch-case key, so an empty title adds
        // nothing and returns false.
        if (title == null || TextUtils.isEmpty(title)) {
            return result;
        }
        // Matches by tag equality among layoutContent's descendants, which is how repeated calls
        // find the row built before.
        View view = layoutContent.findViewWithTag(title);
        if (view == null) {
            result = true;
            if (mLayoutInflater == null) {
                mLayoutInflater = getLayoutInflater();
            }
            view = mLayoutInflater.inflate(R.layout.layout_individual_menu, mLayoutRoot, false);
            view.setTag(title);
        }

        SwitchButton sw = view.findViewById(R.id.switch_btn);
        ImageView img = view.findViewById(R.id.imgIcon);
        TextView tvName = view.findViewById(R.id.txtName);
        TextView tvDes = view.findViewById(R.id.txtDes);

        loaderWrapper.displayImage(mContext, imgResID, img);
        tvName.setText(title);
        tvDes.setText(des);
        if (hasSwitchButton) {
            sw.setChecked(isChanged);
            // The switch carries the same tag as its row, so swOnChange can pick its case from the
            // clicked switch.
            sw.setTag(title);
            sw.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
        } else {
            sw.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
        }

        // Attaching, listeners and separators happen only for a new row; a reused row keeps its
        // first listeners and no separator is added twice.
        if (result) {
            if (layoutContent != null) {
                layoutContent.addView(view);
            }

            sw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    swOnChange(view);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMenuClick(view);
                }
            });

            switch (bline) {
                case 1: {
                    //line
                    addLine();
                    break;
                }
                case 2: {
                    //space
                    addSpace();
                    break;
                }
                default: {

                }
            }
        }
        return result;
    }


    /**
     * Flips the stored preference for the tapped switch, saves it, and sets the switch to the
     * saved value. The tag must match a title used in setMenuInfo exactly, or nothing happens.
     */
    private void swOnChange(View view) {
        boolean isOpen;
        switch (view.getTag().toString()) {
            case "断点续听": {
                isOpen = !PreferencesSettings.readBreakListen(mContext);
                PreferencesSettings.saveBreakListen(mContext, isOpen);
                setItemSwitchButton(view.getTag().toString(), isOpen);
                break;
            }
            case "非wifi下使用省流量模式": {
                isOpen = !PreferencesSettings.readNoWifiModel(mContext);
                PreferencesSettings.saveNoWifiModel(mContext, isOpen);
                setItemSwitchButton(view.getTag().toString(), isOpen);
                break;
            }
            case "个性化推送": {
                // This case only requests notification permission; the switch is synced later in
                // onActivityResult from PreferencesSettings.readNotice.
                CommonUtils.requestNotify(getActivity());
                break;
            }
            case "音视频自动播放": {
                isOpen = !PreferencesSettings.readPlayAuto(mContext);
                PreferencesSettings.savePlayAuto(mContext, isOpen);
                setItemSwitchButton(view.getTag().toString(), isOpen);
                break;
            }
            case "操作引导": {
                isOpen = !PreferencesSettings.readHelpTip(mContext);
                PreferencesSettings.saveHelpTip(mContext, isOpen);
                setItemSwitchButton(view.getTag().toString(), isOpen);
                // If this event comes back to this fragment, receiveEvent reruns setMenuInfo,
                // which reapplies the stored switch states.
                EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromHelpTip(), 0, 0));
                break;
            }
            default: {

            }
        }
    }

    /**
     * The row and its switch share the tag; the lookup returns the first match, and findViewById
     * reaches the switch from either. A missing tag is ignored.
     */
    private void setItemSwitchButton(String tag, boolean isOpen) {
        View view = layoutContent.findViewWithTag(tag);

        if (view != null) {
            SwitchButton sw = view.findViewById(R.id.switch_btn);
            sw.setChecked(isOpen);
        }
    }

    /**
     * Same tag lookup as setItemSwitchButton, but it writes the row's description text.
     */
    private void setItemDes(String tag, String des) {
        View view = layoutContent.findViewWithTag(tag);

        if (view != null) {
            TextView tv = view.findViewById(R.id.txtDes);
            tv.setText(des);
        }
    }


    /**
     * Separators are appended after the current last child, so their position follows the order of
     * addItem calls.
     */
    protected void addLine() {
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }
        View view = mLayoutInflater.inflate(R.layout.layout_h_line_2, mLayoutRoot, false);
        if (layoutContent != null) {
            layoutContent.addView(view);
        }
    }

    protected void addSpace() {
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }
        View view = mLayoutInflater.inflate(R.layout.layout_h_space, mLayoutRoot, false);
        if (layoutContent != null) {
            layoutContent.addView(view);
        }
    }

    //设置菜单数字
    private void setMessageCount(){
    }
    /**
     * The call order here sets the row order on screen, and each bline value sets what follows a
     * row. Switch rows start from the stored preferences. Because rows are reused by title, this
     * method can run again on every refresh.
     */
    private void setMenuInfo() {

        addItem("浏览历史", R.mipmap.user_list_icon_6, "", false, false,1);
        setMessageCount();
        addItem("我的收藏", R.mipmap.user_list_icon_5, "", false, false,1);
        addItem("消息中心", R.mipmap.user_list_icon_4, "", false, false,2);
        addItem("设置", R.mipmap.user_list_icon_3, "", false, false,1);

        addItem("音视频自动播放", 0, "", true, PreferencesSettings.readPlayAuto(mContext),1);
        addItem("断点续听", 0, "", true, PreferencesSettings.readBreakListen(mContext),1);
        addItem("非wifi下使用省流量模式", 0, "", true, PreferencesSettings.readNoWifiModel(mContext),1);
        addItem("个性化推送", 0, "", true, PreferencesSettings.readNotice(mContext),1);
        addItem("视频下载清晰度设置", 0, "", false, false,1);
        addItem("下载和缓存设置", 0, "", false, false,1);
        addItem("注销账号", 0, "", false, false,1);
        addItem("操作引导", 0, "", true, PreferencesSettings.readHelpTip(mContext),1);
        addItem("版本更新", 0, "", false, false,1);
        addItem("关于", 0, "", false, false,2);
        addItem("使用帮助", R.mipmap.user_list_icon_2, "", false, false,1);
        addItem("建议反馈", R.mipmap.user_list_icon_8, "", false, false,1);
        addItem("慧灯之光APP分享", R.mipmap.user_list_icon_9, "", false, false,1);
    }

    /**
     * Routes a row tap by its tag. Most screens are opened with request code 10, so their results
     * come back to onActivityResult.
     */
    private void onMenuClick(View view) {
        Intent intent = null;
        switch (view.getTag().toString()) {
            case "我的收藏": {
                // Favorites open only when LoginUtil reports a login; otherwise this case does
                // nothing here.
                if (LoginUtil.getIsLogin(mContext)) {
                    intent = new Intent(mContext, CollectActivity.class);
                    startActivityForResult(intent,10);
                }

                break;
            }
            case "设置": {
                startActivityForResult(new Intent(mContext, SettingActivity.class),10);
                break;
            }
            case "消息中心": {
                intent = new Intent(mContext, NoticeActivity.class);
                startActivityForResult(intent,10);
                break;
            }
            case "使用帮助": {
                if (EXNetWorkHelper.isNetworkAvailable(mContext, true)){
                    WebActivity.open(mContext,"使用帮助",ShareUtils.getUseHelpUrl(mContext),-1);
                }
                break;
            }
            case "关于": {
                intent = new Intent(mContext, AboutUsActivity.class);
                startActivity(intent);
                break;
            }
            case "下载和缓存设置": {
                intent = new Intent(mContext, CacheActivity.class);
                startActivity(intent);
                break;
            }
            case "建议反馈": {
                intent = new Intent(mContext, FeedBackActivity.class);
                startActivityForResult(intent,10);
                break;
            }
            case "版本更新": {
                VersionUpdateUtil.checkNewVersion(mContext);
                break;
            }
            case "视频下载清晰度设置": {
                intent = new Intent(mContext, SwitchVideoTypeActivity.class);
                startActivity(intent);
                break;
            }

            // A logged-out user is sent to LoginActivity with request code 0 instead of the
            // account-removal screen.
            case "注销账号": {
                if (!GlobalConfig.getIsLogin()) {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivityForResult(intent,0);
                }else {
                    intent = new Intent(mContext, LogOffActivity.class);
                    startActivityForResult(intent,10);
                }

                break;
            }
            case "浏览历史":{
                intent = new Intent(mContext, HistoryActivity.class);
                startActivityForResult(intent,10);
                break;
            }
            case "慧灯之光APP分享":{
                ShareDialog shareDialog = new ShareDialog(mContext);
                //设置点击外部区域可以取消
                shareDialog.setCancelable(true);
                shareDialog.setCanceledOnTouchOutside(true);
                shareDialog.show();
                shareDialog.setOnSureBtnClickListener(new ISureBtnClickListener() {
                    @Override
                    public void onSureBtnClicked(Object object) {
                        int type = 0;
                        // A non-Integer value makes the cast throw; the exception is printed and
                        // no share starts.
                        if (object!=null){
                            try {
                                type = (Integer)object;
                                shareMethod(type,mContext.getString(R.string.url_site_download));

                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Builds a share model for the app's download link. A type of -100 sends a plain-text
     * ACTION_SEND intent; any other value is stored as the platform and handed to ShareService in
     * a Bundle under "value".
     */
    private void shareMethod(int type,String url){
        ShareModel shareModel = new ShareModel();

        shareModel.setType(1);
        shareModel.setPlatform(type);
        shareModel.setTitle(mContext.getString(R.string.share_app_name));
        shareModel.setResType(ShareUtils.ResType.App.getType());
        shareModel.setImageUrl(EXStringHelper.getShareImgUrl(mContext, ""));
        shareModel.setUrl(url);
        shareModel.setContent("心净无分别，犹如太虚空。慧灯破诸暗，是彼之境界。——《华严经》");
        shareModel.setResId(0);
        if (type == -100){
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"学修佛法类App "+shareModel.getTitle()+" : "+url);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sendIntent.setType("text/plain");
            mContext.startActivity(sendIntent);
        }else {
            Intent intent = new Intent(mContext, ShareService.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("value", shareModel);
            //指定包名启动service
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(bundle);
            mContext.startService(intent);
        }
    }

    //删除下载文件和缓存记录，并通知各类型下载列表刷新
    private void deleteDownInfo() {
        BuddhaChantDaoHelper chantDaoHelper = new BuddhaChantDaoHelper(mContext);
        PrajnaBookListHelper bookListHelper = new PrajnaBookListHelper(mContext);
        PrajnaBookHelper bookHelper = new PrajnaBookHelper(mContext);

        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 5));
        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 0));
        FileHelper.delAllFile(FileHelper.getSdCardCachePath(mContext, 1));

        bookHelper.clearDataForBookCache();
        bookListHelper.clearDataForBookCache();
        chantDaoHelper.clearDataForMediaCache();

        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Audio.getType(), 1));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Video.getType(), 1));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Doc.getType(), 1));
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromDownload(), EnumType.CommonFileType.Book.getType(), 1));
    }

    @Override
    public void onDestroyView() {

        // The image cache is cleared and the pending task cancelled before unbind, because
        // unbinding releases the bound views.
        if (loaderWrapper != null) {
            loaderWrapper.clearMemoryCache(mContext);
        }

        if (mAsyncTaskTools != null) {
            mAsyncTaskTools.cancel(true);
        }
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Header taps open login only when no user id is stored. Exit asks for confirmation first; on
     * confirm the login flag is cleared, the stored id is set to 0, and setNoUser redirects to
     * login.
     */
    @OnClick({R.id.btn_exit, R.id.individual_center_top_login, R.id.individual_center_top_user_name, R.id.individual_center_user_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.individual_center_top_login:
            case R.id.individual_center_user_head: {
                if (GlobalConfig.getUserId() < 1) {
                    startActivityForResult(new Intent(mContext, LoginActivity.class),0);
                }
                break;
            }
            case R.id.btn_exit: {
                if (GlobalConfig.getIsLogin()) {
                    MsgDialog msgDialog = new MsgDialog(mContext, R.string.makesure_logout);
                    msgDialog.show();
                    msgDialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object value) {
                            GlobalConfig.setIsLogin(false);
                            PreferencesLogin.saveUserId(mContext, 0);
                            setNoUser();
                        }
                    });
                }
                break;
            }

        }
    }

    /**
     * After a login event, an online device fetches fresh data through downData (which still needs
     * a positive user id), while an offline one refreshes from local storage.
     */
    @Override
    protected void receiveEvent(MessageEvent event) {
        if (event.getCode() == GlobalConfig.getCodeBackFromLogin()){
            if (GlobalConfig.getIsLogin()){
                if (EXNetWorkHelper.isNetworkAvailable(mContext, false)){
                    downData();
                }else {
                    setValues();
                    setMenuInfo();
                }

            }
        }else if (event.getCode() == GlobalConfig.getCodeBackFromHelpTip()){
            setMenuInfo();

        }
    }

    /**
     * Branches on resultCode for login and settings, then on requestCode for notifications. Coming
     * back from settings while logged out redirects to login; coming back from notification
     * settings resyncs the push switch from the stored preference.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == GlobalConfig.getCodeBackFromLogin()){
        }else if (resultCode == GlobalConfig.getCodeBackFromSetting()){
            if (!GlobalConfig.getIsLogin()){
                setNoUser();
            }
        }else if (requestCode == GlobalConfig.getCodeBackFromNotification()){
            CommonUtils.isNotificationEnabled(getActivity());
            setItemSwitchButton("个性化推送",PreferencesSettings.readNotice(mContext));
        }
    }
}
