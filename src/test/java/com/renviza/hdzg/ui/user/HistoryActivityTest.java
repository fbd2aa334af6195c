/*
 * Checks HistoryActivity against five OPLog rows that setUp writes for user 10001. The rows are
 * one minute apart with index 0 newest, so the list puts them under the section headers the tests
 * read by position. row() forces a layout so view holders exist for those positions. stored()
 * counts the rows still marked IS_DELETED = 0. The tests cover the sections, opening a record,
 * deleting one row and clearing them all.
 */
package com.renviza.hdzg.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renviza.base.GlobalConfig;
import com.renviza.greendao.OPLog;
import com.renviza.hdzg.R;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.dao.OPLogDaoHelper;
import com.renviza.hdzg.ui.book.ReadBookActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private Application app;
    private OPLogDaoHelper logs;
    private HistoryActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        GlobalConfig.setUserId(10001);
        logs = new OPLogDaoHelper(app);
        // The database is emptied before the inserts, so these five rows are the only history the
        // activity loads.
        DBHelper.getInstance(app).deleSQL();
        // newest first: book 601, audio 1021, then three older records
        int[][] rows = {{14, 601}, {2, 1021}, {3, 2021}, {2, 1031}, {2, 1022}};
        for (int i = 0; i < rows.length; i++) {
            // Each row takes its type and file id from the rows array. Its time drops by 60000 ms
            // per index, so 记录0 is newest and 记录4 oldest.
            logs.insertOrUpdate(new OPLog(null, rows[i][0], "专辑", rows[i][1], 10001, "记录" + i, "",
                    1704067200000L - i * 60000L, 0L, false));
        }
        // The activity is built after the inserts so that its first load sees them.
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    /**
     * Without a measure and layout a RecyclerView creates no view holders. The 480×4000 box is
     * tall enough for every position the tests read.
     */
    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = activity.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Counts only rows with IS_DELETED = 0.
     */
    private List<OPLog> stored() {
        return logs.getOPLogDaoList(" where IS_DELETED = 0");
    }

    @Test
    public void showsRecentAndEarlierAndOpensARecord() {
        // Position 0 is the first section header and position 1 is 记录0, the newest record.
        assertEquals("最近", ((TextView) row(0).itemView.findViewById(R.id.header)).getText().toString());
        assertEquals("记录0", ((TextView) row(1).itemView.findViewById(R.id.item_title)).getText().toString());
        assertEquals("更早", ((TextView) row(5).itemView.findViewById(R.id.header)).getText().toString());

        // 记录0 has type 14 and file 601, and tapping it starts ReadBookActivity.
        UiSteps.click(row(1).itemView);
        Intent read = shadowOf(app).getNextStartedActivity();
        assertEquals(ReadBookActivity.class.getName(), read.getComponent().getClassName());
    }

    @Test
    public void deleteHidesOneRecord() {
        // Position 2 holds 记录1, file 1021; its delete button asks for confirmation through the
        // right dialog button.
        UiSteps.click(row(2).itemView.findViewById(R.id.item_delete));
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));

        assertEquals(4, stored().size());
        for (OPLog log : stored()) {
            assertTrue(log.getOpFileId() != 1021);
        }
        // Once 记录1 is gone, 记录2 moves up into position 2.
        assertEquals("记录2", ((TextView) row(2).itemView.findViewById(R.id.item_title)).getText().toString());
    }

    @Test
    public void clearEmptiesTheHistory() {
        UiSteps.click(activity.txtTitleIcon3);
        UiSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));

        // The empty filter counts every row, deleted or not, so clearing removes them all, and the
        // adapter is empty too.
        assertEquals(0, logs.getOPLogDaoList("").size());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
    }
}
