/*
 * Builds its query string from a MultiMap instead of the parent's HashMap. It always uses the base
 * URL plus endpoint form, with no caching, so the URL is rebuilt on every call. The parent's
 * equals and hashCode call this override through getRequestUrl.
 */
package com.wellevel.appengine.http;

import android.net.Uri;
import android.util.Log;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.utils.MultiMap;

import java.util.Map;

public class MultiHttp extends HttpRequest {

    private MultiMap<String, String> mRequestParams;

    public MultiHttp(final String endPoint, final MultiMap<String, String> requestParams){
        // The parent's requestParams stay null, and the query parameters live only in
        // mRequestParams.
        super(endPoint, null);
        mRequestParams = requestParams;
    }

    @Override
    public String getRequestUrl() {

        Log.i("TagUrlCall", getBaseUrl() + getEndPoint());

        Uri.Builder uriBuilder = Uri.parse(getBaseUrl() + getEndPoint()).buildUpon();

        if ((mRequestParams != null) && (mRequestParams.size() > 0)) {
            // Entries are appended in the MultiMap's entry-set order without sorting, unlike the
            // parent.
            for (Map.Entry<String, String> entry : mRequestParams.entrySet()) {
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        if ("systemLogin".equalsIgnoreCase(getEndPoint()) ||
                "userLogin".equalsIgnoreCase(getEndPoint())) {
            uriBuilder.appendQueryParameter("apikey", Wellevel.getInstance().getApiKey());
        }

        return uriBuilder.build().toString();
    }

}
