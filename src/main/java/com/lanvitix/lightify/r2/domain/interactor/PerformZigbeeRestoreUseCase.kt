/*
 * Runs a Zigbee restore on the local gateway repository, falling back to the cloud device
 * repository when the local call errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class PerformZigbeeRestoreUseCase @Inject constructor(
        private val localRepo: ILocalDeviceRepo,
        private val deviceRepo: IDeviceRepo,
        executor: IBackgroundThreadExecutor,
        postExecutionThread: IUIThread)
    : BaseUseCase<Any, Boolean>(executor, postExecutionThread) {
    /**
     * The parameter is unused. Emissions come from whichever repository answers, and if both fail
     * only the cloud error surfaces.
     */
    override fun build(param: Any): Observable<Boolean> {
        return localRepo.performZigbeeRestore()
                .onErrorResumeNext(deviceRepo.performZigbeeRestore())
    }
}
