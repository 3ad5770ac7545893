/*
 * Given an earlier Boolean result, it stores the configuration value as the sensor node's
 * nodeDeviceConfig in the database. It then chains SensorActivityConfigFunction, which queues the
 * key and value for the cloud and re-emits that earlier result.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SaveSensorActivityConfigFunction(var repo: LocalDeviceRepoImpl, var request: SensorActivityModel, var configurationValue:String, var key:String) : Function<Boolean, ObservableSource<Boolean>> {
    override fun apply(result: Boolean): ObservableSource<Boolean> {
        val params:MutableMap<String, Any> = mutableMapOf(
                Pair("id", request.sensor.id),
                Pair("nodeDeviceConfig", configurationValue))
        return repo.db.saveNode(params)
                .flatMap(SensorActivityConfigFunction(this, result))
    }
}
