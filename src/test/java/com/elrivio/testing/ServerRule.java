package com.elrivio.testing;

import com.blankj.utilcode.util.SPUtils;
import com.elrivio.server.ReplacementServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the replacement server for a test and points the app's base URL setting at it.
 */
public class ServerRule extends ExternalResource {
    public ReplacementServer server;

    @Override
    protected void before() throws Throwable {
        server = new ReplacementServer().start();
        SPUtils.getInstance().put("base_url", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
