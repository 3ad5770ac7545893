/*
 * Callback pair for a request's result: the body arrives as text, and a failure arrives as a
 * WellevelError with code and message.
 */
package com.wellevel.appengine.http;

import com.wellevel.appengine.exception.WellevelError;

/**
 * Receives the body of a cloud reply, or the error of a failed request.
 */
public interface IHttpResponseHandler {
    void handleResponse(String response);

    void handleError(WellevelError error);
}
