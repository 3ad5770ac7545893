/*
 * Enables or disables a sensor and returns the repository's Boolean result.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EnableDisableSensorRequest
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ISensorRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class EnableDisableSensorUseCase @Inject constructor(private val sensorRepo: ISensorRepo,
                                                     private val localRepo: ILocalDeviceRepo,
                                                     executor: IBackgroundThreadExecutor,
                                                     postExecutionThread: IUIThread)
    : BaseUseCase<EnableDisableSensorRequest, Boolean>(executor, postExecutionThread) {
    /**
     * Sends the same sensor and isEnable flag to the local repository and, only if that Observable
     * errors, to the sensor repository. The fallback Observable is built up front, because Kotlin
     * evaluates the argument eagerly, but it is subscribed only on error.
     */
    override fun build(request: EnableDisableSensorRequest): Observable<Boolean> {
        return localRepo
            .enableDisableSensor(request.sensor, request.isEnable)
            .onErrorResumeNext(sensorRepo.enableDisableSensor(request.sensor, request.isEnable))
    }
}
