/*
 * Fetches the trigger configurations for the device currently set in app state, chaining the app
 * repo and the alert repo.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IAlertRepo
import com.lanvitix.lightify.r2.domain.repository.IAppRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.TriggerConfigModel

import io.reactivex.Observable

import javax.inject.Inject

class GetSensorAlertsUseCase @Inject internal constructor(private val alertRepo: IAlertRepo,
                                                          private val appRepo: IAppRepo,
                                                          executor: IBackgroundThreadExecutor,
                                                          postExecutionThread: IUIThread)
    : BaseUseCase<ImmutableNode, List<TriggerConfigModel>>(executor, postExecutionThread) {

    /**
     * Each app-state emission is mapped with flatMap to a trigger-list request for
     * state.currentDeviceId; flatMap merges those inner streams, so if the state emits twice,
     * lists for both device ids can arrive, interleaved.
     */
    override fun build(sensor: ImmutableNode): Observable<List<TriggerConfigModel>> {
        return appRepo.getAppState()
                .flatMap { state -> alertRepo.getTriggerList(state.currentDeviceId) }
    }
}
