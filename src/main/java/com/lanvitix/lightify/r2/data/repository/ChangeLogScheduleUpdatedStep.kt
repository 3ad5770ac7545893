package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogScheduleUpdatedStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    /**
     * The flag is cleared before the call because processChangeLog is handed this same mutable
     * model instance.
     */
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        // Mark the schedule change as handled and continue with the remaining changes.
        model.scheduledUpdated = false
        return repo.processChangeLog(model)
    }
}
