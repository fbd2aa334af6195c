package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.renviza.base.GlobalConfig;
import com.renviza.greendao.Banner;
import com.renviza.greendao.UserInfo;
import com.renviza.hdzg.model.LoadCountInfo;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoServiceTest {
    private Context context;
    private UserInfoService service;

    @Before
    public void setUp() {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(context).deleSQL();
        GlobalConfig.setIsLogin(false);
        service = new UserInfoService(context);
    }

    @Test
    public void thirdPartyLoginStoresTheMemberAndLogsIn() {
        assertEquals(2, service.thridPlatformValidate(1, "wx-10001"));
        assertTrue(GlobalConfig.getIsLogin());
        UserInfo me = service.getMyInfoLogined();
        assertNotNull(me);
        assertEquals(10001, me.getID());
        assertEquals("13800000001", me.getPhoneNum());
    }

    @Test
    public void unboundThirdPartyAccountAsksForBinding() {
        assertEquals(0, service.thridPlatformValidate(1, "wx-nobody"));
        assertFalse(GlobalConfig.getIsLogin());
    }

    @Test
    public void emptyReplyForUnknownMemberIsTurnedAway() {
        assertNull(service.getUserInfo(99999));
        assertFalse(GlobalConfig.getIsLogin());
    }

    @Test
    public void splashSyncCountsThenStoresBanners() {
        List<LoadCountInfo> counts = service.getLoadingCount(JSON.toJSONString(JSON.parseArray(
                "[{\"type\":3,\"updateCount\":0,\"updateTime\":\"1970-01-01 08:00:00.000\"}]")));
        assertNotNull(counts);
        assertEquals(1, counts.size());
        int banners = counts.get(0).getUpdateCount();
        assertTrue(banners > 0);
        assertEquals(banners, service.getBannerList(-1, 100, 1, counts.get(0).getUpdateTime()));
        List<Banner> splash = service.getBannerHelper().getAllDataByType(9);
        assertEquals(1, splash.size());
    }
}
