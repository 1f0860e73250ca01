/*
 * Pairs a server path with a flag saying whether requests to it send the user token; the
 * one-argument constructor sets that flag to true.
 */
package com.elrivio.module_skeleton.service.path;

/**
 * A server path and whether a request to it carries the user token (by default it does).
 */
public class WePath {
    public String path;
    public boolean auth;

    public WePath(String path, boolean auth) {
        this.path = path;
        this.auth = auth;
    }

    public WePath(String path) {
        this(path, true);
    }
}
