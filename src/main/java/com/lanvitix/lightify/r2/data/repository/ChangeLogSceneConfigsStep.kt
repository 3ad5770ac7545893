/*
 * Scene branch link: ignores its Boolean input, fetches scene configs, maps errors to false, then
 * flatMaps into ChangeLogSceneUpdatedStep, which clears sceneUpdated and calls processChangeLog
 * again.
 */
package com.lanvitix.lightify.r2.data.repository

import com.lanvitix.lightify.r2.data.model.featurelog.ChangeLogModel

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ChangeLogSceneConfigsStep(private val repo: LocalDeviceRepoImpl, private val model: ChangeLogModel) : Function<Boolean, ObservableSource<out Boolean>> {
    override fun apply(it: Boolean): ObservableSource<out Boolean> {
        return repo.fetchSceneConfigs()
            .onErrorReturn(ChangeLogSceneConfigsErrorFallback)
            .flatMap(ChangeLogSceneUpdatedStep(repo, model))
    }
}
