/*
 * Shows the settings screen: a list of tappable rows built at runtime into layoutContent, plus a
 * logout button shown only to logged-in users. init sets the title, hides logout when needed and
 * calls setMenuInfo, which adds rows through addItem. Each row's title doubles as its view tag,
 * and onMenuClick switches on that tag to check for a new version or open the about page. After
 * confirmation, logout clears the global login flag and the stored user id, then leaves through
 * onBackPressed, which always sets the back-from-setting result code.
 */
package com.renviza.hdzg.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.ISureBtnClickListener;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.preferences.PreferencesLogin;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.version.VersionUpdateUtil;

public class SettingActivity extends MyBaseActivity {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.btn_exit)
    TextView btnExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before super.onCreate, so they are already set while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        initMusic();
    }

    @Override
    protected void init() {
        super.init();
        txtTitle.setText("设置");

        // Logout is only ever hidden and never shown again here, so its visibility reflects the
        // login state at the moment init ran.
        if (!GlobalConfig.getIsLogin()) {
            btnExit.setVisibility(View.GONE);
        }

        setMenuInfo();
    }

    /**
     * These titles are also the tags that onMenuClick matches, so changing either text means
     * changing its case label to match.
     */
    private String title_setting_6 = "版本更新";
    private String title_setting_7 = "关于";

    /**
     * 增加设置项
     *
     * @param title     设置项标题，同时作为 tag
     * @param isNotify  为 true 时隐藏描述文字
     * @param isDis     未使用
     * @param des       描述文字
     * @param hasDivide 0:无   1:添加一条line   2:添加一个空白
     * @return 是否新增了设置项
     */
    protected boolean addItem(String title, boolean isNotify, boolean isDis, String des, int hasDivide) {
        // A null or empty title is rejected because the title serves as the lookup tag.
        if (title == null || TextUtils.isEmpty(title)) {
            return false;
        }

        boolean isNew = false;
        // The tag lookup makes this an upsert. Calling addItem twice with the same title updates
        // the existing row's texts and visibility but adds no second row, listener or divider, and
        // returns false the second time.
        View view = layoutContent.findViewWithTag(title);
        if (view == null) {
            isNew = true;
            // The inflater is created lazily and shared with addLine and addSpace, whichever runs
            // first.
            if (mLayoutInflater == null) {
                mLayoutInflater = getLayoutInflater();
            }
            // attachToRoot is false, so the row only reaches the screen through the explicit
            // addView below.
            view = mLayoutInflater
                    .inflate(R.layout.layout_setting_menu, mLayoutRoot,
                            false);

            view.setTag(title);
        }
        TextView txtName = (TextView) view.findViewById(R.id.txtName);
        TextView txtDes = (TextView) view.findViewById(R.id.txtDes);
        txtName.setText(title);
        txtDes.setText(des);

        // isNotify hides the description entirely rather than blanking it; isDis has no effect in
        // this method.
        if (isNotify) {
            txtDes.setVisibility(View.GONE);
        } else {
            txtDes.setVisibility(View.VISIBLE);
        }


        if (isNew) {
            if (layoutContent != null) {
                layoutContent.addView(view);
            }
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onMenuClick(v);
                }
            });

            // The divider goes after the row. With hasDivide 1 for both items, the list reads
            // item, line, item, line.
            switch (hasDivide) {
                case 1:
                    addLine();
                    break;
                case 2:
                    addSpace();
                    break;
                default:
                    break;
            }

        }
        return isNew;
    }

    private void setItemDes(String title, String des) {
        // Changes only an existing row found by its title tag; an unknown title does nothing.
        View view = layoutContent.findViewWithTag(title);

        if (view != null) {
            TextView txtDes = (TextView) view.findViewById(R.id.txtDes);
            txtDes.setText(des);
        }

    }

    /**
     * Appends a thin line to the bottom of layoutContent, after whatever rows have been added so
     * far.
     */
    protected void addLine() {
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }

        View view = mLayoutInflater
                .inflate(R.layout.layout_h_line_2, mLayoutRoot,
                        false);
        if (layoutContent != null) {
            layoutContent.addView(view);
        }
    }

    /**
     * Works like addLine but appends a blank spacer; addItem picks it for hasDivide 2.
     */
    protected void addSpace() {
        if (mLayoutInflater == null) {
            mLayoutInflater = getLayoutInflater();
        }
        View view = mLayoutInflater
                .inflate(R.layout.layout_h_space, mLayoutRoot,
                        false);
        if (layoutContent != null) {
            layoutContent.addView(view);
        }
    }

    private LayoutInflater mLayoutInflater;
    private ViewGroup mLayoutRoot;

    //增加 设置 的 各功能 显示项
    private void setMenuInfo() {
        addItem(title_setting_6, false, false, "", 1);
        addItem(title_setting_7, false, false, "", 1);
    }

    private void onMenuClick(View v) {
        // The tag is the title set in addItem, so rows built there always carry one. A title with
        // no matching case here does nothing when tapped.
        String tag = v.getTag().toString();

        switch (tag) {
            case "版本更新":
                VersionUpdateUtil.checkNewVersion(mContext);
                break;
            case "关于":
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }
    }

    private void setMessageCount() {

    }

    /**
     * 内容分享
     *
     * @param platform 分享平台，-100 时使用系统分享
     * @param mUrl     分享链接
     */
    private void shareMethod(int platform, String mUrl) {
        // Type 1, resource id 0 and the app resource type are fixed; only the platform and the URL
        // change between calls.
        ShareModel shareModel = new ShareModel();
        shareModel.setType(1);
        shareModel.setPlatform(platform);
        shareModel.setTitle(mContext.getString(R.string.share_app_name));
        shareModel.setResType(ShareUtils.ResType.App.getType());
        shareModel.setImageUrl(EXStringHelper.getShareImgUrl(mContext, ""));
        shareModel.setUrl(mUrl);
        shareModel.setContent("心净无分别，犹如太虚空。慧灯破诸暗，是彼之境界。——《华严经》");


        shareModel.setResId(0);

        // Platform -100 bypasses ShareService and starts the system send action with plain text
        // made of a fixed prefix, the app name and the URL.
        if (platform == -100) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_SEND);
            String txt = "学修佛法类App " + shareModel.getTitle() + " : " + mUrl;
            it.putExtra(Intent.EXTRA_TEXT, txt);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            it.setType("text/plain");
            mContext.startActivity(it);
        } else {
            // Any other platform goes to ShareService with the model stored under the key "value";
            // setPackage limits the intent to this app's own package.
            Intent intent = new Intent(mContext, ShareService.class);
            Bundle mBundle = new Bundle();
            mBundle.putParcelable("value", shareModel);
            intent.setPackage(mContext.getPackageName());
            intent.putExtras(mBundle);
            mContext.startService(intent);
        }
    }


    @OnClick({R.id.btn_return, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                onBackPressed();
                break;
            case R.id.btn_exit:
                // The confirmation dialog appears only for logged-in users; for everyone else the
                // click does nothing.
                if (GlobalConfig.getIsLogin()) {
                    MsgDialog dialog = new MsgDialog(mContext, R.string.makesure_logout);
                    dialog.show();
                    dialog.setOnRightBtnClickListener(new ISureBtnClickListener() {
                        @Override
                        public void onSureBtnClicked(Object arg) {
                            // Logout resets the global flag and stores user id 0, then exits
                            // through onBackPressed so the caller still receives the
                            // back-from-setting result.
                            GlobalConfig.setIsLogin(false);
                            PreferencesLogin.saveUserId(mContext, 0);
                            onBackPressed();
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after that point would not reach the caller.
        setResult(GlobalConfig.getCodeBackFromSetting());
        super.onBackPressed();
    }
}
