/*
 * Last link of the gateway chain: it ignores the Wi-Fi profile list, which is empty when that
 * fetch failed, clears gatewayUpdated and returns processChangeLog for the same model.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayUpdatedStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<List<GatewayWifiProfile>, ObservableSource<out Boolean>> {
    override fun apply(it: List<GatewayWifiProfile>): ObservableSource<out Boolean> {
        // Mark the gateway change as handled and continue with the remaining changes.
        model.gatewayUpdated = false
        // The flag is cleared before this call, so processChangeLog receives the already mutated
        // model.
        return repo.processChangeLog(model)
    }
}
