/*
 * Robolectric tests of MainActivity: its bottom tabs, the home page's top tabs and notice badge,
 * and the list behind each top tab. setUp builds and fully sets up the activity, keeping the
 * controller so a test can pause and resume that same instance. The tab helper finds an attached
 * fragment by class. topTab selects a ViewPager page by title, finds the page's visible child
 * fragment and waits until its list has rows and its refresh has stopped. Most tests then tap a
 * row and assert the started activity's server_id via startedId. Some tests set up login state or
 * inspect dialogs and the bookshelf list.
 */
package com.renviza.hdzg.ui.main;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.idle;
import static com.renviza.hdzg.testutil.ScreenSupport.nextStarted;
import static com.renviza.hdzg.testutil.ScreenSupport.openNext;
import static com.renviza.hdzg.testutil.ScreenSupport.row;
import static com.renviza.hdzg.testutil.ScreenSupport.rows;
import static com.renviza.hdzg.testutil.ScreenSupport.startAsAfterSplash;
import static com.renviza.hdzg.testutil.ScreenSupport.tap;
import static com.renviza.hdzg.testutil.ScreenSupport.text;
import static com.renviza.hdzg.testutil.ScreenSupport.texts;
import static com.renviza.hdzg.testutil.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.PrajnaBookshelf;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.testutil.ScreenSupport;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;
import com.renviza.hdzg.ui.book.BookDetailActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.cxk.CxkDetailActivity;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.dialog.MsgDialog;
import com.renviza.hdzg.ui.main.fragment.MainFragment1;
import com.renviza.hdzg.ui.main.fragment.MainFragment2;
import com.renviza.hdzg.ui.main.fragment.MainFragment4;
import com.renviza.hdzg.ui.notice.NoticeActivity;
import com.renviza.hdzg.ui.search.SearchActivity;
import com.renviza.hdzg.ui.tools.SSNSActivity;
import com.renviza.hdzg.ui.user.HistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/**
 * The home: the bottom tabs, the home page's top tabs with the notice badge, and the list of each
 * top tab, with data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends ScreenTest {

    /**
     * Kept so a test can drive lifecycle steps, such as pause and resume, on the same activity
     * instance that home refers to.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity home;

    @Before
    public void setUp() {
        startAsAfterSplash(0);
        controller = ScreenSupport.opened(Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup());
        home = controller.get();
        idle();
    }

    /**
     * Returns the first fragment in the activity's fragment manager that is an instance of cls.
     * Throwing AssertionError makes a missing tab fail with its class name, not with a
     * NullPointerException later.
     */
    private <T extends Fragment> T tab(Class<T> cls) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Shows the home page's top tab with this title and returns its list, once it has rows. */
    private RecyclerView topTab(String title) {
        MainFragment1 main = tab(MainFragment1.class);
        ViewPager pager = main.getView().findViewById(R.id.view_pager);
        // The loop keeps the last page whose title matches, and index stays -1 when none does.
        int index = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.equals(pager.getAdapter().getPageTitle(i).toString())) {
                index = i;
            }
        }
        pager.setCurrentItem(index);
        idle();
        // The selected page is the child fragment whose user-visible hint is set. Fragments whose
        // view is not yet created are skipped, because their list cannot be read.
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
                // More than one row is required before the list counts as loaded.
                waitFor(title + " rows", () -> rows(rv).size() > 1);
                // the page's own download ends by stopping its refresh sign; rows tapped before
                // that may be replaced under the tap
                SwipeRefreshLayout refresh = f.getView().findViewById(R.id.easy_refresh_layout);
                // Pages without a refresh layout skip this wait and are returned after the row
                // check alone.
                if (refresh != null) waitFor(title + " loaded", () -> !refresh.isRefreshing());
                return rv;
            }
        }
        throw new AssertionError("no page " + title);
    }

    /**
     * Returns the server_id extra of the next activity home started, or 0 if that extra is absent.
     */
    private int startedId(Class<? extends Activity> cls) {
        return nextStarted(home, cls).getIntExtra("server_id", 0);
    }

    @Test
    public void bottomTabsSwitchPagesAndBackTwiceLeaves() {
        assertTrue(tab(MainFragment1.class).isVisible());
        // before anything is played, the music button shows its placeholder
        assertNotNull(((ImageView) home.findViewById(R.id.common_bottom_btn_music)).getDrawable());

        tap(home.findViewById(R.id.radio_btn_main_2));
        MainFragment2 tools = tab(MainFragment2.class);
        assertTrue(tools.isVisible());
        // Switching bottom tabs hides the first fragment rather than removing it, so tab() still
        // finds it and isHidden holds.
        assertTrue(tab(MainFragment1.class).isHidden());

        // The first back press only shows the exit toast and leaves the activity running; the
        // second one finishes it.
        home.onBackPressed();
        assertEquals(app().getString(R.string.main_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void topTabsFollowTheMenuAlbumsAndTheBadgeCountsUnreadNotices() {
        ViewPager pager = tab(MainFragment1.class).getView().findViewById(R.id.view_pager);
        String[] titles = new String[pager.getAdapter().getCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = pager.getAdapter().getPageTitle(i).toString();
        }
        // Titles are compared as an exact ordered list, so a missing, extra or reordered tab
        // fails.
        assertEquals(Arrays.asList("推荐", "法语", "问答", "禅修", "视频", "文集", "书籍", "直播", "文章"), Arrays.asList(titles));
        TextView badge = home.findViewById(R.id.txt_title_icon_1_count);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the unread count as plain text, and it must be visible while that count
        // is non-zero here.
        assertEquals("3", badge.getText().toString());

        // Each icon in the title bar must start exactly the named screen; nextStarted checks what
        // home launched after each tap.
        tap(home.findViewById(R.id.txt_title_icon_1));
        nextStarted(home, NoticeActivity.class);
        tap(home.findViewById(R.id.corner_main_search_content));
        nextStarted(home, SearchActivity.class);
        tap(home.findViewById(R.id.txt_title_icon_2));
        nextStarted(home, HistoryActivity.class);
    }

    @Test
    public void homeFeedShowsTheSectionsAndItsHeadsLeadOn() {
        RecyclerView feed = topTab("推荐");
        List<String> heads = texts(feed, R.id.item_provider_title);
        // The actual heads are the failure message, which shows what the feed held when a section
        // is missing.
        assertTrue(heads.toString(), heads.containsAll(Arrays.asList("专题推荐", "最近更新", "问答", "禅修", "书籍")));
        assertTrue(ScreenSupport.shows(feed, "慈悲法语 第一讲"));

        // A recent-update row's "more" opens the chant's sheet.
        tap(row(feed, "慈悲法语 第一讲").findViewById(R.id.item_provider_more));
        MoreChantDialog sheet = ScreenSupport.showing(MoreChantDialog.class);
        // The sheet's title is filled only after the chant is fetched, so the test polls until it
        // matches the tapped row.
        waitFor("chant fetched", () -> text(sheet.getWindow().getDecorView(), R.id.item_more_title).equals("慈悲法语 第一讲"));
        sheet.dismiss();

        // The "问答" head moves to that tab; the "最近更新" head opens the recent updates.
        tap(row(feed, "问答"));
        ViewPager pager = tab(MainFragment1.class).getView().findViewById(R.id.view_pager);
        assertEquals("问答", pager.getAdapter().getPageTitle(pager.getCurrentItem()).toString());
        // The feed is looked up again through topTab, which waits for rows and refresh to finish,
        // instead of reusing the earlier list after the page changed.
        pager.setCurrentItem(0);
        tap(row(topTab("推荐"), "最近更新"));
        nextStarted(home, RecentUpdateActivity.class);
    }

    @Test
    public void talkTabListsItsAlbumsAndOpensOne() {
        RecyclerView list = topTab("法语");
        assertTrue(texts(list, R.id.item_hdfy_title).containsAll(Arrays.asList("慈悲法语", "智慧法语")));
        // An album titled as withdrawn must not appear in the talk list even though the data
        // contains it.
        assertFalse(texts(list, R.id.item_hdfy_title).contains("已下架专辑"));
        tap(row(list, "慈悲法语"));
        assertEquals(102, startedId(AlbumDetailActivity.class));
    }

    @Test
    public void videoGridsShowSectionsAndOpenTheVideoOrTheAlbum() {
        RecyclerView grid = topTab("问答");
        assertEquals(Arrays.asList("修行问答", "生活问答"), texts(grid, R.id.header));
        // containsAll is used because the grid may hold more items than the three named here; only
        // the headers are checked as an exact list.
        assertTrue(texts(grid, R.id.tv).containsAll(Arrays.asList("修行问答 一", "修行问答 二", "生活问答 一")));
        tap(row(grid, "修行问答 一"));
        assertEquals(2021, startedId(VideoPlayActivity.class));
        tap(row(grid, "生活问答").findViewById(R.id.more));
        assertEquals(203, startedId(AlbumDetailActivity.class));

        RecyclerView videos = topTab("视频");
        assertEquals(Arrays.asList("精选视频", "讲座视频"), texts(videos, R.id.header));
        tap(row(videos, "讲座视频 一"));
        assertEquals(4031, startedId(VideoPlayActivity.class));
    }

    @Test
    public void courseTabOpensACourseOnceItsBookIsFetched() {
        RecyclerView list = topTab("禅修");
        assertEquals(Arrays.asList("禅修入门", "禅修进阶"), texts(list, R.id.item_hdfy_title));
        tap(row(list, "禅修进阶"));
        // The course screen starts only after its book is fetched, so the test waits for any
        // started activity before reading which one it was.
        waitFor("course opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(302, startedId(CxkDetailActivity.class));
    }

    @Test
    public void essayTabListsAlbumsOfItsType() {
        RecyclerView list = topTab("文集");
        assertEquals(Arrays.asList("慈悲文集", "开示文集"), texts(list, R.id.item_hdfy_title));
        tap(row(list, "开示文集"));
        assertEquals(503, startedId(AlbumDetailActivity.class));
    }

    @Test
    public void articleTabOpensTheArticle() {
        RecyclerView list = topTab("文章");
        assertEquals(Arrays.asList("慈悲文章", "修行文章"), texts(list, R.id.header));
        tap(row(list, "修行文章 二"));
        assertEquals(25622, startedId(FMCCActivity.class));
    }

    @Test
    public void bookTabOpensBooksAndAReadBookLandsOnTheShelf() {
        RecyclerView grid = topTab("书籍");
        assertEquals(Arrays.asList("经论", "开示"), texts(grid, R.id.header));
        RecyclerView shelf = grid.findViewById(R.id.apply_list_view);
        // The shelf list sits inside the book grid and must hold no entries before any book has
        // been read.
        assertEquals(0, ((BaseQuickAdapter) shelf.getAdapter()).getData().size());

        // The listen button inside a row opens the book's detail page rather than the reader.
        tap(row(grid, "开示选集").findViewById(R.id.item_btn_listen));
        assertEquals(604, startedId(BookDetailActivity.class));

        tap(row(grid, "禅修入门讲义"));
        ReadBookActivity reader = openNext(home, ReadBookActivity.class);
        // Opening the row starts ReadBookActivity; that reader is expected to finish by itself,
        // after which the shelf gains exactly one entry for book 601.
        waitFor("book opened", reader::isFinishing);
        waitFor("book on the shelf", () -> rows(shelf).size() == 1);
        assertEquals(601, (int) ((PrajnaBookshelf) ((BaseQuickAdapter) shelf.getAdapter()).getData().get(0)).getBookId());
    }

    @Test
    public void toolsTabListsTheToolsAndOpensThem() {
        tap(home.findViewById(R.id.radio_btn_main_2));
        RecyclerView grid = tab(MainFragment2.class).getView().findViewById(R.id.recycler_view);
        // The tools grid fills asynchronously, so the test waits for exactly four entries before
        // checking their order.
        waitFor("tools", () -> texts(grid, R.id.tv).size() == 4);
        assertEquals(Arrays.asList("随身念诵", "功课工具", "发愿工具", "资料查询"), texts(grid, R.id.tv));
        tap(row(grid, "随身念诵"));
        assertEquals(243, startedId(SSNSActivity.class));
        tap(row(grid, "资料查询"));
        // The last tool opens a WebActivity whose title extra must be the tools_zl_title string.
        Intent web = nextStarted(home, com.renviza.hdzg.ui.WebActivity.class);
        assertEquals(app().getString(R.string.tools_zl_title), web.getStringExtra("title"));
    }

    @Test
    public void meTabShowsTheSignedInUserAndAsksBeforeLoggingOut() {
        // As the login leaves it: the user's id and stored profile.
        GlobalConfig.setUserId(10001);
        GlobalConfig.setIsLogin(true);
        UserInfoService users = new UserInfoService(app());
        users.insertObj(users.getUserInfo(10001));

        tap(home.findViewById(R.id.radio_btn_main_4));
        MainFragment4 me = tab(MainFragment4.class);
        assertEquals("测试用户", text(me.getView(), R.id.individual_center_top_user_name));
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.btn_exit).getVisibility());
        // When signed in, the exit button is visible and the top layout is gone.
        assertEquals(View.GONE, me.getView().findViewById(R.id.individual_center_top_layout).getVisibility());
        // Tapping exit does not log out at once; it shows a MsgDialog asking for confirmation with
        // the makesure_logout text.
        tap(me.getView().findViewById(R.id.btn_exit));
        MsgDialog ask = ScreenSupport.showing(MsgDialog.class);
        assertEquals(app().getString(R.string.makesure_logout), text(ask.getWindow().getDecorView(), R.id.dialog_txt_content));
    }

    @Test
    public void aTopTabShownAgainKeepsOneListAndOneDivider() {
        RecyclerView talk = topTab("法语");
        RecyclerView.Adapter<?> adapter = talk.getAdapter();
        int decorations = talk.getItemDecorationCount();
        // Back from another screen, then away to another tab and back again.
        controller.pause().resume();
        topTab("推荐");
        topTab("法语");
        // A reference comparison: re-showing the tab must keep the same adapter object and must
        // not add another item decoration.
        assertTrue(adapter == talk.getAdapter());
        assertEquals(decorations, talk.getItemDecorationCount());
    }
}
