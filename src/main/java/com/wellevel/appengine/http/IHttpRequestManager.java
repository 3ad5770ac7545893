/*
 * Contract for the object that HttpRequestManagerFactory hands out: it sends a built request and
 * reports back through a handler.
 */
package com.wellevel.appengine.http;

/**
 * Sends a request to the cloud and reports its reply to the handler.
 */
public interface IHttpRequestManager {
    void performRequest(HttpRequest request, IHttpResponseHandler responseHandler);
}
