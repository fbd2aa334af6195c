/*
 * Opens the search page after startAsAfterSplash(0) and types keywords into its box, sending them
 * either with the keyboard's search action or with the search button. Results land in separate tab
 * fragments, whose lists are found through ScreenSupport; badge(tabs, i) reads the count shown on
 * tab i, an empty string when there is none. Tapping a found row must start the matching screen
 * with the found item's server_id. A second search on the same page must show the empty-result
 * view.
 */
package com.renviza.hdzg.ui.search;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.badge;
import static com.renviza.hdzg.testutil.ScreenSupport.list;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.main.FMCCActivity;
import com.renviza.hdzg.ui.search.fragment.SearchFragment1;
import com.renviza.hdzg.ui.search.fragment.SearchFragment2;
import com.renviza.hdzg.ui.search.fragment.SearchFragment4;
import com.renviza.hdzg.ui.search.fragment.SearchFragment5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Search in its five tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ScreenTest {

    private SearchActivity page;

    @Before
    public void setUp() {
        startAsAfterSplash(0);
        page = open(SearchActivity.class, new Intent(app(), SearchActivity.class));
    }

    private void search(String key, boolean withKeyboard) {
        EditText box = page.findViewById(R.id.search_view);
        box.setText(key);
        if (withKeyboard) {
            // IME_ACTION_SEARCH has the same effect as pressing the keyboard's search key.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            tap(page.findViewById(R.id.btn_search));
        }
    }

    private RecyclerView results(Class<? extends Fragment> tab) {
        return list(ScreenSupport.fragment(page, tab));
    }

    @Test
    public void aKeywordFindsAlbumsAudioBooksAndArticlesInTheirTabs() {
        search("慈悲", true);
        View tabs = page.findViewById(R.id.sliding_tab_layout);
        // Results arrive in the background, so the wait lasts until tabs 0 and 3 both show a
        // count.
        waitFor("results", () -> !badge(tabs, 0).isEmpty() && !badge(tabs, 3).isEmpty());
        RecyclerView albums = results(SearchFragment1.class);
        assertEquals(Arrays.asList("慈悲法语", "慈悲文集"), texts(albums, R.id.item_fg_title).subList(0, 2));
        // The album tab's badge is its row count written as text.
        assertEquals(String.valueOf(texts(albums, R.id.item_fg_title).size()), badge(tabs, 0));
        // Tab 2 finds nothing for this keyword, so its badge is empty.
        assertEquals("", badge(tabs, 2));

        tap(row(albums, "慈悲法语"));
        // Each tab opens a different screen, and the extras carry the ids the server holds for
        // these items.
        assertEquals(102, nextStarted(page, AlbumDetailActivity.class).getIntExtra("server_id", 0));
        tap(row(results(SearchFragment2.class), "慈悲法语 第一讲"));
        assertEquals(1021, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
        tap(row(results(SearchFragment4.class), "慈悲法语文字版"));
        assertEquals(603, nextStarted(page, ReadBookActivity.class).getIntExtra("server_id", 0));
        tap(row(results(SearchFragment5.class), "慈悲文章 二"));
        assertEquals(25612, nextStarted(page, FMCCActivity.class).getIntExtra("server_id", 0));
    }

    @Test
    public void aCourseFoundOpensOnceItsBookIsFetchedAndNothingFoundSaysSo() {
        search("禅修入门", false);
        RecyclerView albums = results(SearchFragment1.class);
        waitFor("course", () -> texts(albums, R.id.item_fg_title).contains("禅修入门"));
        tap(row(albums, "禅修入门"));
        // The course starts its screen only after a fetch, so the test polls with peek, which
        // leaves the intent for nextStarted to check.
        waitFor("course opened", () -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(301, nextStarted(page, CxkDetailActivity.class).getIntExtra("server_id", 0));

        search("没有这个词", false);
        // SearchFragment2 shows fg_text_null when a search returns nothing.
        View empty = ScreenSupport.fragment(page, SearchFragment2.class).getView().findViewById(R.id.fg_text_null);
        waitFor("nothing found", () -> empty.getVisibility() == View.VISIBLE);
    }
}
