package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * doOnError only observes: after SetSsidErrorConsumer runs, the error still reaches the
 * subscriber.
 */
internal class SetSsidFunction(val deviceRepo: DeviceRepoImpl):
        Function<String, ObservableSource<out Boolean>> {

    override fun apply(attrValueToStore:String):ObservableSource<out Boolean> {

        return Observable.create(SetSsidSubscribe(this, attrValueToStore))
                .flatMap(SetSsidResponseFlatMap(this, attrValueToStore))
                .doOnError(SetSsidErrorConsumer(this, attrValueToStore))
    }
}
