/*
 * Drives several list adapters inside a bare Robolectric activity whose content is one full-size
 * RecyclerView, and checks item counts, row contents, span sizes, click positions, paging state,
 * expansion and drag reordering. Each test picks a layout manager, attaches an adapter, then calls
 * layout(), which drains the main looper, measures and lays out the root at 1080 by 6000 pixels,
 * and drains it again so that view holders exist. row() then takes a holder's view by layout
 * position, and that position counts header, footer and load-more rows too. The clicks,
 * childClicks and loadMoreRequests fields gather what the listeners report, and JUnit builds a
 * fresh instance for each test.
 */
package com.renviza.hdzg.ui.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.R;
import com.renviza.hdzg.model.Level0Item;
import com.renviza.hdzg.model.Level1Item;
import com.renviza.hdzg.model.SectionBuddhaChant;
import com.renviza.hdzg.ui.VideoPlayActivity;
import com.renviza.hdzg.ui.album.adapter.AlbumCustomAdapter;
import com.renviza.hdzg.ui.cxk.adapter.CxkDetailAdapter3;
import com.renviza.hdzg.util.RecyclerViewUtils;
import com.renviza.hdzg.util.WrapContentLinearLayoutManager;
import com.renviza.hdzg.view.CustomLoadMoreView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list adapters of the screens, joined to a RecyclerView as the screens join them: rows, header,
 * footer, load-more, clicks with the data position, several row types, expandable rows and dragging.
 */
@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {
    private AppCompatActivity activity;
    private RecyclerView recyclerView;
    /**
     * Positions handed to item click listeners, in tap order; with a header view these are data
     * positions, one less than the layout position.
     */
    private final List<Integer> clicks = new ArrayList<>();
    /**
     * Ids that child-click listeners pull from the data: a section's headerId in the grid test, a
     * file id in the home feed test.
     */
    private final List<Integer> childClicks = new ArrayList<>();
    /**
     * Counts load-more callbacks; the grid test expects exactly one after its first layout.
     */
    private int loadMoreRequests;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window for
        // setContentView below.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // On Wi-Fi, so the players open without the mobile-data question.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // The list sits in its own FrameLayout with -1 (match parent) sizes, so it fills the 1080
        // by 6000 area that layout() measures.
        FrameLayout root = new FrameLayout(activity);
        recyclerView = new RecyclerView(activity);
        root.addView(recyclerView, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);
    }

    private void layout() {
        // Runs work already posted to the main looper before measuring, so adapter changes made
        // just before are in place.
        shadowOf(Looper.getMainLooper()).idle();
        View root = recyclerView.getRootView();
        // A 6000-pixel height leaves room for every row in these short lists, so
        // findViewHolderForLayoutPosition finds each one.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        // A second drain runs whatever the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        // Fails with the missing position in the message instead of a later NullPointerException.
        assertNotNull("no row at " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        // Throws if the id is absent or is not a TextView, which fails the test.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The name goes into both name and typeName, so the expected text matches whichever of the two
     * a row layout shows.
     */
    private static RecommendFile file(int id, int typeId, String name) {
        RecommendFile f = new RecommendFile();
        f.setId(id);
        f.setTypeId(typeId);
        f.setName(name);
        f.setTypeName(name);
        return f;
    }

    /** The sectioned grid of the video tabs (MainTopFragment5): banner header, sections, footer, paging. */
    @Test
    public void sectionGridShowsHeaderSectionsFooterAndLoadMoreAndReportsDataPositions() {
        // The adapter keeps this very list (asserted near the end), so adding to data and
        // notifying later shows the new row without setNewData.
        final List<SectionBuddhaChant> data = new ArrayList<>();
        // Section title rows carry a headerId (11 here, 12 for the second) that the child-click
        // listener reports.
        data.add(new SectionBuddhaChant(true, 11, "Album A", true));
        data.add(new SectionBuddhaChant(file(1, 2, "one")));
        data.add(new SectionBuddhaChant(file(2, 2, "two")));
        data.add(new SectionBuddhaChant(true, 12, "Album B", true));
        data.add(new SectionBuddhaChant(file(3, 2, "three")));

        // Two spans: full-width rows take both, plain items take one.
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(grid);
        SectionChantAdapter adapter = new SectionChantAdapter(R.layout.item_main_top_fg_hdwd, R.layout.item_section_head_more, data);
        adapter.setOnItemClickListener((a, v, position) -> clicks.add(position));
        // position is a data position, so data.get works even with the header view in front.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.more) childClicks.add(data.get(position).headerId);
        });
        recyclerView.setAdapter(adapter);
        // The load-more listener is bound after setAdapter and is given the list itself.
        adapter.setOnLoadMoreListener(() -> loadMoreRequests++, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        TextView header = new TextView(activity);
        header.setText("banner");
        adapter.addHeaderView(header);
        adapter.setNewData(data);
        // The common footer's first child shows the lists_foot_common text, checked at layout
        // position 6.
        adapter.addFooterView(RecyclerViewUtils.addCommonFooterView(activity, recyclerView));
        layout();

        // header, 5 rows, footer, load-more
        assertEquals(8, adapter.getItemCount());
        // row(0) is the wrapper the adapter puts around header views; the TextView is its first
        // child.
        assertSame(header, ((ViewGroup) row(0)).getChildAt(0));
        assertEquals("Album A", text(row(1), R.id.header));
        assertEquals("two", text(row(3), R.id.tv));
        assertEquals("Album B", text(row(4), R.id.header));
        // Footer position 6 = 1 header + 5 data rows.
        assertEquals(activity.getString(R.string.lists_foot_common), ((TextView) ((ViewGroup) row(6)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, row(7).findViewById(R.id.load_more_loading_view).getVisibility());
        // header, section titles, footer and load-more take the whole width; items half.
        GridLayoutManager.SpanSizeLookup spans = grid.getSpanSizeLookup();
        // Traced by position: 0 header 2, 1 "Album A" 2, 2 and 3 items 1, 4 "Album B" 2, 5 item 1,
        // 6 footer 2, 7 load-more 2.
        assertEquals(Arrays.asList(2, 2, 1, 1, 2, 1, 2, 2),
                Arrays.asList(spans.getSpanSize(0), spans.getSpanSize(1), spans.getSpanSize(2), spans.getSpanSize(3),
                        spans.getSpanSize(4), spans.getSpanSize(5), spans.getSpanSize(6), spans.getSpanSize(7)));
        // The load-more row asked for the next page once.
        assertEquals(1, loadMoreRequests);
        // The adapter stays loading until loadMoreComplete is called.
        assertTrue(adapter.isLoading());

        // Layout 3 is data 2 ("two") and layout 4 is data 3 (the "Album B" title), so clicks reads
        // [2, 3]; a section title row fires the item listener too.
        row(3).performClick();
        row(4).performClick();
        assertEquals(Arrays.asList(2, 3), clicks);
        // The "more" view in the "Album B" title row reports its headerId, 12.
        row(4).findViewById(R.id.more).performClick();
        assertEquals(Arrays.asList(12), childClicks);

        // Next page: the screen adds to its own list, the adapter shows it, then paging ends.
        data.add(new SectionBuddhaChant(file(4, 2, "four")));
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
        // 1 header + 6 rows + footer + load-more row = 9.
        assertEquals(9, adapter.getItemCount());
        // Ending with true and turning paging off drops the load-more row: 1 + 6 + 1 = 8, with
        // "four" at layout 6 (data index 5) just before the footer.
        adapter.loadMoreEnd(true);
        adapter.setEnableLoadMore(false);
        layout();
        assertEquals(8, adapter.getItemCount());
        assertEquals("four", text(row(6), R.id.tv));
        // A new first page turns paging on again.
        adapter.removeAllFooterView();
        adapter.setNewData(data);
        assertSame(data, adapter.getData());
        // Header, six rows and a load-more row again, with the footer gone.
        assertEquals(1 + 6 + 1, adapter.getItemCount());
    }

    /** An end of paging that keeps the row shows the end text (HistoryActivity's empty later page). */
    @Test
    public void loadMoreEndKeptShowsTheEndRow() {
        // One data row plus the load-more row gives the count of 2 below.
        final List<SectionBuddhaChant> data = new ArrayList<>();
        data.add(new SectionBuddhaChant(file(1, 2, "one")));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        SectionChantAdapter adapter = new SectionChantAdapter(R.layout.item_main_top_fg_hdwd, R.layout.item_section_head_more, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> loadMoreRequests++, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The first layout binds the load-more row before paging is ended.
        layout();
        // false keeps the load-more row, which now shows its end view and hides the loading one.
        adapter.loadMoreEnd(false);
        layout();
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.load_more_loading_view).getVisibility());
    }

    /** The home feed: each row drawn by the provider of its type; a row tap goes to the provider. */
    @Test
    public void homeFeedRowsUseTheirProvidersAndClicksReachProvidersAndTheScreen() {
        // Files 0 and 5 share type id 2 and file 6 has 102; the checks below show each row's
        // contents.
        final List<RecommendFile> data = new ArrayList<>();
        data.add(file(0, 2, "Section"));
        data.add(file(5, 2, "video five"));
        data.add(file(6, 102, "update six"));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        MainTopAdapter1 adapter = new MainTopAdapter1(data);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.item_provider_more) childClicks.add(data.get(position).getId());
        });
        recyclerView.setAdapter(adapter);
        // A header added after setAdapter still shifts rows down by one: 1 + 3 = 4 items.
        adapter.addHeaderView(new TextView(activity));
        layout();

        assertEquals(4, adapter.getItemCount());
        assertEquals("Section", text(row(1), R.id.item_provider_title));
        assertNotNull(row(2).findViewById(R.id.item_provider_img));
        assertEquals("update six", text(row(3), R.id.item_provider_title));

        // Layout 3 is data 2, so the listener reports that file's id, 6.
        row(3).findViewById(R.id.item_provider_more).performClick();
        assertEquals(Arrays.asList(6), childClicks);
        // No item listener: the tap goes to the row's provider, which opens the video player.
        row(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The provider passes the tapped file's id, 5, as the server_id extra.
        assertEquals(5, started.getIntExtra("server_id", 0));
    }

    /** The course list (CxkFragment3): setNewData then expandAll puts each album's chants under it. */
    @Test
    public void expandAllPutsSubItemsUnderTheirParents() {
        BuddhaChantAlbum albumA = new BuddhaChantAlbum();
        albumA.setSpecialName("A");
        BuddhaChantAlbum albumB = new BuddhaChantAlbum();
        albumB.setSpecialName("B");
        Level0Item a = new Level0Item(albumA, 1);
        Level0Item b = new Level0Item(albumB, 2);
        Level1Item a1 = new Level1Item(new BuddhaChant());
        Level1Item a2 = new Level1Item(new BuddhaChant());
        Level1Item b1 = new Level1Item(new BuddhaChant());
        a.addSubItem(a1);
        a.addSubItem(a2);
        b.addSubItem(b1);
        List<MultiItemEntity> data = new ArrayList<>();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
        // The adapter starts with the empty list; the items are added to that same list
        // afterwards.
        CxkDetailAdapter3 adapter = new CxkDetailAdapter3(data);
        recyclerView.setAdapter(adapter);
        data.add(a);
        data.add(b);
        adapter.setNewData(data);
        // expandAll places each parent's sub-items right after it, in the order they were added,
        // and marks the parent expanded.
        adapter.expandAll();
        adapter.notifyDataSetChanged();
        layout();

        // The adapter's list is now a, a1, a2, b, b1: two parents each followed by its chants.
        assertEquals(Arrays.<MultiItemEntity>asList(a, a1, a2, b, b1), adapter.getData());
        assertTrue(a.isExpanded() && b.isExpanded());
        assertNotNull(row(0).findViewById(R.id.header));
        assertNotNull(row(1).findViewById(R.id.item_fg_title));
    }

    /** The favourite albums (AlbumCustomActivity): a long press drags; a move reorders the list savePos reads. */
    @Test
    public void dragReordersTheAdaptersListAndTellsTheListener() {
        List<BuddhaChantAlbum> fav = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            BuddhaChantAlbum album = new BuddhaChantAlbum();
            album.setSpecialName(name);
            fav.add(album);
        }
        final List<String> events = new ArrayList<>();
        // Three columns put all three albums in one grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        AlbumCustomAdapter adapter = new AlbumCustomAdapter();
        // The callback acts on the adapter, and the helper it drives is attached to the list
        // before dragging is turned on.
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        callback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // enableDragItem lets a long press on a row start a drag through this helper.
        adapter.enableDragItem(helper);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                events.add("start " + pos);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                events.add("move " + from + ">" + to);
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                events.add("end");
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewData(fav);
        layout();

        RecyclerView.ViewHolder first = recyclerView.findViewHolderForLayoutPosition(0);
        RecyclerView.ViewHolder last = recyclerView.findViewHolderForLayoutPosition(2);
        // The long press starts the drag at position 0, reported as "start 0".
        first.itemView.performLongClick();
        // onMoved is called directly instead of faking touch moves; moving 0 to 2 turns a, b, c
        // into b, c, a.
        callback.onMoved(recyclerView, first, 0, last, 2, 0, 0);
        // clearView ends the drag, which the listener sees as "end".
        callback.clearView(recyclerView, first);

        // The reorder happened in the caller's own list, which savePos reads later.
        assertSame(fav, adapter.getData());
        assertEquals("b", fav.get(0).getSpecialName());
        assertEquals("c", fav.get(1).getSpecialName());
        assertEquals("a", fav.get(2).getSpecialName());
        assertEquals(Arrays.asList("start 0", "move 0>2", "end"), events);
    }
}
