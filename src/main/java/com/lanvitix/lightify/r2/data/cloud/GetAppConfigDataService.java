/*
 * Declares four GET calls without parameters for config files, each resolved against the base URL
 * of the Retrofit instance that creates the service.
 */
package com.lanvitix.lightify.r2.data.cloud;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The config JSON files fetched over HTTP; each base URL is the LINK of its config key
 * (PRODUCT_CONFIG, NOTIFICATION_CONFIG, SYSTEM_UPDATE_CONFIG, NODE_UPDATE_CONFIG), the path its
 * ENDPOINT. The callers read the raw body.
 */
public interface GetAppConfigDataService {

    /**
     * The paths are relative, and Retrofit refuses a base URL without a trailing '/' when the
     * instance is built.
     */
    @GET("products.json")
    Call<ResponseBody> getAllProducts();

    @GET("notifications.json")
    Call<ResponseBody> getAllNotifications();

    @GET("system-update.json")
    Call<ResponseBody> getSystemUpdateConfig();

    @GET("node-update.json")
    Call<ResponseBody> getNodeUpdateConfig();
}
