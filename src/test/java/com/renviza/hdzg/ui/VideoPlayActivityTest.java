/*
 * Drives the video page through Robolectric against the test server. Each test opens
 * VideoPlayActivity with a chant id and a type extra, waits on both the player view and the shadow
 * MediaPlayer, then checks titles, data sources, saved preferences, icons and started activities.
 * setUp installs global shadow hooks: every source reports a 60,000 ms duration, and each newly
 * created shadow replaces the player field that the assertions read. Auto-play is saved as on
 * before every test, so a test that wants the idle cover turns it off before open. Offline tests
 * first copy server data into the database with fetch and only then cut the network, so the page
 * has to work from stored rows and local files.
 */
package com.renviza.hdzg.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.util.EXStringHelper;
import com.renviza.hdzg.util.FileHelper;
import com.renviza.hdzg.view.HdVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video page playing chants of album 202 (videos 2021 and 2022) served by the server stand-in.
 * MediaPlayer is Robolectric's, with every source a minute long; the player's controls are found by
 * their descriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * Chant ids used both as the intent's server_id and as the number inside each media path, for
     * example upload/video/sd/chant_2021.mp4.
     */
    private static final int FIRST = 2021, SECOND = 2022;

    private Application app;
    /**
     * Set by open, and text reads its views, so text and the title waits only work after open has
     * run.
     */
    private VideoPlayActivity page;
    /** The player made last. */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // Started first so the service calls made by open and fetch have the test server to answer
        // them.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // Every data source is reported as 60,000 ms long with a preparation delay of 0, so a
        // source only fails when a test registers an exception for it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Each new MediaPlayer overwrites player, so after the page switches videos the assertions
        // see the latest player, not the first one.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        // Auto-play is on by default; a test that needs the cover to wait must save false before
        // calling open.
        PreferencesSettings.savePlayAuto(app, true);
    }

    @After
    public void tearDown() {
        // Waits through ScreenSupport for pending loads before the next test begins.
        ScreenSupport.waitForLoads();
    }

    // ---------------------------------------------------------------- helpers

    private static void waitFor(BooleanSupplier condition) {
        ScreenSupport.waitFor("the video page", condition);
    }

    /**
     * setup runs create, start and resume before the player view is looked up. type is empty in
     * most tests and "1012" in the download-quality test.
     */
    private HdVideoPlayer open(int chantId, String type) {
        Intent intent = new Intent(app, VideoPlayActivity.class).putExtra("server_id", chantId).putExtra("type", type);
        page = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        return page.findViewById(R.id.detail_player);
    }

    private void waitPlaying(HdVideoPlayer video) {
        // Requires the view state 2, a created player and a STARTED shadow together; player stays
        // null until the create listener has fired once.
        waitFor(() -> video.getCurrentState() == 2 && player != null && player.getState() == ShadowMediaPlayer.State.STARTED);
    }

    /** A shown control of the player: start, back, fullscreen or lock; null when it is not shown. */
    private static View control(View video, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Matching on content description finds a control by name; when several share a name, the
        // first match is used.
        video.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    private String text(int id) {
        // Casts to TextView, so id must name a TextView inside page.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String url(String path) {
        // Builds the full URL the same way the app does, so expected data sources match however
        // the app prefixes the server address.
        return EXStringHelper.getAttachServeUrl(RuntimeEnvironment.getApplication(), path);
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the network list and the active network info are cleared, so a check through
        // ConnectivityManager sees no connection.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Stores the server's copy of a chant and its album in the app's database. */
    private BuddhaChant fetch(int chantId) {
        BuddhaChantService service = new BuddhaChantService(app);
        BuddhaChant chant = service.getBuddhaChantOne(chantId);
        // The album's list is downloaded by the chant's special id and type, so the related chants
        // are stored too; after offline only these stored rows remain.
        service.downBuddhaChantList(chant.getSpecialId(), chant.getSpecialType(), null);
        return chant;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void waitsWithThumbnailThenPlaysGoesFullscreenLocksAndBacksOut() {
        // Saved as off before open so the page stops at the cover instead of starting the player.
        PreferencesSettings.savePlayAuto(app, false);
        HdVideoPlayer video = open(FIRST, "");
        // The title fills in asynchronously, so the checks wait until it is non-empty.
        waitFor(() -> text(R.id.video_title).length() > 0);

        assertEquals(new BuddhaChantService(app).getBuddhaChant(FIRST).getChantName(), text(R.id.video_title));
        assertTrue(text(R.id.video_content).contains("内容介绍"));
        // The list layout stays hidden for a chant that has a description; in the related-list
        // test, blanking the descriptions makes it visible.
        assertEquals(View.GONE, page.findViewById(R.id.video_list_layout).getVisibility());
        // without auto-play the cover waits under the start button
        assertEquals(0, video.getCurrentState());
        assertNotNull(control(video, "start"));

        control(video, "start").performClick();
        waitPlaying(video);
        // With quality settings untouched, the sd path is played.
        assertEquals(DataSource.toDataSource(url("upload/video/sd/chant_" + FIRST + ".mp4")), player.getDataSource());

        // Kept so the test can check that leaving fullscreen puts the view back under the same
        // parent.
        ViewGroup place = (ViewGroup) video.getParent();
        // Fullscreen moves the player view into the content root and requests landscape.
        control(video, "fullscreen").performClick();
        assertSame(page.findViewById(android.R.id.content), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());

        // Locking hides the start control, so control returns null; a second tap on lock brings it
        // back.
        control(video, "lock").performClick();
        assertEquals(null, control(video, "start"));
        control(video, "lock").performClick();
        assertNotNull(control(video, "start"));

        // back leaves fullscreen first and keeps the page
        page.onBackPressed();
        assertSame(place, video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertFalse(page.isFinishing());
        // The state is still 2 after leaving fullscreen, the same value it had while playing.
        assertEquals(2, video.getCurrentState());

        // The player's own back control, not onBackPressed, is what finishes the page here.
        control(video, "back").performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void openedFromTheDownloadsPlaysTheQualityChosenForDownloads() {
        // Download model 2 is saved before open; with type "1012" the page plays the hd file and
        // then stores 2 as the switch type.
        PreferencesSettings.saveDownModel(app, 2);
        HdVideoPlayer video = open(FIRST, "1012");
        waitPlaying(video);

        assertEquals(DataSource.toDataSource(url("upload/video/hd/chant_" + FIRST + ".mp4")), player.getDataSource());
        assertEquals(2, PreferencesSettings.readSwitchVideoType(app));
        // The player shows the down_model_type_1 string as its quality label.
        assertNotNull(findText(video, app.getString(R.string.down_model_type_1)));
    }

    @Test
    public void playErrorTellsAndClosesThePage() {
        // Registering an IOException for the second video's sd source makes setDataSource throw
        // for that source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url("upload/video/sd/chant_" + SECOND + ".mp4")),
                new IOException("unreadable"));
        HdVideoPlayer video = open(SECOND, "");
        // There is no waitPlaying here: the page is expected to finish itself after the error.
        waitFor(() -> page.isFinishing());

        assertEquals("播放错误", ShadowToast.getTextOfLatestToast());
        // 7 is the state the player view reports after the failed source.
        assertEquals(7, video.getCurrentState());
    }

    @Test
    public void offlineMarksTheDownloadedFileAndPlaysIt() throws IOException {
        fetch(FIRST);
        // The local name is derived by FileHelper from the same sd URL that would be played
        // online.
        File local = new File(FileHelper.getMediaFileAbsolutelyName(app, 1, url("upload/video/sd/chant_" + FIRST + ".mp4")));
        // An empty file suffices for this test; createNewFile returning true shows that no earlier
        // file was there.
        assertTrue(local.createNewFile());
        offline();

        HdVideoPlayer video = open(FIRST, "");
        waitPlaying(video);

        assertEquals(DataSource.toDataSource("file://" + local.getPath()), player.getDataSource());
        assertTrue(new BuddhaChantService(app).getBuddhaChant(FIRST).getIsDownCompeleted());
        // Finding the file also marks the stored chant as downloaded and switches the download
        // icon to the red one; drawables are compared by the resource id they were created from.
        assertEquals(shadowOf(app.getDrawable(R.mipmap.icon_audio_down_red)).getCreatedFromResId(),
                shadowOf(((android.widget.ImageView) page.findViewById(R.id.video_down)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineFallsBackToTheOtherQualityCopy() throws IOException {
        fetch(SECOND);
        // Switch type 1 is saved while only the hd copy exists; the page plays that copy and saves
        // switch type 2.
        PreferencesSettings.saveSwitchVideoType(app, 1);
        File hd = new File(FileHelper.getMediaFileAbsolutelyName(app, 1, url("upload/video/hd/chant_" + SECOND + ".mp4")));
        assertTrue(hd.createNewFile());
        offline();

        HdVideoPlayer video = open(SECOND, "");
        waitPlaying(video);

        assertEquals(DataSource.toDataSource("file://" + hd.getPath()), player.getDataSource());
        assertEquals(2, PreferencesSettings.readSwitchVideoType(app));
        assertNotNull(findText(video, app.getString(R.string.down_model_type_1)));
    }

    @Test
    public void relatedListOpensAudioForATestFileAndPlaysAVideoInPlace() {
        // a chant without description shows its album's list instead
        BuddhaChant second = fetch(SECOND);
        // Both descriptions are blanked and saved back, so the page shows the album's related list
        // in place of a description.
        second.setChantDes("");
        second.setChantShortDes("");
        new BuddhaChantService(app).insertObj(second);
        offline();

        HdVideoPlayer video = open(SECOND, "");
        waitPlaying(video);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Measure and layout are forced so the RecyclerView creates the child views that
        // getChildAt returns.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(View.VISIBLE, page.findViewById(R.id.video_list_layout).getVisibility());
        // Three items, of which child 0 is the header and child 1 is the row for FIRST.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.video_recommend), ((TextView) list.getChildAt(0).findViewById(R.id.header)).getText().toString());
        View firstRow = list.getChildAt(1);
        assertEquals(new BuddhaChantService(app).getBuddhaChant(FIRST).getChantName(),
                ((TextView) firstRow.findViewById(R.id.item_fg_title)).getText().toString());

        // 2021 is a video with an audio test file: its row opens the audio page
        firstRow.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(FIRST, next.getIntExtra("server_id", 0));

        // its video icon plays it here
        firstRow.findViewById(R.id.item_fg_video).performClick();
        // Playing in place creates a new MediaPlayer, and the create listener points player at it,
        // so this wait checks the new one.
        waitPlaying(video);
        // The title follows the chant that is now playing.
        assertEquals(new BuddhaChantService(app).getBuddhaChant(FIRST).getChantName(), text(R.id.video_title));
    }

    /**
     * Searches visible text rather than content description; the tests use it for the quality
     * label.
     */
    private static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
