package com.obrivex.www.taiji;

import org.junit.BeforeClass;

import server.TaijiServer;

/**
 * Base of the tests that run the app against the stand-in server. One server serves all of them:
 * it is started, on a free port of this machine, before the app reads its address setting, and
 * it keeps what earlier tests wrote.
 */
public abstract class ServerTest extends AppTest {

    protected static TaijiServer.Handle server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = TaijiServer.start(0);
            System.setProperty("taiji.server", server.baseUrl());
            System.setProperty("taiji.oss", server.ossUrl());
        }
    }
}
