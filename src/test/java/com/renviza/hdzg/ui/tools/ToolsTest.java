/*
 * Checks two tool pages, each opened by a server_id extra, against data served by the test server.
 * ScreenTest and the ScreenSupport helpers open the pages, wait for lists to fill, tap views and
 * report the next activity a page started. The single-list test follows one page through its
 * title, chant count, collection icon, sort order, playback and the download dialog. The tabbed
 * test checks the tab titles, the tab shown first and the chants in the first tab's sub-album.
 * Both tests rely on setUp having fetched type 242 first.
 */
package com.renviza.hdzg.ui.tools;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.fragment;
import static com.renviza.hdzg.testutil.ScreenSupport.imageOf;
import static com.renviza.hdzg.testutil.ScreenSupport.list;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.open;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.showing;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tabOf;
import static com.renviza.hdzg.testutil.ScreenSupport.tabTitle;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.text;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment1;
import com.renviza.hdzg.ui.album.fragment.AlbumFragment2;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.download.ChantBatchDownActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The two tool pages opened from the tools tab, with data from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends ScreenTest {

    /**
     * Runs before each test in this order: startAsAfterSplash with 10001 first, then the type 242
     * fetch through BuddhaChantAlbumService, so both happen before a tool page is opened.
     */
    @Before
    public void setUp() {
        startAsAfterSplash(10001);
        // The tools tab has listed the tools (type 242).
        new BuddhaChantAlbumService(app()).downEntityList(242);
    }

    @Test
    public void singleListToolCountsSortsAndPlaysItsChants() {
        // The page reads its content from the server_id extra, so 243 alone decides the title, the
        // chants and the count asserted below.
        SSNSActivity page = open(SSNSActivity.class, new Intent(app(), SSNSActivity.class).putExtra("server_id", 243));
        View top = page.getWindow().getDecorView();
        assertEquals("随身念诵", text(top, R.id.txt_title));
        RecyclerView chants = page.findViewById(R.id.recycler_view);
        // The chant list fills after the page opens, so the test waits until exactly two titles
        // are bound before it compares their order.
        waitFor("chants", () -> texts(chants, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("随身念诵 一", "随身念诵 二"), texts(chants, R.id.item_fg_title));
        // The count text must match the two rows waited for above.
        assertEquals("2首", text(top, R.id.album_text_count));
        // The tool is among the user's collections.
        waitFor("collected", () -> imageOf(page.findViewById(R.id.info_collect)) == R.mipmap.icon_collection_on);

        // The sort button reverses the list: [一, 二] becomes [二, 一].
        tap(page.findViewById(R.id.common_btn_sort));
        assertEquals(Arrays.asList("随身念诵 二", "随身念诵 一"), texts(chants, R.id.item_fg_title));
        // The row is found by its title, not its position, so the lookup still works after the
        // sort has moved it from first to second.
        tap(row(chants, "随身念诵 一"));
        // Tapping a chant starts AudioPlayActivity, and the test reads the server_id that the
        // tapped row put on that intent.
        assertEquals(2431, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));

        // The download button opens a DownDialog that lists exactly one choice.
        tap(page.findViewById(R.id.info_down));
        DownDialog choice = showing(DownDialog.class);
        assertEquals(Arrays.asList("音频下载"), texts(choice.findViewById(R.id.recycler_view), R.id.item_dialog_book_list_name));
        tap(row(choice.findViewById(R.id.recycler_view), "音频下载"));
        // Choosing that single choice starts ChantBatchDownActivity; nextStarted reports the
        // activity the page started.
        nextStarted(page, ChantBatchDownActivity.class);
    }

    @Test
    public void tabbedToolShowsASubAlbumPerTabAndOpensOnTheLast() {
        // Server_id 244 selects a tool with two tabs, each backed by its own sub-album.
        YGActivity page = open(YGActivity.class, new Intent(app(), YGActivity.class).putExtra("server_id", 244));
        assertEquals("功课工具", text(page.getWindow().getDecorView(), R.id.txt_title));
        View tabs = page.findViewById(R.id.common_tab_layout);
        assertEquals("早课", tabTitle(tabs, 0));
        assertEquals("功课说明", tabTitle(tabs, 1));
        ViewPager pager = page.findViewById(R.id.view_pager);
        // The pager opens on index 1, the last of the two tabs, and AlbumFragment1 already has a
        // view at that point.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(fragment(page, AlbumFragment1.class).getView() != null);

        // Tapping tab 0 moves the pager to index 0, where the chant list is found inside
        // AlbumFragment2.
        tap(tabOf(tabs, 0));
        assertEquals(0, pager.getCurrentItem());
        RecyclerView chants = list(fragment(page, AlbumFragment2.class));
        // This list also loads after the tab switch, so the test waits for two titles before
        // checking them.
        waitFor("chants", () -> texts(chants, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("早课 一", "早课 二"), texts(chants, R.id.item_fg_title));
        tap(row(chants, "早课 二"));
        // The second chant's row starts playback with server_id 24412.
        assertEquals(24412, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
    }
}
