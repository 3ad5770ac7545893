/*
 * Holds one process-wide Retrofit for JSON endpoints. makeInstance builds it with a 10 MB disk
 * cache in the app cache directory, full-body HTTP logging, Gson conversion and RxJava2 call
 * adapters. Each call replaces the previous instance. getInstance and the assignment in
 * makeInstance both lock on the class object.
 */
package com.lanvitix.lightify.r2.data.cloud

import android.content.Context

import io.reactivex.schedulers.Schedulers

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CloudApiRetrofitJsonClient {

    /**
     * Being a public var, this can also be set from outside without taking the lock.
     */
    var retrofit: Retrofit? = null

    fun getInstance(): Retrofit? {
        synchronized(CloudApiRetrofitJsonClient::class) {
            return retrofit
        }
    }

    fun makeInstance(context: Context, hostUrl: String) {
        val level = HttpLoggingInterceptor()
        // BODY logs headers plus the full request and response bodies of every call.
        level.level = HttpLoggingInterceptor.Level.BODY


        val httpCacheDirectory = context.cacheDir
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        val cache = Cache(httpCacheDirectory, cacheSize.toLong())

        val httpClient = OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(level)
            .build()

        val factory = GsonConverterFactory.create()
        // createWithScheduler makes every Rx call subscribe on Schedulers.io(), so requests do not
        // run on the subscribing thread.
        val rxFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        synchronized(CloudApiRetrofitJsonClient::class) {
            retrofit = Retrofit.Builder()
                .baseUrl(hostUrl)
                .addConverterFactory(factory)
                .addCallAdapterFactory(rxFactory)
                .client(httpClient)
                .build()
        }
    }
}
