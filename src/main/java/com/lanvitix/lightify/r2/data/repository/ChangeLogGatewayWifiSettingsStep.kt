/*
 * Follows the sunrise/sunset step: ignores its Boolean input, fetches the gateway Wi-Fi settings,
 * maps a failure to an empty profile list and hands the list to ChangeLogGatewayUpdatedStep, which
 * ends the gateway chain.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogGatewayWifiSettingsStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchGatewayWifiSettings()
            .onErrorReturn(ChangeLogGatewayWifiSettingsErrorFallback)
            .flatMap(ChangeLogGatewayUpdatedStep(repo, model))
    }
}
