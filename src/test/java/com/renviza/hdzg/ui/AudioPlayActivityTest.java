/*
 * Drives the audio page and the music service through Robolectric, against chants 1021 and 1022 of
 * album 102 served by the test server. Each test opens the page through open(), which creates the
 * service first and then turns the main looper, handing every started-service intent to that one
 * service, until the chant plays. The service's static fields and the shared play list outlive a
 * test, so setUp resets them and tearDown stops a live service. Time moves only through idle() and
 * advance(), in 50 ms steps of the looper's clock. The checks read the page's views, the service's
 * static state, the newest player shadow and the notification.
 */
package com.renviza.hdzg.ui;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.model.ShareModel;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.service.ShareService;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.TestServer;
import com.renviza.hdzg.ui.dialog.LoadingDialog;
import com.renviza.hdzg.ui.main.MainActivity;
import com.renviza.hdzg.ui.user.FeedBackActivity;
import com.renviza.hdzg.util.media.MusicPlayList;
import com.renviza.hdzg.util.media.MusicState;
import com.renviza.hdzg.view.MusicButton;
import com.renviza.hdzg.view.floatwindow.FloatWindowSmallView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audio page and the music service playing chants of album 102 (chants 1021 and 1022) served by
 * the server stand-in. MediaPlayer is Robolectric's, with every source two minutes long.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayActivityTest {

    /**
     * The tests expect SECOND to follow FIRST in the play list, both for next and for the end of a
     * track.
     */
    private static final int FIRST = 1021, SECOND = 1022;
    /**
     * Length in ms that every source reports through the media info provider in setUp, so the page
     * shows 02:00 and advance(LENGTH) runs one track to its end.
     */
    private static final int LENGTH = 120_000;

    private Application app;
    /**
     * The page opened last; open() replaces it, and click(), text() and shown() read through it.
     */
    private ActivityController<AudioPlayActivity> page;
    /**
     * Created by open() or waitFor() when first needed; in a test, every started-service intent
     * goes to this one controller.
     */
    private ServiceController<MusicService> service;
    /**
     * Gives each startCommand a new start id, counting from 1.
     */
    private int starts;
    /** The player the service made last. */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // The page loads its chant from the server, so the server must be up before any page
        // opens.
        TestServer.start();
        app = RuntimeEnvironment.getApplication();
        // Every data source reports 120 000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // The listener replaces player with each new shadow, so after a track change the checks
        // read the new track's player.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player = shadow);
        // frames (the spinning covers) run only as the test moves the clock, not on every idle
        ShadowChoreographer.setPaused(true);
        // Mounted external storage with registered block counts, for code that checks the storage
        // or its free space.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        // Playing starts as soon as the page opens, which play() waits for.
        PreferencesSettings.savePlayAuto(app, true);
        // positions saved by other tests stay in the shared database; only the resume test resumes
        PreferencesSettings.saveBreakListen(app, false);
        // A connected Wi-Fi network, so the player opens without the mobile-data question.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // the service's state is static and outlives a test
        MusicService.mIsAlive = false;
        MusicService.mMusicState = MusicState.Default;
        MusicService.mBuddhaChant = null;
        MusicService.mCurrentPlayIndex = -1;
        MusicService.mCurrentProgress = -1;
        MusicService.mLoopType = MusicService.LOOP_TYPE_ONE_BY_ONE;
        MusicService.sIsExited = false;
        // No queue and type -1, so the page's own load sets up the play list.
        MusicPlayList.getInstance().setPlayList(null);
        MusicPlayList.getInstance().setPlayListType(-1);
    }

    @After
    public void tearDown() {
        // A service left alive would still hold static state and its player when the next test
        // starts.
        if (MusicService.mIsAlive) {
            MusicService.sentStopMusicService(app, false);
            idle();
        }
        // Background loads delete and store album rows, so they must end before the next test uses
        // the database.
        ScreenSupport.waitForLoads();
    }

    // ---------------------------------------------------------------- helpers

    /** Runs the main looper for a few frames (50 ms). */
    private static void idle() {
        // idleFor moves the looper clock 50 ms forward and runs what falls due; ScreenSupport.idle
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets time pass in 50 ms steps, so what is due on the way runs in its turn. */
    private static void advance(long millis) {
        // Counts whole steps: advance(300) runs six 50 ms steps, and advance(120) runs three, 150
        // ms in all.
        for (long t = 0; t < millis; t += 50) {
            idle();
        }
    }

    /** The player is at about this position (the few hundred milliseconds of the steps between are allowed). */
    private void assertAt(long millis) {
        long at = player.getCurrentPositionRaw();
        // The window is 2 500 ms wide: assertAt(60_000) accepts positions 60 000 to 62 499.
        assertTrue("position " + at + ", expected " + millis, at >= millis && at < millis + 2500);
    }

    /** Runs the main looper (and hands started-service intents to the service) until the condition holds. */
    private void waitFor(BooleanSupplier condition) {
        // The deadline is on the wall clock, while the looper clock moves only 50 ms per turn.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            // Robolectric does not run started services by itself, so each intent the app started
            // is passed to the service here.
            Intent start = shadowOf(app).getNextStartedService();
            if (start != null) {
                if (service == null) {
                    // Created once, with the first intent; later intents reach the same service
                    // through withIntent.
                    service = Robolectric.buildService(MusicService.class, start).create();
                }
                service.withIntent(start).startCommand(0, ++starts);
                // Every queued intent is delivered before the condition is checked again.
                continue;
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message gives the service state, the current chant id and the player state,
                // to show where the wait stopped.
                fail("timed out: " + MusicService.mMusicState + " " + (MusicService.mBuddhaChant == null ? null : MusicService.mBuddhaChant.getId())
                        + " " + (player == null ? null : player.getState()));
            }
            try {
                // A real sleep, so background threads such as the page's load can run between
                // turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void play(int chantId) {
        // All four must hold: the service says Playing, the chant is the one asked for, and the
        // player shadow has actually started.
        waitFor(() -> MusicService.mMusicState == MusicState.Playing && MusicService.mBuddhaChant != null
                && MusicService.mBuddhaChant.getId() == chantId && player.getState() == ShadowMediaPlayer.State.STARTED);
    }

    /**
     * Opens the audio page of a chant as a list does, and waits until its load has ended (the load
     * deletes the album's rows before it stores them again) and the chant plays.
     */
    private AudioPlayActivity open(int chantId) {
        // A device hands a broadcast to the receivers by priority, so the service (the highest)
        // hears each command before the screens; Robolectric keeps the order of registration.
        if (service == null) {
            // Built without an intent; waitFor passes the start intents that follow.
            service = Robolectric.buildService(MusicService.class).create();
        }
        // server_id picks the chant; the name extra is left empty.
        Intent intent = new Intent(app, AudioPlayActivity.class).putExtra("server_id", chantId).putExtra("name", "");
        page = Robolectric.buildActivity(AudioPlayActivity.class, intent).setup();
        // The loading dialog closing marks the end of the load, so its delete and store of the
        // album's rows is over before play() waits.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        play(chantId);
        return page.get();
    }

    private void click(int id) {
        page.get().findViewById(id).performClick();
        // One 50 ms turn lets the broadcasts and screen updates that the click sets off run.
        idle();
    }

    private String text(int id) {
        return ((TextView) page.get().findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return page.get().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String name(int chantId) {
        // Read from the database that the page's load filled, so titles are compared with the
        // stored names.
        return new BuddhaChantService(app).getBuddhaChant(chantId).getChantName();
    }

    /** Moves the seek bar as a finger does, to a 0..1000 position. */
    private void drag(int progress) {
        SeekBar bar = page.get().findViewById(R.id.audio_play_seek_bar);
        SeekBar.OnSeekBarChangeListener l = shadowOf(bar).getOnSeekBarChangeListener();
        // The same call order a finger gives: touch starts, progress changes from the user, touch
        // ends.
        l.onStartTrackingTouch(bar);
        bar.setProgress(progress);
        // With 0..1000 spread over 120 000 ms, 510 is 61 200 ms, which assertAt(60_000) accepts.
        l.onProgressChanged(bar, progress, true);
        l.onStopTrackingTouch(bar);
        // the service reads the new position back on its next 200 ms tick
        advance(300);
    }

    private Notification notification() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null when none is posted; the closing test relies on this after the service stops.
        return shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0);
    }

    /** Taps a button of the notification's large view. */
    private void tapNotification(int id) {
        // apply() inflates the RemoteViews, and a click on the inflated view sends that button's
        // PendingIntent.
        View view = notification().bigContentView.apply(app, null);
        view.findViewById(id).performClick();
        idle();
    }

    /**
     * Taps the notification's play/pause button. A device delivers the broadcast as it was sent, while Robolectric
     * hands the PendingIntent's own Intent to each receiver, and the service's answer updates it before the screen
     * hears it; so the tap sends a copy of the button's current PendingIntent.
     */
    private void tapNotificationPlay() {
        // FLAG_NO_CREATE fetches the PendingIntent already registered for ACTION_STOP_SELF, the
        // one the notification's button holds, and makes no new one.
        PendingIntent button = PendingIntent.getBroadcast(app, 0, new Intent(MusicService.ACTION_STOP_SELF),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        // new Intent(...) copies the saved Intent, so the service's later update of it does not
        // change what the page receives.
        app.sendBroadcast(new Intent(shadowOf(button).getSavedIntent()));
        idle();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void opensChantAndPlaysWithTitleTimesAndSeekBar() {
        open(FIRST);

        assertEquals(name(FIRST), text(R.id.audio_play_text_title));
        assertTrue(shown(R.id.audio_play_btn_pause));
        assertFalse(shown(R.id.audio_play_btn_play));
        assertEquals("02:00", text(R.id.audio_play_txt_time_all));
        assertTrue(page.get().findViewById(R.id.audio_play_seek_bar).isEnabled());

        // 30 500 of 120 000 ms is about 254 of 1000 on the bar, which the range 250 to 259
        // accepts.
        advance(30_500);
        assertEquals("00:30", text(R.id.audio_play_txt_time_play));
        int progress = ((SeekBar) page.get().findViewById(R.id.audio_play_seek_bar)).getProgress();
        assertTrue("seek bar at " + progress, progress >= 250 && progress < 260);
    }

    @Test
    public void pauseContinueSeekAndFifteenSecondSteps() {
        open(FIRST);

        click(R.id.audio_play_btn_pause);
        assertEquals(MusicState.Pause, MusicService.mMusicState);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertTrue(shown(R.id.audio_play_btn_play));

        click(R.id.audio_play_btn_play);
        assertEquals(MusicState.Playing, MusicService.mMusicState);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(shown(R.id.audio_play_btn_pause));

        // From the drag at about 60 s, one step forward gives 75 s and two steps back give 45 s,
        // so the time shows 00:4x.
        drag(510);
        assertAt(60_000);
        click(R.id.audio_play_btn_next_15s);
        // Each step waits 300 ms so the service can read the new position on its 200 ms tick.
        advance(300);
        assertAt(75_000);
        click(R.id.audio_play_btn_previous_15s);
        advance(300);
        click(R.id.audio_play_btn_previous_15s);
        advance(300);
        assertAt(45_000);
        assertTrue(text(R.id.audio_play_txt_time_play).startsWith("00:4"));
    }

    @Test
    public void nextAndPreviousChangeTrackAndScreen() {
        open(FIRST);

        click(R.id.audio_play_btn_next);
        play(SECOND);
        assertEquals(name(SECOND), text(R.id.audio_play_text_title));
        // On the second of two chants, previous must be usable.
        assertTrue(page.get().findViewById(R.id.audio_play_btn_previous).isEnabled());

        click(R.id.audio_play_btn_previous);
        play(FIRST);
        assertEquals(name(FIRST), text(R.id.audio_play_text_title));
    }

    @Test
    public void endOfTrackPlaysTheNextInOrderAndWrapsRound() {
        open(FIRST);

        // Playing to the end moves on to SECOND; the second full length wraps round to FIRST
        // because the list holds only two.
        advance(LENGTH);
        play(SECOND);
        assertEquals(name(SECOND), text(R.id.audio_play_text_title));

        advance(LENGTH);
        play(FIRST);
    }

    @Test
    public void playbackErrorMovesOnOneTrack() {
        open(FIRST);
        advance(5_000);

        // An error 5 s into FIRST; after one more second the service is still on SECOND, so an
        // error moves on just one track.
        player.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        play(SECOND);
        advance(1_000);
        assertEquals(SECOND, MusicService.mBuddhaChant.getId());
    }

    @Test
    public void finishedTrackWithoutQueueRestartsWhenThePageReopens() {
        open(FIRST);
        // Clearing the queue after the page has loaded leaves nothing to move on to, so the end of
        // the track stays at PlayEnd.
        MusicPlayList.getInstance().setPlayList(null);
        advance(LENGTH);
        assertEquals(MusicState.PlayEnd, MusicService.mMusicState);

        open(FIRST);
        assertTrue(shown(R.id.audio_play_btn_pause));
    }

    @Test
    public void pageReopenedDuringPlaybackShowsPauseAndPauses() {
        open(FIRST);
        // The page is destroyed while the service keeps playing; the reopened page must show the
        // pause button for the running track.
        page.pause().stop().destroy();
        open(FIRST);
        assertTrue(shown(R.id.audio_play_btn_pause));
        assertFalse(shown(R.id.audio_play_btn_play));

        click(R.id.audio_play_btn_pause);
        assertEquals(MusicState.Pause, MusicService.mMusicState);
    }

    @Test
    public void trackResumesWhereItWasLeft() {
        // Only this test turns break-listen on, so the position left on FIRST, about 61 s, is
        // restored on return.
        PreferencesSettings.saveBreakListen(app, true);
        open(FIRST);
        drag(510);
        assertAt(60_000);

        click(R.id.audio_play_btn_next);
        play(SECOND);
        click(R.id.audio_play_btn_previous);
        play(FIRST);

        assertAt(60_000);
    }

    @Test
    public void playListDialogSortsTheQueueAndPicksATrack() {
        open(FIRST);

        click(R.id.audio_play_txt_audio_list);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // A dialog list is not laid out by the window here, so measure and layout make the adapter
        // create rows to read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView firstRow = list.getChildAt(0).findViewById(R.id.item_dialog_book_list_name);
        assertEquals(name(FIRST), firstRow.getText().toString());
        // The row of the playing chant is shown in red.
        assertEquals(app.getResources().getColor(R.color.red), firstRow.getCurrentTextColor());

        // Sorting reverses the two-chant queue, and the current index follows FIRST to position 1.
        dialog.findViewById(R.id.common_btn_sort).performClick();
        idle();
        assertEquals(SECOND, MusicPlayList.getInstance().getPlayList().get(0).getId());
        assertEquals(1, MusicService.mCurrentPlayIndex);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        // After sorting, the first row is SECOND; tapping it plays that chant and closes the
        // dialog.
        list.getChildAt(0).performClick();
        play(SECOND);
        assertFalse(dialog.isShowing());
        assertEquals(name(SECOND), text(R.id.audio_play_text_title));
    }

    @Test
    public void playListSortsWhileNothingPlays() {
        open(FIRST);
        // After the service stops there is no current chant, yet sorting must still reorder the
        // list and set index 1.
        MusicService.sentStopMusicService(app, true);
        idle();
        assertNull(MusicService.mBuddhaChant);

        click(R.id.audio_play_txt_audio_list);
        ShadowDialog.getLatestDialog().findViewById(R.id.common_btn_sort).performClick();
        idle();
        assertEquals(SECOND, MusicPlayList.getInstance().getPlayList().get(0).getId());
        assertEquals(1, MusicService.mCurrentPlayIndex);
    }

    @Test
    public void notificationShowsTheTrackAndItsButtonsControlPlayback() {
        open(FIRST);
        Notification n = notification();
        assertNotNull(n);
        TextView title = n.bigContentView.apply(app, null).findViewById(R.id.widget_title);
        assertEquals(name(FIRST), title.getText().toString());

        // Three taps toggle pause, play and pause, and the page's buttons follow each one.
        tapNotificationPlay();
        assertEquals(MusicState.Pause, MusicService.mMusicState);
        assertTrue(shown(R.id.audio_play_btn_play));
        tapNotificationPlay();
        assertEquals(MusicState.Playing, MusicService.mMusicState);
        assertTrue(shown(R.id.audio_play_btn_pause));
        tapNotificationPlay();
        assertEquals(MusicState.Pause, MusicService.mMusicState);

        // Next works from the paused state, and the notification's title changes to the new chant.
        tapNotification(R.id.widget_next);
        play(SECOND);
        TextView next = notification().bigContentView.apply(app, null).findViewById(R.id.widget_title);
        assertEquals(name(SECOND), next.getText().toString());
    }

    @Test
    public void shareHandsOnALinkThatNamesTheChant() {
        open(FIRST);
        click(R.id.audio_play_btn_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_weixin).performClick();
        idle();
        Intent share = shadowOf(app).getNextStartedService();
        // Other services were started before; skip their intents until ShareService's.
        while (!ShareService.class.getName().equals(share.getComponent().getClassName())) {
            share = shadowOf(app).getNextStartedService();
        }
        String url = share.<ShareModel>getParcelableExtra("value").getUrl();
        // The link must carry a hash parameter followed by a type parameter.
        assertTrue(url, url.matches(".*[?]hash=[^&]+&type=.*"));
    }

    @Test
    public void audioFocusLossPausesAndItsReturnResumes() {
        open(FIRST);
        // The listener the service passed with its last audio focus request.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().listener;

        // A transient loss pauses both the service and the player; a regained focus plays again.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idle();
        assertEquals(MusicState.Pause, MusicService.mMusicState);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertTrue(shown(R.id.audio_play_btn_play));

        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idle();
        assertEquals(MusicState.Playing, MusicService.mMusicState);
        assertTrue(shown(R.id.audio_play_btn_pause));
    }

    @Test
    public void miniPlayerSpinsWhilePlayingAndReopensTheLastTrack() {
        open(FIRST);
        // The page is stopped but kept, so its pause button can still be clicked below while
        // another screen shows the mini player.
        page.pause().stop();
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        MusicButton mini = screen.findViewById(R.id.common_bottom_btn_music);
        // The mini player's button spins, through a running animation, only while playing.
        assertNotNull(mini.getAnimation());

        click(R.id.audio_play_btn_pause);
        idle();
        assertNull(mini.getAnimation());

        // The mini player opens the audio page of the track that was playing.
        assertEquals(FIRST, tapMusicButton(mini));
    }

    /** Taps a screen's music button; the chant of the audio page it opens. */
    private int tapMusicButton(MusicButton button) {
        // Other activities may have started; skip them until the audio page and return its
        // server_id.
        button.performClick();
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        while (opened != null && !AudioPlayActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no audio page opened", opened);
        return opened.getIntExtra("server_id", 0);
    }

    /** Waits until the button shows an album cover (a loaded image, not its placeholder). */
    private void waitForCover(MusicButton button) {
        // The placeholder is R.mipmap.main_bottom_center; any other drawable counts as a loaded
        // cover.
        waitFor(() -> button.getDrawable() != null && shadowOf(button.getDrawable()).getCreatedFromResId() != R.mipmap.main_bottom_center);
    }

    @Test
    public void musicButtonOfAPageOpenedBeforeFollowsThePlayingTrack() {
        // the albums are stored, and a page is opened before anything plays, as the album page a
        // chant is tapped on
        ScreenSupport.startAsAfterSplash(0);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        MusicButton mini = screen.findViewById(R.id.common_bottom_btn_music);
        open(FIRST);
        waitForCover(mini);
        advance(5_000);

        assertEquals(FIRST, tapMusicButton(mini));
        assertEquals(MusicState.Playing, MusicService.mMusicState);
        assertEquals(FIRST, MusicService.mBuddhaChant.getId());
        // Opening the page from the mini player must not restart the track: it stays near 5 s.
        assertAt(5_000);

        // the track ends and the service moves on by itself
        mini.setImageResource(R.mipmap.main_bottom_center);
        advance(LENGTH);
        play(SECOND);
        waitForCover(mini);
        assertEquals(SECOND, tapMusicButton(mini));
        assertEquals(SECOND, MusicService.mBuddhaChant.getId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static FloatWindowSmallView bubble(MainActivity home) {
        // The bubble is added straight to the window manager, not to the activity's views, so it
        // is found among the window manager's views.
        ShadowWindowManagerImpl windows = Shadow.extract(home.getSystemService(Context.WINDOW_SERVICE));
        for (View v : windows.getViews()) {
            if (v instanceof FloatWindowSmallView) {
                return (FloatWindowSmallView) v;
            }
        }
        return null;
    }

    @Test
    public void helpBubbleShowsOnTheHomeScreenOpensTheGuideAndCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FloatWindowSmallView bubble = bubble(home);
        assertNotNull(bubble);

        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap, which opens WebActivity.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        while (opened != null && !WebActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);

        bubble.findViewById(R.id.fw_close).performClick();
        idle();
        // Closing turns the help tip off and removes the bubble's window, while the home screen
        // stays open.
        assertFalse(PreferencesSettings.readHelpTip(app));
        assertNull(bubble(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void leavingTheAppThenClosingTheNotificationStopsEverything() {
        open(FIRST);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two back presses leave the app: the exit flag is set while the music keeps playing.
        home.onBackPressed();
        home.onBackPressed();
        idle();
        assertTrue(home.isFinishing());
        assertTrue(MusicService.sIsExited);
        assertEquals(MusicState.Playing, MusicService.mMusicState);

        // The close button stops the service, ends the player and removes the notification.
        tapNotification(R.id.widget_close);
        assertFalse(MusicService.mIsAlive);
        assertEquals(MusicState.Default, MusicService.mMusicState);
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(notification());
    }
}
