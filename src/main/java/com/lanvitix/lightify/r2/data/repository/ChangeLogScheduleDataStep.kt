/*
 * Schedule branch link: ignores its Boolean input, fetches schedule data, maps errors to false,
 * then flatMaps into ChangeLogScheduleUpdatedStep, which clears scheduledUpdated and calls
 * processChangeLog again.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogScheduleDataStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchScheduleData()
            .onErrorReturn(ChangeLogScheduleDataErrorFallback)
            .flatMap(ChangeLogScheduleUpdatedStep(repo, model))
    }
}
