/*
 * Sends an on/off status as a broadcast, trying the local device repository first and the device
 * repository when the local observable errors.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.UpdateNodeStatusRequest
import com.lanvitix.lightify.r2.domain.repository.IDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

class ChangeAllNodeStatusUseCase @Inject constructor(
    private val repo: IDeviceRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread
) : BaseUseCase<UpdateNodeStatusRequest, Boolean>(executor, postExecutionThread) {
    /**
     * Both paths call setOnOffBroadcast, so the fallback repeats the same broadcast operation,
     * unlike the single node or zone status use case.
     */
    override fun build(request: UpdateNodeStatusRequest): Observable<Boolean> =
        local.setOnOffBroadcast(request).onErrorResumeNext(repo.setOnOffBroadcast(request))
}
