/*
 * Queues the sensor's key and configuration value to be pushed to the cloud, then discards that
 * step's result and emits the Boolean captured earlier.
 */
package com.lanvitix.lightify.r2.data.repository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SensorActivityConfigFunction(var outer: SaveSensorActivityConfigFunction, var result:Boolean) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(resultDeviceConfig: Boolean): ObservableSource<Boolean> {
        return outer.repo.db.addAttributeToPushOnCloud(outer.key,outer.configurationValue)
                .flatMap( { Observable.just(result) } )
    }
}
