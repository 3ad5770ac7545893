/*
 * Declares the cloud HTTP calls for Retrofit, which builds the implementation from these
 * annotations. Each method takes a prepared parameter map and returns an unexecuted Call of the
 * raw body. Nothing is sent until the caller executes or enqueues the Call, and the caller must
 * read and close the body. GET calls put the map into the query string and the @FormUrlEncoded
 * POST calls put it into the form body. The federatedtokens calls differ only in their HTTP verb.
 */
package com.lanvitix.lightify.r2.data.cloud

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * The cloud REST calls. Every call answers raw XML (JSON for the eco adapter calls), which
 * CloudApiRetrofitCallback / CloudApiRetrofitJsonCallback parse. The parameter maps come from
 * CloudRequestFactory with their values already URL-encoded, so they are sent as they are.
 */
interface CloudApiRetrofitService {

    @GET("userLogin")
    fun auth(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("logout")
    fun logout(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * The only call that sends a header; the Accept-Language value is set per call, next to the
     * form body.
     */
    @FormUrlEncoded
    @POST("registerUser")
    fun registerUser(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>,
                     @Header("Accept-Language") language: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("activateUser")
    fun activateUser(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("requestPasswordRecoveryCode")
    fun requestPasswordRecoveryCode(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("updateUserPassword")
    fun updateUserPassword(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("deleteUser")
    fun deleteUser(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getUserValueList")
    fun getUserValueList(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("setUserAttribute")
    fun setUserAttribute(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getMobilePhonesByUserId")
    fun getMobilePhonesByUserId(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("registerMobilePhone")
    fun registerMobilePhone(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("updateMobilePhone")
    fun updateMobilePhone(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("unregisterMobilePhone")
    fun unregisterMobilePhone(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("addTrigger")
    fun addTrigger(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * The server path is 'updTrigger', not 'updateTrigger'.
     */
    @GET("updTrigger")
    fun updateTrigger(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("removeTrigger")
    fun removeTrigger(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * The path says ByDevice while the method says ForDevice. The annotation decides what is sent;
     * the same holds for the next call and for getDevicePresence.
     */
    @GET("removeTriggersByDevice")
    fun removeTriggersForDevice(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getTriggerDetailListByDevice")
    fun getTriggerDetailListForDevice(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("deviceAuth")
    fun deviceAuth(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("addDeviceToUser")
    fun addDeviceToUser(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("removeDeviceFromUser")
    fun removeDeviceFromUser(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getDeviceTypeList")
    fun getDeviceTypeList(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getDeviceList")
    fun getDeviceList(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getDevicePresenceInfo")
    fun getDevicePresence(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getDeviceAttributesWithValues")
    fun getDeviceAttributesWithValues(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getDeviceAttributesWithValuesUpdatesSince")
    fun getDeviceAttributesWithValuesUpdatesSince(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @GET("getServerTime")
    fun getServerTime(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * setDeviceAttribute and setMultiDeviceAttributes2 are POST forms, unlike the attribute reads
     * above, which are GET queries.
     */
    @FormUrlEncoded
    @POST("setDeviceAttribute")
    fun setDeviceAttribute(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * The method name drops the '2' of the server path setMultiDeviceAttributes2.
     */
    @FormUrlEncoded
    @POST("setMultiDeviceAttributes2")
    fun setMultiAttribute(@FieldMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /* Eco adapter (JSON client): the Nest account link */

    @POST("federatedtokens")
    fun linkNestUsingPost(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    @PUT("federatedtokens")
    fun linkNestUsingPut(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>

    /**
     * A DELETE with query parameters only; its response body is returned raw, like every other
     * call.
     */
    @DELETE("federatedtokens")
    fun unlinkNestAccount(@QueryMap(encoded = true) params: Map<String, @JvmSuppressWildcards Any?>): Call<ResponseBody>
}
