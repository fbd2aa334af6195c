/*
 * Robolectric tests that open three content screens (recent updates, an article and a sub-album
 * grid) and check what they show and which screen each tap starts. Each test builds an Intent and
 * opens its screen with open(). It then waits with waitFor until the screen's rows or title have
 * arrived, since the content fills in after a download. It asserts on the visible text and on the
 * server_id extra of the next started activity. setUp runs first for every test, so all three
 * share the same starting state.
 */
package com.renviza.hdzg.ui.main;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.rows;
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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Recent updates, an article, and the sub-album page, with data from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedPagesTest extends ScreenTest {

    @Before
    public void setUp() {
        // Runs before every test, so each screen opens from the same state that
        // startAsAfterSplash(0) sets up.
        startAsAfterSplash(0);
    }

    @Test
    public void recentUpdatesListNewestFilesAndSortFlipsTheOrder() {
        RecentUpdateActivity page = open(RecentUpdateActivity.class, new Intent(app(), RecentUpdateActivity.class));
        assertEquals(app().getString(R.string.main_page_text_1), text(page.getWindow().getDecorView(), R.id.txt_title));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The list fills only after its download, so this waits until more than two titles are
        // bound; comparing sort orders on an empty list would pass trivially.
        waitFor("recent files", () -> texts(list, R.id.item_provider_title).size() > 2);
        // Oldest first, then each tap flips the order.
        tap(page.findViewById(R.id.common_btn_sort));
        List<String> oldestFirst = texts(list, R.id.item_provider_title);
        tap(page.findViewById(R.id.common_btn_sort));
        // Copied before reversing so the list returned by texts is not changed in place. If the
        // first tap gives A, B, C, the second must give C, B, A, which reversed equals the first.
        List<String> newestFirst = new ArrayList<>(texts(list, R.id.item_provider_title));
        Collections.reverse(newestFirst);
        assertEquals(oldestFirst, newestFirst);
        // After the second tap the sort button's label is expected to be the hdfy_sort_type_2
        // string.
        assertEquals(app().getString(R.string.hdfy_sort_type_2), text(page.getWindow().getDecorView(), R.id.common_btn_sort));

        tap(row(list, "早课 一"));
        // The id is read with a default of 0, so a missing extra fails as 0 against 24411 rather
        // than throwing.
        assertEquals(24411, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
        // Tapping the row's video button, not the row itself, is what starts the video player for
        // this item.
        tap(row(list, "修行问答 一").findViewById(R.id.item_provider_video));
        assertEquals(2021, nextStarted(page, VideoPlayActivity.class).getIntExtra("server_id", 0));
    }

    @Test
    public void articleShowsItsTitleAndText() {
        Intent intent = new Intent(app(), FMCCActivity.class).putExtra("server_id", 25611);
        FMCCActivity page = open(FMCCActivity.class, intent);
        // The title is set only after the article is fetched, so the test polls for it instead of
        // reading it once.
        waitFor("article", () -> "慈悲文章 一".equals(text(page.getWindow().getDecorView(), R.id.txt_title)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_webview).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.txt_title_icon_2).getVisibility());
        org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) page.findViewById(R.id.webView));
        // The shadow records either a loadUrl call or a loadDataWithBaseURL call. Whichever one
        // happened supplies the shown content, and that content is also the failure message.
        String shown = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl() : web.getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.length() > 0);
    }

    @Test
    public void subAlbumPageShowsEachSubAlbumsFilesWithOneFooter() {
        Intent intent = new Intent(app(), XFDHActivity.class).putExtra("server_id", 2530);
        XFDHActivity page = open(XFDHActivity.class, intent);
        RecyclerView grid = page.findViewById(R.id.recycler_view);
        // Waits for both sub-album headers before checking, since the grid is filled
        // asynchronously.
        waitFor("sub-albums", () -> texts(grid, R.id.header).size() == 2);
        assertEquals(Arrays.asList("专题一", "专题二"), texts(grid, R.id.header));
        assertTrue(texts(grid, R.id.tv).containsAll(Arrays.asList("专题一 视频一", "专题二 视频二")));
        // The list is built from stored rows first and again after the download: one footer.
        List<View> all = rows(grid);
        // The last view in the grid is taken as the footer container. Exactly one child there
        // means the footer was added once, not once per build of the list.
        assertEquals(1, ((ViewGroup) all.get(all.size() - 1)).getChildCount());

        tap(row(grid, "专题二 视频一"));
        assertEquals(25321, nextStarted(page, VideoPlayActivity.class).getIntExtra("server_id", 0));
        // The "more" button on a sub-album's header opens that sub-album's own album detail, here
        // id 2531.
        tap(row(grid, "专题一").findViewById(R.id.more));
        assertEquals(2531, nextStarted(page, AlbumDetailActivity.class).getIntExtra("server_id", 0));
    }
}
