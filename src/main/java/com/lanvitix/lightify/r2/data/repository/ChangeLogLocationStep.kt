/*
 * After the DST fetch, ignores its Boolean input, fetches the location, turns errors into false
 * and flatMaps each result into the sunrise/sunset step.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogLocationStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchLocation()
            .onErrorReturn(ChangeLogLocationErrorFallback)
            .flatMap(ChangeLogSunriseSunsetStep(repo, model))
    }
}
