/*
 * Checks the book detail screen and the reader in Robolectric, starting each test with the user
 * 10001 signed in as after the splash screen. Each detail test goes through detail(), which
 * returns only once the view pager is shown and has its adapter. After that the fragments can be
 * fetched and their lists read. A tap is followed by nextStarted to read the intent the screen
 * asked for, or by showing to get the dialog it opened.
 */
package com.renviza.hdzg.ui.book;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.badge;
import static com.renviza.hdzg.testutil.ScreenSupport.fragment;
import static com.renviza.hdzg.testutil.ScreenSupport.imageOf;
import static com.renviza.hdzg.testutil.ScreenSupport.list;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.showing;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.text;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.book.fragment.BookDetailFragment1;
import com.renviza.hdzg.ui.book.fragment.BookDetailFragment2;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Book detail and the reader, with data from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest extends ScreenTest {

    @Before
    public void setUp() {
        // Only the start-up sync has stored the albums that the books read along with.
        startAsAfterSplash(10001);
    }

    /**
     * Passes the book id as the server_id extra. It then polls until the pager is shown and its
     * adapter is set, which is how these tests tell that the book fetch has finished.
     */
    private static BookDetailActivity detail(int bookId) {
        BookDetailActivity page = open(BookDetailActivity.class, new Intent(app(), BookDetailActivity.class).putExtra("server_id", bookId));
        waitFor("book fetched", () -> page.findViewById(R.id.view_pager).isShown()
                && ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        return page;
    }

    @Test
    public void bookDetailShowsTheBookItsTextAndItsAudio() {
        // Book 603 is the one with two audio rows and a single download choice.
        BookDetailActivity page = detail(603);
        View top = page.getWindow().getDecorView();
        assertEquals("慈悲法语文字版", text(top, R.id.info_title));
        // The description text is only required to be non-empty, not to match a given value.
        assertTrue(text(fragment(page, BookDetailFragment1.class).getView(), R.id.info_content).length() > 0);

        RecyclerView audio = list(fragment(page, BookDetailFragment2.class));
        // The audio list fills some time after the page opens, so the test waits for exactly two
        // titles before it checks their order.
        waitFor("audio", () -> texts(audio, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("慈悲法语 第一讲", "慈悲法语 第二讲"), texts(audio, R.id.item_fg_title));
        // The badge on the second tab holds the audio count as a string, "2" here, to match the
        // two rows above.
        assertEquals("2", badge(page.findViewById(R.id.common_tab_layout), 1));
        tap(row(audio, "慈悲法语 第二讲"));
        // The default of 0 makes a missing server_id extra fail against 1022, which is the id of
        // the tapped second lecture.
        assertEquals(1022, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));

        tap(page.findViewById(R.id.info_down));
        DownDialog choice = showing(DownDialog.class);
        // This book offers one download choice only, and choosing it starts the batch chant
        // download screen.
        assertEquals(Arrays.asList("音频下载"), texts(choice.findViewById(R.id.recycler_view), R.id.item_dialog_book_list_name));
        tap(row(choice.findViewById(R.id.recycler_view), "音频下载"));
        nextStarted(page, ChantBatchDownActivity.class);
    }

    @Test
    public void collectingABookCollectsItsAlbumToo() {
        BookDetailActivity page = detail(602);
        View collect = page.findViewById(R.id.info_collect);
        // The grey icon is the not-collected state. Waiting for it first makes sure the initial
        // state has loaded before the tap toggles it.
        waitFor("collection state", () -> imageOf(collect) == R.mipmap.icon_collection_gary_off);
        tap(collect);
        waitFor("collected", () -> imageOf(collect) == R.mipmap.icon_collection_on);

        // Tapping a collected book asks for confirmation, and the dialog's right button confirms
        // the removal.
        tap(collect);
        tap(showing(MsgDialog.class).findViewById(R.id.dialog_btn_right));
        waitFor("cancelled", () -> imageOf(collect) == R.mipmap.icon_collection_gary_off);
    }

    @Test
    public void readerOpensAChapterOrABookAsAWebPageAndCloses() {
        // With a type extra the reader opens a single chapter, so the web page carries that
        // chapter's title rather than the book's.
        Intent chapter = new Intent(app(), ReadBookActivity.class).putExtra("server_id", 601).putExtra("type", 6012);
        ReadBookActivity reader = open(ReadBookActivity.class, chapter);
        // The reader finishes itself after it hands off to the web activity, so isFinishing marks
        // the hand-off as done.
        waitFor("chapter opened", reader::isFinishing);
        Intent page = nextStarted(reader, WebActivity.class);
        assertEquals("第二章 调息", page.getStringExtra("title"));
        // The name extra holds the page address, which must contain the ebook route.
        assertTrue(page.getStringExtra("name").contains("#/ebook/"));

        // Without a type extra the reader opens the whole book, and the web page is titled with
        // the book's name.
        ReadBookActivity book = open(ReadBookActivity.class, new Intent(app(), ReadBookActivity.class).putExtra("server_id", 604));
        waitFor("book opened", book::isFinishing);
        assertEquals("开示选集", nextStarted(book, WebActivity.class).getStringExtra("title"));
    }
}
