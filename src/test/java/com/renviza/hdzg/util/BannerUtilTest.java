/*
 * Checks BannerUtil.initBanner against a ConvenientBanner placed on a bare activity. Banners are
 * stored through UserInfoService's banner helper, initBanner runs for one type, and the banner is
 * measured and laid out by hand so the pager places its pages. Main-looper time then advances in
 * five-second steps to watch the pages turn and the dots follow. A laid-out page is clicked to
 * check the started activity and its extra. A second initBanner, for a type with no banners, must
 * empty both the pager and the dots.
 */
package com.renviza.hdzg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.renviza.greendao.Banner;
import com.renviza.hdzg.R;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.ui.album.AlbumDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The top banners of the tabs (BannerUtil.initBanner): one page per stored banner of the tab's type, pages
 * that turn by themselves, a dot per page, and a tap routed by the banner's open type.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerUtilTest {

    /**
     * Only the id, type, open type, open id and sort number vary between banners. The other
     * constructor arguments are fixed placeholders, apart from the picture name pic<id>.jpg.
     */
    private static Banner banner(int id, int type, int openType, int openId, int sortNum) {
        return new Banner(null, id, type, openType, openId, "pic" + id + ".jpg", "", "", 0L, false, 0, sortNum);
    }

    /**
     * Advances the main looper's clock and runs every posted task whose delay falls inside the
     * span, such as the banner's delayed turn.
     */
    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerTurnsShowsDotsAndOpensTheTappedBannersAlbum() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserInfoService users = new UserInfoService(activity);
        users.getBannerHelper().addData(banner(1, 2, 4, 41, 1));
        users.getBannerHelper().addData(banner(2, 2, 4, 42, 2));
        users.getBannerHelper().addData(banner(3, 2, 4, 43, 3));
        // Banner 4 has type 3, so initBanner for type 2 must leave it out, giving three pages and
        // three dots rather than four.
        users.getBannerHelper().addData(banner(4, 3, 4, 44, 1));

        FrameLayout root = new FrameLayout(activity);
        ConvenientBanner convenientBanner = new ConvenientBanner(activity);
        root.addView(convenientBanner, new FrameLayout.LayoutParams(1080, 400));
        activity.setContentView(root);
        BannerUtil.initBanner(activity, 2, convenientBanner);
        // Nothing else lays out this content, so the explicit measure and layout give the pager
        // its 1080-pixel width. page() needs that width to find a page by its left edge.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 400);

        // These indices rely on ConvenientBanner adding its pager first and its dot row second.
        ViewPager pager = (ViewPager) convenientBanner.getChildAt(0);
        LinearLayout dots = (LinearLayout) convenientBanner.getChildAt(1);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(0, pager.getCurrentItem());
        assertDot(dots, 0);

        // Each 5-second step lets one delayed turn run: the page goes 0 to 1, then 2, wraps back
        // to 0 after the last page, then goes to 1.
        idleFor(5);
        assertEquals(1, pager.getCurrentItem());
        assertDot(dots, 1);
        idleFor(5);
        assertEquals(2, pager.getCurrentItem());
        idleFor(5);
        assertEquals(0, pager.getCurrentItem());
        idleFor(5);
        assertEquals(1, pager.getCurrentItem());

        // The shown page is the second banner: a tap opens its album.
        root.layout(0, 0, 1080, 400);
        page(pager, 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), started.getComponent().getClassName());
        // Banners with open type 4 lead to AlbumDetailActivity and pass their open id as
        // server_id, here 42 for banner 2.
        assertEquals(42, started.getIntExtra("server_id", 0));

        // After stopTurning, 20 more seconds of looper time leave the pager on page 1, which shows
        // that no turn is still queued.
        convenientBanner.stopTurning();
        idleFor(20);
        assertEquals(1, pager.getCurrentItem());

        // A type without banners: no pages, nothing turns.
        BannerUtil.initBanner(activity, 9, convenientBanner);
        idleFor(10);
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(0, dots.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertDot(LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            // Only the selected index may show the focused dot. getCreatedFromResId tells which
            // resource each dot's drawable was made from.
            assertEquals(i == selected ? R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator,
                    shadowOf(dot.getDrawable()).getCreatedFromResId());
        }
    }

    /** The page view laid out at this page's place in the pager. */
    private static View page(ViewPager pager, int position) {
        // Matches pages by their left edge (position × pager width, e.g. 1 × 1080 = 1080 for page
        // 1) rather than by child index, which the pager does not keep in page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == position * pager.getWidth()) return child;
        }
        // assertNotNull on null always fails and reports the missing page, so the return below is
        // never reached.
        assertNotNull("no page " + position, null);
        return null;
    }
}
