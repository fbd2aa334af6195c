package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renviza.greendao.PrajnaBook;
import com.renviza.greendao.PrajnaBookList;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Book types, books and chapters fetched from the server into the app's database. */
@RunWith(RobolectricTestRunner.class)
public class PrajnaServicesTest {
    private Context context;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(context).deleSQL();
    }

    @Test
    public void syncsBookTypes() {
        PrajnaTypeService service = new PrajnaTypeService(context);
        assertEquals(3, service.downPrajnaTypeList());
        assertEquals(3, service.getPrajnaTypeAllData().size());
    }

    @Test
    public void fetchesOneBookAndStoresIt() {
        PrajnaBookService service = new PrajnaBookService(context);
        PrajnaBook book = service.getPrajnaBookOne(601);
        assertNotNull(book);
        assertEquals(301, book.getPoint());
        assertNotNull(service.getPrajnaBookHelper().getEntityById(601));
    }

    @Test
    public void findsTheBookOfACourseAlbum() {
        PrajnaBook book = new PrajnaBookService(context).getPrajnaBookOneByChantSpecialId(302);
        assertNotNull(book);
        assertEquals(602, book.getId());
    }

    @Test
    public void syncsTheChaptersOfABookAndFetchesOne() {
        PrajnaBookListService service = new PrajnaBookListService(context);
        int count = service.downPrajnaBookListList(601, null);
        assertTrue(count > 0);
        assertEquals(count, service.getAllBookListByBookId(601).size());
        PrajnaBookList chapter = service.getPrajnaBookListOne(6011);
        assertNotNull(chapter);
        assertEquals(601, (int) chapter.getBookId());
    }
}
