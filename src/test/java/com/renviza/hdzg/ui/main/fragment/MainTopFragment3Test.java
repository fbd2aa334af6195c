/*
 * Hosts MainTopFragment3 in a plain activity and checks what the live tab shows and plays against
 * the data TestServer serves. setUp sets the default zone to GMT+8, starts the server, makes every
 * ShadowMediaPlayer report 60-second media that prepares at once, records the last player created,
 * resets MusicLiveService's static flags and re-enables ButterKnife clicks. tearDown destroys any
 * audio service a test built and restores the saved zone. Tests call show() or showRunning(), act
 * through views, then poll with waitFor. row(0) is the list's header, so header() and text() read
 * views inside it, and played streams are checked against URLs taken from the server's "lives"
 * rows.
 */
package com.renviza.hdzg.ui.main.fragment;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.LiveBroadcast;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.LiveBroadcastHelper;
import com.renviza.hdzg.service.MusicLiveService;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.LiveVideoPlayer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live tab on its own in an activity, fed by the server stand-in: broadcast 2 runs now, with a
 * video and an audio stream; album 225 holds chants 2251 (audio) and 2252 (video). The app reads
 * broadcast times in China's time zone, which the tests use as the device's.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTopFragment3Test {

    /**
     * Name of the running broadcast in the server's "lives" rows; liveUrl matches on it and
     * showRunning waits for it as the header title.
     */
    private static final String RUNNING = "今日直播";

    private Application app;
    /**
     * Device zone before the test, put back in tearDown.
     */
    private TimeZone zone;
    private MainTopFragment3 tab;
    private View root;
    /**
     * Shadow of the most recently created media player, set by the create listener; checks read
     * whichever player was made last.
     */
    private ShadowMediaPlayer player;
    /**
     * Null unless runAudioService built the service; tearDown destroys it only when set.
     */
    private ServiceController<MusicLiveService> audio;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Broadcast times are read as GMT+8, so the device zone is set to match before any data
        // loads.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"));
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // MediaInfo(60_000, 0): every data source gets a 60 000 ms duration and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        // These static fields outlive a test, so they are reset before each one.
        MusicLiveService.mIsAlive = false;
        MusicLiveService.mMusicState = MusicState.Default;
        enableClicks();
    }

    /**
     * ButterKnife drops clicks until a re-enable it posts has run; a test that ended right after a
     * click leaves that post undone for the tests after it.
     */
    public static void enableClicks() {
        try {
            // The flag is a static field, so setBoolean gets a null target.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Turns a reflection failure into a test failure instead of a skipped re-enable.
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() {
        if (audio != null) audio.destroy();
        ScreenSupport.waitForLoads();
        TimeZone.setDefault(zone);
    }

    // ---------------------------------------------------------------- helpers

    private static void waitFor(BooleanSupplier condition) {
        ScreenSupport.waitFor("the live page", condition);
    }

    private void show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tab = new MainTopFragment3();
        tab.setUserVisibleHint(true);
        // commitNow attaches the fragment at once, so getView() is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        root = tab.getView();
        // Runs work the fragment posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the tab and waits until the running broadcast is on it. */
    private void showRunning() {
        show();
        // Needs both the running title in the header and the video player on screen.
        waitFor(() -> RUNNING.equals(text(R.id.live_info_title_1)) && shown(R.id.detail_player));
    }

    /** The list's views: the header first, then the rows. */
    private View row(int position) {
        // The list is measured and laid out on every call so that its children exist; getChildAt
        // takes a child index, which equals the adapter position while the list sits at the top.
        RecyclerView list = root.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    private View header(int id) {
        return row(0).findViewById(id);
    }

    private String text(int id) {
        return ((TextView) header(id)).getText().toString();
    }

    private boolean shown(int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static View control(View video, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Matches views by content description; get(0) throws when none has that name.
        video.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    private void offline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no networks and no active network, the tab can't fetch broadcasts and shows only
        // what is stored through LiveBroadcastHelper.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Hands the started live audio service its intent, as the system does. */
    private void runAudioService() {
        // Takes the intent the tab passed to startService; fails when the play tap didn't start a
        // service.
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        // Builds the service from that intent and delivers it with flags 0 and start id 1.
        audio = Robolectric.buildService(MusicLiveService.class, start).create().startCommand(0, 1);
    }

    private String liveUrl(String kind) {
        for (Map<String, Object> live : TestServer.server().rows("lives")) {
            // The row's URL column is relative; start() also returns the server's base URL, which
            // is put in front.
            if (RUNNING.equals(live.get("Name"))) return TestServer.start() + live.get(kind);
        }
        throw new AssertionError("no running broadcast");
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void showsTheRunningBroadcastAsVideoWithItsAlbumAndMore() {
        showRunning();
        LiveVideoPlayer video = root.findViewById(R.id.detail_player);

        assertFalse(shown(R.id.live_img_bg));
        assertFalse(shown(R.id.live_btn_play));
        assertTrue(((android.widget.RadioButton) root.findViewById(R.id.radio_btn_live_1)).isChecked());
        assertTrue(header(R.id.live_btn_qus).isEnabled());
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // Header plus the album's two chants gives 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("直播课诵 音频", ((TextView) row(1).findViewById(R.id.item_fg_title)).getText().toString());

        control(video, "start").performClick();
        // The video has started once its state reaches 2; the media player's source must be the
        // running broadcast's video URL.
        waitFor(() -> video.getCurrentState() == 2);
        assertEquals(DataSource.toDataSource(liveUrl("VideoUrl")), player.getDataSource());

        header(R.id.more).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void audioModePlaysTheBroadcastInTheBackgroundAndTogglesIt() {
        showRunning();
        ((android.widget.RadioButton) root.findViewById(R.id.radio_btn_live_2)).setChecked(true);

        assertFalse(shown(R.id.detail_player));
        assertTrue(shown(R.id.live_btn_play));
        assertFalse(root.findViewById(R.id.live_btn_play).isActivated());

        // Playing starts MusicLiveService, which only runs once runAudioService delivers its
        // intent.
        root.findViewById(R.id.live_btn_play).performClick();
        runAudioService();
        waitFor(() -> MusicLiveService.mMusicState == MusicState.Playing);
        assertEquals(DataSource.toDataSource(liveUrl("AudioUrl")), player.getDataSource());
        assertTrue(shown(R.id.live_btn_play));
        assertTrue(root.findViewById(R.id.live_btn_play).isActivated());

        // A second tap pauses the service's stream and clears the button's activated state.
        root.findViewById(R.id.live_btn_play).performClick();
        waitFor(() -> MusicLiveService.mMusicState == MusicState.Pause);
        assertFalse(root.findViewById(R.id.live_btn_play).isActivated());
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
    }

    @Test
    public void refreshButtonsReloadTheBroadcastIntoVideo() {
        showRunning();
        ((android.widget.RadioButton) root.findViewById(R.id.radio_btn_live_2)).setChecked(true);
        assertFalse(shown(R.id.detail_player));

        // the button above the list
        ImageView refresh = root.findViewById(R.id.live_btn_refresh);
        // The refresh above the list reloads into video and checks the first radio button again.
        refresh.performClick();
        waitFor(() -> shown(R.id.detail_player));
        assertTrue(((android.widget.RadioButton) root.findViewById(R.id.radio_btn_live_1)).isChecked());

        // the one in the list's header
        ((android.widget.RadioButton) root.findViewById(R.id.radio_btn_live_2)).setChecked(true);
        header(R.id.live_btn_refresh).performClick();
        // The header's refresh is disabled while reloading; the wait ends once it is enabled again
        // with the video back.
        waitFor(() -> shown(R.id.detail_player) && header(R.id.live_btn_refresh).isEnabled());
    }

    @Test
    public void aQuestionKeepsItsDraftAndReachesTheServer() {
        showRunning();
        // nanoTime makes the text unique to this run, so the feedback search below matches only
        // this submission.
        String question = "请问如何发心？" + System.nanoTime();

        header(R.id.live_edt_qus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.live_edt_qus)).setText(question);
        // Cancelling the dialog must keep the typed text for the next time it opens.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();

        header(R.id.live_btn_qus).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((EditText) dialog.findViewById(R.id.live_edt_qus)).getText().toString());
        dialog.findViewById(R.id.live_btn_qus).performClick();

        waitFor(() -> app.getString(R.string.feed_back_submission_sucess).equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        for (Map<String, Object> f : TestServer.server().rows("feedbacks")) {
            // Passes when any stored feedback row has this content and Type 2.
            stored |= question.equals(f.get("Content")) && Integer.valueOf(2).equals(f.get("Type"));
        }
        assertTrue(stored);
    }

    @Test
    public void withoutBroadcastOrBeforeItStartsShowsOnlyAPicture() {
        offline();
        LiveBroadcastHelper lives = new LiveBroadcastHelper(app);
        // Offline, with the local broadcasts deleted, the tab has no broadcast at all.
        lives.deleteAllData();
        show();

        assertTrue(shown(R.id.live_img_bg));
        assertFalse(shown(R.id.detail_player));
        assertFalse(shown(R.id.live_btn_play));
        assertEquals(View.GONE, header(R.id.live_info_layout).getVisibility());
        assertFalse(header(R.id.live_btn_qus).isEnabled());
        assertEquals(R.mipmap.no_broadcast_video,
                shadowOf(((ImageView) root.findViewById(R.id.live_img_bg)).getDrawable()).getCreatedFromResId());

        // 3 600 000 ms is one hour, so this broadcast starts in an hour and lasts an hour.
        long inAnHour = System.currentTimeMillis() + 3_600_000;
        LiveBroadcast later = new LiveBroadcast();
        later.setId(9);
        later.setName("明日直播");
        later.setStartTime(inAnHour);
        later.setEndTime(inAnHour + 3_600_000);
        later.setStartTimeReal(inAnHour);
        later.setEndTimeReal(inAnHour + 3_600_000);
        later.setVideoUrl("live/9.mp4");
        lives.addData(later);
        // A second show() builds a fresh tab that reads the stored broadcast: its title and
        // question button appear, but no player yet.
        show();

        assertEquals("明日直播", text(R.id.live_info_title_1));
        assertTrue(shown(R.id.live_img_bg));
        assertFalse(shown(R.id.detail_player));
        assertFalse(shown(R.id.live_btn_play));
        assertTrue(header(R.id.live_btn_qus).isEnabled());
    }

    @Test
    public void aStreamErrorShowsItsPictureAndRefreshesAfterFiveSeconds() {
        // The failure is registered for the running video URL before the tab is shown, so playing
        // it throws.
        ShadowMediaPlayer.addException(DataSource.toDataSource(liveUrl("VideoUrl")), new IOException("no stream"));
        showRunning();
        LiveVideoPlayer video = root.findViewById(R.id.detail_player);

        control(video, "start").performClick();
        waitFor(() -> shown(R.id.live_img_bg));
        assertEquals(app.getString(R.string.live_menu_text_7), ShadowToast.getTextOfLatestToast());
        assertFalse(shown(R.id.detail_player));
        assertEquals(View.GONE, header(R.id.live_info_layout).getVisibility());
        assertFalse(header(R.id.live_btn_qus).isEnabled());

        // Advances the main looper five seconds, which runs the tab's delayed refresh and brings
        // the video back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shown(R.id.detail_player));
        assertEquals(View.VISIBLE, header(R.id.live_info_layout).getVisibility());
    }
}
