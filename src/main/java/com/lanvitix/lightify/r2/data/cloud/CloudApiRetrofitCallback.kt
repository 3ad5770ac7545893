/*
 * Bridges a Retrofit call that returns a raw body to an RxJava emitter, parsing XML with Simple
 * XML's Persister into resCls. A successful body becomes one onNext followed by onComplete. An
 * HTTP 500 error body is parsed into ErrorResponseImpl and wrapped in CloudErrorThrowable, and
 * other HTTP errors get a generic CloudErrorThrowable. Transport failures pass their throwable
 * through unchanged.
 */
package com.lanvitix.lightify.r2.data.cloud

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter

import javax.inject.Inject

import okhttp3.ResponseBody

import org.simpleframework.xml.core.Persister
import org.xmlpull.v1.XmlPullParserException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloudApiRetrofitCallback<R : Any>(
    private val emitter: ObservableEmitter<R>,
    private val resCls: Class<R>
) : Callback<ResponseBody> {

    @Inject
    lateinit var logger: ILogger

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Each response gets a fresh thread, so parsing and emitting happen there and subscribers
        // receive events on it unless they observe on another scheduler.
        Thread(Runnable {
            val serializer = Persister()
            if (response.body() != null) {
                try {
                    // OkHttp's string() consumes the body, so the body can be read only once.
                    val responseData: R = serializer.read(resCls, response.body()!!.string())
                    if (!emitter.isDisposed) {
                        emitter.onNext(responseData)
                        emitter.onComplete()
                    }
                } catch (exception: Exception) {
                    emitter.onError(exception)
                    emitter.onComplete()
                }
            } else if (response.errorBody() != null) {
                if (response.code() == 500) {
                    try {
                        val errorResponseBody = response.errorBody() as ResponseBody
                        val errorResponse = serializer.read(ErrorResponseImpl::class.java, errorResponseBody.string())
                        if (!emitter.isDisposed) {
                            emitter.onError(CloudErrorThrowable(errorResponse))
                        }
                    } catch (exception: Exception) {
                        val errorResponse = ErrorResponseImpl()
                        errorResponse.apply {
                            setCode(-1000) //meaning can not read the error message from cloud error body
                        }
                        if (!emitter.isDisposed) {
                            emitter.onError(CloudErrorThrowable(errorResponse))
                        }

                    }

                } else {
                    val errorResponse = ErrorResponseImpl()
                    // Only the HTTP status is checked here and the error body is never read, so a
                    // 404, for example, reaches subscribers with code -1000.
                    if (response.code() == 107 || response.code() == 106 || response.code() == 6) {
                        // these codes keep the default error code
                    } else {
                        errorResponse.apply {
                            setCode(-1000) //meaning error unknown,
                        }
                    }
                    if (!emitter.isDisposed) {
                        emitter.onError(CloudErrorThrowable(errorResponse))
                    }
                }

            }
        }).start()
    }

    /**
     * Called when no HTTP response arrives at all, for example on an I/O error, and the throwable
     * is forwarded as is.
     */
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {

        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }


}
