/*
 * Maps each incoming Long to a fresh Observable that reads the gateway's Wi-Fi profiles. The Long
 * value itself is ignored; only its arrival triggers a new read.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class WifiConfigFunction(val repo: LocalDeviceRepoImpl) : Function<Long, ObservableSource<out List<GatewayWifiProfile>>> {
    override fun apply(it: Long): ObservableSource<out List<GatewayWifiProfile>> {
        repo.logger.verbose("executing local command get wifi profiles")
        return Observable.create(WifiConfigSubscriber(this))
    }
}
