package com.renviza.hdzg.view.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renviza.hdzg.model.TabEntity;
import com.renviza.hdzg.view.tab.listener.CustomTabEntity;
import com.renviza.hdzg.view.tab.listener.OnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The tab strips: CommonTabLayout as the detail screens fill it (tab taps, badges, an empty tab list) and
 * SlidingTabLayout kept in step with its pager (home, search, downloads).
 */
@RunWith(RobolectricTestRunner.class)
public class TabLayoutsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static ViewGroup tab(CommonTabLayout layout, int i) {
        return (ViewGroup) ((LinearLayout) layout.getChildAt(0)).getChildAt(i);
    }

    private static TextView badge(CommonTabLayout layout, int i) {
        return (TextView) tab(layout, i).getChildAt(1);
    }

    private static int titleColor(CommonTabLayout layout, int i) {
        return ((TextView) tab(layout, i).getChildAt(0)).getCurrentTextColor();
    }

    @Test
    public void commonTabsReportTapsAndShowBadges() {
        CommonTabLayout tabs = new CommonTabLayout(activity);
        final List<String> events = new ArrayList<>();
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        for (String title : new String[]{"简介", "目录", "评论"}) entities.add(new TabEntity(title, 0, 0));
        tabs.setTabData(entities);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select " + position);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("again " + position);
            }
        });

        assertEquals("目录", ((TextView) tab(tabs, 1).getChildAt(0)).getText().toString());
        tab(tabs, 2).performClick();
        tab(tabs, 2).performClick();
        assertEquals(Arrays.asList("select 2", "again 2"), events);
        int selected = titleColor(tabs, 2);
        assertNotEquals(selected, titleColor(tabs, 0));
        tabs.setCurrentTab(1);
        assertEquals(selected, titleColor(tabs, 1));
        assertNotEquals(selected, titleColor(tabs, 2));

        tabs.showMsg(1, 7);
        assertEquals(View.VISIBLE, badge(tabs, 1).getVisibility());
        assertEquals("7", badge(tabs, 1).getText().toString());
        tabs.showMsg(1, 0);
        assertEquals(View.GONE, badge(tabs, 1).getVisibility());

        // YGActivity with no sub-albums: no tabs, and a badge for tab -1 is ignored.
        tabs.setTabData(new ArrayList<CustomTabEntity>());
        tabs.showMsg(-1, 3);
        tabs.setCurrentTab(0);
        assertEquals(0, ((LinearLayout) tabs.getChildAt(0)).getChildCount());
    }

    @Test
    public void slidingTabsFollowThePagerBothWays() {
        ViewPager pager = new ViewPager(activity);
        final String[] titles = {"专辑", "音频", "视频", "书籍"};
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = new View(container.getContext());
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        SlidingTabLayout tabs = new SlidingTabLayout(activity);
        tabs.setViewPager(pager);

        assertEquals(4, ((LinearLayout) tabs.getChildAt(0)).getChildCount());
        assertEquals("书籍", ((TextView) tab(tabs, 3).getChildAt(0)).getText().toString());
        tab(tabs, 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        int selected = titleColor(tabs, 3);
        assertNotEquals(selected, titleColor(tabs, 2));
        tabs.setCurrentTab(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(selected, titleColor(tabs, 1));
        tabs.showMsg(2, 120);
        assertEquals("99+", badge(tabs, 2).getText().toString());
    }
}
