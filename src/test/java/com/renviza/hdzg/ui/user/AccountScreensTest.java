/*
 * Drives the feedback, log-off and cache screens against the test server and the local database
 * and files. Each test prepares state by writing files through download(), inserting OPLog rows or
 * setting GlobalConfig. It then clicks through the screen with UiSteps and checks the server's
 * rows, the toasts, the files left on disk and the row texts. The log-off tests use two member
 * ids, 10002 and 99999, which the server accepts and refuses respectively. The cache tests find
 * their rows by tag and read sizes through des().
 */
package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.dao.OPLogDaoHelper;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.FileHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import standin.SoapStandIn;

/** Feedback, account log-off and the cache and download settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private Application app;
    /**
     * Tests read this server's stored rows by table name to see what a screen sent.
     */
    private SoapStandIn server;

    /**
     * The server is started and the user logged out before deleSQL empties the database, so every
     * OPLog count in a test starts from zero.
     */
    @Before
    public void setUp() {
        TestServer.start();
        server = TestServer.server();
        UiSteps.loggedOut();
        app = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(app).deleSQL();
    }

    /**
     * Writes a 2048-byte file into the cache path of the given folder number. The size assertions
     * below are therefore multiples of 2048.
     */
    private File download(int folder, String name) throws IOException {
        File file = new File(FileHelper.getSdCardCachePath(app, folder), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        return file;
    }

    /**
     * Returns the size text shown in a settings row's txtDes view.
     */
    private static String des(View row) {
        return ((TextView) row.findViewById(R.id.txtDes)).getText().toString();
    }

    @Test
    public void emptyFeedbackIsRefusedAndTextReachesTheServer() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        int before = server.rows("feedbacks").size();
        // Three spaces count as empty: the commit shows the please_input_feed_back_content toast
        // and adds no feedback row.
        activity.feedBackContentInputEdt.setText("   ");
        UiSteps.click(activity.feedBackBtnCommit);
        assertEquals(app.getString(R.string.please_input_feed_back_content), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.rows("feedbacks").size());

        activity.feedBackContentInputEdt.setText("希望增加夜间模式");
        activity.feedBackTelInputEdt.setText("13800000009");
        UiSteps.click(activity.feedBackBtnCommit);
        // The activity finishes only after a successful submit, so waiting for isFinishing means
        // the server has answered.
        UiSteps.until("sent", activity::isFinishing);

        // The feedbacks table had `before` rows, so index `before` is the row this submit added,
        // holding the Content and Contact fields.
        Map<String, Object> sent = server.rows("feedbacks").get(before);
        assertEquals("希望增加夜间模式", sent.get("Content"));
        assertEquals("13800000009", sent.get("Contact"));
        assertEquals(app.getString(R.string.feed_back_submission_sucess), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logOffClearsLocalDataAndLogsOut() throws Exception {
        // The server accepts log-off for member 10002. The file and the OPLog row are set up so
        // the test can show that local data is wiped.
        GlobalConfig.setUserId(10002);
        GlobalConfig.setIsLogin(true);
        File audio = download(0, "a.mp3");
        OPLogDaoHelper logs = new OPLogDaoHelper(app);
        logs.insertOrUpdate(new OPLog(null, 2, "专辑", 1021, 10002, "记录", "", 1L, 0L, false));
        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();

        UiSteps.click(activity.btnExit);
        // Log-off is complete when txtName shows user_log_off_msg_4.
        UiSteps.until("log-off", () -> activity.txtName.getText().toString().equals(app.getString(R.string.user_log_off_msg_4)));

        assertFalse(GlobalConfig.getIsLogin());
        assertEquals(0, GlobalConfig.getUserId());
        assertFalse(audio.exists());
        // An empty where clause returns every OPLog row, so 0 means the log was removed, not just
        // filtered out.
        assertEquals(0, logs.getOPLogDaoList("").size());
        // After log-off the button is relabelled user_log_off_btn_3, and a second tap finishes the
        // screen.
        assertEquals(app.getString(R.string.user_log_off_btn_3), activity.btnExit.getText().toString());
        UiSteps.click(activity.btnExit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logOffRefusedByTheServerKeepsTheAccount() throws Exception {
        // The server refuses log-off for member 99999, so the user id, name, file and log must all
        // stay as they were.
        GlobalConfig.setUserId(99999);
        GlobalConfig.setIsLogin(true);
        File audio = download(0, "a.mp3");
        OPLogDaoHelper logs = new OPLogDaoHelper(app);
        logs.insertOrUpdate(new OPLog(null, 2, "专辑", 1021, 99999, "记录", "", 1L, 0L, false));
        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        String name = activity.txtName.getText().toString();

        UiSteps.click(activity.btnExit);
        // The answer has come once no dialog was ever shown or the latest dialog has been
        // dismissed.
        UiSteps.until("answer", () -> ShadowDialog.getShownDialogs().isEmpty() || !ShadowDialog.getLatestDialog().isShowing());

        assertEquals(99999, GlobalConfig.getUserId());
        assertEquals(name, activity.txtName.getText().toString());
        assertTrue(audio.exists());
        assertEquals(1, logs.getOPLogDaoList("").size());
        // the button tries again instead of leaving
        UiSteps.click(activity.btnExit);
        // The second tap sends the request again instead of finishing, and its own dialog must
        // close once it is answered.
        assertFalse(activity.isFinishing());
        UiSteps.until("second answer", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void downloadsDeleteEmptiesTheDownloadFoldersOnly() throws Exception {
        // Folders 0, 1 and 5 are counted as downloads and folder 4 as cache, one 2048-byte file in
        // each.
        File audio = download(0, "a.mp3"), video = download(1, "v.mp4"), book = download(5, "b.epub"), cache = download(4, "c.tmp");
        CacheActivity activity = Robolectric.buildActivity(CacheActivity.class).setup().get();
        View row = activity.layoutContent.findViewWithTag("下载占用");
        // The download row counts three files: 3 × 2048 = 6144 bytes. The cache file in folder 4
        // is left out.
        assertEquals(CommonUtils.getSizeString(3 * 2048), des(row));

        UiSteps.click(row);
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        UiSteps.until("deleted", () -> app.getString(R.string.delete_down_info_3).equals(ShadowToast.getTextOfLatestToast()));

        // All three download files are gone, but the cache file survives, so the delete reaches
        // only the download folders.
        assertFalse(audio.exists() || video.exists() || book.exists());
        assertTrue(cache.exists());
        assertEquals(CommonUtils.getSizeString(0), des(row));
        // The total now counts only the remaining cache file: 6144 + 2048 before, 2048 after.
        assertEquals(CommonUtils.getSizeString(2048), des(activity.layoutContent.findViewWithTag("总占用空间")));
    }

    @Test
    public void cacheDeleteAndDownloadLocation() throws Exception {
        File audio = download(0, "a.mp3"), cache = download(4, "c.tmp");
        CacheActivity activity = Robolectric.buildActivity(CacheActivity.class).setup().get();

        // Deleting the cache row removes the folder 4 file and leaves the folder 0 download in
        // place.
        UiSteps.click(activity.layoutContent.findViewWithTag("缓存占用"));
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        assertFalse(cache.exists());
        assertTrue(audio.exists());
        assertEquals(CommonUtils.getSizeString(0), des(activity.layoutContent.findViewWithTag("缓存占用")));

        // The download-location row opens a dialog whose text is the path of folder 6.
        UiSteps.click(activity.layoutContent.findViewWithTag("下载位置"));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_txt_content);
        assertEquals(FileHelper.getSdCardCachePath(app, 6), message.getText().toString());
    }
}
