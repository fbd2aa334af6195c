/*
 * Drives LoginActivity's third-party sign-in with the WeChat platform from ShareSDK. setUp
 * installs the WeChat package, grants storage permission and ticks the consent box. wechatLogin()
 * stores the account id in the platform's database, taps the WeChat button and agrees in the
 * dialog that follows. Tests then wait until login finishes, the binding screen starts or the
 * LoadingDialog closes. They cover a bound account, an unbound one, a cancel, a network failure,
 * the pre-checks and the privacy and agreement links.
 */
package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.UserInfoHelper;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.dialog.LoadingDialog;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestServer.start();
        UiSteps.loggedOut();
        app = RuntimeEnvironment.getApplication();
        // Only the WeChat package is installed. The QQ button below is expected to stop with
        // client_not_valid.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Consent starts ticked so that the WeChat button goes on to sign-in. Tests that need it
        // unticked clear it themselves.
        activity.loginCheckBox.setChecked(true);
    }

    /** Signs in with the device's WeChat account, agreeing in the platform's dialog. */
    private void wechatLogin(String accountId) {
        // The id put in the platform's database is the account id that sign-in reports. The tests
        // pick a bound or an unbound account this way.
        ShareSDK.getPlatform(Wechat.NAME).getDb().putUserId(accountId);
        UiSteps.click(activity.findViewById(R.id.login_btn_wx));
        UiSteps.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Returns true if any shown dialog is a LoadingDialog that is still showing.
     */
    private static boolean loadingShown() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof LoadingDialog && d.isShowing()) return true;
        }
        return false;
    }

    @Test
    public void boundWechatAccountIsLoggedIn() throws Exception {
        // wx-10001 is bound to member 10001 in the server data.
        wechatLogin("wx-10001");
        UiSteps.until("login", () -> activity.isFinishing());

        assertEquals(app.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(10001, GlobalConfig.getUserId());
        assertTrue(GlobalConfig.getIsLogin());
        assertEquals(10001, new UserInfoHelper(app).getUserInfoByUId(10001).getID());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The loading dialog must be gone once login has finished.
        assertFalse(loadingShown());
    }

    @Test
    public void unboundAccountIsSentToPhoneBinding() throws Exception {
        wechatLogin("wx-new-account");
        // An unbound account does not finish the screen. The wait instead ends when an activity is
        // started.
        UiSteps.until("binding screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // For WeChat the binding screen gets platformType 1, doType 2, the account id as loginId
        // and 微信用户 as nickName.
        assertEquals(1, bind.getIntExtra("platformType", 0));
        assertEquals(2, bind.getIntExtra("doType", 0));
        assertEquals("wx-new-account", bind.getStringExtra("loginId"));
        assertEquals("微信用户", bind.getStringExtra("nickName"));
        assertFalse(GlobalConfig.getIsLogin());
        assertFalse(loadingShown());
    }

    @Test
    public void refusedSignInShowsCancelToast() throws Exception {
        UiSteps.click(activity.findViewById(R.id.login_btn_wx));
        // The loading dialog appears on the tap itself, before the user has answered the dialog.
        assertTrue(loadingShown());
        // The negative button cancels, which must close the loading dialog and show
        // login_text_third_cancel.
        UiSteps.click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        UiSteps.until("cancel", () -> !loadingShown());

        assertEquals(app.getString(R.string.login_text_third_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalConfig.getIsLogin());
    }

    @Test
    public void failedSignInShowsErrorToast() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, sign-in fails before any dialog: the error toast is shown and no
        // AlertDialog was ever created.
        shadowOf(cm).setActiveNetworkInfo(null);
        UiSteps.click(activity.findViewById(R.id.login_btn_wx));
        UiSteps.until("error", () -> !loadingShown());

        assertEquals(app.getString(R.string.login_text_third_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void missingClientOrConsentStopsBeforeSignIn() {
        // The QQ client is not installed, so the click ends in the client_not_valid toast.
        UiSteps.click(activity.findViewById(R.id.login_btn_qq));
        assertEquals(app.getString(R.string.client_not_valid), ShadowToast.getTextOfLatestToast());

        // With consent unticked, the WeChat tap stops at the consent toast, with no dialog and no
        // loading dialog.
        activity.loginCheckBox.setChecked(false);
        UiSteps.click(activity.findViewById(R.id.login_btn_wx));
        assertEquals("请先阅读同意《隐私政策》及《用户协议》", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(loadingShown());
    }

    @Test
    public void privacyAndAgreementOpenTheirPagesAndTickConsent() {
        activity.loginCheckBox.setChecked(false);
        // Opening the privacy page ticks the consent box and starts WebActivity with the page URL
        // in the name extra.
        UiSteps.click(activity.findViewById(R.id.login_btn_privacy));
        assertTrue(activity.loginCheckBox.isChecked());
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ShareUtils.getUsePrivacyUrl(app), page.getStringExtra("name"));

        // The agreement button starts the same kind of page with the agreement URL.
        UiSteps.click(activity.findViewById(R.id.login_btn_agreement));
        assertEquals(ShareUtils.getUseAgreementUrl(app), shadowOf(app).getNextStartedActivity().getStringExtra("name"));
    }
}
