package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.greendao.BuddhaChantAlbumDao;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuddhaChantAlbumServiceTest {
    private Context context;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(context).deleSQL();
    }

    @Test
    public void startUpSyncStoresEveryAlbumAndTheMenuListsTheHomeTabs() {
        BuddhaChantAlbumService service = new BuddhaChantAlbumService(context);
        assertEquals(40, service.downEntityList(0));
        // an album of another type, as the feed and the banners open it
        assertEquals("慈悲法语", service.getEntity(102).getSpecialName());
        List<BuddhaChantAlbum> menu = service.getBuddhaChantAlbumDaoHelper().getBuddhaChantAlbumMenuList();
        assertEquals(9, menu.size());
        assertEquals(7, menu.get(0).getId());
        // a count takes the caller's condition
        assertEquals(4, service.getCountByStr(BuddhaChantAlbumDao.Properties.SpecialType.columnName + " = 1"));
    }

    @Test
    public void secondSyncAsksOnlyForWhatChangedSinceTheStoredTime() {
        BuddhaChantAlbumService service = new BuddhaChantAlbumService(context);
        assertEquals(5, service.downEntityList(1));
        assertEquals(0, service.downEntityList(1));
        // the soft-deleted album 109 is stored but not counted
        assertEquals(4, service.getBuddhaChantAlbumDaoHelper().getCountByType(1));
    }
}
