package com.renviza.hdzg.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.renviza.hdzg.R;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.dialog.ShareDialog;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.ui.user.UiSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing the app from the Me tab, through ShareService and the share SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Picks a share target in the Me tab's share dialog and returns the service start it asks for. */
    private Intent shareAppTo(int target) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        UiSteps.click(main.findViewById(R.id.radio_btn_main_4));
        UiSteps.click(main.findViewById(R.id.layoutContent).findViewWithTag("慧灯之光APP分享"));
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        UiSteps.click(dialog.findViewById(target));
        return shadowOf(app).getNextStartedService();
    }

    private static void run(Intent start) {
        Robolectric.buildService(ShareService.class, start).create().startCommand(0, 1);
    }

    @Test
    public void appShareToWechatFriendsGoesToTheWechatApp() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        Intent start = shareAppTo(R.id.dialog_share_wxfriend);
        ShareModel model = start.getParcelableExtra("value");
        assertEquals(ShareService.TYPE_WXFriend, model.getPlatform());

        run(start);
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("慧灯破诸暗"));
        assertTrue(text.endsWith(app.getString(R.string.url_site_download)));
    }

    @Test
    public void withoutThePlatformAppTheSystemShareTakesIt() {
        run(shareAppTo(R.id.dialog_share_weixin));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.share_app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareNothingCanTakeShowsTheErrorAndStops() {
        Intent start = shareAppTo(R.id.dialog_share_weixin);
        shadowOf(app).checkActivities(true);
        run(start);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertNotNull(ShadowToast.getTextOfLatestToast());
        boolean stopped = false;
        for (Intent b : shadowOf(app).getBroadcastIntents()) {
            stopped |= ShareService.ACTION_STOP_SELF.equals(b.getAction());
        }
        assertTrue(stopped);
    }
}
