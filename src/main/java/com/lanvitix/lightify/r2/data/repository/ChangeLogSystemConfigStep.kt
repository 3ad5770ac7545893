/*
 * Ignores its string input, reads the key-value pair stored under CurrentSystemConfig, maps errors
 * through ChangeLogOnErrorEmptyString and continues with the gateway-name step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogSystemConfigStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<String, ObservableSource<out Boolean>> {
    override fun apply(it: String): ObservableSource<out Boolean> {
        // Fetch order from here: name, Wi-Fi version, Zigbee version, time zone, DST, location,
        // sunrise/sunset, Wi-Fi settings.
        return repo.fetchKVPairByKey("CurrentSystemConfig")
            .onErrorReturn(ChangeLogOnErrorEmptyString)
            .flatMap(ChangeLogGatewayNameStep(repo, model))
    }
}
