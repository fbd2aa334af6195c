/*
 * Checks the collections screen for user 10001 across its tabs. It covers the count badges, which
 * screen each row opens, and the red title on the chant that is playing now. It also covers
 * cancelling a collected book through the list dialog and then the confirm dialog. The playing
 * chant is set through the static MusicService.mBuddhaChant, so tearDown clears it after every
 * test.
 */
package com.renviza.hdzg.ui.collect;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.badge;
import static com.renviza.hdzg.testutil.ScreenSupport.fragment;
import static com.renviza.hdzg.testutil.ScreenSupport.list;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.showing;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tabOf;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.greendao.BuddhaChant;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantService;
import com.renviza.hdzg.service.MusicService;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment1;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment2;
import com.renviza.hdzg.ui.collect.fragment.CollectFragment6;
import com.renviza.hdzg.ui.dialog.ListDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.tools.SSNSActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** My collections: the four tabs with their counts, opening an item and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest extends ScreenTest {

    /**
     * Opened fresh in setUp for each test, after the signed-in start.
     */
    private CollectActivity page;

    @Before
    public void setUp() {
        startAsAfterSplash(10001);
        page = open(CollectActivity.class, new Intent(app(), CollectActivity.class));
    }

    @After
    public void tearDown() {
        // The playing chant is static, shared state, and clearing it keeps the red marking out of
        // later tests.
        MusicService.mBuddhaChant = null;
    }

    @Test
    public void collectionsOpenTheAlbumOrTheToolAndMarkThePlayingChant() {
        View tabs = page.findViewById(R.id.common_tab_layout);
        // The first tab, the albums, is showing when the page opens, so no tab tap is needed here.
        RecyclerView albums = list(fragment(page, CollectFragment1.class));
        waitFor("albums", () -> texts(albums, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("随身念诵", "慈悲法语"), texts(albums, R.id.item_fg_title));
        assertEquals("2", badge(tabs, 0));
        tap(row(albums, "随身念诵"));
        // The two album rows lead to different screens: "随身念诵" opens the SSNS tool with id 243,
        // and "慈悲法语" opens the album detail with id 102.
        assertEquals(243, nextStarted(page, SSNSActivity.class).getIntExtra("server_id", 0));
        tap(row(albums, "慈悲法语"));
        assertEquals(102, nextStarted(page, AlbumDetailActivity.class).getIntExtra("server_id", 0));

        // The chant now playing is drawn red in the audio tab.
        BuddhaChant playing = new BuddhaChant();
        // Id 1031 belongs to the row "智慧法语 第一讲", so that row is the one that must turn red.
        playing.setId(1031);
        MusicService.mBuddhaChant = playing;
        // The second tab shows the collected audio.
        tap(tabOf(tabs, 1));
        RecyclerView audio = list(fragment(page, CollectFragment2.class));
        waitFor("audio", () -> texts(audio, R.id.item_fg_title).size() == 2);
        // This binds the rows again, so their colour is read from the playing chant set above and
        // not from an earlier bind.
        audio.getAdapter().notifyDataSetChanged();
        int red = app().getResources().getColor(R.color.list_item_red);
        TextView now = row(audio, "智慧法语 第一讲").findViewById(R.id.item_fg_title);
        TextView other = row(audio, "慈悲法语 第一讲").findViewById(R.id.item_fg_title);
        assertEquals(red, now.getCurrentTextColor());
        // Any row that is not playing keeps the normal dark text colour.
        assertEquals(app().getResources().getColor(R.color.main_menu_black_333333), other.getCurrentTextColor());
        tap(row(audio, "智慧法语 第一讲"));
        assertEquals(1031, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
    }

    @Test
    public void cancellingACollectedBookRemovesItsRowAndCount() {
        View tabs = page.findViewById(R.id.common_tab_layout);
        // The fourth tab holds the collected books and is backed by CollectFragment6.
        tap(tabOf(tabs, 3));
        RecyclerView books = list(fragment(page, CollectFragment6.class));
        waitFor("books", () -> texts(books, R.id.item_fg_title).size() == 2);
        assertEquals("2", badge(tabs, 3));

        // The row's delete icon opens a list of actions. Choosing "取消收藏" then asks for
        // confirmation before anything is removed.
        tap(row(books, "慈悲法语文字版").findViewById(R.id.item_fg_delete));
        ListDialog choice = showing(ListDialog.class);
        tap(row(choice.findViewById(R.id.recycler_view), "取消收藏"));
        tap(showing(MsgDialog.class).findViewById(R.id.dialog_btn_right));
        // Both the row and the badge drop from 2 to 1 once the confirmed cancellation has gone
        // through.
        waitFor("cancelled", () -> texts(books, R.id.item_fg_title).size() == 1);
        assertEquals(Arrays.asList("禅修入门讲义"), texts(books, R.id.item_fg_title));
        assertEquals("1", badge(tabs, 3));

        // The stand-in keeps its data for the whole run: collect the book again.
        new BuddhaChantService(app()).addCollection(6, 603, 10001);
    }
}
