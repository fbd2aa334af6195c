package com.renviza.hdzg.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renviza.hdzg.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SuggestionsServiceTest {

    @Test
    public void feedbackReachesTheServer() {
        TestServer.start();
        SuggestionsService service = new SuggestionsService(RuntimeEnvironment.getApplication());
        String text = "播放 & 下载 <很好>";
        int id = service.submitSuggestions("phone-1", 10002, 1, text, "13800000002", 21, "1.10.3");
        assertTrue(id > 0);
        List<Map<String, Object>> rows = TestServer.server().rows("feedbacks");
        Map<String, Object> last = rows.get(rows.size() - 1);
        assertEquals(id, last.get("Id"));
        assertEquals(text, last.get("Content"));
    }

    @Test
    public void missingContactFailsWithoutCallingTheServer() {
        TestServer.start();
        int before = TestServer.server().rows("feedbacks").size();
        int id = new SuggestionsService(RuntimeEnvironment.getApplication())
                .submitSuggestions("phone-1", 10002, 2, "问题", null, 21, "1.10.3");
        assertEquals(-1, id);
        assertEquals(before, TestServer.server().rows("feedbacks").size());
    }
}
