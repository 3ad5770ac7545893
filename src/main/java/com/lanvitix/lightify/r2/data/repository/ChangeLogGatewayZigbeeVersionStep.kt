/*
 * Runs after the Wi-Fi version fetch: ignores its Boolean input, fetches the Zigbee version, maps
 * errors through ChangeLogOnErrorFalseSecond and passes each emission to the time-zone step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayZigbeeVersionStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchGatewayZigbeeVersion()
            .onErrorReturn(ChangeLogOnErrorFalseSecond)
            .flatMap(ChangeLogGatewayTimeZoneStep(repo, model))
    }
}
