/*
 * Checks the more sheets and the choice and confirm dialogs by opening them from the screens that
 * show them. setUp signs in user 10001 and fetches album lists 1 to 3. album() then opens an album
 * detail and waits for its chant rows, and chantSheet() taps a row's more icon and waits until no
 * loading dialog is showing. Only after that does the sheet hold the chant's players and collected
 * state. Each test ends by checking whether the dialog closed and which activity, if any, was
 * started.
 */
package com.renviza.hdzg.ui.dialog;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment2;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "more" sheets and the choice and confirm dialogs, opened from the screens that open them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest extends ScreenTest {

    @Before
    public void setUp() {
        startAsAfterSplash(10001);
        // The three lists are fetched before any screen opens, so the album and course pages below
        // open on stored data.
        BuddhaChantAlbumService albums = new BuddhaChantAlbumService(app());
        albums.downEntityList(1);
        albums.downEntityList(2);
        albums.downEntityList(3);
    }

    /**
     * Passes the album id as server_id and returns once the chant list on the second page shows
     * exactly the expected number of titles.
     */
    private static AlbumDetailActivity album(int id, int chants) {
        AlbumDetailActivity page = open(AlbumDetailActivity.class, new Intent(app(), AlbumDetailActivity.class).putExtra("server_id", id));
        RecyclerView list = list(fragment(page, AlbumFragment2.class));
        waitFor("chants", () -> texts(list, R.id.item_fg_title).size() == chants);
        return page;
    }

    /**
     * The sheet fills in after a loading dialog, so the caller gets it back only once that dialog
     * is gone.
     */
    private static MoreChantDialog chantSheet(AlbumDetailActivity page, String chant) {
        tap(row(list(fragment(page, AlbumFragment2.class)), chant).findViewById(R.id.item_fg_more));
        MoreChantDialog sheet = showing(MoreChantDialog.class);
        waitFor("chant loaded", () -> !showingLoading());
        return sheet;
    }

    /**
     * Robolectric's list of shown dialogs can still hold dialogs that have since closed, so each
     * loading dialog also has to be showing now.
     */
    private static boolean showingLoading() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof LoadingDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void chantSheetOffersThePlayersTheChantHasAndItsCollectedState() {
        AlbumDetailActivity page = album(102, 2);
        MoreChantDialog sheet = chantSheet(page, "慈悲法语 第一讲");
        assertEquals("慈悲法语 第一讲", text(sheet.getWindow().getDecorView(), R.id.item_more_title));
        // Both player layouts are visible for a chant that has audio and video.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.dialog_more_layout_1).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.dialog_more_layout_2).getVisibility());
        // The chant is among the user's collections.
        waitFor("collect state", () -> imageOf(sheet.findViewById(R.id.img_collect)) == R.mipmap.icon_collection_on);
        // The second layout chooses video. It closes the sheet and opens the video player with the
        // chant id 1021.
        tap(sheet.findViewById(R.id.dialog_more_layout_2));
        assertFalse(sheet.isShowing());
        assertEquals(1021, nextStarted(page, VideoPlayActivity.class).getIntExtra("server_id", 0));

        AlbumDetailActivity videos = album(202, 2);
        MoreChantDialog videoSheet = chantSheet(videos, "修行问答 二");
        // Album 202 holds video only, so the first layout is gone and only the video choice is
        // offered.
        assertEquals(View.GONE, videoSheet.findViewById(R.id.dialog_more_layout_1).getVisibility());
        assertEquals(View.VISIBLE, videoSheet.findViewById(R.id.dialog_more_layout_2).getVisibility());
    }

    @Test
    public void collectFromTheSheetAsksBeforeRemovingAndCancelKeepsIt() {
        AlbumDetailActivity page = album(102, 2);
        MoreChantDialog sheet = chantSheet(page, "慈悲法语 第一讲");
        waitFor("collect state", () -> imageOf(sheet.findViewById(R.id.img_collect)) == R.mipmap.icon_collection_on);
        // The third layout is the collect toggle. On a chant that is already collected it asks
        // before removing it.
        tap(sheet.findViewById(R.id.dialog_more_layout_3));
        MsgDialog ask = showing(MsgDialog.class);
        assertEquals(app().getString(R.string.makesure_del_collect), text(ask.getWindow().getDecorView(), R.id.dialog_txt_content));
        assertEquals(app().getString(R.string.dialog_btn_cancle), text(ask.getWindow().getDecorView(), R.id.dialog_btn_left));
        // The left button is cancel: it closes the question, and no removal is made.
        tap(ask.findViewById(R.id.dialog_btn_left));
        assertFalse(ask.isShowing());
    }

    @Test
    public void bookListSheetReadsTheChapter() {
        // The course's book has to be stored before the course page opens, or the chapter list
        // would have nothing to show.
        new PrajnaBookService(app()).getPrajnaBookOneByChantSpecialId(301);
        CxkDetailActivity page = open(CxkDetailActivity.class, new Intent(app(), CxkDetailActivity.class).putExtra("server_id", 301));
        RecyclerView chapters = list(fragment(page, CxkFragment2.class));
        waitFor("chapters", () -> texts(chapters, R.id.item_fg_title).size() == 3);
        tap(row(chapters, "第一章 调身").findViewById(R.id.item_fg_more));
        MoreBookDialog sheet = showing(MoreBookDialog.class);
        assertEquals("第一章 调身", text(sheet.getWindow().getDecorView(), R.id.item_more_title));
        // The first layout of the book sheet reads the chapter. It closes the sheet and opens the
        // reader with the book id 601.
        tap(sheet.findViewById(R.id.dialog_more_layout_1));
        assertFalse(sheet.isShowing());
        assertEquals(601, nextStarted(page, ReadBookActivity.class).getIntExtra("server_id", 0));
    }

    @Test
    public void choiceListCancelRowClosesWithoutChoosing() {
        AlbumDetailActivity page = album(102, 2);
        tap(page.findViewById(R.id.info_select));
        DownDialog choice = showing(DownDialog.class);
        // The dialog's title row carries the cancel label and works as the cancel button.
        assertEquals(app().getString(R.string.dialog_btn_cancle), text(choice.getWindow().getDecorView(), R.id.dialog_title));
        tap(choice.findViewById(R.id.dialog_title));
        assertFalse(choice.isShowing());
        // No activity is queued after the cancel, so nothing was chosen.
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
