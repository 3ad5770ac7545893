/*
 * Replaces any throwable with an empty profile list, so subscribers see no Wi-Fi profiles rather
 * than an error.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.gateway.gen1device.response.GatewayWifiProfile
import io.reactivex.functions.Function

internal object FetchGatewayWifiSettingsErrorMapper
    : Function<Throwable, List<GatewayWifiProfile>> {
    override fun apply(t: Throwable): List<GatewayWifiProfile> {
        return emptyList()
    }

}
