/*
 * Turns each device into a single-value Observable of its epochTime, which is the shape a
 * flatMap-style operator expects from its mapping function.
 */
package com.lanvitix.lightify.r2.data.db.realm

import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object GatewayEpochTimeMapper : Function<ImmutableDevice, ObservableSource<out Long>> {

    override fun apply(it: ImmutableDevice): ObservableSource<out Long> {
        return Observable.just(it.epochTime)
    }
}
