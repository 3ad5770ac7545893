/*
 * Turns any throwable into an empty Wi-Fi profile list, letting the gateway chain still reach its
 * final step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile

import io.reactivex.functions.Function

object ChangeLogGatewayWifiSettingsErrorFallback : Function<Throwable, List<GatewayWifiProfile>> {
    override fun apply(it: Throwable): List<GatewayWifiProfile> {
        return emptyList()
    }
}
