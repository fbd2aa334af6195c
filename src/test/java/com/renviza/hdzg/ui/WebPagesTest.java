/*
 * Exercises the web-backed screens with Robolectric against the test server: WebActivity's title
 * and refresh, the help overlay that MainActivity starts on first launch, GuidePushActivity
 * passing a push body through MainActivity to a WebActivity, and the privacy WebDialog shown by
 * LoadingActivity. Started activities are read from the application's shadow queue, which is
 * drained in a loop because MainActivity can start more than one. WebViews are checked through
 * their shadows' last loaded URL or chrome client, since no page actually renders.
 */
package com.renviza.hdzg.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.preferences.PreferencesApp;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.dialog.WebDialog;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.ui.user.HelpTipActivity;
import com.renviza.hdzg.ui.user.UiSteps;
import com.renviza.hdzg.util.ShareUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Web pages: a page with title and refresh, the help overlay, a push notice, the first-run privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.txt_title)).getText().toString();
    }

    private static String loaded(android.app.Activity activity) {
        // Only the most recent load is recorded, so the result shows where the view ended up, not
        // every URL it visited.
        return shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    @Test
    public void pageShowsItsTitleAndRefreshReloadsIt() {
        String url = "http://127.0.0.1:8090/mobile/NoticeDetail.aspx?id=1";
        Intent intent = new Intent(app, WebActivity.class).putExtra("title", "公告").putExtra("name", url).putExtra("type", 1);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("公告", title(page));
        assertEquals(url, loaded(page));

        WebView view = page.findViewById(R.id.webView);
        // Another URL is loaded first, so the next check can only pass if the refresh icon loads
        // the original url again.
        view.loadUrl("http://127.0.0.1:8090/mobile/other.html");
        UiSteps.click(page.findViewById(R.id.txt_title_icon_2));
        assertEquals(url, loaded(page));

        // a page opened without a title shows the page's own
        Intent untitled = new Intent(app, WebActivity.class).putExtra("name", url);
        WebActivity plain = Robolectric.buildActivity(WebActivity.class, untitled).setup().get();
        WebView plainView = plain.findViewById(R.id.webView);
        // The chrome client's onReceivedTitle is called directly, as a loaded page would call it;
        // with no title extra, the title bar takes that text.
        shadowOf(plainView).getWebChromeClient().onReceivedTitle(plainView, "第一期通知");
        assertEquals("第一期通知", title(plain));
    }

    @Test
    public void firstStartShowsTheHelpOverlayOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent help = null;
        // Drains the started-activity queue and keeps the last HelpTipActivity intent, whatever
        // else MainActivity started.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (HelpTipActivity.class.getName().equals(i.getComponent().getClassName())) help = i;
        }
        HelpTipActivity overlay = Robolectric.buildActivity(HelpTipActivity.class, help).setup().get();
        assertEquals("https://api.app.example/app/initial/index.html", loaded(overlay));
        // The overlay's decor view has a transparent color background.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) overlay.getWindow().getDecorView().getBackground()).getColor());

        // The queue is cleared so the second launch is judged only by its own intents, none of
        // which may be the help overlay.
        shadowOf(app).clearNextStartedActivities();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(HelpTipActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void pushNoticeOpensItsPage() {
        String url = "http://127.0.0.1:8090/mobile/NoticeDetail.aspx?id=2";
        // The body extra is JSON whose body field is itself a JSON string holding the url, so the
        // quotes are escaped at two levels.
        Intent push = new Intent(app, GuidePushActivity.class).putExtra("body", "{\"body\":\"{\\\"url\\\":\\\"" + url + "\\\"}\"}");
        GuidePushActivity guide = Robolectric.buildActivity(GuidePushActivity.class, push).setup().get();
        // The guide activity finishes at once and hands over to MainActivity, which then opens
        // WebActivity with the url and the notice title.
        assertTrue(guide.isFinishing());

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent page = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (WebActivity.class.getName().equals(i.getComponent().getClassName())) page = i;
        }
        assertEquals(url, page.getStringExtra("name"));
        assertEquals(app.getString(R.string.notice_detail_title), page.getStringExtra("title"));
    }

    @Test
    public void firstRunPrivacyDialogMustBeAccepted() {
        // On first launch, declining with btn_exit finishes the activity while readAppInit stays
        // true, so the dialog is shown again next time.
        LoadingActivity declined = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        WebDialog dialog = (WebDialog) ShadowDialog.getLatestDialog();
        assertEquals(ShareUtils.getFirstPrivacyUrl(app), shadowOf((WebView) dialog.findViewById(R.id.mWebview)).getLastLoadedUrl());
        UiSteps.click(dialog.findViewById(R.id.btn_exit));
        assertTrue(declined.isFinishing());
        assertTrue(PreferencesApp.readAppInit(app));

        // The second LoadingActivity shows the dialog again; btn_know dismisses it and clears the
        // init flag.
        Robolectric.buildActivity(LoadingActivity.class).setup();
        WebDialog again = (WebDialog) ShadowDialog.getLatestDialog();
        UiSteps.click(again.findViewById(R.id.btn_know));
        assertFalse(again.isShowing());
        assertFalse(PreferencesApp.readAppInit(app));
    }
}
