/*
 * Does the same emitter bridging as the XML callback but decodes with Gson. It runs on whatever
 * thread Retrofit delivers the callback on and does not start a thread of its own. Success gives
 * onNext then onComplete. HTTP 500 bodies become CloudErrorThrowable, and other errors send a
 * generic CloudErrorThrowable.
 */
package com.lanvitix.lightify.r2.data.cloud

import com.google.gson.Gson
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseInJsonImpl
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable

import io.reactivex.ObservableEmitter

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CloudApiRetrofitJsonCallback<R : Any>(private val emitter: ObservableEmitter<R>, private val resCls: Class<R>) : Callback<ResponseBody> {

    @Inject
    lateinit var logger: ILogger

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.body() != null) {
            val gson = Gson()
            val responseData: R
            try {
                // Gson maps the JSON text onto resCls. A parse failure ends the stream with that
                // exception and returns before onNext.
                responseData = gson.fromJson(response.body()!!.string(), resCls)
            } catch (exception: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(exception)
                }
                return
            }
            emitter.onNext(responseData)
            emitter.onComplete()

        } else if (response.errorBody() != null) {
            if (response.code() == 500) {
                try {
                    // A 500 error body is decoded as JSON into ErrorResponseInJsonImpl, and its
                    // contents are passed on inside CloudErrorThrowable.
                    val errorResponse = Gson().fromJson((response.errorBody() as ResponseBody).string(), ErrorResponseInJsonImpl::class.java)

                    if (!emitter.isDisposed) {
                        emitter.onError(CloudErrorThrowable(errorResponse))
                        emitter.onComplete()
                    }
                } catch (exception: Exception) {
                    // If the error body is not valid JSON for that type, a -1000 code is sent
                    // instead.
                    val errorResponse = ErrorResponseInJsonImpl().apply {
                        setCode(-1000)
                    }
                    if (!emitter.isDisposed) {
                        emitter.onError(CloudErrorThrowable(errorResponse))
                    }

                }

            } else {
                // Non-500 error bodies are not read; subscribers receive a new ErrorResponseImpl,
                // the same type the XML callback uses.
                val errorResponse = ErrorResponseImpl()
                if (errorResponse.getCode() == 107 || errorResponse.getCode() == 106
                    || errorResponse.getCode() == 6
                ) {
                    // these codes keep the default error code
                } else {
                    errorResponse.apply {
                        setCode(-1000) //meaning error unknown,
                    }
                }
                if (!emitter.isDisposed) {
                    emitter.onError(CloudErrorThrowable(errorResponse))
                    emitter.onComplete()
                }

            }
        }

    }

    /**
     * Called when no HTTP response arrives at all, and the throwable is forwarded unchanged.
     */
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {

        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }


}
