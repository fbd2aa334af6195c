package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeServiceTest {
    private NoticeService service;

    @Before
    public void setUp() {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(context).deleSQL();
        service = new NoticeService(context);
    }

    @Test
    public void syncsSystemNoticesAndKeepsDeletedOnesOutOfTheList() {
        assertEquals(4, service.downEntityList(1));
        assertEquals(3, service.getSystemNoticeLisePaged(0, 20).size());
        assertEquals(1, service.getEntityLiseMoveNotice().size());
    }

    @Test
    public void syncsPushMessages() {
        assertEquals(3, service.downEntityList(2));
        assertEquals(3, service.getPushMessageLisePaged(0, 20).size());
    }
}
