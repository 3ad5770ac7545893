/*
 * Creates the request manager lazily and shares that one instance.
 */
package com.wellevel.appengine.http;

import com.wellevel.appengine.http.impl.HttpRequestManager;

/**
 * Gives the request manager that sends the SDK's cloud requests. The argument names a manager
 * type; null (the only one the SDK passes) gives the Volley manager.
 */
public class HttpRequestManagerFactory {

    private static IHttpRequestManager manager;

    /**
     * The type argument is never read. The first call creates a HttpRequestManager, and every
     * later call returns it. synchronized keeps two first calls from making two managers.
     */
    public static synchronized IHttpRequestManager getHttpRequestManager(String type) {
        if (manager == null) {
            manager = new HttpRequestManager();
        }
        return manager;
    }
}
