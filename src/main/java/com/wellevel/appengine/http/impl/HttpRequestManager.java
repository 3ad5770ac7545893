package com.wellevel.appengine.http.impl;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.R;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.http.HttpRequest;
import com.wellevel.appengine.http.IHttpRequestManager;
import com.wellevel.appengine.http.IHttpResponseHandler;
import com.wellevel.appengine.utils.CommonUtils;
import com.wellevel.appengine.utils.Logger;

import java.util.HashSet;

/**
 * <h1>Http Request Manager Class</h1>
 * The class is responsible for all communications with
 * the Wellevel Cloud
 */

public class HttpRequestManager implements IHttpRequestManager {

    /**
     * Stores set of queued http requests. All requests that belong to this set,
     * either currently being sent or waiting for the response to come
     */
    private static final HashSet<HttpRequest> mQueuedHTTPRequestSet = new HashSet<HttpRequest>();

    static private RequestQueue mRequestQueue;

    /**
     * <h1>Gets request queue</h1>
     * The method is used to get request queue
     *
     * @return Request queue as object of class {@link RequestQueue}
     */

    public static synchronized RequestQueue getRequestQueue() {

        // This is synchronized, so only one queue is built, on the first call, from the context
        // held by Wellevel.getInstance(). Later calls return that same queue.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(Wellevel.getInstance().getContext());
        }
        return mRequestQueue;
    }

    /**
     *  <h1>Perform Request</h1>
     *  The method is used to perform HTTP Request to the Wellevel cloud
     *
     *  @param request It specifies request to be performed
     *  @param responseHandler A Response Handler
     */

    @Override
    public void performRequest(final HttpRequest request, final IHttpResponseHandler responseHandler) {
        // With no network the handler gets error 2000 at once, on the calling thread, and nothing
        // is queued or added to the set.
        if (!CommonUtils.isNetworkAvailable(false))
            responseHandler.handleError(new WellevelError(2000,
                                                          CommonUtils.getString(R.string.no_network_available)));
        else if (mQueuedHTTPRequestSet.contains(request)) {
            // This early check reads the set without the lock, so it only short-circuits obvious
            // repeats; the add under the lock below makes the final decision. Matching uses
            // HttpRequest's equals and hashCode.
            responseHandler.handleError(new WellevelError(2008,
                    CommonUtils.getString(R.string.request_cancelled_duplicate)));
        } else {
            Response.Listener<String> listener = new Response.Listener<String>() {
                @Override
                public void onResponse(String string) {
                    // The entry is removed before the handler runs, so a handler that resubmits
                    // the same request from its callback is not rejected as a duplicate.
                    synchronized (mQueuedHTTPRequestSet) {
                        mQueuedHTTPRequestSet.remove(request);
                    }
                    responseHandler.handleResponse(string);
                }
            };

            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Every failure path also removes the entry first; if it were left in the set,
                    // all later identical requests would get 2008.
                    synchronized (mQueuedHTTPRequestSet) {
                        mQueuedHTTPRequestSet.remove(request);
                    }
                    WellevelError error;
                    if (volleyError == null) {
                        Logger.e("AppEngineLog", "Empty Error encountered during http request");
                        error = new WellevelError(2006,
                                CommonUtils.getString(R.string.empty_error_response));
                    } else {
                        Throwable cause;
                        if (volleyError.getCause() == null) {
                            cause = new Throwable(CommonUtils.getString(R.string.error_cause_unknown));
                        } else {
                            cause = volleyError.getCause();
                        }

                        // Errors of type TimeoutError map to 2005 and are checked before the networkResponse field, so
                        // their networkResponse is never looked at.
                        if (volleyError instanceof TimeoutError) {
                            Logger.e("AppEngineLog", "Timeout Error encountered during http request \n" + cause);
                            error = new WellevelError(2005,
                                    CommonUtils.getString(R.string.http_error_timeout) + cause);
                        } else if (volleyError.networkResponse == null) {
                            Logger.e("AppEngineLog", "Empty network response for http request \n" + cause);
                            error = new WellevelError(2006,
                                    CommonUtils.getString(R.string.http_error_empty_response) + cause);
                        } else {
                            // The bytes are decoded with the platform default charset. Non-empty
                            // text becomes the error message with statusCode as the code, which lets
                            // handleError parse fault bodies from it.
                            String errorMessage = new String(volleyError.networkResponse.data);
                            Logger.e("AppEngineLog", "Error while sending http request \n" + errorMessage, cause);
                            if (!TextUtils.isEmpty(errorMessage)) {
                                error = new WellevelError(volleyError.networkResponse.statusCode, errorMessage);
                            } else {
                                // Empty text offsets the code by 5000, so a statusCode of 404 gives
                                // 5404.
                                error = new WellevelError(volleyError.networkResponse.statusCode + 5000,
                                                CommonUtils.getString(R.string.http_error_prefix) + cause.getLocalizedMessage());
                            }
                        }
                    }

                    responseHandler.handleError(error);
                }
            };

            synchronized (mQueuedHTTPRequestSet) {
                // add returns false if a concurrent call inserted an equal request after the
                // earlier check, so at most one equal request is in flight at a time.
                if (!mQueuedHTTPRequestSet.add(request)) {
                    responseHandler.handleError(new WellevelError(2008,
                                        CommonUtils.getString(R.string.request_cancelled_duplicate)));
                } else {
                    StringRequestCustom stringRequest = new StringRequestCustom(request.getRequestType(), request.getRequestUrl(),
                            request.getHeaderParams(), request.getPostBody(), request.getContentType(),
                            listener, errorListener);
                    // The timeout comes from VolleyConfigurator on every call, so a change there
                    // applies to requests built afterwards.
                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(VolleyConfigurator.getInstance().getRequestTimeout(), 0, 1.0F));
                    HttpRequestManager.getRequestQueue().add(stringRequest);
                }
            }
        }
    }
}
