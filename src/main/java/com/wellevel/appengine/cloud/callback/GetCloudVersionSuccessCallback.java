/*
 * Callback with a single method that receives the parsed reply holding the cloud's implementation
 * version.
 */
package com.wellevel.appengine.cloud.callback;

import com.wellevel.appengine.cloud.response.GetServiceBuildTagsResponse;

/**
 * Receives the result of a successful SDK call.
 */
public interface GetCloudVersionSuccessCallback {
    void onResponse(GetServiceBuildTagsResponse response);
}
