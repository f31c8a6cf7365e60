package com.ixvino.hsapp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Base of the tests: the stub server in its seed state, and the app with no screen open. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String NURSE = "13800000001";
    protected static final String NEW_NURSE = "13800000002";
    protected static final String PASSWORD = "123456";

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.shared();
        server.reset();
        TestApp.reset();
    }

    @After
    public void closeScreens() {
        TestApp.reset();
    }
}
