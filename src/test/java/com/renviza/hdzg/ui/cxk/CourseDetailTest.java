/*
 * Checks the detail screen of course 301 across its three tabs. The tabs are the description web
 * page, the chapters of the course's book, and the course's chants grouped under sub-album
 * headers. setUp stores the albums and the course's book before the screen opens. Each test then
 * reads a tab's list, checks titles, numbers and badges, and follows taps to the reader, the
 * players, the more sheets or the batch download screen.
 */
package com.renviza.hdzg.ui.cxk;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
import static com.renviza.hdzg.testutil.ScreenSupport.badge;
import static com.renviza.hdzg.testutil.ScreenSupport.fragment;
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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.PrajnaBookService;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.AudioPlayActivity;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.book.ReadBookActivity;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment1;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment2;
import com.renviza.hdzg.ui.cxk.fragment.CxkFragment3;
import com.renviza.hdzg.ui.dialog.DownDialog;
import com.renviza.hdzg.ui.dialog.MoreBookDialog;
import com.renviza.hdzg.ui.dialog.MoreChantDialog;
import com.renviza.hdzg.ui.download.BookListBatchDownActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A meditation course: details, its book's chapters and its audio and video, from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends ScreenTest {

    private CxkDetailActivity page;

    @Before
    public void setUp() {
        // The start uses 0 as its argument, where the other screen tests pass 10001.
        startAsAfterSplash(0);
        // What the course tab has done before it opens a course: its albums and the course's book.
        new BuddhaChantAlbumService(app()).downEntityList(3);
        new PrajnaBookService(app()).getPrajnaBookOneByChantSpecialId(301);
        // The course id goes in as server_id, and every later check reads from this one page.
        page = open(CxkDetailActivity.class, new Intent(app(), CxkDetailActivity.class).putExtra("server_id", 301));
    }

    @Test
    public void courseShowsItsHeadAndItsDescription() {
        // The header shows the category title, and the info line shows the course name.
        assertEquals("禅修", text(page.getWindow().getDecorView(), R.id.txt_title));
        assertEquals("禅修入门", text(page.getWindow().getDecorView(), R.id.info_title));
        WebView details = fragment(page, CxkFragment1.class).getView().findViewById(R.id.mWebView);
        // The description is loaded into the web view as data, so the last loadDataWithBaseURL
        // call has to contain the course name.
        assertTrue(shadowOf(details).getLastLoadDataWithBaseURL().data.contains("禅修入门"));

        tap(page.findViewById(R.id.info_down));
        DownDialog choice = showing(DownDialog.class);
        RecyclerView rows = choice.findViewById(R.id.recycler_view);
        // Courses offer three download choices in this order, and the first one, content, starts
        // the chapter batch download screen.
        assertEquals(Arrays.asList("内容下载", "音频下载", "视频下载"), texts(rows, R.id.item_dialog_book_list_name));
        tap(row(rows, "内容下载"));
        nextStarted(page, BookListBatchDownActivity.class);
    }

    @Test
    public void contentTabListsTheChaptersAndOpensThem() {
        RecyclerView chapters = list(fragment(page, CxkFragment2.class));
        // The book has three chapters, and the list is compared only once all three have been
        // bound.
        waitFor("chapters", () -> texts(chapters, R.id.item_fg_title).size() == 3);
        assertEquals(Arrays.asList("第一章 调身", "第二章 调息", "第三章 调心"), texts(chapters, R.id.item_fg_title));
        assertEquals(Arrays.asList("1", "2", "3"), texts(chapters, R.id.item_fg_num));
        // The badge on the second tab matches the three chapter rows.
        assertEquals("3", badge(page.findViewById(R.id.common_tab_layout), 1));

        tap(row(chapters, "第二章 调息"));
        Intent read = nextStarted(page, ReadBookActivity.class);
        // Every chapter row opens the reader with the book id 601. The chapter itself is picked by
        // a positive type extra, while the default of 0 fails the check.
        assertEquals(601, read.getIntExtra("server_id", 0));
        assertTrue(read.getIntExtra("type", 0) > 0);
        // The more icon of a row opens the book sheet titled with that row's chapter.
        tap(row(chapters, "第三章 调心").findViewById(R.id.item_fg_more));
        assertEquals("第三章 调心", text(showing(MoreBookDialog.class).getWindow().getDecorView(), R.id.item_more_title));
    }

    @Test
    public void audioAndVideoTabGroupsChantsBySubAlbumAndOpensThem() {
        RecyclerView tree = list(fragment(page, CxkFragment3.class));
        // One header groups the two chants, so the list must show two titles under one header.
        waitFor("groups", () -> texts(tree, R.id.item_fg_title).size() == 2);
        assertEquals(Arrays.asList("1. 入门练习"), texts(tree, R.id.header));
        assertEquals(Arrays.asList("入门练习 音频", "入门练习 视频"), texts(tree, R.id.item_fg_title));
        assertEquals(Arrays.asList("1", "2"), texts(tree, R.id.item_fg_num));
        assertEquals("2", badge(page.findViewById(R.id.common_tab_layout), 2));

        // Tapping the header collapses its group to no rows, and a second tap opens it again.
        tap(row(tree, "1. 入门练习"));
        assertEquals(0, texts(tree, R.id.item_fg_title).size());
        tap(row(tree, "1. 入门练习"));
        assertEquals(2, texts(tree, R.id.item_fg_title).size());

        // Tapping the row body opens the audio player, and the video icon on the same row opens
        // the video player, both with the chant id 3011.
        tap(row(tree, "入门练习 音频"));
        assertEquals(3011, nextStarted(page, AudioPlayActivity.class).getIntExtra("server_id", 0));
        tap(row(tree, "入门练习 音频").findViewById(R.id.item_fg_video));
        assertEquals(3011, nextStarted(page, VideoPlayActivity.class).getIntExtra("server_id", 0));
        tap(row(tree, "入门练习 视频").findViewById(R.id.item_fg_more));
        showing(MoreChantDialog.class);
    }
}
