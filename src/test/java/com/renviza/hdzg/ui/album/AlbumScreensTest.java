/*
 * Checks the album screens through ScreenSupport helpers that open activities, tap views, read
 * list texts and wait on conditions, after a start in which only the start-up sync has run. Tests
 * read chant rows, tab badges and images from the visible views, then follow each tap to the next
 * started activity or to the dialog now showing. Album ids 102 and 103, and id 1 for the menu and
 * custom pages, select server data whose names and durations the assertions spell out. The
 * favourite test ends by reading page 1 of the stored albums, which ties what the custom page
 * saves to the list that is read back.
 */
package com.renviza.hdzg.ui.album;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.badge;
import static com.renviza.hdzg.testutil.ScreenSupport.fragment;
import static com.renviza.hdzg.testutil.ScreenSupport.imageOf;
import static com.renviza.hdzg.testutil.ScreenSupport.list;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.rows;
import static com.renviza.hdzg.testutil.ScreenSupport.showing;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.text;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment1;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment2;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Album detail, the album menu and the favourite-album page, with data from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest extends ScreenTest {

    @Before
    public void setUp() {
        // Only the start-up sync has stored albums, as on a first run that opens one from the feed or a banner.
        startAsAfterSplash(10001);
    }

    /**
     * Every screen here takes its id as server_id; the menu and custom pages are opened with 1.
     */
    private static Intent album(Class<?> screen, int id) {
        return new Intent(app(), screen).putExtra("server_id", id);
    }

    @Test
    public void albumDetailShowsItsHeadChantsAndDescription() {
        AlbumDetailActivity page = open(AlbumDetailActivity.class, album(AlbumDetailActivity.class, 102));
        assertEquals("慈悲法语", text(page.getWindow().getDecorView(), R.id.info_title));
        // The author line is the format_hdfy_author string filled in with the lecturer's name.
        assertEquals(String.format(app().getString(R.string.format_hdfy_author), "讲师1"), text(page.getWindow().getDecorView(), R.id.info_author));

        // Chants sit in AlbumFragment2's list and load asynchronously, so the test waits until
        // both titles are present.
        RecyclerView chants = list(fragment(page, AlbumFragment2.class));
        waitFor("chants", () -> texts(chants, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("慈悲法语 第一讲", "慈悲法语 第二讲"), texts(chants, R.id.item_fg_title));
        assertEquals(Arrays.asList("00:06", "00:07"), texts(chants, R.id.item_fg_time));
        // The badge on tab index 1 shows the chant count, 2.
        assertEquals("2", badge(page.findViewById(R.id.common_tab_layout), 1));

        // Sorting reverses the shown order; texts reads the list again after the tap.
        tap(page.findViewById(R.id.common_btn_sort));
        assertEquals(Arrays.asList("慈悲法语 第二讲", "慈悲法语 第一讲"), texts(chants, R.id.item_fg_title));

        // Tapping the row body opens the audio page, while the row's video icon opens the video
        // page, both with chant 1021.
        tap(row(chants, "慈悲法语 第一讲"));
        assertEquals(1021, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
        tap(row(chants, "慈悲法语 第一讲").findViewById(R.id.item_fg_video));
        assertEquals(1021, nextStarted(page, VideoPlayActivity.class).getIntExtra("server_id", 0));
        // The more icon opens MoreChantDialog, which is dismissed before the description check.
        tap(row(chants, "慈悲法语 第二讲").findViewById(R.id.item_fg_more));
        showing(MoreChantDialog.class).dismiss();

        // The description fragment fills its WebView through loadDataWithBaseURL, so the loaded
        // data, not a URL, is searched for the album name.
        WebView details = fragment(page, AlbumFragment1.class).getView().findViewById(R.id.mWebView);
        assertTrue(shadowOf(details).getLastLoadDataWithBaseURL().data.contains("慈悲法语"));
    }

    @Test
    public void collectingAnAlbumAndCancellingIt() {
        AlbumDetailActivity page = open(AlbumDetailActivity.class, album(AlbumDetailActivity.class, 103));
        View collect = page.findViewById(R.id.info_collect);
        // The collection state arrives asynchronously; icons are compared by resource id, starting
        // from the grey off icon.
        waitFor("collection state", () -> imageOf(collect) == R.mipmap.icon_collection_gary_off);

        tap(collect);
        waitFor("collected", () -> imageOf(collect) == R.mipmap.icon_collection_on);
        assertEquals(app().getString(R.string.collect_tip_msg_2), ShadowToast.getTextOfLatestToast());

        // A second tap does not cancel at once: it asks through MsgDialog, and the right button
        // confirms before the icon turns off.
        tap(collect);
        MsgDialog ask = showing(MsgDialog.class);
        assertEquals(app().getString(R.string.makesure_del_collect), text(ask.getWindow().getDecorView(), R.id.dialog_txt_content));
        tap(ask.findViewById(R.id.dialog_btn_right));
        waitFor("cancelled", () -> imageOf(collect) == R.mipmap.icon_collection_gary_off);
        assertEquals(app().getString(R.string.collect_tip_msg_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadOffersAudioOrVideoAndOpensTheBatchPage() {
        AlbumDetailActivity page = open(AlbumDetailActivity.class, album(AlbumDetailActivity.class, 102));
        tap(page.findViewById(R.id.info_down));
        DownDialog choice = showing(DownDialog.class);
        RecyclerView rows = choice.findViewById(R.id.recycler_view);
        // Two choices in this order; choosing audio closes the dialog and starts
        // ChantBatchDownActivity.
        assertEquals(Arrays.asList("音频下载", "视频下载"), texts(rows, R.id.item_dialog_book_list_name));
        tap(row(rows, "音频下载"));
        assertTrue(!choice.isShowing());
        nextStarted(page, ChantBatchDownActivity.class);
    }

    @Test
    public void albumMenuListsEachGroupWithItsAlbums() {
        AlbumMenuActivity page = open(AlbumMenuActivity.class, album(AlbumMenuActivity.class, 1));
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("法语分类"), texts(grid, R.id.header));
        // One group header with three albums under it; tapping an album opens its detail page with
        // that album's server id, 103 here.
        assertEquals(Arrays.asList("慈悲法语", "智慧法语", "直播课诵"), texts(grid, R.id.tv));
        tap(row(grid, "智慧法语"));
        assertEquals(103, nextStarted(page, AlbumDetailActivity.class).getIntExtra("server_id", 0));
    }

    @Test
    public void favouriteAlbumsChosenHereAreWhatTheTabLists() {
        AlbumCustomActivity page = open(AlbumCustomActivity.class, album(AlbumCustomActivity.class, 1));
        RecyclerView favourites = page.findViewById(R.id.top_recycler_view);
        RecyclerView all = page.findViewById(R.id.recycler_view);
        // The favourites list starts empty after the start-up sync alone.
        assertEquals(0, rows(favourites).size());

        // Tapping in the full list appends to favourites in tap order, and tapping a favourite
        // removes it again.
        tap(row(all, "直播课诵"));
        tap(row(all, "智慧法语"));
        assertEquals(Arrays.asList("直播课诵", "智慧法语"), texts(favourites, R.id.tv));
        tap(row(favourites, "直播课诵"));
        assertEquals(Arrays.asList("智慧法语"), texts(favourites, R.id.tv));

        // The title icon closes the page and saves the choice, so page 1 of the stored albums then
        // holds only the remaining favourite.
        tap(page.findViewById(R.id.txt_title_icon_3));
        assertTrue(page.isFinishing());
        List<String> tab = new ArrayList<>();
        for (BuddhaChantAlbum a : new BuddhaChantAlbumService(app()).getEntityListPaged(1)) {
            tab.add(a.getSpecialName());
        }
        assertEquals(Arrays.asList("智慧法语"), tab);
    }
}
