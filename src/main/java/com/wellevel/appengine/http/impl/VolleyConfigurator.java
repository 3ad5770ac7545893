/*
 * Keeps one shared, changeable timeout value that request building reads.
 */
package com.wellevel.appengine.http.impl;

/**
 * Holds the timeout that every cloud request is built with.
 */
public class VolleyConfigurator {

    private static final VolleyConfigurator INSTANCE = new VolleyConfigurator();

    /**
     * Starts at 30000 for every request until setRequestTimeout changes it.
     */
    private int requestTimeout = 30000;

    public static VolleyConfigurator getInstance() {
        return INSTANCE;
    }

    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * There is no range check, so zero or negative values are stored as given.
     */
    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }
}
