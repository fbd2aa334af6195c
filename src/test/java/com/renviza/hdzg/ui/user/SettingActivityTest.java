/*
 * Checks SettingActivity and the screens and dialogs it leads to. The rows in layoutContent are
 * found by their title tag. Tests set GlobalConfig login state before open() builds the activity,
 * because btnExit is visible only when logged in. They cover opening settings from the me tab,
 * logging out, the about page, the version check when up to date or behind, and a forced-update
 * dialog opened directly.
 */
package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.R;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.util.version.NewVersionDialog;
import com.renviza.hdzg.util.version.UpdateApkInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        UiSteps.loggedOut();
        app = RuntimeEnvironment.getApplication();
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Rows are looked up by their title tag, not by view id.
     */
    private static View row(SettingActivity activity, String title) {
        return activity.layoutContent.findViewWithTag(title);
    }

    @Test
    public void meTabSettingsRowOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiSteps.click(main.findViewById(R.id.radio_btn_main_4));
        // Setting up MainActivity and switching tabs may start activities. Clearing them makes the
        // next started activity the one from the settings row.
        shadowOf(main).clearNextStartedActivities();
        UiSteps.click(main.findViewById(R.id.layoutContent).findViewWithTag("设置"));

        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAfterConfirmClearsTheUser() {
        // The login state is set before the activity is built, because btnExit is shown only when
        // logged in.
        GlobalConfig.setUserId(10001);
        GlobalConfig.setIsLogin(true);
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.btnExit.getVisibility());

        UiSteps.click(activity.btnExit);
        // Logout waits for confirmation; the dialog's right button confirms it.
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));

        assertFalse(GlobalConfig.getIsLogin());
        assertEquals(0, GlobalConfig.getUserId());
        assertTrue(activity.isFinishing());
        // Finishing returns the code from getCodeBackFromSetting to the caller.
        assertEquals(GlobalConfig.getCodeBackFromSetting(), shadowOf(activity).getResultCode());
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingActivity activity = open();
        // When logged out, btnExit is hidden.
        assertEquals(View.GONE, activity.btnExit.getVisibility());
        UiSteps.click(row(activity, "关于"));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());

        AboutUsActivity page = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("版本 1.10.3", ((TextView) page.findViewById(R.id.txt_version)).getText().toString());
    }

    @Test
    public void versionCheckWhenUpToDate() throws Exception {
        SettingActivity activity = open();
        UiSteps.click(row(activity, "版本更新"));
        // When no newer version is offered, the up-to-date toast is shown and no NewVersionDialog
        // opens.
        UiSteps.until("answer", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof NewVersionDialog);
    }

    @Test
    public void versionCheckOffersTheNewerVersionAndInstallsIt() throws Exception {
        // Sets the installed versionCode to 20, after which the server's answer is offered as a
        // newer version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 20;
        SettingActivity activity = open();
        UiSteps.click(row(activity, "版本更新"));
        UiSteps.until("dialog", () -> ShadowDialog.getLatestDialog() instanceof NewVersionDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.10.3", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        TextView later = dialog.findViewById(R.id.btnLeft);
        assertEquals("以后再说", later.getText().toString());

        // The right button leads to an ACTION_VIEW intent with the APK MIME type and dismisses the
        // dialog.
        UiSteps.click(dialog.findViewById(R.id.btnRight));
        UiSteps.until("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCanOnlyBeTakenOrLeaveTheApp() {
        SettingActivity activity = open();
        // The dialog is opened directly with an enforced UpdateApkInfo, without asking the server.
        UpdateApkInfo info = new UpdateApkInfo();
        info.setIsEnforce(true);
        info.setVersionName("2.0.0");
        info.setUpdateUrl("http://127.0.0.1:8090/upload/apk/app_21.apk");
        NewVersionDialog.open(activity, info);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Back does not dismiss a forced-update dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        TextView leave = dialog.findViewById(R.id.btnLeft);
        assertEquals("退出", leave.getText().toString());
        // In a forced update the left button reads 退出 instead of 以后再说, and tapping it finishes the
        // activity.
        UiSteps.click(leave);
        assertTrue(activity.isFinishing());
    }
}
