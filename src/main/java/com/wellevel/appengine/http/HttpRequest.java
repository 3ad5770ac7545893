/*
 * Holds one HTTP call: the method code, endpoint, query parameters, headers, body and content
 * type. It builds the request URL on demand and caches it. getRequestUrl picks one of two URL
 * forms. With no custom URL parameters it joins the base URL and the endpoint. Otherwise it starts
 * from the v2 base URL and appends each custom parameter and then the endpoint as path segments.
 * Setters for request type, custom parameters, endpoint and query parameters clear the cached URL
 * so the next call rebuilds it. equals and hashCode use the built URL along with the method code,
 * headers, body and content type.
 */
package com.wellevel.appengine.http;

import android.net.Uri;
import android.util.Log;

import com.wellevel.appengine.Wellevel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class HttpRequest {

    private String endPoint;
    private String baseUrl;
    private HashMap<String, String> requestParams;
    /**
     * Null or empty selects the v1 URL form, and a non-empty list selects v2.
     */
    private ArrayList<String> customURLParams = null;
    /**
     * -1 means unset, and getRequestType then reports GET.
     */
    private int requestType = -1;
    /**
     * Cached result of getRequestUrl. Null means it must be rebuilt.
     */
    private String url = null;
    private HashMap<String, String> headerParams = null;
    private String postBody = null;
    private String contentType =BODY_CONTENT_TYPE_TEXT;


    public static final String BODY_CONTENT_TYPE_APP_WWW_FORM_URL_ENC = "application/x-www-form-urlencoded";
    public static final String BODY_CONTENT_TYPE_TEXT = "text";
    public static final String BODY_CONTENT_TYPE_APP_JSON = "application/json";

    public ArrayList<String> getCustomURLParams() {
        return customURLParams;
    }

    public void setCustomURLParams(ArrayList<String> customURLParams) {
        this.customURLParams = customURLParams;
        url = null;
    }


    /**
     * Builds a request whose post body is encoded from the given body parameters.
     * @param requestType
     * @param customURLParams
     * @param endPoint
     * @param requestParams
     * @param headerParams
     * @param bodyParams
     * @param contentType
     */
    public HttpRequest(final int requestType, final ArrayList<String> customURLParams, final String endPoint,
                       final HashMap<String, String> requestParams, final HashMap<String, String> headerParams,
                       final HashMap<String, String> bodyParams, final String contentType){

        // The body is encoded from bodyParams using the given content type, and bodyParams must
        // not be null because its entries are iterated.
        setRequestType(requestType);
        setCustomURLParams(customURLParams);
        setEndPoint(endPoint);
        setRequestParams(requestParams);
        setHeaderParams(headerParams);
        String postBody = getStringBodyFromBodyParams(contentType, bodyParams);
        setPostBody(postBody);
        setContentType(contentType);
    }



    /**
     * Headers and body stay null, and the content type stays at its "text" default.
     */
    public HttpRequest(final int requestType, final String endPoint, final HashMap<String, String> requestParams){
        setRequestType(requestType);
        setEndPoint(endPoint);
        setRequestParams(requestParams);
    }

    public HttpRequest(final int requestType, final ArrayList<String> customURLParams, final String endPoint,
                       final HashMap<String, String> requestParams, final HashMap<String, String> headerParams,
                       final String postBody, final String contentType) {
        setRequestType(requestType);
        setCustomURLParams(customURLParams);
        setEndPoint(endPoint);
        setRequestParams(requestParams);
        setHeaderParams(headerParams);
        setPostBody(postBody);
        setContentType(contentType);
    }

    public HttpRequest(final int requestType, final String baseUrl, final String endPoint, final HashMap<String, String> requestParams, final HashMap<String, String> headerParams, final String contentType) {
        setRequestType(requestType);
        setBaseUrl(baseUrl);
        setCustomURLParams(customURLParams);
        setEndPoint(endPoint);
        setRequestParams(requestParams);
        setHeaderParams(headerParams);
        setContentType(contentType);
    }

    /**
     * requestType stays -1, so getRequestType reports GET.
     */
    public HttpRequest(final String endPoint, final HashMap<String, String> requestParams) {
        setEndPoint(endPoint);
        setRequestParams(requestParams);
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(final String endPoint) {
        this.endPoint = endPoint;
        url = null;
    }

    public String getBaseUrl() {
        // The base URL is resolved once from Wellevel and kept, so later changes to the cloud URL
        // do not reach this request.
        if (baseUrl == null) {
            // On first use the base URL is read from the global app instance and stored in this
            // field.
            baseUrl = Wellevel.getInstance().getCloudUrl();
        }
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseV2Url() {
        // Read from the global instance on every call, with no caching.
        return Wellevel.getInstance().getCloudV2Url();
    }

    public HashMap<String, String> getHeaderParams() {
        return headerParams;
    }

    public void setHeaderParams(final HashMap<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    public String getPostBody() {
        return postBody;
    }

    public void setPostBody(final String postBody) {
        this.postBody = postBody;
    }

    public String getContentType()  {
        return contentType;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setRequestParams(final HashMap<String, String> requestParams) {
        this.requestParams = requestParams;
        url = null;
    }

    public HashMap<String, String> getRequestParams() {
        return requestParams;
    }

    public String getRequestUrl() {
        // Logs on every call, cached or not, and always in the v1 form.
        Log.i("TagUrlCall", getBaseUrl() + getEndPoint());
        if (url == null) {
            Uri.Builder uriBuilder = null;
            switch (checkAPIVersion()) {
                case API_VERSION_1: {
                    // Plain string joining, so any "/" between the base URL and the endpoint must
                    // already be in one of them.
                    uriBuilder = Uri.parse(getBaseUrl() + getEndPoint()).buildUpon();
                    break;
                }
                case API_VERSION_2: {
                    // With customURLParams ["devices","7"] and endpoint "status", this yields <v2
                    // base>/devices/7/status. appendPath encodes each segment.
                    uriBuilder = Uri.parse(getBaseV2Url()).buildUpon();
                    for (String customUrlParam : customURLParams) {
                        uriBuilder.appendPath(customUrlParam);
                    }
                    uriBuilder.appendPath(endPoint);
                    break;
                }
            }

            if ((requestParams != null) && (requestParams.size() > 0)) {
                // The TreeMap sorts the keys, so {b=2, a=1} always yields "?a=1&b=2". The same
                // parameters therefore give the same URL string, which equals and hashCode rely
                // on.
                for (Map.Entry<String, String> entry : new TreeMap<String, String>(requestParams).entrySet()) {
                    uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
                }
            }

            if ("systemLogin".equalsIgnoreCase(endPoint) ||
                    "userLogin".equalsIgnoreCase(endPoint)) {
                // The login endpoints are matched ignoring case, and the API key goes after all
                // other query parameters.
                uriBuilder.appendQueryParameter("apikey", Wellevel.getInstance().getApiKey());
            }

            url = uriBuilder.build().toString();
        }

        return url;
    }

    public int getRequestType() {
        //default to GET
        if (requestType == -1) {
            return GET;
        }
        return requestType;
    }

    public void setRequestType(final int requestType) {
        this.requestType = requestType;
        url = null;
    }

    //Determine the Version of the API to be used.
    protected APIVersion checkAPIVersion() {
        // v2 is chosen only when at least one custom URL parameter is present.
        APIVersion response = APIVersion.API_VERSION_1;

        if (customURLParams != null && !customURLParams.isEmpty()) {
            response = APIVersion.API_VERSION_2;
        }

        return response;
    }

    protected enum APIVersion {
        API_VERSION_1(1),
        API_VERSION_2(2);
        private int value;

        APIVersion(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

    }

    /**
     * Takes in the content type and the body parameters.
     * Construct a valid string using the bodyParams that can be used as a postBody.
     * @param contentType
     * @param bodyParams
     * @return
     */
    private static String getStringBodyFromBodyParams(final String contentType, final HashMap<String,String> bodyParams) {
        StringBuilder stringBuilder = new StringBuilder();

        // Form encoding escapes keys and values with Uri.encode, so {b="x y"} becomes "b=x%20y".
        // Other content types join the raw text. Pair order follows HashMap iteration.
        if (BODY_CONTENT_TYPE_APP_WWW_FORM_URL_ENC.equals(contentType)) {
            for(Map.Entry<String,String> entry : bodyParams.entrySet()) {
                stringBuilder.append(Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue()) + "&");
            }
        }
        else {
            for(Map.Entry<String,String> entry : bodyParams.entrySet()) {
                stringBuilder.append(entry.getKey() + "=" + entry.getValue() + "&");
            }
        }

        int length = stringBuilder.length();

        // Each pair ends with "&", so this strips the trailing one. An empty map leaves the
        // builder empty and the result is "".
        if(length > 1){
            stringBuilder.deleteCharAt(length - 1);
        }

        return stringBuilder.toString();
    }


    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;

    @Override
    public boolean equals(Object aThat) {
        // Fields are compared in order, and comparison stops at the first difference. For each
        // field, two nulls count as equal, while one null against a value does not.
        if ( !(aThat instanceof HttpRequest) ) return false;
        HttpRequest httpRequest = (HttpRequest)aThat;

        boolean areEqual = true;

        areEqual = this.requestType == httpRequest.requestType;

        if (areEqual) {
            // Builds and caches the URL on both requests if it is not built yet.
            if(this.getRequestUrl() != null && httpRequest.getRequestUrl() != null) {
                areEqual = this.getRequestUrl().equals(httpRequest.getRequestUrl());
            } else if(this.getRequestUrl() != null && httpRequest.getRequestUrl() == null
                    || this.getRequestUrl() == null && httpRequest.getRequestUrl() != null) {
                areEqual = false;
            }
        }

        if (areEqual) {
            if(this.headerParams != null && httpRequest.headerParams != null) {
                areEqual = this.headerParams.equals(httpRequest.headerParams);
            } else if(this.headerParams != null && httpRequest.headerParams == null
                    || this.headerParams == null && httpRequest.headerParams != null) {
                areEqual = false;
            }
        }

        if (areEqual) {
            if(this.postBody != null && httpRequest.postBody != null) {
                areEqual = this.postBody.equals(httpRequest.postBody);
            } else if(this.postBody != null && httpRequest.postBody == null
                    || this.postBody == null && httpRequest.postBody != null) {
                areEqual = false;
            }
        }

        if (areEqual) {
            if(this.contentType != null && httpRequest.contentType != null) {
                areEqual = this.contentType.equals(httpRequest.contentType);
            } else if(this.contentType != null && httpRequest.contentType == null
                    || this.contentType == null && httpRequest.contentType != null) {
                areEqual = false;
            }
        }

        return areEqual;
    }

    /**
     * A hash function for this object.
     */
    @Override
    public int hashCode() {
        // Multiplies (field hash + 31) factors and skips null fields, so requests that are equal
        // under equals get the same hash. Calling getRequestUrl also builds and caches the URL.
        int hash = Integer.valueOf(requestType).hashCode() * (this.getRequestUrl().hashCode() + 31);
        if(headerParams != null)
            hash *= this.headerParams.hashCode() + 31;
        if(postBody != null)
            hash *= this.postBody.hashCode() + 31;
        if(contentType != null)
            hash *= 31 + this.contentType.hashCode();
        return hash;
    }

}
