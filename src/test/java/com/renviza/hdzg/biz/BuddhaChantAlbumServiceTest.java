package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.renviza.greendao.BuddhaChantAlbum;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuddhaChantAlbumServiceTest {
    private Context context;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void syncsHomeTabAlbumsIntoTheDatabase() {
        BuddhaChantAlbumService service = new BuddhaChantAlbumService(context);
        int count = service.downEntityList(0);
        assertEquals(9, count);
        List<BuddhaChantAlbum> menu = service.getBuddhaChantAlbumDaoHelper().getEntityList(" where SPECIAL_TYPE = 0");
        assertEquals(9, menu.size());
        assertTrue(menu.get(0).getSpecialName() != null);
    }
}
