/*
 * Keeps one shared Retrofit client for cloud calls whose responses are parsed as XML. makeInstance
 * builds an OkHttp client that caches up to 10 MiB in the context's cache directory and logs full
 * request and response bodies. It then publishes a Retrofit built on that client with the
 * SimpleXML converter and an RxJava2 call adapter. instance reads the field under the same class
 * lock as the write, returns null until makeInstance has run, and each later makeInstance call
 * replaces the previous client.
 */
package com.lanvitix.lightify.r2.data.cloud

import android.content.Context

import io.reactivex.schedulers.Schedulers

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * Retrofit instance wrapper, which supports xml parsing responses
 */
object CloudApiRetrofitXmlClient {

    var retrofit: Retrofit? = null

    val instance: Retrofit?
        get() = synchronized(CloudApiRetrofitXmlClient::class) {
            retrofit
        }

    /**
     * Method for initiation of retrofit instance
     *
     * @param context Context providing the cache directory
     * @param hostUrl Cloud url
     */
    fun makeInstance(context: Context, hostUrl: String) {

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // 10 * 1024 * 1024 = 10,485,760 bytes, widened to Long for the Cache constructor.
        val cacheSize = 10 * 1024 * 1024 // 10 MiB
        val cache = Cache(context.cacheDir, cacheSize.toLong())

        val okHttpClient = OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(httpLoggingInterceptor)
                .build()
        val xmlFactory = SimpleXmlConverterFactory.create()
        // Rx calls made through this adapter subscribe on the io scheduler unless the caller
        // chooses another.
        val callAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
        // The heavy objects are built outside the lock, so only the assignment is locked, on the
        // same monitor that the instance getter uses.
        synchronized(CloudApiRetrofitXmlClient::class) {

            retrofit = Retrofit
                    .Builder()
                    .baseUrl(hostUrl)
                    .addConverterFactory(xmlFactory)
                    .addCallAdapterFactory(callAdapterFactory)
                    .client(okHttpClient)
                    .build()
        }
    }

}
