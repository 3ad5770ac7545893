/*
 * Receives the gateway name string but does not use it; fetches the gateway Wi-Fi version, maps
 * errors through ChangeLogOnErrorFalse and continues with the Zigbee version step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayWifiVersionStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<String, ObservableSource<out Boolean>> {
    override fun apply(it: String): ObservableSource<out Boolean> {
        return repo.fetchGatewayWifiVersion()
            .onErrorReturn(ChangeLogOnErrorFalse)
            .flatMap(ChangeLogGatewayZigbeeVersionStep(repo, model))
    }
}
