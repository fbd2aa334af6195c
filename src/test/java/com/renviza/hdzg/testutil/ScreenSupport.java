package com.renviza.hdzg.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renviza.base.GlobalConfig;
import com.renviza.hdzg.biz.BuddhaChantAlbumService;
import com.renviza.hdzg.biz.NoticeService;
import com.renviza.hdzg.biz.UserInfoService;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.preferences.PreferencesSettings;
import com.renviza.hdzg.ui.user.UiSteps;
import com.renviza.hdzg.util.EXDateHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Helpers for the content-screen tests: the splash's data sync against the server stand-in, waiting
 * for the screens' background loads, and reading and tapping the rows on screen.
 */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the server stand-in and does what the splash does before the home opens: menu albums,
     * notices and banners. userId 0 means no login.
     */
    public static void startAsAfterSplash(int userId) {
        TestServer.start();
        // Glide keeps the application of the test that first used it: start it afresh.
        Glide.tearDown();
        Context ctx = app();
        // On Wi-Fi, so the players open without the mobile-data question.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // The first-run help page has been seen, so the screens start only what a tap starts.
        PreferencesSettings.saveHelpTipFirst(ctx, false);
        // The first run wipes the database; the database object outlives one test.
        DBHelper.getInstance(ctx).deleSQL();
        GlobalConfig.setUserId(userId);
        GlobalConfig.setIsLogin(userId > 0);
        BuddhaChantAlbumService albums = new BuddhaChantAlbumService(ctx);
        albums.downEntityListPaged(100, 1, 0, EXDateHelper.GetDateStringFromLongMillisecond(albums.getLastUpdateTime(0)));
        NoticeService notices = new NoticeService(ctx);
        notices.downEntityListPaged(100, 1, EXDateHelper.GetDateStringFromLongMillisecond(notices.getSystemNoticeLastUpdateTime()), 1);
        UserInfoService users = new UserInfoService(ctx);
        users.getBannerList(-1, 100, 1, EXDateHelper.GetDateStringFromLongMillisecond(users.getBannerHelper().getLastUpdateTime()));
    }

    /** Runs what the main thread has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background loads finish and their results reach the screen, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main thread until no background load is left running or queued, so that none of a
     * test's loads (a list download deletes its album's rows before it stores them again) reaches
     * the database of the next test.
     */
    public static void waitForLoads() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor("the background loads", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = opened(Robolectric.buildActivity(cls, intent).setup()).get();
        idle();
        return activity;
    }

    /** Keeps the screen so that close() ends it with the test. */
    public static <T extends Activity> ActivityController<T> opened(ActivityController<T> screen) {
        OPENED.add(screen);
        return screen;
    }

    /**
     * Leaves every screen the test opened, newest first, so that none of them goes on loading or
     * listening once the test is over.
     */
    public static void close() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = OPENED.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        OPENED.clear();
        waitForLoads();
    }

    /** The activity that the screen started last, opened as the app opens it. */
    public static <T extends Activity> T openNext(Activity from, Class<T> cls) {
        Intent intent = nextStarted(from, cls);
        return open(cls, intent);
    }

    /** The next activity the screen started, which must be cls. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started, expected " + cls.getSimpleName(), intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + cls.getName());
        }
        return intent;
    }

    /** The screen's fragment of this class, also among the fragments of its fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> cls) {
        T found = find(screen.getSupportFragmentManager().getFragments(), cls);
        if (found == null) {
            fail("no " + cls.getSimpleName());
        }
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list in the fragment's view. */
    public static RecyclerView list(Fragment f) {
        return f.getView().findViewById(com.renviza.hdzg.R.id.recycler_view);
    }

    /** The last shown dialog of this class that is still showing. */
    public static <T extends Dialog> T showing(Class<T> cls) {
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (cls.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                return cls.cast(shown.get(i));
            }
        }
        fail("no " + cls.getSimpleName() + " showing");
        return null;
    }

    /** Lays the whole window out at phone size, then returns the list's row views in order. */
    public static List<View> rows(RecyclerView rv) {
        idle();
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** The texts of the view with this id in each row that has it. */
    public static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(rv)) {
            View v = row.findViewById(id);
            if (v instanceof TextView) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The row that shows this text anywhere in it. */
    public static View row(RecyclerView rv, String text) {
        for (View row : rows(rv)) {
            if (hasText(row, text)) {
                return row;
            }
        }
        fail("no row shows \"" + text + "\"");
        return null;
    }

    /** Whether a row of the list shows this text. */
    public static boolean shows(RecyclerView rv, String text) {
        for (View row : rows(rv)) {
            if (hasText(row, text)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v.getVisibility() == View.VISIBLE;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the view at once, as UiSteps.click does, so that no work of the main thread (a late image,
     * say) lays a list out again at window size between row() and the tap, which would take the row
     * out of its list.
     */
    public static void tap(View v) {
        UiSteps.click(v);
    }

    /** A tab of a tab bar (its title, then its badge). */
    public static ViewGroup tabOf(View tabLayout, int index) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) tabLayout).getChildAt(0)).getChildAt(index);
    }

    public static String tabTitle(View tabLayout, int index) {
        return ((TextView) tabOf(tabLayout, index).getChildAt(0)).getText().toString();
    }

    /** The badge a tab bar shows on a tab, "" when none. */
    public static String badge(View tabLayout, int index) {
        TextView badge = (TextView) tabOf(tabLayout, index).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The resource an image view was last given. */
    public static int imageOf(View imageView) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) imageView).getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
