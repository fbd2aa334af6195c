/*
 * Drives the downloads tab hosted in a bare activity and checks its five pages by their pos
 * argument. The pages are in progress (0), audio (1), video (2), article (3) and book (4).
 * Downloads run for real, either against the files the data source serves or against a local
 * HttpServer that a test starts to hold, resume or refuse a file. Each test then checks the files
 * on disk, the stored completed flags, the page rows, the badges and the dialogs. rows() and
 * batchRows() measure and lay out a list at full height so every row exists as a child. openTab()
 * is run again whenever stored state changed behind the tab's back.
 */
package com.renviza.hdzg.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.renviza.hdzg.testutil.ScreenSupport.idle;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.text;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.main.fragment.MainFragment3;
import com.renviza.hdzg.ui.user.CacheActivity;
import com.renviza.hdzg.util.CommonUtils;
import com.renviza.hdzg.util.DownInfoHelper;
import com.renviza.hdzg.util.FileHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The downloads tab (MainFragment3 and its five pages) driving real downloads of the files the
 * server stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest extends ScreenTest {
    /**
     * The application context, used for strings, paths and the services.
     */
    private Context ctx;
    private BuddhaChantService chants;
    private AppCompatActivity activity;
    private MainFragment3 tab;
    /**
     * Set only by the tests that serve files themselves, and stopped after each test.
     */
    private HttpServer local;

    @Before
    public void setUp() {
        ScreenSupport.startAsAfterSplash(0);
        ctx = ScreenSupport.app();
        // The download code sees mounted external storage. Its stats give 100000 blocks with 50000
        // free and available, so a space check passes.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        chants = new BuddhaChantService(ctx);
        // Stores the chants of albums 102 and 103, so that getBuddhaChant finds 1021, 1031 and
        // 1032.
        chants.downBuddhaChantList(102, 1, null);
        chants.downBuddhaChantList(103, 1, null);
        openTab();
    }

    @After
    public void stopLocalServer() {
        // Stop with a delay of 0 closes the server at once, so a held request does not outlive the
        // test.
        if (local != null) local.stop(0);
    }

    /**
     * Hosts the tab in a plain AppCompatActivity. commitNow attaches it at once, and idle runs the
     * posted work, so the pages have loaded before it returns.
     */
    private void openTab() {
        activity = ScreenSupport.opened(Robolectric.buildActivity(AppCompatActivity.class).setup()).get();
        tab = new MainFragment3();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
    }

    /**
     * Finds a child page by its "pos" argument rather than by its index in the fragment manager,
     * and throws AssertionError when no page has that position.
     */
    private Fragment page(int pos) {
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("pos") == pos) return f;
        }
        throw new AssertionError("no page " + pos);
    }

    /**
     * Looks up a view by id inside the page at the given position.
     */
    private <T extends View> T view(int pos, int id) {
        return page(pos).getView().findViewById(id);
    }

    /** The rows of a page's list, laid out. */
    private List<View> rows(int pos) {
        // A RecyclerView creates child views only for what fits its laid-out size. A 1080 by
        // 100000 layout therefore binds every row, up to the rows the adapter has loaded.
        RecyclerView list = view(pos, R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Keeps only children that have either kind of row title, so any other child of the
            // list is left out.
            if (row.findViewById(R.id.item_fg_download_title) != null || row.findViewById(R.id.item_fg_download_1_title) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Reads the badge over the given page's tab, which is an empty string when the count is zero.
     */
    private String badge(int pos) {
        return ScreenSupport.badge(tab.getView().findViewById(R.id.sliding_tab_layout), pos);
    }

    private static void confirm() {
        pick(R.id.dialog_btn_right);
    }

    /**
     * Taps a button of the MsgDialog that is showing now.
     */
    private static void pick(int buttonId) {
        tap(ScreenSupport.showing(MsgDialog.class).findViewById(buttonId));
    }

    /** A chant of the stand-in whose audio is served by the local server under path instead. */
    private BuddhaChant localChant(int id, String path) {
        BuddhaChant chant = chants.getBuddhaChant(id);
        chant.setChantFile("http://127.0.0.1:" + local.getAddress().getPort() + path);
        chants.insertObj(chant);
        return chant;
    }

    /**
     * The audio file's path is worked out from media type 0 and the chant's address. Video files
     * use 1 with the same helper.
     */
    private File audioFile(BuddhaChant chant) {
        return new File(FileHelper.getMediaFileAbsolutelyName(ctx, 0, chant.getChantFile()));
    }

    @Test
    public void singleDownloadsLandInTheAudioAndVideoTabsAndOpenAndDelete() throws Exception {
        BuddhaChant chant = chants.getBuddhaChant(1021);
        DownInfoHelper.downSingleAudio(activity, chant);
        // The toast only confirms that the download started, and the file arrives in the
        // background.
        assertEquals(ctx.getString(R.string.down_tip_msg), ShadowToast.getTextOfLatestToast());
        waitFor("the audio tab lists the chant", () -> rows(1).size() == 1);
        assertTrue(chants.getBuddhaChant(1021).getIsDownCompeleted());
        // The saved file must have exactly the chant's stated size, and the in-progress page must
        // be empty once the audio page lists it.
        assertEquals(chant.getFileSize(), audioFile(chant).length());
        assertEquals(0, rows(0).size());
        assertEquals("1", badge(1));
        String used = ((TextView) tab.getView().findViewById(R.id.fg_download_layout_cache)).getText().toString();
        // The storage summary begins with the used size, which is this one file's size at this
        // point.
        assertTrue(used, used.startsWith("已用" + CommonUtils.getSizeString(chant.getFileSize())));

        // the same chant's video (its test file) is flagged apart from its audio
        DownInfoHelper.downVideoModelDialog(activity, chants.getBuddhaChant(1021));
        // The left button of the quality dialog downloads the chant's test file, which is stored
        // as video and measured against getTestFileSize.
        pick(R.id.dialog_btn_left);
        waitFor("the video tab lists the chant", () -> rows(2).size() == 1);
        File video = new File(FileHelper.getMediaFileAbsolutelyName(ctx, 1, chant.getTestFile()));
        assertEquals(chant.getTestFileSize(), video.length());
        assertEquals(CommonUtils.getSizeString(chant.getTestFileSize()), text(rows(2).get(0), R.id.item_fg_download_size));
        DownInfoHelper.downSingleAudio(activity, chants.getBuddhaChant(1021));
        // Asking again for audio that is already complete gives the completed toast, and no second
        // download starts.
        assertEquals(ctx.getString(R.string.down_tip_completed_msg), ShadowToast.getTextOfLatestToast());
        tap(rows(1).get(0));
        Intent opened = ScreenSupport.nextStarted(activity, AudioPlayActivity.class);
        assertEquals(1021, opened.getIntExtra("server_id", 0));
        // Deleting from the audio page removes the file and the completed flag, but the video file
        // of the same chant stays.
        tap(rows(1).get(0).findViewById(R.id.item_fg_download_delete));
        confirm();
        assertFalse(audioFile(chant).exists());
        assertFalse(chants.getBuddhaChant(1021).getIsDownCompeleted());
        assertEquals(0, rows(1).size());
        assertEquals("", badge(1));
        assertTrue(video.exists());
    }

    @Test
    public void inProgressListShowsProgressPausesSurvivesARestartAndContinues() throws Exception {
        // These 96 KiB are filled with i*7 truncated to a byte, so a resume from the wrong offset
        // would show up in the byte comparison at the end.
        byte[] data = new byte[96 * 1024];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        // Holds the first response halfway until the test has paused the download.
        CountDownLatch release = new CountDownLatch(1);
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // The regex keeps the first number of the Range header. For example, "bytes=49152-"
            // gives 49152, and the reply is then a 206 with 96 KiB minus 49152 bytes.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
            ex.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                // A request from offset 0 gets the first 48 KiB and a flush, then waits up to 20 s
                // on the latch before it sends the rest.
                if (from == 0) {
                    out.write(data, 0, data.length / 2);
                    out.flush();
                    release.await(20, TimeUnit.SECONDS);
                    out.write(data, data.length / 2, data.length / 2);
                } else {
                    out.write(data, from, data.length - from);
                }
            } catch (Exception e) {
                // the client went away
            }
        });
        // A pool of threads lets a resumed request be served while the first one may still be held
        // on the latch.
        local.setExecutor(Executors.newCachedThreadPool());
        local.start();
        BuddhaChant chant = localChant(1031, "/slow/chant.wav");
        DownInfoHelper.downSingleAudio(activity, chant);
        File temp = new File(audioFile(chant).getPath() + ".temp");
        String downloading = ctx.getString(R.string.advanced_use__downloading);
        // The temp file must hold exactly half the data, and the in-progress row must show the
        // downloading status, before any progress is read.
        waitFor("half of the file", () -> temp.length() == data.length / 2 && !rows(0).isEmpty()
                && text(rows(0).get(0), R.id.item_fg_download_1_status).startsWith(downloading));
        View row = rows(0).get(0);
        assertEquals(chant.getChantName(), text(row, R.id.item_fg_download_1_title));
        int progress = ((ProgressBar) row.findViewById(R.id.item_fg_download_1_progress)).getProgress();
        // With half of the data written, the bar is above 0 and at most 50.
        assertTrue("progress " + progress, progress > 0 && progress <= 50);
        // The status line reads the downloading label, a space, and the same percentage that the
        // bar shows.
        assertTrue(text(row, R.id.item_fg_download_1_status).startsWith(downloading + " " + progress + "%"));
        assertEquals("1", badge(0));

        TextView startPause = view(0, R.id.fg_download_layout_1_pause);
        // The first tap leaves the button showing the pause label and the second shows the start
        // label. The latch is released only after that, so the held response finishes or breaks
        // while the task is paused.
        tap(startPause);
        assertEquals(ctx.getString(R.string.down_btn_text_pause), startPause.getText().toString());
        tap(startPause);
        assertEquals(ctx.getString(R.string.down_btn_text_start), startPause.getText().toString());
        release.countDown();
        String paused = ctx.getString(R.string.advanced_use__paused);
        waitFor("paused", () -> text(rows(0).get(0), R.id.item_fg_download_1_status).startsWith(paused));
        long part = temp.length();
        // The part file keeps at least the first half and never the whole file, since the pause
        // stopped it.
        assertTrue("part " + part, part >= data.length / 2 && part < data.length);

        // a new start of the app keeps the paused download
        ScreenSupport.close();
        ((Application) ctx).onCreate();
        openTab();
        assertTrue(text(rows(0).get(0), R.id.item_fg_download_1_status).startsWith(paused));
        // Starting again sends a Range request from the part length, and the server answers with
        // the rest.
        tap(view(0, R.id.fg_download_layout_1_pause));
        waitFor("completed", () -> chants.getBuddhaChant(1031).getIsDownCompeleted());
        waitFor("the row leaves", () -> rows(0).isEmpty());
        assertEquals("", badge(0));
        byte[] got = Files.readAllBytes(audioFile(chant).toPath());
        // Every byte must match, which proves that the resumed part was appended at the right
        // offset.
        assertTrue(java.util.Arrays.equals(data, got));
        waitFor("the audio tab lists it", () -> rows(1).size() == 1);
    }

    @Test
    public void aFileGoneFromTheServerShowsAsFailedAndDeleteAllClearsTheList() throws Exception {
        // Counts requests, so that the first answer differs from all later ones.
        AtomicInteger requests = new AtomicInteger();
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", ex -> {
            // The first request gets a 200 with four bytes, and every later one gets a 404 with no
            // body, since -1 means no body.
            if (requests.incrementAndGet() == 1) {
                ex.sendResponseHeaders(200, 4);
                ex.getResponseBody().write("RIFF".getBytes());
            } else {
                ex.sendResponseHeaders(404, -1);
            }
            ex.close();
        });
        local.start();
        DownInfoHelper.downSingleAudio(activity, localChant(1032, "/gone/chant.wav"));
        // The failed status is the error prefix followed by the file-not-found text, compared as a
        // whole.
        String failed = ctx.getString(R.string.advanced_use__download_error) + ctx.getString(R.string.advanced_use__http_file_not_exist);
        waitFor("the failure", () -> !rows(0).isEmpty() && failed.equals(text(rows(0).get(0), R.id.item_fg_download_1_status)));
        assertFalse(chants.getBuddhaChant(1032).getIsDownCompeleted());
        // The delete button of the in-progress page removes every task once it is confirmed, and a
        // success toast follows.
        tap(view(0, R.id.fg_download_layout_1_delete));
        confirm();
        assertEquals(ctx.getString(R.string.main__delete_succeed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(0).size());
        assertEquals("", badge(0));
    }

    /** Opens the activity the last open() asked for. */
    private <T extends AppCompatActivity> T started(Class<T> type) {
        // Opens the activity queued on the host by the last open call.
        return ScreenSupport.openNext(activity, type);
    }

    /**
     * Lays out the batch list at full height like rows(), but keeps every child.
     */
    private static List<View> batchRows(AppCompatActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    @Test
    public void batchDownloadOfAVideoAlbumAsksTheQualityOnceAndFillsTheVideoTab() {
        // Stores the two chants 2021 and 2022 of video album 202 before the batch screen opens.
        chants.downBuddhaChantList(202, 2, null);
        ChantBatchDownActivity.open(activity, 202, 1);
        // The right button of the quality dialog picks HD, as the "/hd/" check below confirms.
        pick(R.id.dialog_btn_right);
        ChantBatchDownActivity screen = started(ChantBatchDownActivity.class);
        assertEquals(2, batchRows(screen).size());
        // The row size is read before the download, so it is the size the batch page had
        // announced.
        String rowSize = text(batchRows(screen).get(0), R.id.item_fg_download_size);
        tap(screen.findViewById(R.id.download_select));
        // The summary is read after select-all, when it counts both chants and their total size.
        String summary = ((TextView) screen.findViewById(R.id.download_cache)).getText().toString();
        tap(screen.findViewById(R.id.download_btn));
        waitFor("the video tab lists the album", () -> rows(2).size() == 2);
        // The batch screen finishes itself once the download starts.
        assertTrue(screen.isFinishing());
        for (int id : new int[]{2021, 2022}) {
            // The stored address is turned into its HD form, which is where the file was saved.
            String hd = DownInfoHelper.downUrlModelType(ctx, chants.getBuddhaChant(id).getChantFile());
            assertTrue(hd, hd.contains("/hd/"));
            File file = new File(FileHelper.getMediaFileAbsolutelyName(ctx, 1, hd));
            assertTrue(file.getPath(), file.length() > 0);
            assertEquals(CommonUtils.getSizeString(file.length()), text(rows(2).get(0), R.id.item_fg_download_size));
            // the batch page showed the HD file's size before the download, and their sum
            assertEquals(CommonUtils.getSizeString(file.length()), rowSize);
            // The summary is checked as the count 2 and twice one file's size, which holds while
            // both HD files have the same length.
            assertEquals(String.format(ctx.getString(R.string.format_cache_count_3), 2, CommonUtils.getSizeString(2 * file.length())), summary);
        }
        assertEquals("2", badge(2));

        // the quality is asked only once; a downloaded album has nothing left to offer
        ChantBatchDownActivity.open(activity, 202, 1);
        assertEquals(0, batchRows(started(ChantBatchDownActivity.class)).size());
    }

    @Test
    public void bookChaptersBatchDownloadFillsTheArticleTabWhereManageModeDeletesThem() {
        tap(ScreenSupport.open(BookListBatchDownActivity.class, null).findViewById(R.id.download_select));
        // Stores book 601 and its chapter list, so the batch screen for course 301 has chapters to
        // offer.
        new com.renviza.hdzg.biz.PrajnaBookService(ctx).getPrajnaBookOne(601);
        new com.renviza.hdzg.biz.PrajnaBookListService(ctx).downPrajnaBookListList(601, null);
        BookListBatchDownActivity.open(activity, 301);
        BookListBatchDownActivity screen = started(BookListBatchDownActivity.class);
        // More than one chapter is required, so that the later count checks mean something.
        int chapters = batchRows(screen).size();
        assertTrue(chapters > 1);
        tap(screen.findViewById(R.id.download_select));
        tap(screen.findViewById(R.id.download_btn));
        waitFor("the article tab lists the chapters", () -> rows(3).size() == chapters);
        // Cache path 5 gets one file per chapter, so the file count must equal the row count.
        File[] files = new File(FileHelper.getSdCardCachePath(ctx, 5)).listFiles();
        assertEquals(chapters, files.length);
        assertEquals(String.valueOf(chapters), badge(3));

        // A chapter row opens the reader for the book id 601.
        tap(rows(3).get(0));
        Intent read = ScreenSupport.nextStarted(activity, ReadBookActivity.class);
        assertEquals(601, read.getIntExtra("server_id", 0));

        tap(view(3, R.id.fg_download_layout_3_all));
        tap(rows(3).get(0).findViewById(R.id.item_fg_download_check_box));
        // Whatever the first two taps left selected, this tap on the all button leaves every row
        // selected, so the delete label counts all chapters.
        tap(view(3, R.id.fg_download_layout_3_all));
        TextView delete = view(3, R.id.fg_download_layout_3_delete);
        assertEquals(String.format(ctx.getString(R.string.format_cache_count_1), chapters), delete.getText().toString());
        tap(delete);
        confirm();
        waitFor("the article tab empties", () -> rows(3).isEmpty());
        // Confirming deletes every chapter file and empties the badge.
        assertEquals(0, new File(FileHelper.getSdCardCachePath(ctx, 5)).listFiles().length);
        assertEquals("", badge(3));
        // Once deleted, all chapters can be downloaded again from the batch screen.
        BookListBatchDownActivity.open(activity, 301);
        assertEquals(chapters, batchRows(started(BookListBatchDownActivity.class)).size());
    }

    @Test
    public void audioTabPagesAHundredAtATimeAndSortsBothWays() {
        BuddhaChant template = chants.getBuddhaChant(1021);
        for (int i = 0; i < 150; i++) {
            // Clearing the local id lets each insert make a new row instead of reusing the
            // previous row's key.
            template.setLocalId(null);
            template.setId(9000 + i);
            template.setChantName("chant " + i);
            // Update times rise with i, so the newest rows are the highest numbers.
            template.setUpdateTime(1000L + i);
            template.setIsDownCompeleted(true);
            chants.insertObj(template);
        }
        openTab();
        // The first load shows 100 rows, newest first, so the top row is "chant 149".
        assertEquals(100, rows(1).size());
        assertEquals("chant 149", text(rows(1).get(0), R.id.item_fg_download_title));
        RecyclerView list = view(1, R.id.recycler_view);
        // Scrolling to the last row and laying it out lets the list ask for the next page, and
        // idle runs that load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        rows(1);
        idle();
        List<String> names = new ArrayList<>();
        for (View row : rows(1)) names.add(text(row, R.id.item_fg_download_title));
        assertEquals(150, names.size());
        // All 150 names are distinct, so the second page did not repeat rows from the first.
        assertEquals(150, new java.util.HashSet<>(names).size());
        // The badge shows "99+" for any count above 99.
        assertEquals("99+", badge(1));

        tap(view(1, R.id.fg_download_layout_3_cancel));
        // After this tap the oldest row, "chant 0", comes first.
        assertEquals("chant 0", text(rows(1).get(0), R.id.item_fg_download_title));
        tap(view(1, R.id.fg_download_layout_3_cancel));
        assertEquals("chant 0", text(rows(1).get(0), R.id.item_fg_download_title));
        // After the second tap "chant 0" is still first and "chant 149" last, with all 150 rows
        // laid out.
        assertEquals("chant 149", text(rows(1).get(149), R.id.item_fg_download_title));
    }

    @Test
    public void clearingDownloadsOnTheCacheScreenEmptiesTheTabsAndTheyDownloadAnew() {
        BuddhaChant chant = chants.getBuddhaChant(1021);
        DownInfoHelper.downSingleAudio(activity, chant);
        waitFor("the audio tab lists the chant", () -> rows(1).size() == 1);

        CacheActivity cache = ScreenSupport.open(CacheActivity.class, null);
        // The cache screen's download-usage row is found by its tag, and confirming it clears
        // every download.
        tap(cache.findViewById(R.id.layoutContent).findViewWithTag("下载占用"));
        confirm();
        waitFor("the audio tab empties", () -> rows(1).isEmpty());
        // The audio file is gone and the badge is empty.
        assertFalse(audioFile(chant).exists());
        assertEquals("", badge(1));

        DownInfoHelper.downSingleAudio(activity, chants.getBuddhaChant(1021));
        waitFor("the chant downloaded anew", () -> rows(1).size() == 1);
        // Nothing stale blocks the new download, which saves a file of the full size again.
        assertEquals(chant.getFileSize(), audioFile(chant).length());
    }

    @Test
    public void bookTabOpensAndDeletesADownloadedBook() {
        com.renviza.hdzg.biz.PrajnaBookService books = new com.renviza.hdzg.biz.PrajnaBookService(ctx);
        String name = books.getPrajnaBookOne(601).getName();
        // This sets the book's completed flag directly, and openTab is run again so the book page
        // reads it.
        books.setInfoIsDownCompleted(601);
        openTab();
        assertEquals(name, text(rows(4).get(0), R.id.item_fg_download_title));
        assertEquals("1", badge(4));
        tap(rows(4).get(0));
        Intent read = ScreenSupport.nextStarted(activity, ReadBookActivity.class);
        assertEquals(601, read.getIntExtra("server_id", 0));
        // The book row opens the reader with type 0. The default of -1 makes a missing extra fail
        // the check.
        assertEquals(0, read.getIntExtra("type", -1));

        tap(rows(4).get(0).findViewById(R.id.item_fg_download_delete));
        confirm();
        // The row leaves at once on confirm, and the stored flag is cleared.
        assertTrue(rows(4).isEmpty());
        assertFalse(books.getPrajnaBookHelper().getEntityById(601).getIsDownCompeleted());
    }
}
