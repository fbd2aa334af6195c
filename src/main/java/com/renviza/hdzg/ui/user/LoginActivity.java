/*
 * Shows the login screen and puts every login route behind the consent checkbox and a permission
 * request. Clicks from the bound buttons arrive in onViewClicked, which opens a policy page,
 * starts phone binding, or passes a third-party platform to thirdLogin. thirdLogin runs LoginApi
 * and reacts through its listener. Success goes to commmitSuccess, which toasts, broadcasts a
 * login event and opens MainActivity. An account that still needs a phone number is sent to
 * BindPhoneActivity. receiveEvent closes this screen when that login event arrives while the
 * global login flag is set.
 */
package com.renviza.hdzg.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.renviza.base.GlobalConfig;
import com.renviza.base.MyBaseActivity;
import com.renviza.hdzg.R;
import com.renviza.hdzg.interfaces.OnLoginListener;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.LoginApi;
import com.renviza.hdzg.util.ShareUtils;
import com.renviza.hdzg.util.eventbus.EventBusUtil;
import com.renviza.hdzg.util.eventbus.MessageEvent;
import com.renviza.kdmsp.tool.MyToast;

public class LoginActivity extends MyBaseActivity {

    @BindView(R.id.login_btn_tip)
    TextView loginBtnTip;
    @BindView(R.id.login_check_box)
    CheckBox loginCheckBox;
    @BindView(R.id.login_tips)
    TextView loginTips;
    @BindView(R.id.login_tips_2)
    TextView loginTips2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, so the bound fields are
        // already non-null while the base class's onCreate runs.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        // Both tips go through Html.fromHtml, so the bold prefix and the line break render as
        // formatting rather than as literal tags.
        loginTips.setText(Html.fromHtml("<strong>温馨提示：</strong>如您在APP升级前曾用微信登录并收藏内容，请在升级后首先使用“微信登录”，再绑定手机号，即可保留原有账户收藏内容。"));
        loginTips2.setText(Html.fromHtml("根据互联网宗教信息服务管理有关规定，<br />APP内容需登录访问。"));
    }

    @OnClick({R.id.btn_return, R.id.login_btn_wx, R.id.login_btn_phone, R.id.login_btn_agreement, R.id.login_btn_qq, R.id.login_btn_privacy, R.id.login_btn_wb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                // Sets the back-from-login code as this activity's result before finishing;
                // commmitSuccess broadcasts the same code as an event.
                setResult(GlobalConfig.getCodeBackFromLogin());
                finish();
                break;
            //点击跳转到隐私政策页
            case R.id.login_btn_privacy:
                // Opening either policy page ticks the consent box, so after viewing one the login
                // buttons no longer stop at the consent check.
                loginCheckBox.setChecked(true);
                WebActivity.open(mContext, "隐私政策", ShareUtils.getUsePrivacyUrl(mContext), -1);
                break;
            //点击跳转到用户协议页
            case R.id.login_btn_agreement:
                loginCheckBox.setChecked(true);
                WebActivity.open(mContext, "用户协议", ShareUtils.getUseAgreementUrl(mContext), -1);
                break;
            //微信登录
            case R.id.login_btn_wx:
                thirdLogin(ShareSDK.getPlatform(Wechat.NAME), LoginApi.PlatformType.WX.getType());
                break;
            //QQ登录
            case R.id.login_btn_qq:
                thirdLogin(ShareSDK.getPlatform(QQ.NAME), LoginApi.PlatformType.QQ.getType());
                break;
            //微博登录
            case R.id.login_btn_wb:
                thirdLogin(ShareSDK.getPlatform(SinaWeibo.NAME), LoginApi.PlatformType.WB.getType());
                break;
            //手机号码登录，跳转到绑定手机号页
            case R.id.login_btn_phone:
                // These are the same two gates as thirdLogin, in the same order: consent first,
                // then the permission request. If either fails, the screen stays open and nothing
                // is started.
                if (!loginCheckBox.isChecked()) {
                    MyToast.show(mContext, "请先阅读同意《隐私政策》及《用户协议》");
                    return;
                }
                if (!checkPermission()) {
                    return;
                }
                // The binding screen is started for a result, but finish() follows at once, so no
                // result is delivered back to this activity.
                openActivityForResult(BindPhoneActivity.class, GlobalConfig.getCodeBackFromBindPhone());
                finish();
                break;
        }
    }

    /**
     * 第三方登录，如需绑定，则跳转到"绑定手机号"界面
     *
     * @param platform     第三方平台
     * @param platformType 第三方平台类型
     */
    private void thirdLogin(Platform platform, final int platformType) {
        if (!loginCheckBox.isChecked()) {
            MyToast.show(mContext, "请先阅读同意《隐私政策》及《用户协议》");
            return;
        }
        if (!checkPermission()) {
            return;
        }

        // A null platform, or one without a name, is dropped silently: no toast and no dialog.
        if (platform == null || TextUtils.isEmpty(platform.getName())) {
            return;
        }

        // When the platform reports its client as not valid, every type except WB stops here with
        // a toast; WB carries on to LoginApi regardless.
        if (!platform.isClientValid()) {
            if (platformType != LoginApi.PlatformType.WB.getType()) {
                MyToast.show(mContext, mContext.getString(R.string.client_not_valid));
                return;
            }
        }

        // Each of the three listener callbacks below hides this progress dialog, so any new
        // callback path must also call hideDialog.
        showDialog();

        LoginApi api = new LoginApi(mContext);
        api.setPlatform(platform.getName(), platformType);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public void onSuccess() {
                hideDialog();
                commmitSuccess();
            }

            @Override
            public void onBindRegister(String loginId, String nickName, String picUrl) {
                hideDialog();
                // The account's platform type, login id, nickname and avatar URL are forwarded to
                // the binding screen together with doType 2. Unlike the phone route, this activity
                // is not finished and stays underneath.
                Intent intent = new Intent();
                intent.putExtra("platformType", platformType);
                intent.putExtra("loginId", loginId);
                intent.putExtra("doType", 2);
                intent.putExtra("nickName", nickName);
                intent.putExtra("picUrl", picUrl);
                intent.setClass(mContext, BindPhoneActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                hideDialog();
            }
        });
        // The platform and the listener are both set before login(), so they are in place for its
        // callbacks.
        api.login();
    }


    /**
     * Broadcasts the back-from-login code to every registered subscriber, then opens MainActivity
     * and closes this screen.
     */
    private void commmitSuccess() {
        MyToast.show(mContext, R.string.login_success);
        EventBusUtil.sendEvent(new MessageEvent(GlobalConfig.getCodeBackFromLogin(), 0, 0));
        openActivity(MainActivity.class);
        finish();
    }

    @Override
    protected void receiveEvent(MessageEvent event) {
        // Both conditions are required: the code alone would also match a broadcast sent while the
        // global login flag is still false, and in that case the screen stays open.
        if (event.getCode() == GlobalConfig.getCodeBackFromLogin() && GlobalConfig.getIsLogin()) {
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    //读写权限请求码
    private final int CodeStorage = 100;

    //检查权限
    private boolean checkPermission() {
        // The 4 and the request code 100 are passed to CommonUtils unchanged. A false return shows
        // a toast and makes the caller abandon this click, so the user must tap again.
        if (!CommonUtils.requestPermissionType((Activity) mContext, 4, CodeStorage)) {
            MyToast.show(mContext, "没有相关权限，某些功能将无法正常使用");
            return false;
        }

        return true;
    }
}
