/*
 * Gates a key/value map on a Boolean. True passes the map on unchanged, while false ends the
 * stream with a CloudErrorThrowable carrying code -1000.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.cloud.response.ErrorResponseImpl
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SetTimeZoneIdMapper(private val map: HashMap<String, Any>): Function<Boolean, ObservableSource<out HashMap<String, Any>>> {
    override fun apply(it: Boolean): ObservableSource<out HashMap<String, Any>> {
        return if (it) {
            Observable.just(map)
        } else {
            // The failure is returned as an error signal in the stream, not thrown from apply.
            Observable.error(CloudErrorThrowable(ErrorResponseImpl().apply { code = -1000 }))
        }
    }
}
