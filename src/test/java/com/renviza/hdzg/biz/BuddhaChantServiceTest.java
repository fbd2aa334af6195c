package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renviza.greendao.BuddhaChant;
import com.renviza.greendao.BuddhaChantCollection;
import com.renviza.greendao.RecommendFile;
import com.renviza.hdzg.dao.DBHelper;
import com.renviza.hdzg.model.SearchResult;
import com.renviza.hdzg.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BuddhaChantServiceTest {
    /** A member of the stand-in's data set with no collections of its own. */
    private static final int MEMBER = 10002;
    private BuddhaChantService service;

    @Before
    public void setUp() {
        TestServer.start();
        Context context = RuntimeEnvironment.getApplication();
        DBHelper.getInstance(context).deleSQL();
        service = new BuddhaChantService(context);
    }

    @Test
    public void reloadsTheChantsOfAnAlbum() {
        assertEquals(3, service.downBuddhaChantList(102, 1, null));
        BuddhaChant chant = service.getBuddhaChant(1021);
        assertNotNull(chant);
        assertEquals(1, chant.getSpecialType());
        // 1023 is deleted on the server: stored, but not listed
        assertEquals(2, service.getSortEntityListPaged(102, 0, 50, true).size());
    }

    @Test
    public void fetchesOneChantWithItsAlbumType() {
        BuddhaChant chant = service.getBuddhaChantOne(2251);
        assertNotNull(chant);
        assertEquals(225, chant.getSpecialId());
        assertEquals(1, chant.getSpecialType());
    }

    @Test
    public void replacesARecommendTabWithTheServersList() {
        int count = service.downRecommendFile(2);
        assertTrue(count > 0);
        List<RecommendFile> stored = service.getRecommendFileDaoHelper().getRecommendFileListByType(2);
        assertTrue(stored.size() > 0 && stored.size() <= count);
    }

    @Test
    public void storesTheLiveBroadcasts() {
        assertTrue(service.getLastLiveBroadcast() > 0);
        assertFalse(service.getLiveBroadcastHelper().getAllData().isEmpty());
    }

    @Test
    public void listsRecentUpdates() {
        List<RecommendFile> recent = service.getTop30RecentRecommendFile();
        assertNotNull(recent);
        assertTrue(recent.size() > 0 && recent.size() <= 30);
    }

    @Test
    public void searchMarksTheWordInAudioResults() {
        List<SearchResult> found = service.getSearchResults(2, "直播");
        assertEquals(1, found.size());
        assertEquals(2251, found.get(0).getId());
        assertTrue(found.get(0).getName().contains("<font color='red'>直播</font>"));
    }

    @Test
    public void collectsChecksAndCancels() {
        int id = service.addCollection(2, 1022, MEMBER);
        assertTrue(id > 0);
        assertEquals(id, service.checkBuddhaChantCollection(MEMBER, 2, 1022));
        assertTrue(service.cancelCollection(id) > 0);
        assertEquals(0, service.checkBuddhaChantCollection(MEMBER, 2, 1022));
    }

    @Test
    public void collectionSyncKeepsOnlyTheActiveOnes() {
        service.addCollection(3, 2021, MEMBER);
        service.cancelCollection(service.addCollection(3, 2022, MEMBER));
        service.downCollectionList(3, MEMBER);
        int active = 0;
        for (Map<String, Object> c : TestServer.server().rows("collections")) {
            if (c.get("MemberId").equals(MEMBER) && c.get("Type").equals(3) && !(Boolean) c.get("IsDeleted")) active++;
        }
        List<BuddhaChantCollection> mine = service.getBuddhaChantCollectionListByStr(MEMBER, 3);
        assertEquals(active, mine.size());
        assertEquals(2021, (int) mine.get(0).getFileId());
    }

    @Test
    public void logOffCancelsAllEvenWithNothingCollected() {
        assertTrue(service.cancelAllCollection(MEMBER) > 0);
    }
}
