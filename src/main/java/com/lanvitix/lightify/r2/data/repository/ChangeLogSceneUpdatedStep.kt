package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogSceneUpdatedStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    /**
     * The incoming Boolean is ignored; the flag is cleared before processChangeLog receives this
     * same model instance.
     */
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        // Mark the scene change as handled and continue with the remaining changes.
        model.sceneUpdated = false
        return repo.processChangeLog(model)
    }
}
