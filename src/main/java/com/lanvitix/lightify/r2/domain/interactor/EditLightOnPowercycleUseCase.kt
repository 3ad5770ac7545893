/*
 * Applies the light status a device should take after a power cycle, sending the request to the
 * local device repository first and, on an error, to the node repository.
 */
package com.lanvitix.lightify.r2.domain.interactor

import com.lanvitix.lightify.r2.domain.interactor.request.EditLightStatusRequest
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.repository.ILocalDeviceRepo
import com.lanvitix.lightify.r2.domain.repository.INodeRepo
import com.lanvitix.lightify.r2.domain.thread.IBackgroundThreadExecutor
import com.lanvitix.lightify.r2.domain.thread.IUIThread

import io.reactivex.Observable

import javax.inject.Inject

/**
 * The executor and UI thread pass to BaseUseCase; this class keeps only the two repositories.
 */
class EditLightOnPowercycleUseCase @Inject constructor(
    private val deviceRepo: INodeRepo,
    private val local: ILocalDeviceRepo,
    executor: IBackgroundThreadExecutor,
    postExecutionThread: IUIThread) : BaseUseCase<EditLightStatusRequest, LightStatusUpdateResponse>(executor, postExecutionThread) {

    override fun build(request: EditLightStatusRequest): Observable<LightStatusUpdateResponse> {
        // If the local stream fails, the node repository's stream runs instead, and it was created
        // during build. A local stream that completes without emitting triggers no fallback.
        return local.applyLightStatusOnPowercycle(request)
            .onErrorResumeNext(deviceRepo.applyLightStatusOnPowercycle(request))
    }

}
