package com.wellevel.appengine.http.impl;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 *<h1>String Request Custom Class</h1>
 *This class is extended from {@link StringRequest} class.
 * It takes same parameters as the Super class; plus, optional header parameters, post body and body content type.
 *
 * @see StringRequest
 */

public final class StringRequestCustom extends StringRequest {

    protected HashMap<String, String> headerParams = null;
    protected String postBody = null;
    /**
     * The basic constructors keep this "text" default, so they never use the superclass content
     * type; only the full constructor given null falls back to it.
     */
    protected String postBodyContentType = "text";

    /**
     * <h1>Constructor</h1>
     * Basic Constructor which takes same parameters as the super class.
     *
     * @param method Http Request Method
     * @param url Used to define URL of Request
     * @param listener Used to define Response Listener
     * @param errorListener Used to define Error Listener
     */

    public StringRequestCustom(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**<h1>String Request Custom Constructor</h1>
     * String Request Constructor: It takes same parameter as the Basic Constructor, but extra parameters.
     *
     * @param headerParams Headers sent with the request
     * @param postBody Body sent with the request
     * @param postBodyContentType Content type of the body
     */

    public StringRequestCustom(int method, String url, HashMap<String, String> headerParams,
                               String postBody, String postBodyContentType,
                               Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.headerParams = headerParams;
        this.postBody = postBody;
        this.postBodyContentType = postBodyContentType;
    }

    public StringRequestCustom(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /**
     * <h2>Gets Body Content Type</h2>
     *
     * @return return Request Body Content Type as a String
     */
    @Override
    public String getBodyContentType() {
        // Each getter uses the superclass value only when its own field is null.
        return this.postBodyContentType == null ? super.getBodyContentType() : this.postBodyContentType;
    }

    /**
     * <h2>Gets Request post Body</h2>
     *
     * @return the post body as bytes
     */

    @Override
    public byte[] getBody() throws AuthFailureError {
        // getBytes uses the platform default charset, whatever the declared content type says.
        return this.postBody == null ? super.getBody() : this.postBody.getBytes();
    }

    /**
     * <h2>Manages headers Parameters for Requests</h2>
     *
     * @return headerParams
     */

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The caller's map is returned as is, so later changes to it affect this request.
        return this.headerParams == null ? super.getHeaders() : this.headerParams;
    }

}
