package com.renviza.kdmsp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renviza.hdzg.testutil.TestServer;
import com.renviza.kdmsp.tool.NetWorkHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class NetWorkHelperTest {

    @Test
    public void soapFaultThrowsSoTheCallerFallsBack() throws Exception {
        String base = TestServer.start();
        try {
            NetWorkHelper.getWSDataByKsoap(base + "hdzg/WebService/ChantService.asmx", "http://tempuri.org/", "NoSuchMethod", new HashMap<>());
            fail("a SOAP fault must throw");
        } catch (IOException e) {
            assertTrue(e.getMessage().contains("NoSuchMethod"));
        }
    }
}
