package com.renviza.hdzg.testutil;

import org.junit.After;

/** Base of the content-screen tests: the screens a test opens are left when it ends. */
public abstract class ScreenTest {
    @After
    public void leaveScreens() {
        ScreenSupport.close();
    }
}
