/*
 * Opens the messages page after startAsAfterSplash(0) and takes the lists of its two fragments,
 * notices in NoticeFragment1 and pushes in NoticeFragment2; setUp waits until each shows three
 * titles. Read state is checked through the title colour, with the 333333 colour resource for
 * unread and 999999 for read. menu() opens the title-bar menu, checks its two choices and their
 * order, and taps one by its text.
 */
package com.renviza.hdzg.ui.notice;

import static com.renviza.hdzg.testutil.ScreenSupport.app;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.hdzg.R;
import com.renviza.hdzg.testutil.ScreenTest;
import com.renviza.hdzg.ui.WebActivity;
import com.renviza.hdzg.ui.dialog.ListDialog;
import com.renviza.hdzg.ui.notice.fragment.NoticeFragment1;
import com.renviza.hdzg.ui.notice.fragment.NoticeFragment2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Messages: notices and pushes, opening one marks it read, and the menu's clear-all and read-all. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest extends ScreenTest {

    private NoticeActivity page;
    private RecyclerView notices;
    private RecyclerView pushes;

    @Before
    public void setUp() {
        startAsAfterSplash(0);
        page = open(NoticeActivity.class, new Intent(app(), NoticeActivity.class));
        notices = list(fragment(page, NoticeFragment1.class));
        pushes = list(fragment(page, NoticeFragment2.class));
        // Both tabs load separately, so the wait covers three titles in each list.
        waitFor("notices", () -> texts(notices, R.id.item_title).size() == 3 && texts(pushes, R.id.item_title).size() == 3);
    }

    private int titleColor(RecyclerView list, String title) {
        return ((TextView) row(list, title).findViewById(R.id.item_title)).getCurrentTextColor();
    }

    private void menu(String choice) {
        tap(page.findViewById(R.id.txt_title_icon_2));
        ListDialog dialog = showing(ListDialog.class);
        assertEquals(Arrays.asList("全部清空", "全部标为已读"), texts(dialog.findViewById(R.id.recycler_view), R.id.item_dialog_book_list_name));
        tap(row(dialog.findViewById(R.id.recycler_view), choice));
    }

    @Test
    public void anOpenedNoticeIsMarkedReadInItsOwnTabOnly() {
        assertEquals(Arrays.asList("滚动通知", "通知公告 2", "通知公告 1"), texts(notices, R.id.item_title));
        assertEquals(Arrays.asList("个性化推送 3", "个性化推送 2", "个性化推送 1"), texts(pushes, R.id.item_title));
        int unread = app().getResources().getColor(R.color.main_menu_black_333333);
        int read = app().getResources().getColor(R.color.main_menu_black_999999);

        // The tapped notice opens WebActivity with the notice title and type 2; the page is really
        // opened before the colours are checked.
        tap(row(notices, "通知公告 1"));
        Intent web = nextStarted(page, WebActivity.class);
        assertEquals(app().getString(R.string.notice_detail_title), web.getStringExtra("title"));
        assertEquals(2, web.getIntExtra("type", -1));
        open(WebActivity.class, web);

        assertEquals(read, titleColor(notices, "通知公告 1"));
        assertEquals(unread, titleColor(notices, "通知公告 2"));
        // A push with the same number keeps its unread colour, so marking read does not cross
        // tabs.
        assertEquals(unread, titleColor(pushes, "个性化推送 1"));
    }

    @Test
    public void theMenuMarksAllReadOrClearsTheShownTab() {
        menu("全部标为已读");
        int read = app().getResources().getColor(R.color.main_menu_black_999999);
        // Every notice title must now use the read colour.
        for (String title : texts(notices, R.id.item_title)) {
            assertEquals(title, read, titleColor(notices, title));
        }

        // Tab 1 is the push tab; clear-all empties only the tab on screen, so the three notices
        // stay.
        tap(tabOf(page.findViewById(R.id.common_tab_layout), 1));
        menu("全部清空");
        assertEquals(0, texts(pushes, R.id.item_title).size());
        assertEquals(3, texts(notices, R.id.item_title).size());
    }
}
