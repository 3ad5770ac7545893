/*
 * After the location fetch, ignores its Boolean input, fetches sunrise and sunset times, maps
 * errors to false and flatMaps into the Wi-Fi settings step; each fetch starts only after the
 * previous one emits.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogSunriseSunsetStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchSunriseSunsetTime()
            .onErrorReturn(ChangeLogSunriseSunsetErrorFallback)
            .flatMap(ChangeLogGatewayWifiSettingsStep(repo, model))
    }
}
