/*
 * Turns an SSID value into a Boolean stream: SetSsidSubscriber is the source, SetSsidResultHandler
 * maps each item to a new source, and SetSsidErrorHandler sees failures, with each one given this
 * function and the value.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * doOnError only observes: after SetSsidErrorHandler runs, the error still reaches the
 * subscriber.
 */
internal class SetSsidFunction(val repo: DeviceRepoImpl):
        Function<String, ObservableSource<out Boolean>> {

    override fun apply(attrValueToStore:String):ObservableSource<out Boolean> {

        return Observable.create(SetSsidSubscriber(this, attrValueToStore))
                .flatMap(SetSsidResultHandler(this, attrValueToStore))
                .doOnError(SetSsidErrorHandler(this, attrValueToStore))
    }
}
